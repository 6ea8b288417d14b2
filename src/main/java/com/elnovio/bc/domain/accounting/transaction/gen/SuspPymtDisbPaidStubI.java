/*
 * Declares the disbursement-paid entity as a kind of suspense-payment transaction, adding only its
 * own type reference and no new properties or accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.bc.accounting.transaction.entity.SuspPymtDisbPaid;
import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuspPymtDisbPaidStubI extends SuspPymtTransaction  {
  
  public static final EntityTypeReference<SuspPymtDisbPaid> TYPE =
    new EntityIntrinsicTypeReference<SuspPymtDisbPaid>("entity.SuspPymtDisbPaid");
  
}
