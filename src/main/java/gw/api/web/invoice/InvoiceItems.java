/*
 * Static helpers over invoice items: they sort items by event date, filter them into new lists by
 * reversal and commission kind, spread a gross amount across them pro rata, and find the latest
 * non-one-time event date. Each helper returns a new list and leaves its input unchanged.
 */
package gw.api.web.invoice;

import com.google.common.base.Predicates;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.preload.InvoiceItemPreloader;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.web.payment.AllocationPool;
import gw.api.web.payment.InvoiceItemAllocation;
import gw.api.web.payment.ProRataDistributionStrategy;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

@PublishInGosu
public class InvoiceItems {

  /**
   * Returns a sorted copy; the input iterable is not reordered.
   */
  public static List<InvoiceItem> sortedByEventDate(Iterable<InvoiceItem> invoiceItems) {
    return InvoiceItemInternal.EVENTDATE.sortedCopy(invoiceItems);
  }

  public static List<InvoiceItem> sortedByEventDate(InvoiceItem ... invoiceItems) {
    return sortedByEventDate(Arrays.asList(invoiceItems));
  }

  public static List<InvoiceItem> withoutReversedAndReversals(InvoiceItem ... invoiceItems) {
    // Reversal data for all items is loaded in one pass before the filter that tests whether each
    // item is a reversal or has been reversed.
    new InvoiceItemPreloader(invoiceItems).loadReversals();
    return BCIterables.filterIntoNewList(invoiceItems, InvoiceItemInternal.IS_NOT_REVERSAL_AND_IS_NOT_REVERSED);
  }

  public static List<InvoiceItem> withoutCommissionRemainder(InvoiceItem ... invoiceItems) {
    return BCIterables.filterIntoNewList(invoiceItems, Predicates.not(InvoiceItemInternal.IS_COMMISSION_REMAINDER));
  }

  public static List<InvoiceItem> withCommissionRemainderItemsOnly(InvoiceItem ... invoiceItems) {
    return BCIterables.filterIntoNewList(invoiceItems, InvoiceItemInternal.IS_COMMISSION_REMAINDER);
  }

  public static List<InvoiceItem> withCommissionAdjustmentItemsOnly(InvoiceItem... invoiceItems) {
    return BCIterables.filterIntoNewList(invoiceItems, InvoiceItemInternal.IS_COMMISSION_ADJUSTMENT);
  }

  public static List<InvoiceItem> withoutCommissionAdjustmentItems(InvoiceItem... invoiceItems) {
    return BCIterables.filterIntoNewList(invoiceItems, Predicates.not(InvoiceItemInternal.IS_COMMISSION_ADJUSTMENT));
  }

  public static List<InvoiceItem> withoutOffsetsOrCommissionRemainder(InvoiceItem ... invoiceItems) {
    return BCIterables.filterIntoNewList(invoiceItems, InvoiceItemInternal.IS_NOT_REVERSAL_AND_IS_NOT_REVERSED_AND_IS_NOT_COMMISSION_REMAINDER);
  }

  /**
   * Wraps each item in a temporary direct bill dist item and lets the pro rata strategy set each
   * one's gross to apply from a pool holding the amount. Only items that received a non-zero share
   * are kept, in input order.
   */
  public static List<InvoiceItemAllocation> proRataAllocation(List<InvoiceItem> invoiceItems, MonetaryAmount amount) {
    List<InvoiceItemAllocation> allocation = Lists.newArrayList();

    List<gw.bc.payment.entity.BaseDistItem> distItems = Lists.newArrayList();
    for (InvoiceItem invoiceItem : invoiceItems) {
      distItems.add(createDistItem(invoiceItem));
    }

    AllocationPool allocationPool = AllocationPool.withGross(amount);
    new ProRataDistributionStrategy().allocate(distItems, allocationPool);

    for (BaseDistItem distItem : distItems) {
      if (MonetaryAmountsInternal.isNotZero(distItem.getGrossAmountToApply())) {
        allocation.add(new InvoiceItemAllocation(distItem.getInvoiceItem(), distItem.getGrossAmountToApply()));
      }
      // since we create these items, evict them from the bundle
      InternalMethods.asBundleInternal(distItem.getBundle()).evict(distItem.getID());
    }

    return allocation;
  }

  private static BaseDistItem createDistItem(InvoiceItem invoiceItem) {
    // Created in the invoice item's currency with zero gross and zero commission to apply, so the
    // strategy starts every item from zero.
    BaseDistItem baseDistItemImpl = BCEntities.createWithSameCurrencyAs(DirectBillPaymentItem.TYPE, invoiceItem);
    baseDistItemImpl.setInvoiceItem(invoiceItem);
    baseDistItemImpl.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(invoiceItem.getCurrency()));
    baseDistItemImpl.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(invoiceItem.getCurrency()));
    return baseDistItemImpl;
  }

  /**
   * Returns the latest event date among the items that are not one-time items
   * (down payments and installments), or null if there are none.
   */
  public static Date latestOfDownPaymentAndInstallmentDates(InvoiceItem[] invoiceItems) {

    List<InvoiceItem> downPaymentsAndInstallments = BCIterables.filterIntoNewList(invoiceItems, Predicates.not(InvoiceItemInternal.IS_ONE_TIME));

    // Lists.transform gives a lazy view of the event dates that max scans once; the empty check is
    // needed because Ordering.max throws on an empty list.
    List<Date> itemDates = Lists.transform(downPaymentsAndInstallments, InvoiceItemInternal.EVENT_DATE);
    return itemDates.isEmpty() ? null : Ordering.natural().max(itemDates);
  }
}
