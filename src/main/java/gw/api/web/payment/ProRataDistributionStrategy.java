/*
 * Splits a pool of gross and commission money across distribution items, one invoice item at a
 * time. Invoice items are ordered by the comparator
 * InvoiceItemInternal.NEGATIVE_THEN_EVENT_DATE_THEN_CHARGE_PATTERN_PRIORITY. For each invoice item
 * it totals what its items still need. If the pool covers that total, every item is paid in full.
 * Otherwise each item gets a share proportional to its need, and the leftover is spread by the
 * configured remainder treatment. Each payment is subtracted from the shared pool, so later
 * invoice items see only what is left. allocate sets _currency and _targetDist for the other
 * methods, and subclasses change the behaviour through the protected hooks.
 */
package gw.api.web.payment;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeMultimap;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.invoice.impl.InvoiceItemInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCIterables;

import gw.api.system.BCConfigParameters;
import gw.api.util.MoneyUtil;
import gw.api.util.Ratio;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProRataDistributionStrategy extends DistributionStrategy{

  /**
   * Taken from the pool on each allocate call; every zero amount and every pro-rata share is built
   * in this currency.
   */
  private Currency _currency;
  /**
   * The dist of the first item passed to allocate; every item is checked against it, and
   * subclasses read it during validation.
   */
  protected BaseDist _targetDist;

  @Override
  public void allocate(final List<BaseDistItem> distItems, AllocationPool amountToPay){
    // Set before the empty check, so the currency is current even when there is nothing to
    // allocate.
    _currency = amountToPay.getCurrency();
    // An empty list leaves the pool untouched and skips the excess commission step.
    if (distItems.size() == 0) {
      return;
    }
    _targetDist = distItems.get(0).getBaseDist();
    validateDistItems(distItems, amountToPay);
    // Items that need neither gross nor commission are left out. Items sharing an invoice item
    // fall under one key and are paid as one group.
    Multimap<InvoiceItem, BaseDistItem> eventDateToDistItemsMap = mapEligibleItemsByPriority(distItems, _targetDist);
    for (InvoiceItem invoiceItem : eventDateToDistItemsMap.keySet()) {
      Collection<BaseDistItem> baseDistItemCollection = eventDateToDistItemsMap.get(invoiceItem);
      // Computed before paying, because pay lowers these totals as it spends them.
      AllocationPool totalOfItemsUnpaidAmount = calculateSumOfItemsUnpaidAmount(baseDistItemCollection);
      Collection<BaseDistItem> invoiceItemsWithUnderpaidGrossOrCmsn = getUnderpaidItemsAsNewList(baseDistItemCollection);
      // Gross is paid before commission, and both draw on the same pool, which pay reduces after
      // each pass.
      pay(MONEY_TYPE.GROSS, invoiceItemsWithUnderpaidGrossOrCmsn, amountToPay, totalOfItemsUnpaidAmount);
      pay(MONEY_TYPE.COMMISSION, invoiceItemsWithUnderpaidGrossOrCmsn, amountToPay, totalOfItemsUnpaidAmount);
    }

    // Whatever commission the groups did not use goes onto one item. For example, a pool
    // commission of 10 against items needing 7 leaves 3 here.
    handleExcessCommission(distItems, amountToPay.getCommissionAmount());

  }

  /**
   * Picks the first item in list order, not priority order, whose commission has the same sign as
   * the extra amount and whose producer is active and primary. If none qualifies, the extra is
   * placed nowhere.
   */
  private void handleExcessCommission(List<BaseDistItem> distItems, final MonetaryAmount extraCommission) {
    if (MonetaryAmountsInternal.isNotZero(extraCommission)) {
      BaseDistItem itemToPutExtraCommissionOn = BCIterables.firstWhere(distItems, new Predicate<BaseDistItem>() {
        @Override
        public boolean apply(BaseDistItem distItem) {
          return MonetaryAmountsInternal.isSameSign(extraCommission, MONEY_TYPE.COMMISSION.getAmount(distItem))
              && producerIsActiveAndPrimary(distItem);
        }
      });
      if (itemToPutExtraCommissionOn != null) {
        // Adds to the amount already set instead of replacing it.
        itemToPutExtraCommissionOn.setCommissionAmountToApply(itemToPutExtraCommissionOn.getCommissionAmountToApply().add(extraCommission));
      }
    }
  }

  private boolean producerIsActiveAndPrimary(BaseDistItem baseDistItem) {
    ItemCommission itemCommission = baseDistItem.getItemCommissionToTarget();
    return itemCommission != null && itemCommission.isActive() && InternalMethods.asItemCommissionInternal(itemCommission).isPrimary();
  }

  /**
   * A negative total need (a credit) always counts as fully payable. Otherwise magnitudes are
   * compared: 50 available against 80 unpaid gives false, so the group is paid pro rata.
   */
  protected boolean isEnoughMoneyToFullyPay(MONEY_TYPE moneyType, AllocationPool totalUnpaidOnItems, MonetaryAmount amountAvailableToPay) {
    return MonetaryAmountsInternal.isNegative(moneyType.getAmount(totalUnpaidOnItems)) ||
        amountAvailableToPay.abs().compareTo(moneyType.getAmount(totalUnpaidOnItems).abs()) >= 0;
  }

  /**
   * A zero pool against a positive need gives false, so pay sets every item to zero.
   */
  protected boolean isMoneyRemaining(MONEY_TYPE moneyType, AllocationPool totalUnpaidOnItems, MonetaryAmount amountAvailableToPay) {
    return MonetaryAmountsInternal.isPositive(amountAvailableToPay) || MonetaryAmountsInternal.isNegative(moneyType.getAmount(totalUnpaidOnItems));
  }

  protected Multimap<InvoiceItem, BaseDistItem> mapEligibleItemsByPriority(List<BaseDistItem> distItems, BaseDist targetDist) {
    Multimap<InvoiceItem, BaseDistItem> multimap = TreeMultimap.create(InvoiceItemInternal.NEGATIVE_THEN_EVENT_DATE_THEN_CHARGE_PATTERN_PRIORITY, Ordering.natural());
    for (BaseDistItem baseDistItem : distItems) {
      if (itemNeedsFunds(MONEY_TYPE.GROSS, baseDistItem) || itemNeedsFunds(MONEY_TYPE.COMMISSION, baseDistItem)) {
        multimap.put(baseDistItem.getInvoiceItem(), baseDistItem);
      }
    }
    return multimap;
  }

  /**
   * Hook for subclasses; here the need is the amount still owed.
   */
  protected MonetaryAmount amountItemNeeds(MONEY_TYPE moneyType, BaseDistItem distItem) {
    return moneyType.getUnpaid(distItem);
  }

  /**
   * Hook for subclasses; here it overwrites the item's amount to apply.
   */
  protected void setAmountToApplyForItem(MONEY_TYPE moneyType, BaseDistItem distItem, MonetaryAmount amountToApply) {
    moneyType.setAmountToApply(distItem, amountToApply);
  }

  /**
   * Relies on _targetDist, so allocate must set it first.
   */
  protected void validateDistItems(List<BaseDistItem> distItems, AllocationPool amountToPay) {
    for (BaseDistItem baseDistItem : distItems) {
      checkDistItemIsOnSamePayment(baseDistItem, _targetDist);
    }
  }

  /**
   * Three outcomes: pay everyone in full, pay a pro-rata share of a non-zero pool, or set everyone
   * to zero. Whatever is paid is then removed from both the pool and the group's total.
   */
  private void pay(MONEY_TYPE moneyType, Collection<BaseDistItem> distItemsForUnderpaidItems, AllocationPool amountToPay, AllocationPool totalUnpaidOnItems) {
    MonetaryAmount amountAvailableToPay = moneyType.getAmount(amountToPay);
    MonetaryAmount amountPaid = MonetaryAmountsInternal.zeroOf(_currency);
    if (isMoneyRemaining(moneyType, totalUnpaidOnItems, amountAvailableToPay)) {
      if (isEnoughMoneyToFullyPay(moneyType, totalUnpaidOnItems, amountAvailableToPay)) {
        amountPaid = payAllItemsInFull(moneyType, distItemsForUnderpaidItems);
      } else if (MonetaryAmountsInternal.isNotZero(amountAvailableToPay)) {
        amountPaid = payAllItemsProRata(moneyType, distItemsForUnderpaidItems, amountAvailableToPay, moneyType.getAmount(totalUnpaidOnItems));
      }
    } else {
      payAllItemsZero(moneyType, distItemsForUnderpaidItems);
    }
    moneyType.subtract(amountToPay, amountPaid);
    moneyType.subtract(totalUnpaidOnItems, amountPaid);
  }

  /**
   * A zero need is not eligible. Otherwise the need must have the invoice item's sign. With an
   * item of -100, an owed amount of -40 qualifies but +5 does not. An item amount of zero falls
   * into the negative branch.
   */
  private boolean itemNeedsFunds(MONEY_TYPE moneyType, BaseDistItem baseDistItem) {
    MonetaryAmount amountItemNeeds = amountItemNeeds(moneyType, baseDistItem);
    if (MonetaryAmountsInternal.isZero(amountItemNeeds)) {
      return false;
    }
    if (MonetaryAmountsInternal.isPositive(baseDistItem.getInvoiceItem().getAmount())) {
      return MonetaryAmountsInternal.isPositive(amountItemNeeds);
    } else {
      return MonetaryAmountsInternal.isNegative(amountItemNeeds);
    }
  }

  private void payAllItemsZero(MONEY_TYPE moneyType, Collection<BaseDistItem> baseDistItemCollection) {
    for (BaseDistItem baseDistItem : baseDistItemCollection) {
      setAmountToApplyForItem(moneyType, baseDistItem, MonetaryAmountsInternal.zeroOf(_currency));
    }
  }

  /**
   * The ratio is pool over total need. For a pool of 10.00 and three needs of 30.00, the ratio is
   * 1/9 and each share rounds down to 3.33. That distributes 9.99 and leaves a 0.01 remainder for
   * distributeRemainder. The method reports the whole pool as paid.
   */
  private MonetaryAmount payAllItemsProRata(MONEY_TYPE moneyType, Collection<BaseDistItem> distItems, MonetaryAmount amountToPay, MonetaryAmount totalOfItemsUnpaidAmount) {
    if (!distItems.isEmpty()) {
      Ratio proRataRatio = Ratio.valueOf(amountToPay, totalOfItemsUnpaidAmount);
      MonetaryAmount amountDistributed = distributeProRata(moneyType, distItems, proRataRatio);
      MonetaryAmount remainder = amountToPay.subtract(amountDistributed);
      distributeRemainder(moneyType, distItems, remainder);
      return amountToPay;
    }
    return MonetaryAmountsInternal.zeroOf(_currency);
  }

  private MonetaryAmount payAllItemsInFull(MONEY_TYPE moneyType, Collection<BaseDistItem> baseDistItemCollection) {
    return distributeFullPay(moneyType, baseDistItemCollection);
  }

  /**
   * Copies the current amounts to apply into an array and passes it with the remainder to
   * MoneyUtil.distributeRemainderWithoutTargets, using the configured treatment. The array is then
   * written back.
   */
  private void distributeRemainder(MONEY_TYPE moneyType, Collection<BaseDistItem> distItems, MonetaryAmount remainder) {
    BaseDistItem[] distItemsArray = distItems.toArray(new BaseDistItem[distItems.size()]);
    MonetaryAmount[] distribution = createDistributionArray(moneyType, distItemsArray);
    MoneyUtil.distributeRemainderWithoutTargets(remainder, distribution, BCConfigParameters.ProRataCalculationRemainderTreatment);
    updateDistribution(moneyType, distItemsArray, distribution);
  }

  /**
   * Writes through moneyType directly, not through the setAmountToApplyForItem hook. The array
   * already holds final totals, so a hook that adds to existing amounts would count them twice.
   */
  private void updateDistribution(MONEY_TYPE moneyType, BaseDistItem[] distItems, MonetaryAmount[] distribution) {
    for (int i = 0; i < distItems.length; i++) {
      moneyType.setAmountToApply(distItems[i], distribution[i]);
    }
  }

  private MonetaryAmount[] createDistributionArray(MONEY_TYPE moneyType, BaseDistItem[] distItems) {
    MonetaryAmount[] distribution = new MonetaryAmount[distItems.length];
    for (int i = 0; i < distItems.length; i++) {
      distribution[i] = moneyType.getAmountToApply(distItems[i]);
    }
    return distribution;
  }

  /**
   * RoundingMode.DOWN truncates toward zero. When the needs share the pool's sign, the shares
   * never exceed the pool, and what is left over is the remainder.
   */
  private MonetaryAmount distributeProRata(MONEY_TYPE moneyType, Collection<BaseDistItem> items, Ratio proRataRatio) {
    MonetaryAmount amountDistributed = MonetaryAmountsInternal.zeroOf(_currency);
    for (BaseDistItem item : items) {
      Ratio itemRatio = proRataRatio.multiply(amountItemNeeds(moneyType, item).getAmount());
      MonetaryAmount amountToApply = itemRatio.toMonetaryAmount(_currency, RoundingMode.DOWN);
      setAmountToApplyForItem(moneyType, item, amountToApply);
      amountDistributed = amountDistributed.add(amountToApply);
    }
    return amountDistributed;
  }

  /**
   * Sets each item to exactly its need and returns the sum, which pay then removes from the pool.
   */
  private MonetaryAmount distributeFullPay(MONEY_TYPE moneyType, Collection<BaseDistItem> distItems) {
    MonetaryAmount amountDistributed = MonetaryAmountsInternal.zeroOf(_currency);
    for (BaseDistItem distItem : distItems) {
      MonetaryAmount amountToApply = amountItemNeeds(moneyType, distItem);
      setAmountToApplyForItem(moneyType, distItem, amountToApply);
      amountDistributed = amountDistributed.add(amountToApply);
    }
    return amountDistributed;
  }

  /**
   * Sums gross and commission needs separately for one invoice item group, using the same need
   * hook the payments use.
   */
  private AllocationPool calculateSumOfItemsUnpaidAmount(Collection<BaseDistItem> distItems) {
    AllocationPool totalOfItemsUnpaidAmount = AllocationPool.withGross(MonetaryAmountsInternal.zeroOf(_currency));
    for (BaseDistItem distItem : distItems) {
      totalOfItemsUnpaidAmount.addToGrossAmount(amountItemNeeds(MONEY_TYPE.GROSS, distItem));
      totalOfItemsUnpaidAmount.addToCommissionAmount(amountItemNeeds(MONEY_TYPE.COMMISSION, distItem));
    }
    return totalOfItemsUnpaidAmount;
  }

  /**
   * Copies from Collection of BaseDistItems to new List of BaseDistItems,
   * keeping only the items whose gross OR commission still needs funds
   * (the needed amount has the same sign as the item's amount).
   */
  private Collection<BaseDistItem> getUnderpaidItemsAsNewList(Collection<BaseDistItem> baseDistItemCollection) {
    ArrayList<BaseDistItem> itemsList = Lists.newArrayList();
    for (BaseDistItem distItem : baseDistItemCollection) {
      if (MonetaryAmountsInternal.isSameSign(amountItemNeeds(MONEY_TYPE.GROSS, distItem), MONEY_TYPE.GROSS.getAmount(distItem))
          || MonetaryAmountsInternal.isSameSign(amountItemNeeds(MONEY_TYPE.COMMISSION, distItem), MONEY_TYPE.COMMISSION.getAmount(distItem))) {
        itemsList.add(distItem);
      }
    }
    return itemsList;
  }

  /**
   * Each constant maps the same operations onto either gross or commission fields, so the
   * allocation code runs once per money type.
   */
  protected enum MONEY_TYPE {

    GROSS {
      @Override
      MonetaryAmount getAmount(AllocationPool allocationPool) {
        return allocationPool.getGrossAmount();
      }

      @Override
      MonetaryAmount getAmount(BaseDistItem distItem) {
        return distItem.getInvoiceItem().getAmount();
      }

      @Override
      MonetaryAmount getAmountToApply(BaseDistItem distItem) {
        return distItem.getGrossAmountToApply();
      }

      @Override
      void setAmountToApply(BaseDistItem distItem, MonetaryAmount amount) {
        distItem.setGrossAmountToApply(amount);
      }

      @Override
      void subtract(AllocationPool allocationPool, MonetaryAmount amountToSubtract) {
        allocationPool.subtractFromGrossAmount(amountToSubtract);
      }

      @Override
      MonetaryAmount getUnpaid(BaseDistItem distItem) {
        return distItem.getGrossAmountOwed();
      }
    },
    COMMISSION {
      @Override
      MonetaryAmount getAmount(AllocationPool allocationPool) {
        return allocationPool.getCommissionAmount();
      }

      // An item with no target item commission reports zero in its own currency.
      @Override
      MonetaryAmount getAmount(BaseDistItem distItem) {
        ItemCommission itemCommissionToTarget = distItem.getItemCommissionToTarget();
        if (itemCommissionToTarget == null) {
          return MonetaryAmountsInternal.zeroOf(distItem.getCurrency());
        } else {
          return itemCommissionToTarget.getCommissionAmount();
        }
      }

      @Override
      MonetaryAmount getAmountToApply(BaseDistItem distItem) {
        return distItem.getCommissionAmountToApply();
      }

      @Override
      void setAmountToApply(BaseDistItem distItem, MonetaryAmount amount) {
        distItem.setCommissionAmountToApply(amount);
      }

      @Override
      void subtract(AllocationPool allocationPool, MonetaryAmount amountToSubtract) {
        allocationPool.subtractFromCommissionAmount(amountToSubtract);
      }

      @Override
      MonetaryAmount getUnpaid(BaseDistItem distItem) {
        return distItem.getCommissionAmountOwed();
      }
    };

    /**
     * The item's total amount, used for sign checks; getUnpaid gives what is still owed.
     */
    abstract MonetaryAmount getAmount(BaseDistItem distItem);

    abstract MonetaryAmount getAmount(AllocationPool allocationPool);

    abstract MonetaryAmount getAmountToApply(BaseDistItem distItem);

    abstract void setAmountToApply(BaseDistItem distItem, MonetaryAmount amount);

    abstract void subtract(AllocationPool allocationPool, MonetaryAmount amountToSubtract);

    abstract MonetaryAmount getUnpaid(BaseDistItem distItem);
  }


}
