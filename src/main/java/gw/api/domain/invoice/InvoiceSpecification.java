package gw.api.domain.invoice;

import com.google.common.base.Predicate;
import com.elnovio.bc.util.Dates;

import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceStream;

import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * This class is used to centralized logic for verifying whether or not a new invoice or an existing one
 * can support a set of InvoiceItems or not.
 */
public class InvoiceSpecification implements Predicate<Invoice> {

  /**
   * Set by every factory method. The private constructor keeps instances from being built without
   * it.
   */
  private Interval _allowedBillingInterval ;
  /**
   * Null means any due date is accepted.
   */
  private DateTime _earliestAllowedDueDate = null;
  private boolean _isAllowBilledAndDue = false;
  private boolean _isAllowAdHoc = false;

  private InvoiceSpecification() {
    // force creation by way of factory method...
  }

  /**
   * @return a new InvoiceSpecification that specifies Invoices that can support a set of InvoiceItems that have an
   * eventDate of "earliestAllowedInvoiceBillDate" or later.
   */
  public static InvoiceSpecification billedOnOrAfter(Date earliestAllowedInvoiceBillDate) {
    return billedOnOrAfter(new DateTime(earliestAllowedInvoiceBillDate));
  }

  /**
   * @return a new InvoiceSpecification that specifies Invoices that can support a set of InvoiceItems that have an
   * eventDate of "earliestAllowedInvoiceBillDate" or later.
   */
  public static InvoiceSpecification billedOnOrAfter(DateTime earliestAllowedInvoiceBillDate) {
    // A Joda Interval is half-open: it includes its start and excludes its end.
    final Interval allowedBillingInterval = Dates.interval()
            .from(earliestAllowedInvoiceBillDate)
            .to(endOfAllowedBillingIntervalFor(earliestAllowedInvoiceBillDate));

    return (new InvoiceSpecification()).allowedBillingInterval(allowedBillingInterval);
  }

  /**
   * The end is the later of ten years after today and ten years after the start. This keeps the
   * end after the start even for a start date far ahead. For example, a start five years from now
   * gives an end fifteen years from now.
   */
  private static DateTime endOfAllowedBillingIntervalFor(DateTime earliestAllowedInvoiceBillDate) {
    // Some date in the future that is far enough away
    final int enoughYears = 10 ;
    final DateTime farEnoughInTheFuture = Dates.todayAtMidnight().plusYears(enoughYears) ;
    final DateTime longEnoughAfterEarliestAllowedInvoiceBillDate =
            earliestAllowedInvoiceBillDate.plusYears(enoughYears) ;

    return Dates.max(farEnoughInTheFuture, longEnoughAfterEarliestAllowedInvoiceBillDate);
  }

  /**
   * @return a new InvoiceSpecification that specifies Invoices that can support an InvoiceItem with
   * an eventDate of {@code invoiceBillDate}
   */
  public static InvoiceSpecification billedOn(DateTime invoiceBillDate) {
    // A half-open interval whose end equals its start contains nothing. So the end here must
    // include invoiceBillDate, or no invoice would ever match.
    return (new InvoiceSpecification()).
            allowedBillingInterval(Dates.interval().
                    from(invoiceBillDate).
                    toInclusive(invoiceBillDate));
  }

  /**
   * @return a new InvoiceSpecification that specifies Invoices that can support an InvoiceItem with
   * an eventDate of {@code invoiceBillDate}
   */
  public static InvoiceSpecification billedOn(Date invoiceBillDate) {
    return billedOn(new DateTime(invoiceBillDate));
  }

  /**
   * @return a new InvoiceSpecification that specifies Invoices that can support InvoiceItems with
   * an eventDate within {@code invoiceBillInterval}
   */
  public static InvoiceSpecification billedIn(Interval invoiceBillInterval) {
    return (new InvoiceSpecification()).allowedBillingInterval(invoiceBillInterval);
  }

  /**
   * @return a new InvoiceSpecification that specifies Invoices that can support a set of InvoiceItems that have an
   * invoice date of today.
   */
  public static InvoiceSpecification billedToday() {
    return InvoiceSpecification.billedOn(Dates.todayAtMidnight());
  }

  /**
   * Mutates this instance and returns it for chaining. Only the factory methods create new
   * specifications.
   */
  public InvoiceSpecification dueOnOrAfter(DateTime earliestAllowedDueDate) {
    _earliestAllowedDueDate = earliestAllowedDueDate;
    return this;
  }

  public InvoiceSpecification dueOnOrAfter(Date earliestAllowedDueDate) {
    return dueOnOrAfter(new DateTime(earliestAllowedDueDate));
  }


  /**
   * If true, the specification will allow InvoiceItems to be on an
   * invoice regardless of the status of the Invoice, but only if the event date and due date criteria are met.
   * If false, then the specification will prohibit the placement of items onto non-planned invoices.
   * False by default.
   */
  public InvoiceSpecification allowBilledAndDue() {
    return allowBilledAndDue(true);
  }

  /**
   * If true, the specification will allow InvoiceItems to be on an
   * invoice regardless of the status of the Invoice, but only if the event date and due date criteria are met.
   * If false, then the specification will prohibit the placement of items onto non-planned invoices.
   * False by default.
   */
  public InvoiceSpecification allowBilledAndDue(boolean isAllowBilledAndDue) {
    _isAllowBilledAndDue = isAllowBilledAndDue;
    return this;
  }

  /**
   * If true, the specification will allow InvoiceItems to be on an
   * ad hoc invoice, but only if the event date and due date criteria are met.
   * If false, then the specification will prohibit the placement of items onto ad hoc invoices.
   * False by default.
   */
  public InvoiceSpecification allowAdHoc() {
    return allowAdHoc(true);
  }

  /**
   * If true, the specification will allow InvoiceItems to be on an
   * ad hoc invoice, but only if the event date and due date criteria are met.
   * If false, then the specification will prohibit the placement of items onto ad hoc invoices.
   * False by default.
   */

  public InvoiceSpecification allowAdHoc(boolean isAllowAdHoc) {
    _isAllowAdHoc = isAllowAdHoc;
    return this;
  }

  private InvoiceSpecification allowedBillingInterval(Interval allowedBillingInterval) {
    _allowedBillingInterval = allowedBillingInterval;
    return this;
  }

  public Interval getAllowedBillingInterval() {
    return _allowedBillingInterval;
  }


  /**
   * Does the invoice meet the criteria specified by this object?
   */
  public boolean isSatisfiedBy(Invoice invoice) {
    // All four checks must hold. The && short-circuits, so later checks are skipped once one
    // fails.
    return isStatusSatisfiedBy(invoice)
            && isBillDateSatisfiedBy(invoice)
            && isDueDateSatisfiedBy(invoice)
            && isAllowAdHocSatisfiedBy(invoice);
  }

  /**
   * Only the dates are checked here, not the planned status or the ad hoc flag.
   */
  public boolean isSatisfiedByNewInvoiceDated(DateTime invoiceBillDate, DateTime invoiceDueDate) {
    return isBillDateSatisfiedBy(invoiceBillDate)
            && isDueDateSatisfiedBy(invoiceDueDate);
  }

  /**
   * Creates an invoice on a given invoice stream that meets the criteria specified by this object
   */
  public Invoice createInvoiceOn(InvoiceStream invoiceStream, DateTime invoiceBillDate) {
    // The bill date is passed straight to the stream without being checked against this
    // specification.
    return invoiceStream.createAndAddInvoice(invoiceBillDate);
  }

  /**
   * Does the invoice support the specified status?
   */
  private boolean isStatusSatisfiedBy(Invoice invoice) {
    // By default only planned invoices qualify.
    return _isAllowBilledAndDue || invoice.isPlanned();
  }

  /**
   * Does the invoice support ad hoc invoices?
   */
  private boolean isAllowAdHocSatisfiedBy(Invoice invoice) {
    // By default ad hoc invoices are rejected.
    return _isAllowAdHoc || !invoice.isAdHoc();
  }

  /**
   * Does the invoice support the specified bill date?
   */
  private boolean isBillDateSatisfiedBy(Invoice invoice) {
    // Joda treats a null Date as the current instant, so an invoice without an event date is
    // checked against now.
    return isBillDateSatisfiedBy(new DateTime(invoice.getEventDate()));
  }

  private boolean isBillDateSatisfiedBy(DateTime invoiceBillDate) {
    // The start of the interval counts as a match; its end does not.
    return _allowedBillingInterval.contains(invoiceBillDate);
  }

  /**
   * Does the invoice support the specified due date?
   */
  private boolean isDueDateSatisfiedBy(Invoice invoice) {
    return isDueDateSatisfiedBy(new DateTime(invoice.getPaymentDueDate()));
  }

  /**
   * The comparison is inclusive: a due date equal to the earliest allowed due date passes.
   */
  private boolean isDueDateSatisfiedBy(DateTime invoiceDueDate) {
    // It's okay if the invoice due date is after or on the earliest due date
    return _earliestAllowedDueDate == null
            || Dates.isOnOrAfter(invoiceDueDate, _earliestAllowedDueDate);
  }

  @Override
  public String toString() {
    // "(exclusive)" applies to the end of the range only, matching the half-open interval.
    return String.format(
            "InvoiceSpecification: Allowed invoice date range = %s to %s (exclusive)",
            _allowedBillingInterval.getStart(),
            _allowedBillingInterval.getEnd());
  }

  @Override
  public boolean apply(@javax.annotation.Nullable Invoice invoice) {
    return isSatisfiedBy(invoice);
  }

}
