/*
 * Implements the link from an agency-bill money-received transaction back to its context on top of
 * MoneyReceivedTransactionImpl. All four accessors read or write the one field named by
 * AGENCYBILLMONEYRECEIVEDCONTEXT_PROP.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.MoneyReceivedTransactionImpl;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;

abstract public class AgencyBillMoneyReceivedTxnStub extends MoneyReceivedTransactionImpl implements AgencyBillMoneyReceivedTxnInternalStubI {

  @Override
  public AgencyBillMoneyReceivedContext getAgencyBillMoneyReceivedContext() {
    return (AgencyBillMoneyReceivedContext) getFieldValue(AGENCYBILLMONEYRECEIVEDCONTEXT_PROP.get());
  }
  @Override
  public void setAgencyBillMoneyReceivedContext(AgencyBillMoneyReceivedContext value) {
    setFieldValue(AGENCYBILLMONEYRECEIVEDCONTEXT_PROP.get(), value);
  }
  /**
   * Returns the stored value cast to Key through getRawFieldValue, while the entity getter casts
   * getFieldValue's result to the context type.
   */
  @Override
  public gw.pl.persistence.core.Key getAgencyBillMoneyReceivedContextID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(AGENCYBILLMONEYRECEIVEDCONTEXT_PROP.get());
  }
  /**
   * Writes the same property as the entity setter, so either form replaces the one context link.
   */
  @Override
  public void setAgencyBillMoneyReceivedContextID(gw.pl.persistence.core.Key value) {
    setFieldValue(AGENCYBILLMONEYRECEIVEDCONTEXT_PROP.get(), value);
  }
}
