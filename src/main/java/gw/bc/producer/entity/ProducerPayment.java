/*
 * Adds reversal handling and transaction iteration to the generated payment stub.
 */
package gw.bc.producer.entity;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ProducerPayment
  extends com.elnovio.bc.domain.producer.gen.ProducerPaymentStubI
{
  public void handlePaymentReversal(gw.bc.payment.typekey.PaymentReversalReason paymentReversalReason);

  public void handlePaymentReversalOnlyReversingPaymentSent(gw.bc.payment.typekey.PaymentReversalReason paymentReversalReason);

  /**
   * Returns a raw Iterator, so callers must cast each element themselves.
   */
  public java.util.Iterator getTransactionsAsIterator();
}
