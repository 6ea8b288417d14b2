/*
 * Internal view of a money-received transaction that combines the generated stub interface with
 * the public entity and adds a setter for the received payment.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.MoneyReceivedTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.MoneyReceivedTransaction;
import gw.bc.payment.entity.PaymentMoneyReceived;

public interface MoneyReceivedTransactionInternal extends MoneyReceivedTransactionInternalStubI,
    MoneyReceivedTransaction {

  void setPaymentMoneyReceived(PaymentMoneyReceived moneyReceived);
}
