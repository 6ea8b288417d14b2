/*
 * Wraps one invoice item for display on an agency bill statement, pairing it with a status string
 * that is formatted once at construction. Every other getter reads the current wrapped item on
 * each call, so amounts, dates and exception flags reflect its live state, while the status stays
 * fixed even after updateItem swaps in another item. Monetary getters that take an option pick
 * billed, unpaid or unpromised figures, and getNet combines the two chosen figures; the
 * option-free getters return single fixed figures.
 */
package gw.api.web.invoice;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.Percentage;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.bc.producer.typekey.InvoiceItemViewOption;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Date;

public class AgencyBillInvoiceItemView {
  
  protected InvoiceItem _invoiceItem;
  protected String _status;

  /**
   * Status is formatted from the item alone, without an explicit invoice status.
   */
  @Deprecated
  public AgencyBillInvoiceItemView(InvoiceItemViewFormatter invoiceItemViewFormatter, InvoiceItem invoiceItem) {
    this(invoiceItem, invoiceItemViewFormatter.formatStatus(invoiceItem));
  }
  
  /**
   * Stores the snapshot's underlying invoice item, but the status text comes from the snapshot
   * itself, so the two may describe different states.
   */
  @Deprecated
  public AgencyBillInvoiceItemView(InvoiceItemViewFormatter invoiceItemViewFormatter, SnapshotInvoiceItem snapshotInvoiceItem) {
    this(snapshotInvoiceItem.getInvoiceItem(), invoiceItemViewFormatter.formatStatus(snapshotInvoiceItem));
  }
  
  /**
   * The caller supplies the invoice status to format alongside the item.
   */
  public AgencyBillInvoiceItemView(InvoiceItemViewFormatter invoiceItemViewFormatter, InvoiceItem invoiceItem, InvoiceStatus status) {
    this(invoiceItem, invoiceItemViewFormatter.formatStatus(invoiceItem, status));
  }

  /**
   * All public constructors end here; the status is stored as given and never recomputed.
   */
  protected AgencyBillInvoiceItemView(InvoiceItem invoiceItem, String status) {
    _invoiceItem = invoiceItem;
    _status = status;
  }

  /**
   * Replaces only the item; _status keeps the text formatted for the original item.
   */
  public void updateItem(InvoiceItem invoiceItem) {
    _invoiceItem = invoiceItem;
  }

  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  public Integer getLineNumber() {
    return getInvoiceItem().getLineItemNumber();
  }

  public String getStatementNumber() {
    return getInvoice().getInvoiceNumber();
  }

  public Invoice getInvoice() {
    return getInvoiceItem().getInvoice();
  }

  public String getStatus() {
    return _status;
  }

  public Date getChargeDate() {
    return getInvoiceItem().getEventDate();
  }

  public String getItemDescription() {
    return getInvoiceItem().getDisplayName("ItemType");
  }
  
  /**
   * Any option other than the three handled values, including null, falls through to the
   * exception, since each check calls equals on the constant.
   */
  public MonetaryAmount getGross(InvoiceItemViewOption option) {
    if (InvoiceItemViewOption.TC_BILLED.get().equals(option)) {
      return getInvoiceItem().getAmount();
    } else if (InvoiceItemViewOption.TC_UNPAID.get().equals(option)) {
      return getInvoiceItem().getGrossUnsettledAmount();
    } else if (InvoiceItemViewOption.TC_UNPROMISED.get().equals(option)) {
      return getInvoiceItem().getGrossUnsettledAmountIncludingPromise();
    }
    throw new IllegalStateException("Invalid option: " + option);
  }

  /**
   * Billed commission comes from the active producer with the primary role, whereas
   * getCommissionAmount totals all commission for that role, so the two can differ.
   */
  public MonetaryAmount getCommission(InvoiceItemViewOption option) {
    if (InvoiceItemViewOption.TC_BILLED.get().equals(option)) {
      return getInvoiceItem().getCommissionAmountForActiveProducerWithRole(PolicyRole.TC_PRIMARY.get());
    } else if (InvoiceItemViewOption.TC_UNPAID.get().equals(option)) {
      return getInvoiceItem().getPrimaryCommissionReserve();
    } else if (InvoiceItemViewOption.TC_UNPROMISED.get().equals(option)) {
      return getInvoiceItem().getUnsettledCommissionIncludingPromises();
    }
    throw new IllegalStateException("Invalid option: " + option);
  }

  /**
   * Both sides use the same option, so an invalid option throws from getGross before commission is
   * read; for example, gross 100.00 unpaid with a 15.00 commission reserve gives a net of 85.00.
   */
  public MonetaryAmount getNet(InvoiceItemViewOption option) {
    return getGross(option).subtract(getCommission(option));
  }
  
  public MonetaryAmount getGross() {
    return getInvoiceItem().getAmount();
  }

  public MonetaryAmount getGrossAmountUnpaid() {
    return getInvoiceItem().getGrossUnsettledAmount();
  }

  public MonetaryAmount getNetAmount() {
    return getInvoiceItem().getNetAmount();
  }

  public MonetaryAmount getNetAmountPaid() {
    return getInvoiceItem().getNetAmountPaidForPrimaryProducer();
  }

  public MonetaryAmount getNetAmountSettled() {
    return getInvoiceItem().getNetAmountSettled();
  }

  public MonetaryAmount getNetAmountDue() {
    return getInvoiceItem().getNetAmountUnsettled();
  }

  public MonetaryAmount getCommissionAmount() {
    return getInvoiceItem().getTotalCommissionAmountForRole(PolicyRole.TC_PRIMARY.get());
  }

  public MonetaryAmount getCommissionAmountUnpaid() {
    return getInvoiceItem().getPrimaryCommissionReserve();
  }

  public Percentage getCommissionPercent() {
    return getInvoiceItem().getCommissionPercentForPrimaryProducer();
  }

  /**
   * Derived from the primary-role commission total over the billed amount with the globally
   * configured rounding mode, rather than read from the stored percent that getCommissionPercent
   * returns.
   */
  public BigDecimal getCommissionPercentAsBigDecimal() {
    MonetaryAmount commission = getInvoiceItem().getTotalCommissionAmountForRole(PolicyRole.TC_PRIMARY.get());
    MonetaryAmount gross = getInvoiceItem().getAmount();
    return MonetaryAmountsInternal.calculatePercentage(commission, gross, BCDependencies.getGlobalSettings().getRoundingMode());
  }

  public boolean isHasBeenPaymentException() {
    return getInvoiceItem().isHasBeenPaymentException();
  }

  public boolean isPaymentExceptionNow() {
    return getInvoiceItem().isPaymentException();
  }

  /**
   * Three outcomes: null when the item was never a payment exception, the current-exception text
   * when it is one now, and the past-exception text when it was one but no longer is.
   */
  public String getExceptionStatusText() {
    if (!getInvoiceItem().isHasBeenPaymentException()) {
      return null;
    } else if (getInvoiceItem().isPaymentException()) {
      return BCDisplayKeys.Java_AgencyBillStatementItem_ExceptionStatus_CurrentException.localize();
    } else {
      return BCDisplayKeys.Java_AgencyBillStatementItem_ExceptionStatus_PastException.localize();
    }
  }

  /**
   * True only for the DUE status; every other status gives false, and a null status throws
   * NullPointerException.
   */
  public boolean isPastDue() {
    InvoiceStatus status = getInvoice().getStatus();
    return status.equals(InvoiceStatus.TC_DUE.get());
  }

  /**
   * Gray covers both past exceptions and items that were never exceptions; only a current
   * exception shows red.
   */
  public String getPaymentExceptionItemIcon() {
    if (isPaymentExceptionNow()) {
      return "flag_red.png";
    } else {
      return "flag_gray.png";
    }
  }

  /**
   * Falls back to a localized placeholder when the policy period has no primary insured, so
   * getContact is only called on a non-null insured.
   */
  public String getInsuredName() {
    return getInvoiceItem().getPolicyPeriod().getPrimaryInsured() == null ? BCDisplayKeys.Java_PolicyPeriodContact_NoPrimaryInsured.localize() :
        getInvoiceItem().getPolicyPeriod().getPrimaryInsured().getContact().getDisplayName();
  }
}
