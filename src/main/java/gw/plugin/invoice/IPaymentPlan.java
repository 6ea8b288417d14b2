package gw.plugin.invoice;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.api.domain.charge.ChargeInitializer;
import gw.api.domain.invoice.ChargeInstallmentChanger;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.lang.PublishInGosu;

import java.util.Date;
import java.util.List;

/*
 * Plugin for customizing payment plan installments.
 */
@PublishInGosu
public interface IPaymentPlan extends InternalPlugin {

  /**
   * Process the full set of planned installment EventDates for the charge.
   *
   * @param charge
   * @param eventDates the planned installment event dates
   * @return the new schedule of installment dates.
   * @deprecated
   */
  @Deprecated
  public List<Date> createFullSetOfInstallmentEventDates(Charge charge, List<Date> eventDates);

  /**
   * Process the full set of planned invoice items for the charge.
   *
   * @deprecated
   */
  @Deprecated
  public List<InvoiceItem> createFullSetOfInvoiceItems(Charge charge, List<InvoiceItem> invoiceItems);

  /**
   * Recreates planned installment event dates for a payment plan change.
   *
   * @param charge
   * @param invoiceItemDates the planned invoice item dates
   * @return the new planned installment event dates
   */
  public List<Date> recreatePlannedInstallmentEventDatesForPaymentPlanChange(Charge charge, List<Date> invoiceItemDates);

  /**
   * Process the full set of planned installment EventDates for a charge being initialized.
   *
   * @param chargeInitializer the initializer of the charge
   * @param adjustedEventDates list of dates to create planned invoice items
   * @return list of planned invoice item dates
   */
  public List<Date> createFullSetOfInstallmentEventDates(ChargeInitializer chargeInitializer, List<Date> adjustedEventDates);

  /**
   * Recreates planned invoice items for a payment plan change.
   *
   * @deprecated
   */
  @Deprecated
  public List<InvoiceItem> recreatePlannedInvoiceItemsForPaymentPlanChange(Charge charge, List<InvoiceItem> oldPlannedInvoiceItems);

  /***
   * Changes invoice items for already persisted charge. You can do changes through specified <code>ChargeInstallmentChanger</code>.
   * You should define in it which invoice items will be moved, added or removed.
   *
   * @param chargeInstallmentChanger
   */
  public void recreateInvoiceItemsForPaymentPlanChange (ChargeInstallmentChanger chargeInstallmentChanger);
}
