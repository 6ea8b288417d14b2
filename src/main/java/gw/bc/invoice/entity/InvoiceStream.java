package gw.bc.invoice.entity;

import com.elnovio.bc.domain.invoice.gen.InvoiceStreamStubI;

import gw.api.domain.invoice.AnchorDate;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.InvoiceSpecification;
import gw.bc.account.entity.Account;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.entity.Producer;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.lang.PublishInGosu;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

/**
 * Ordered series of invoices for one payer, at either account or policy level.
 */
@PublishInGosu
public interface InvoiceStream extends InvoiceStreamStubI {
  /**
   * Returns the latest on-sequence invoice date that is before {@code thisDate}.
   * @param thisDate the date
   * @return the latest on-sequence invoice date that is before {@code thisDate}
   */
  public DateTime latestOnSequenceInvoiceDateBefore(DateTime thisDate);

  /**
   * Returns the latest on-sequence invoice due date for an invoice that is due before {@code thisDate}.
   * @param thisDate the date
   * @return the latest on-sequence invoice due date for an invoice that is due before {@code thisDate}
   */
  public DateTime latestOnSequenceInvoiceDateForInvoiceDueBefore(DateTime thisDate);

  /**
   * @see #createAndAddInvoice(java.util.Date)
   */
  public Invoice createAndAddInvoice(DateTime invoiceDate);

  /**
   * Date overload. The DateTime overload refers here for its contract.
   */
  public Invoice createAndAddInvoice(Date invoiceDate);

  /**
   * Finds the EARLIEST invoice belonging to this InvoiceStream that entirely satisfies {@code spec}
   * or is a superset of one that does.
   * The earliest invoice is defined as the one with the minimum date.
   *
   * @param spec a description of the invoice to be found
   * @return the earliest invoice belonging to the invoice stream satisfying {@code spec}, or {@code null} if none does
   * @see #earliestInvoiceSatisfying(InvoiceSpecification, org.joda.time.DateTime)
   */
  @Nullable
  public Invoice earliestInvoiceSatisfying(InvoiceSpecification spec);

  /**
   * Finds the EARLIEST invoice belonging to this InvoiceStream <i>before {@code excessiveDate}</i> that entirely
   * satisfies {@code spec} or is a superset of one that does.
   * The earliest invoice is defined as the one with the minimum date.
   *
   * @param spec a description of the invoice to be found
   * @param excessiveDate the date that delineates the last invoice to be considered
   * @return the earliest invoice belonging to the invoice stream "before" {@code excessiveDate} satisfying {@code spec}
   */
  public Invoice earliestInvoiceSatisfying(InvoiceSpecification spec, DateTime excessiveDate);

  /**
   * Maps an invoice's billing date to that invoice's due date on this stream.
   */
  public DateTime getInvoiceDueDateForBillingDate(DateTime invoiceDate);

  /**
   * Returns either the Payer Account or the Payer Producer.
   *
   * @return the payer that this InvoiceStream belongs to
   */
  public InvoicePayer getInvoicePayer();

  /**
   * Deprecated. The payer is read through getInvoicePayer, which returns either the account or the
   * producer.
   */
  @Deprecated
  public void setAccount(Account anAccount);

  @Deprecated
  public void setProducer(Producer aProducer);

  /**
   * Call this after changing a payer attribute that affects invoicing, so the stream reflects the
   * change.
   */
  public void updateAfterChangeToPayerInvoicingAttribute();

  /**
   * @return {@code false} if this is account level stream; {@code true} if it's policy level one.
   */
  public boolean isPolicyLevelStream();

  public boolean isEmpty();

  public void setOverridingAnchorDates(List<AnchorDate> anchorDates);

  public List<AnchorDate> getOverridingAnchorDates();

  public List<AnchorDate> getAnchorDates();

  public BillDateOrDueDateBilling getBillDateOrDueDateBilling();

  /**
   * This is a plain int, so it is never null.
   */
  public int getInvoicingLeadTime();

  public PaymentInstrument getPaymentInstrument();

  /**
   * Returns a collection ordered by event date rather than a query result.
   */
  public Collection<Invoice> getInvoicesSortedByEventDate();
}
