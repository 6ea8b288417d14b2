/*
 * Binds the DisbursementPaid entity to its type reference by the name "entity.DisbursementPaid"
 * and makes it an AccountTransaction. It declares no properties of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.AccountTransaction;
import gw.bc.accounting.transaction.entity.DisbursementPaid;
import gw.pl.persistence.type.EntityTypeReference;

public interface DisbursementPaidStubI extends AccountTransaction {
  public static final EntityTypeReference<DisbursementPaid> TYPE = new EntityIntrinsicTypeReference("entity.DisbursementPaid");
}
