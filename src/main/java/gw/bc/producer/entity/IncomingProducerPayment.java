package gw.bc.producer.entity;

/**
 * ProducerPaymentRecd returned by recordPayment is the same type handlePaymentReversal takes as
 * the payment to reverse.
 */
@gw.lang.PublishInGosu
public interface IncomingProducerPayment extends com.elnovio.bc.domain.producer.gen.IncomingProducerPaymentStubI {

  public gw.bc.accounting.transaction.entity.ProducerPaymentRecd recordPayment();

  /**
   * Record and persist the reversal of the producer payment, and reverse any
   * discounts given for the applied payments
   */
  public void handlePaymentReversal(gw.bc.accounting.transaction.entity.ProducerPaymentRecd thisProducerPayment, gw.bc.payment.typekey.PaymentReversalReason paymentReversalReason);
}
