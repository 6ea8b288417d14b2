/*
 * Implements the context link of a direct-bill money-received transaction on top of
 * MoneyReceivedTransactionImpl. All four accessors address the single
 * DIRECTBILLMONEYRECEIVEDCONTEXT_PROP field.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.MoneyReceivedTransactionImpl;

import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.pl.persistence.core.Key;

public abstract class DirectBillMoneyReceivedTxnStub extends MoneyReceivedTransactionImpl implements DirectBillMoneyReceivedTxnInternalStubI {
  public DirectBillMoneyReceivedContext getDirectBillMoneyReceivedContext() {
    return (DirectBillMoneyReceivedContext) this.getFieldValue(DIRECTBILLMONEYRECEIVEDCONTEXT_PROP.get());
  }
  
  public void setDirectBillMoneyReceivedContext(DirectBillMoneyReceivedContext value) {
    this.setFieldValue(DIRECTBILLMONEYRECEIVEDCONTEXT_PROP.get(), value);
  }
  
  /**
   * getRawFieldValue returns the stored Key, unlike getDirectBillMoneyReceivedContext, which
   * returns the context entity.
   */
  public Key getDirectBillMoneyReceivedContextID() {
    return (Key) this.getRawFieldValue(DIRECTBILLMONEYRECEIVEDCONTEXT_PROP.get());
  }
  
  /**
   * Writes the same field as the entity setter, so whichever setter runs last decides the link.
   */
  public void setDirectBillMoneyReceivedContextID(Key value) {
    this.setFieldValue(DIRECTBILLMONEYRECEIVEDCONTEXT_PROP.get(), value);
  }
}
