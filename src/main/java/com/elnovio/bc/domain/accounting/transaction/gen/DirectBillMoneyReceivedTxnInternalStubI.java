/*
 * Adds to the direct-bill money-received transaction the accessors for its link to a
 * DirectBillMoneyReceivedContext, both as the entity and as the raw Key, and combines them with
 * MoneyReceivedTransactionInternal.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.MoneyReceivedTransactionInternal;

import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.pl.persistence.core.Key;

public interface DirectBillMoneyReceivedTxnInternalStubI extends DirectBillMoneyReceivedTxnStubI, MoneyReceivedTransactionInternal {
  public DirectBillMoneyReceivedContext getDirectBillMoneyReceivedContext();
  
  public void setDirectBillMoneyReceivedContext(DirectBillMoneyReceivedContext value);
  
  public Key getDirectBillMoneyReceivedContextID();
  
  public void setDirectBillMoneyReceivedContextID(Key value);
}
