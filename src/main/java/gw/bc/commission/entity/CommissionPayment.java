package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionPaymentStubI;

import gw.bc.producer.entity.ProducerPayment;
import gw.lang.PublishInGosu;

/**
 * Adds a setter for the owning producer payment to the generated stub's members.
 */
@PublishInGosu
public interface CommissionPayment extends CommissionPaymentStubI {

  /**
   * Sets the producer payment this payment belongs to.
   *
   * @param prodPayment The producer payment for this payment.
   */
  void setProducerPayment(ProducerPayment prodPayment);

}
