/*
 * Describes an invoice payer as a stateless contract, published to Gosu. It adds to the stream
 * invoicing settings it extends access to the payer's policy periods, invoices, invoice streams,
 * received payments, payment instruments, currency and unapplied T-account, plus lookups of what
 * kind of payer it is.
 */
package gw.api.domain.invoice;

import com.elnovio.pl.system.database.Query;

import gw.api.database.IQueryBeanResult;
import gw.api.database.StandardQueryBeanResultWithSummary;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccount;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.lang.PublishInGosu;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bundle;

import java.util.List;

@PublishInGosu
public interface InvoicePayer extends InvoiceStreamInvoicingSettingsProvider {
  public IQueryBeanResult<PolicyPeriod> getPolicyPeriods() ;

  public List<Invoice> getInvoicesSortedByEventDate();

  public List<Invoice> getAllInvoices();

  public Query findAllInvoicesQuery();

  /**
   * InvoiceStreamFactory creates new streams in this bundle and refuses to do so when the bundle
   * is read-only.
   */
  public Bundle getBundle();

  public List<Invoice> getAllInvoicesBetween(Invoice firstInvoice, Invoice lastInvoice);

  public boolean isOnCycle();

  public StandardQueryBeanResultWithSummary<? extends PaymentMoneyReceived> findReceivedPaymentMoneysSortedByReceivedDate();

  public Invoice getNextPlannedInvoice();

  /**
   * InvoiceStreams filters this array by periodicity to find the streams compatible with a payment
   * plan.
   */
  public InvoiceStream[] getInvoiceStreams();

  @Deprecated
  public boolean isPolicyLevelBilling();

  public boolean isPolicyLevelBillingWithDefaultUnapplied();

  public boolean isPolicyLevelBillingWithDesignatedUnapplied();

  public boolean isAccount();

  public boolean isProducer();

  /**
   * Overload with no arguments; the inherited variant takes a payment instrument.
   */
  public int getInvoicingLeadTime();

  public List<PaymentInstrument> getPaymentInstruments();

  /**
   * InvoiceStreamFactory uses this as the currency of each stream it creates.
   */
  public Currency getCurrency();

  void removeEmptyInvoiceStream(InvoiceStream invoiceStream);

  TAccount getUnappliedTAccount();
}
