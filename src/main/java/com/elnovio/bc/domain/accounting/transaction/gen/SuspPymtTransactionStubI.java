/*
 * Declares the suspense-payment transaction as a Transaction carrying one extra property, the link
 * to its SuspPymtContext.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.SuspPymtTransaction;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface SuspPymtTransactionStubI extends Transaction  {
  
  public static final EntityTypeReference<SuspPymtTransaction> TYPE =
    new EntityIntrinsicTypeReference<SuspPymtTransaction>("entity.SuspPymtTransaction");
  
  /**
   * SuspPymtTransactionStub uses this one reference for both entity and Key accessors; it is built
   * from TYPE, which is declared above so it is already set when this runs.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> SUSPPYMTCONTEXT_PROP = 
    new LinkPropertyInfoCache(TYPE, "SuspPymtContext");
  
}
