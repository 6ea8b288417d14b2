/*
 * Binds the FundsXferAcctToColl entity to its type reference by the name
 * "entity.FundsXferAcctToColl" and makes it a CollateralTransaction, with no properties of its
 * own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.CollateralTransaction;
import gw.bc.accounting.transaction.entity.FundsXferAcctToColl;
import gw.pl.persistence.type.EntityTypeReference;

public interface FundsXferAcctToCollStubI extends CollateralTransaction {
  public static final EntityTypeReference<FundsXferAcctToColl> TYPE = new EntityIntrinsicTypeReference("entity.FundsXferAcctToColl");
}
