package gw.api.domain.invoice;

import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

/**
 * Context for evaluation of invoice item exceptions
 */
@PublishInGosu
public interface InvoiceItemExceptionContext {

  /**
   * Evaluate if an invoice item is eligible for creating/updating/deleting an exception for new payment.
   */
  public boolean isEligibleForPaymentException(InvoiceItem item);

  /**
   * Evaluate if an invoice item is eligible for creating/updating/deleting an exception for new promise.
   */
  public boolean isEligibleForPromiseException(InvoiceItem item);

  /**
   * The event that might trigger creation/update/deletion of exception.
   */
  public InvoiceItemExceptionEvent getEvent();
}
