/*
 * Pass-through hooks on installment dates and invoice items. Each list method returns the very
 * list it receives, not a copy, and the invoice item recreation hook does nothing.
 */
package gw.plugin.invoice;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;

import java.util.Date;
import java.util.List;

/**
 * Default payment plan plugin: the installment dates and invoice items the payment plan works out
 * are used as they are.
 */
public class PaymentPlanImpl implements IPaymentPlan {

  /**
   * The caller gets back its own list, so any later change it makes to that list shows in the
   * result.
   */
  public List<Date> createFullSetOfInstallmentEventDates(Charge charge, List<Date> eventDates) {
    return eventDates;
  }

  public List<InvoiceItem> createFullSetOfInvoiceItems(Charge charge, List<InvoiceItem> invoiceItems) {
    return invoiceItems;
  }

  public List<Date> recreatePlannedInstallmentEventDatesForPaymentPlanChange(Charge charge, List<Date> invoiceItemDates) {
    return invoiceItemDates;
  }

  public List<Date> createFullSetOfInstallmentEventDates(ChargeInitializer chargeInitializer, List<Date> adjustedEventDates) {
    return adjustedEventDates;
  }

  public List<InvoiceItem> recreatePlannedInvoiceItemsForPaymentPlanChange(Charge charge, List<InvoiceItem> oldPlannedInvoiceItems) {
    return oldPlannedInvoiceItems;
  }

  /**
   * Empty: nothing is done with the changer.
   */
  public void recreateInvoiceItemsForPaymentPlanChange(ChargeInstallmentChanger chargeInstallmentChanger) {
  }
}
