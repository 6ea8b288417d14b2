/*
 * Declares a fixed set of six event values as static singletons of a final class, published to
 * Gosu. They hold no data and are told apart only by reference identity.
 */
package gw.api.domain.invoice;

import gw.lang.PublishInGosu;

@PublishInGosu
public final class InvoiceItemExceptionEvent {

  public static final InvoiceItemExceptionEvent Execute            = new InvoiceItemExceptionEvent();
  public static final InvoiceItemExceptionEvent Reverse            = new InvoiceItemExceptionEvent();
  public static final InvoiceItemExceptionEvent CommissionChange   = new InvoiceItemExceptionEvent();
  public static final InvoiceItemExceptionEvent GrossChange        = new InvoiceItemExceptionEvent();
  public static final InvoiceItemExceptionEvent PromiseActivate    = new InvoiceItemExceptionEvent();
  public static final InvoiceItemExceptionEvent PromiseDeactivate  = new InvoiceItemExceptionEvent();

  /**
   * Private, so no instances exist beyond the six constants.
   */
  private InvoiceItemExceptionEvent() {
  }
}
