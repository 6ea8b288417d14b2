/*
 * Internal interface for the agency-bill money-received transaction, adding to the generated stub
 * and entity interfaces a setter for the money received and a producer getter.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyBillMoneyReceivedTxnInternalStubI;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedTxn;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;

public interface AgencyBillMoneyReceivedTxnInternal extends AgencyBillMoneyReceivedTxnInternalStubI, AgencyBillMoneyReceivedTxn {
    public void setAgencyMoneyReceived(PaymentMoneyReceived moneyReceived);

    Producer getProducer();
}
