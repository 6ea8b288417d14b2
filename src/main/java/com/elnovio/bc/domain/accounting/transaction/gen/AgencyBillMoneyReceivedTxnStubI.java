/*
 * Holds the type reference for the AgencyBillMoneyReceivedTxn entity, found by name, and the
 * descriptor for its link to AgencyBillMoneyReceivedContext, which the transaction accessors pass
 * to the field storage.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface AgencyBillMoneyReceivedTxnStubI extends gw.bc.accounting.transaction.entity.MoneyReceivedTransaction {
  public static final EntityTypeReference<AgencyBillMoneyReceivedTxn> TYPE = new EntityIntrinsicTypeReference("entity.AgencyBillMoneyReceivedTxn");
  /**
   * Built from TYPE, so it must stay declared after TYPE, because interface constants initialize
   * in textual order.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYBILLMONEYRECEIVEDCONTEXT_PROP = new LinkPropertyInfoCache<>(TYPE, "AgencyBillMoneyReceivedContext" );
}
