/*
 * Extends the generated AgencyBillMoneyReceivedTxnStubI for Gosu callers with one accessor
 * returning the PaymentMoneyReceived linked to this transaction.
 */
package gw.bc.accounting.transaction.entity;

import com.elnovio.bc.domain.accounting.transaction.gen.AgencyBillMoneyReceivedTxnStubI;

import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.lang.PublishInGosu;

/**
 * A payment received from a producer.
 */
@PublishInGosu
public interface AgencyBillMoneyReceivedTxn extends AgencyBillMoneyReceivedTxnStubI {
  public PaymentMoneyReceived getAgencyMoneyReceived();
}
