/*
 * Wraps one invoice as a payment-distribution item group whose currency comes from that invoice,
 * and supplies static helpers that callers use to narrow and order such groups. The go-to-number
 * predicate keeps groups whose invoice number starts with a typed prefix. sorterFor maps an
 * invoice sort option to an ordering built from invoice comparators, each lifted to groups through
 * the INVOICE extractor. getDisplayName renders the invoice's localized summary line.
 */
package gw.api.web.payment;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Ordering;
import com.elnovio.bc.domain.invoice.impl.InvoiceInternal;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.util.DateFormatUtil;

import gw.api.financials.MonetaryAmounts;
import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.typekey.DBPmntInvoiceSort;
import gw.i18n.DateTimeFormat;

import java.text.Format;
import java.util.Map;

public class DBPaymentDistItemsForInvoice extends DBPaymentDistItemGroup {

  private Invoice _invoice;

  /**
   * Declared before SORTERS_FOR_SORT_OPTIONS because static fields initialise in textual order and
   * the map builder reads this extractor; moved below, it would still be null when the orderings
   * are built.
   */
  private static Function<DBPaymentDistItemsForInvoice, Invoice> INVOICE =
      new Function<DBPaymentDistItemsForInvoice, Invoice>() {
        @Override
        public Invoice apply(DBPaymentDistItemsForInvoice group) {
          return group.getInvoice();
        }
      };

  public static Predicate<DBPaymentDistItemsForInvoice> createFilterForGoToNumber(final String goToNumber) {
    return new Predicate<DBPaymentDistItemsForInvoice>() {
      @Override
      public boolean apply(DBPaymentDistItemsForInvoice dbPaymentDistItemsForInvoice) {
        // A null prefix accepts every group, so callers can apply the filter whether or not a
        // number was entered.
        return goToNumber == null || dbPaymentDistItemsForInvoice.getInvoice().getInvoiceNumber().startsWith(goToNumber);
      }
    };
  }

  private static Map<DBPmntInvoiceSort, Ordering<DBPaymentDistItemsForInvoice>> SORTERS_FOR_SORT_OPTIONS =
      createSortOptionToComparatorMap();

  public static Ordering<DBPaymentDistItemsForInvoice> sorterFor(DBPmntInvoiceSort sortOption) {
    // Only invoice date and due date are mapped; for any other option the map lookup yields null.
    return SORTERS_FOR_SORT_OPTIONS.get(sortOption);
  }

  public DBPaymentDistItemsForInvoice(Invoice invoice) {
    super(invoice.getCurrency());
    _invoice = invoice;
  }

  @Override
  public String getDisplayName() {
    Format dateFormat = DateFormatUtil.getOutputDateFormat(DateTimeFormat.SHORT, null);
    // The arguments are invoice number, status, short-formatted due date and rendered amount due,
    // and their order must match the placeholders of the display key.
    return BCDisplayKeys.Web_NewDirectBillPayment_SummaryLine_Invoice.localize(new Object[]{
      getInvoice().getInvoiceNumber(),
      getInvoice().getStatus(),
      dateFormat.format(getInvoice().getDueDate()),
      MonetaryAmounts.render(getInvoice().getAmountDue())
    });
  }

  @Override
  public String toString() {
    return "DBPaymentDistItemForInvoice" + _invoice.toString();
  }

  public Invoice getInvoice() {
    return _invoice;
  }

  /**
   * Each invoice comparator is adapted through onResultOf(INVOICE), so two groups compare exactly
   * as their invoices do.
   */
  private static ImmutableMap<DBPmntInvoiceSort, Ordering<DBPaymentDistItemsForInvoice>> createSortOptionToComparatorMap() {
    return new ImmutableMap.Builder<DBPmntInvoiceSort, Ordering<DBPaymentDistItemsForInvoice>>()
        .put(DBPmntInvoiceSort.TC_INVOICEDATE.get(), Ordering.from(InvoiceInternal.EVENTDATE).onResultOf(INVOICE))
        .put(DBPmntInvoiceSort.TC_DUEDATE.get(), Ordering.from(InvoiceInternal.DUEDATE).onResultOf(INVOICE))
        .build();
  }

}
