/*
 * Declares the charge data a slicer reads (pattern, dates, policy term, invoice stream, amounts)
 * and the calls that create down payment, installment and one-time entries for a given amount and
 * date.
 */
package gw.api.domain.invoice;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.invoice.entity.InvoiceStream;
import gw.pl.currency.MonetaryAmount;

import java.util.Date;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * Decoration of the Charge entity to extend it with convenience methods
 */
public interface ChargeEntryContainer {

  public ChargePattern getChargePattern();

  public Date getChargeDate();

  public Date getEffectiveDate();

  public DateTime getPolicyEffectiveDate();

  public DateTime getPolicyExpirationDate();

  public InvoiceStream getInvoiceStream ();

  /**
   * Marked nullable, so callers must handle a null first removed date.
   */
  @Nullable
  public DateTime getFirstRemovedDate();

  public Interval getInterval(DateTime first, DateTime last);

  public void createDownPayment(MonetaryAmount amount, Date date);

  public void createInstallment(MonetaryAmount amount, Date date);

  public void createOneTimeEntry(MonetaryAmount amount, Date date);

  public MonetaryAmount getAmount();

  public MonetaryAmount getUnallocatedChargeAmount();
}
