/*
 * Variant of the credit allocation that pays charge groups newest event date first, by supplying
 * its own invoice item ordering to the parent's grouping.
 */
package gw.api.web.payment;

import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeInternal;

import gw.bc.invoice.entity.InvoiceItem;

public class AllocateCreditsNewestFirstDistributionStrategy extends AllocateCreditsDistributionStrategy {
  @Override
  protected Ordering<InvoiceItem> getInvoiceItemOrdering() {
    return NEGATIVE_THEN_REVERSE_EVENT_DATE_THEN_CHARGE_PATTERN_PRIORITY;
  }

  private static Ordering<InvoiceItem> NEGATIVE_THEN_REVERSE_EVENT_DATE_THEN_CHARGE_PATTERN_PRIORITY =
      new Ordering<InvoiceItem>() {
        @Override
        public int compare(final InvoiceItem invoiceItem1, final InvoiceItem invoiceItem2) {
          // Negative items sort before positive ones; two items of the same sign, or items with a
          // zero amount, fall through to the date rules.
          if (MonetaryAmountsInternal.isNegative(invoiceItem1.getAmount()) && MonetaryAmountsInternal.isPositive(invoiceItem2.getAmount())) {
            return -1;
          }
          if (MonetaryAmountsInternal.isPositive(invoiceItem1.getAmount()) && MonetaryAmountsInternal.isNegative(invoiceItem2.getAmount())) {
            return 1;
          }
          // An item with no event date sorts before any dated item; two undated items are ordered
          // by charge pattern priority.
          if (invoiceItem1.getEventDate() == null) {
            if (invoiceItem2.getEventDate() == null) {
              return ChargeInternal.CHARGE_PATTERN_PRIORITY.compare(invoiceItem1.getCharge(), invoiceItem2.getCharge());
            }
            return -1;
          }
          if (invoiceItem2.getEventDate() == null) {
            return 1;
          }
          // Negated so later event dates come first; equal dates are ordered by charge pattern
          // priority.
          int result = -1 * invoiceItem1.getEventDate().compareTo(invoiceItem2.getEventDate());
          if (result == 0) {
            return ChargeInternal.CHARGE_PATTERN_PRIORITY.compare(invoiceItem1.getCharge(), invoiceItem2.getCharge());
          }
          return result;

        }
      };
}
