package gw.bc.payment.entity;

import com.elnovio.bc.domain.payment.gen.PaymentRequestStubI;

import gw.lang.PublishInGosu;

import java.util.Date;

/**
 * A request for payment.
 */
@PublishInGosu
public interface PaymentRequest extends PaymentRequestStubI {
  /**
   * Returns the deadline date for changing this payment request.
   */
  public Date getChangeDeadlineDate();

  /**
   * Returns the due date of this payment request.
   */
  public Date getDueDate();

  /**
   * Cancels this payment request.
   */
  public void cancelRequest();

  /**
   * Returns a copy of this payment request so it can be edited.
   */
  public PaymentRequest editPaymentRequest();
}
