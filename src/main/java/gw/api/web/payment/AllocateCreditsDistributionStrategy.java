/*
 * Applies credits (invoice items with negative amounts) against charges (positive items) when a
 * payment brings in no money. Every item is first reset to zero applied. Charges are then grouped
 * by invoice item in the order from getInvoiceItemOrdering, and for each group the credits still
 * outstanding are compared with what the group needs. If the credits are smaller, they are used up
 * and spread pro rata over the group. Otherwise the group is paid in full and credits are drawn
 * down in event-date order until the group's need is covered. The currency and the two sign-split
 * lists are instance state, rebuilt at the start of each allocate call.
 */
package gw.api.web.payment;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeMultimap;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.domain.payment.impl.BaseDistItemInternal;
import com.elnovio.bc.util.BCIterables;

import gw.api.system.BCConfigParameters;
import gw.api.util.MoneyUtil;
import gw.api.util.Ratio;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.RoundingMode;
import java.util.Collection;
import java.util.List;

public class AllocateCreditsDistributionStrategy extends DirectBillDistributionStrategy {
  /**
   * The items split by the sign of their invoice item amount; refilled on every allocate call.
   */
  protected List<BaseDistItem> _negativeDistItems;
  protected List<BaseDistItem> _positiveDistItems;
  /**
   * Set at the start of allocate and used by every helper that builds a zero or converts a ratio,
   * so those helpers depend on allocate having set it first.
   */
  private Currency _currency;

  @Override
  public void allocate(BaseDist directBillPayment) {
    MonetaryAmount amountToAllocate = directBillPayment.getBaseMoneyReceived().getAmount();
    AllocationPool allocationPool = AllocationPool.withGross(amountToAllocate);
    allocate(directBillPayment.getDistItemsList(), allocationPool);
  }

  @Override
  public void allocate(List<BaseDistItem> distItems, AllocationPool amountToPay) {
    // Throws IllegalArgumentException on any non-zero gross; this strategy only moves amounts
    // between credits and charges.
    Preconditions.checkArgument(MonetaryAmountsInternal.isZero(amountToPay.getGrossAmount()), "Allocating Credits should always come from a ZeroDollarMoneyRcvd. Found non-zero amount to pay.");
    if (distItems.size() == 0) {
      return;
    }
    _currency = amountToPay.getCurrency();
    // Clearing first makes amountItemNeeds equal each item's full gross owed, so every later step
    // starts from the same base.
    payAllItemsZero(distItems);

    _negativeDistItems = BCIterables.filterIntoNewList(distItems, BaseDistItemInternal.INVOICE_ITEM_HAS_NEGATIVE_AMOUNT);
    _positiveDistItems = BCIterables.filterIntoNewList(distItems, BaseDistItemInternal.INVOICE_ITEM_HAS_POSITIVE_AMOUNT);


    final BaseDist targetDist = distItems.get(0).getBaseDist();

    // Only charges that still need a positive amount become keys, so each group's unpaid total is
    // above zero and the pro rata ratio never divides by zero.
    Multimap<InvoiceItem, BaseDistItem> positiveItemsEventDateToDistItemsMap = mapEligibleItemsByPriority(_positiveDistItems, targetDist);
    // Only credits that still need funds are kept here, in event-date order; this list gives the
    // running credit total and the order in which credits are used.
    List<BaseDistItem> negativeItemsByEventDate = orderByEventDate(_negativeDistItems, targetDist);


    for (InvoiceItem invoiceItem : positiveItemsEventDateToDistItemsMap.keySet()) {
      Collection<BaseDistItem> positiveItemCollection = positiveItemsEventDateToDistItemsMap.get(invoiceItem);
      MonetaryAmount totalOfPositiveItemsUnpaidAmount = calcSumOfItemsUnpaidAmount(positiveItemCollection);
      // Recomputed on each pass from what every credit still needs, so credits consumed by earlier
      // groups shrink this total; once all credits are used up it is zero.
      MonetaryAmount totalOfNegativeItemsUnpaidAmount = calcSumOfItemsUnpaidAmount(negativeItemsByEventDate);

      // Compared by magnitude. For example, credits totalling -30 against a group needing 100 take
      // this branch, while credits of -90 against a group needing 60 fall through to full payment
      // of the group.
      if (MonetaryAmountsInternal.isLessThanOrEqualTo(totalOfNegativeItemsUnpaidAmount.abs(), totalOfPositiveItemsUnpaidAmount.abs())) {
        payAllItemsInFull(_negativeDistItems);
        // The credits' magnitude is spread over the group; for example, 30 over items needing 60
        // and 40 gives 18 and 12.
        payAllItemsProRata(totalOfNegativeItemsUnpaidAmount.negate(), positiveItemCollection, totalOfPositiveItemsUnpaidAmount);
        continue;
      }

      payAllItemsInFull(positiveItemCollection);
      // Negated so the amount drawn from credits carries the credits' negative sign.
      payNegativeItemsInOrder(negativeItemsByEventDate, totalOfPositiveItemsUnpaidAmount.negate());
    }
  }

  /**
   * Keeps only the credits that still need a negative amount, checking each one against the
   * payment, and returns them as a copy sorted by invoice item event date.
   */
  private List<BaseDistItem> orderByEventDate(List<BaseDistItem> negativeDistItems, BaseDist targetDist) {
    List<BaseDistItem> orderedNegativeItems = Lists.newArrayList();
    for (BaseDistItem baseDistItem : negativeDistItems) {
      checkDistItemIsOnSamePayment(baseDistItem, targetDist);
      if (itemNeedsFunds(baseDistItem)) {
        orderedNegativeItems.add(baseDistItem);
      }
    }
    return BaseDistItemInternal.INVOICE_ITEM_EVENTDATE.sortedCopy(orderedNegativeItems);
  }

  /**
   * Keyed by invoice item in getInvoiceItemOrdering order, so allocate visits charge groups in
   * that order; several distribution items on one invoice item share a key.
   */
  protected Multimap<InvoiceItem, BaseDistItem> mapEligibleItemsByPriority(List<BaseDistItem> distItems, BaseDist targetDist) {
    Multimap<InvoiceItem, BaseDistItem> mapping = TreeMultimap.create(getInvoiceItemOrdering(), Ordering.natural());
    for (final BaseDistItem baseDistItem : distItems) {
      checkDistItemIsOnSamePayment(baseDistItem, targetDist);
      if (itemNeedsFunds(baseDistItem)) {
        mapping.put(baseDistItem.getInvoiceItem(), baseDistItem);
      }
    }
    return mapping;
  }

  /**
   * Overridden by subclasses to change the order in which charge groups are paid.
   */
  protected Ordering<InvoiceItem> getInvoiceItemOrdering(){
    return InvoiceItemInternal.NEGATIVE_THEN_EVENT_DATE_THEN_CHARGE_PATTERN_PRIORITY;
  }

  /**
   * True only when the remaining need is non-zero and has the same sign as the invoice item's
   * amount: positive for charges, negative for credits. An item already applied beyond what it
   * owes is therefore skipped.
   */
  private boolean itemNeedsFunds(BaseDistItem baseDistItem) {
    MonetaryAmount amountItemNeeds = amountItemNeeds(baseDistItem);
    if (MonetaryAmountsInternal.isZero(amountItemNeeds)) {
      return false;
    }
    if (MonetaryAmountsInternal.isPositive(baseDistItem.getInvoiceItem().getAmount())) {
      return MonetaryAmountsInternal.isPositive(amountItemNeeds);
    }
    return MonetaryAmountsInternal.isNegative(amountItemNeeds);
  }

  private void payAllItemsZero(Collection<BaseDistItem> baseDistItemCollection) {
    for (BaseDistItem baseDistItem : baseDistItemCollection) {
        setGrossAmountToApplyForItem(baseDistItem, MonetaryAmountsInternal.zeroOf(_currency));
    }
  }

  /**
   * amountToPay is at most the items' total need, so the ratio is at most one; whatever rounding
   * down leaves over is handed out as a remainder.
   */
  private void payAllItemsProRata(MonetaryAmount amountToPay, Collection<BaseDistItem> distItems, MonetaryAmount totalOfItemsUnpaidAmount) {
    Ratio proRataRatio = Ratio.valueOf(amountToPay, totalOfItemsUnpaidAmount);
    MonetaryAmount amountDistributed = distributeProRata(distItems, proRataRatio);

    MonetaryAmount remainder = amountToPay.subtract(amountDistributed);
    distributeRemainder(distItems, remainder);
  }

  protected void payNegativeItemsInOrder(Collection<BaseDistItem> distItems, MonetaryAmount amountToPay) {
    MonetaryAmount availableAmount = amountToPay;
    for (BaseDistItem distItem : distItems) {
      // With negative amounts, max picks the value nearer zero. For example, with -10 available, a
      // credit needing -40 gets -10 applied; a credit needing -5 gets -5, leaving -5 for the next
      // credit. Once nothing is available, later credits get zero added.
      MonetaryAmount amountToApply = amountItemNeeds(distItem).max(availableAmount);
      distItem.setGrossAmountToApply(amountToApply.add(distItem.getGrossAmountToApply()));
      availableAmount = availableAmount.subtract(amountToApply);
    }
  }

  protected void payAllItemsInFull(Collection<BaseDistItem> baseDistItemCollection) {
    distributeFullPay(baseDistItemCollection);
  }

  private void distributeRemainder(Collection<BaseDistItem> distItems, MonetaryAmount remainder) {
    // The array keeps the collection's iteration order, so updateDistribution writes each adjusted
    // amount back to the same item.
    BaseDistItem[] distItemsArray = distItems.toArray(new BaseDistItem[distItems.size()]);
    MonetaryAmount[] distribution = createDistributionArray(distItemsArray);
    // Spreads the cents lost to rounding over the current amounts, following the configured
    // remainder treatment. For example, 1.00 over three items each needing 1.00 gives 0.33 each
    // and leaves a remainder of 0.01.
    MoneyUtil.distributeRemainderWithoutTargets(remainder, distribution, BCConfigParameters.ProRataCalculationRemainderTreatment);
    updateDistribution(distItemsArray, distribution);
  }

  private void updateDistribution(BaseDistItem[] distItems, MonetaryAmount[] distribution) {
    for (int i = 0; i < distItems.length; i++) {
      distItems[i].setGrossAmountToApply(distribution[i]);
    }
  }

  private MonetaryAmount[] createDistributionArray(BaseDistItem[] distItems) {
    MonetaryAmount[] distribution = new MonetaryAmount[distItems.length];
    for (int i = 0; i < distItems.length; i++) {
      distribution[i] = distItems[i].getGrossAmountToApply();
    }
    return distribution;
  }

  private MonetaryAmount distributeProRata(Collection<BaseDistItem> items, final Ratio proRataRatio) {
    MonetaryAmount amountDistributed = MonetaryAmountsInternal.zeroOf(_currency);
    for (BaseDistItem item : items) {
      Ratio itemRatio = proRataRatio.multiply(amountItemNeeds(item).getAmount());
      // Rounded down so the shares never add up to more than the amount being spread; the
      // shortfall goes to distributeRemainder.
      MonetaryAmount amountToApply = itemRatio.toMonetaryAmount(_currency, RoundingMode.DOWN);
      setGrossAmountToApplyForItem(item, amountToApply.add(item.getGrossAmountToApply()));
      amountDistributed = amountDistributed.add(amountToApply);
    }
    return amountDistributed;
  }

  /**
   * Gross amount the item still owes beyond what is already applied to it.
   */
  protected MonetaryAmount amountItemNeeds (BaseDistItem item) {
    return item.getGrossAmountOwed().subtract(item.getGrossAmountToApply());
  }

  /**
   * Every pro rata, zeroing and full-pay write goes through here, so a subclass can change all of
   * them in one override.
   */
  protected void setGrossAmountToApplyForItem (BaseDistItem item, MonetaryAmount amountToApply) {
    item.setGrossAmountToApply(amountToApply);
  }

  private void distributeFullPay(Collection<BaseDistItem> items) {
    for (BaseDistItem item : items) {
      // Need plus the amount already applied equals gross owed, so the item ends fully paid
      // whatever it held before.
      MonetaryAmount amountToApply = amountItemNeeds(item).add(item.getGrossAmountToApply());
      setGrossAmountToApplyForItem(item, amountToApply);
    }
  }

  private MonetaryAmount calcSumOfItemsUnpaidAmount(Collection<BaseDistItem> items) {
    MonetaryAmount totalOfItemsUnpaidAmount = MonetaryAmountsInternal.zeroOf(_currency);
    for (BaseDistItem item : items) {
      MonetaryAmount unpaidAmount = amountItemNeeds(item);
      totalOfItemsUnpaidAmount = totalOfItemsUnpaidAmount.add(unpaidAmount);
    }
    return totalOfItemsUnpaidAmount;
  }
}
