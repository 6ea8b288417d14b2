package gw.api.domain.invoice;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.lang.PublishInGosu;

/**
 * Provides Invoicing settings particular to Invoice Streams.
 */
@PublishInGosu
public interface InvoiceStreamInvoicingSettingsProvider {

  /**
   * Lead times count back from the due date. For example, a lead time of 5 days and a due date on
   * the 20th give a bill date on the 15th.
   */
  PaymentInstrument getDefaultPaymentInstrument();

  /**
   * Returns the number of days to subtract from an invoice due date to create the bill date for the invoice.
   * @param paymentInstrument the payment instrument for which to find the invoicing lead time
   * @return the number of days to subtract from an invoice due date to create the invoice bill date
   */
  int getInvoicingLeadTime(PaymentInstrument paymentInstrument);

  BillDateOrDueDateBilling getBillDateOrDueDateBilling();
}
