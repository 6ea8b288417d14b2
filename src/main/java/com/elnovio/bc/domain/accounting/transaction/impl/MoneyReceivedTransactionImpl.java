/*
 * Concrete money-received transaction whose payment setter throws a RuntimeException on every
 * call, so a subclass must override it before a payment can be attached.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.MoneyReceivedTransactionStub;

import gw.bc.payment.entity.PaymentMoneyReceived;

public class MoneyReceivedTransactionImpl extends MoneyReceivedTransactionStub
    implements MoneyReceivedTransactionInternal {

  @Override
  public void setPaymentMoneyReceived(PaymentMoneyReceived moneyReceived) {
    throw new RuntimeException("This method needs to be implemented by the subclasses");
  }

}
