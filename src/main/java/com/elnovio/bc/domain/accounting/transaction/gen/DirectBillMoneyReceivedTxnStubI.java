/*
 * Names the DirectBillMoneyReceivedTxn entity type and the single link property that ties each
 * such transaction to its context.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedTxn;
import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DirectBillMoneyReceivedTxnStubI extends MoneyReceivedTransaction {
  public static final EntityTypeReference<DirectBillMoneyReceivedTxn> TYPE = new EntityIntrinsicTypeReference("entity.DirectBillMoneyReceivedTxn");
  /**
   * Resolved against TYPE, so it addresses only the DirectBillMoneyReceivedContext link on
   * DirectBillMoneyReceivedTxn. The stub calls get() on it in every accessor.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DIRECTBILLMONEYRECEIVEDCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DirectBillMoneyReceivedContext");
}
