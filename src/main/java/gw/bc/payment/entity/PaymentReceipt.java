package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PaymentReceiptStubI;

import gw.lang.PublishInGosu;

/**
 * Payment receipt. sync copies field values from another receipt into this one.
 */
@PublishInGosu
public interface PaymentReceipt extends PaymentReceiptStubI {
  /**
   * This method takes another receipt, and sets all given field values from the other representation to self.
   *
   * @param original the receipt to copy the field values from
   */
  public void sync(PaymentReceipt original);
}
