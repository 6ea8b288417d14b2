/*
 * Publishes the generated producer payment received stub to Gosu with one accessor.
 */
package gw.bc.accounting.transaction.entity;

import gw.bc.producer.entity.IncomingProducerPayment;
import gw.lang.PublishInGosu;

@PublishInGosu()
public interface ProducerPaymentRecd extends com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentRecdStubI {
  /**
   * The IncomingProducerPayment this transaction records.
   */
  public IncomingProducerPayment getIncomingPayment();
}
