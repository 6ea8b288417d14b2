package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.NewMultiPaymentStubI;

import gw.lang.PublishInGosu;

/**
 * Holds the PaymentEntry objects that findFirstEmptyEntry searches.
 */
@PublishInGosu
public interface NewMultiPayment extends NewMultiPaymentStubI {

  /**
   * @return the first entry that is unused, or {@code null} if there are no unused entries.
   */
  public PaymentEntry findFirstEmptyEntry();
}
