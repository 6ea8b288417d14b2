/*
 * Spreads a charge commission's commission expense over its eligible item commissions in
 * proportion to their invoice item amounts, then settles the rounding remainder and books a
 * commission adjustment for any planned commission that was not applied. distributeCommission
 * drives a fixed sequence: filter eligible items, compute the amount still free to move, plan
 * per-item shares, fold the remainder into the plan or into a remainder item, apply the plan, and
 * create an adjustment invoice item for the gap. The _plannedDistribution map is the shared state
 * between these steps: planning writes it, remainder handling rewrites it, and applying reads it.
 * itemCommissionsToDistributeTo is null until filterItemCommissions runs at the start of
 * distributeCommission.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.api.util.MoneyUtilInternal;
import com.elnovio.bc.domain.account.impl.ChargeCommissionInternal;
import com.elnovio.bc.domain.commission.impl.PayableCalculator;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionInternal;
import com.elnovio.bc.util.Percentage;

import gw.api.system.BCConfigParameters;
import gw.api.util.MoneyUtil;
import gw.api.util.Ratio;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.plugin.agencybill.ICommissionOverride;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import static com.google.common.base.Predicates.and;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isNegative;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isNotEqualIgnoringScale;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isNotZero;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isPositive;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isZero;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.zeroOf;
import static com.elnovio.bc.domain.accounting.impl.CommissionDistributionContext.TC_COMMISSIONRATEOVERRIDE;
import static com.elnovio.bc.domain.commission.impl.CalculatorFactories.createPayableCalculator;
import static com.elnovio.bc.system.internal.InternalMethods.asChargeCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asInvoiceItemInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asItemCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPolicyCommissionInternal;
import static com.elnovio.bc.util.BCIterables.filterIntoNewList;
import static com.elnovio.pl.system.util.DateTimeUtil.getNow;
import static gw.bc.account.typekey.PolicyRole.TC_PRIMARY;
import static gw.bc.invoice.typekey.InvoiceItemType.TC_COMMISSIONADJUSTMENT;

public class CommissionDistributor {
  // Fields
  List<ItemCommission> itemCommissionsToDistributeTo;
  Currency _currency;
  PolicyRole _policyRole;
  
  // Optional
  @Nullable BigDecimal _oldCommissionRate;
  @Nullable BigDecimal _newCommissionRate;
  @Nullable ICommissionOverride _commissionOverridePlugin;

  ChargeCommissionInternal _chargeCommission;
  /**
   * True only for the policy's default commission when the context asks for it; the existing
   * remainder item's commission then goes back into the pool and is replaced rather than added to.
   */
  boolean _recalculateRemainder;
  /**
   * Item commission to planned commission amount; only items whose sign group has a nonzero gross
   * get an entry.
   */
  private Map<ItemCommission, MonetaryAmount> _plannedDistribution = Maps.newHashMap();
  private CommissionDistributionContext _context;
  private ItemEventType _eventContext;

  /**
   * Without rates or plugin, shouldModifyOriginalInvoiceItem returns true, so every planned item
   * gets its commission rewritten.
   */
  public CommissionDistributor(ChargeCommission chargeCommission, ItemEventType eventContext, 
        CommissionDistributionContext context) {
    _chargeCommission = asChargeCommissionInternal(chargeCommission);
    _currency = chargeCommission.getCurrency();
    _policyRole = chargeCommission.getPolicyCommission().getRole();
    _context = context;
    _eventContext = eventContext;
    _recalculateRemainder = shouldRecalculateExistingRemainder(chargeCommission, context);
  }
 
  /**
   * For rate changes the plugin may keep a primary-role item's commission unchanged, and that
   * shortfall then becomes the adjustment item's commission.
   */
  public CommissionDistributor(ChargeCommission chargeCommission, @Nonnull BigDecimal oldCommissionRate, @Nonnull BigDecimal newCommissionRate, 
        @Nonnull ICommissionOverride commissionOverride, ItemEventType eventContext, CommissionDistributionContext context) {
    _chargeCommission = asChargeCommissionInternal(chargeCommission);
    _currency = chargeCommission.getCurrency();
    _policyRole = chargeCommission.getPolicyCommission().getRole();
    _oldCommissionRate = oldCommissionRate;
    _newCommissionRate = newCommissionRate;
    _commissionOverridePlugin = commissionOverride;
    _context = context;
    _eventContext = eventContext;
    _recalculateRemainder = shouldRecalculateExistingRemainder(chargeCommission, context);
  }

  /**
   * The order is required: filtering must come before getAmountToRedistribute, which subtracts
   * commission on items outside the filtered list; the remainder must be folded into the plan
   * before it is applied; and the adjustment compares the plan with what was actually set.
   */
  public List<ItemCommission> distributeCommission() {
    filterItemCommissions();
    MonetaryAmount amountToDistribute = getAmountToRedistribute(_chargeCommission);
    MonetaryAmount totalDistributed = doCommissionDistribution(amountToDistribute);
    // Planned shares are rounded toward zero, so this is what they left out; for example, 10.00
    // over three equal items plans 3.33 each, distributes 9.99 and leaves 0.01.
    MonetaryAmount plannedRemainder = amountToDistribute.subtract(totalDistributed);
    handleRemainder(plannedRemainder, _chargeCommission);
    MonetaryAmount commissionActuallyDistributed = distributeCommissionAccordingToPlan();
    // Nonzero when some planned items kept their previous commission, so the difference is booked
    // on a separate invoice item.
    MonetaryAmount adjustmentAmount = calculateCommissionAdjustmentAmount(commissionActuallyDistributed);
    if(isNotZero(adjustmentAmount)) {
      createAdjustmentInvoiceItem(adjustmentAmount, _chargeCommission);
    }
    return itemCommissionsToDistributeTo;
  }

  /**
   * Items are split by the sign of their invoice item amount; zero-amount items land in neither
   * list.
   */
  private MonetaryAmount doCommissionDistribution(MonetaryAmount amountToDistribute) {
    List<ItemCommission> positiveItems = getPositiveItems();
    List<ItemCommission> negativeItems = getNegativeItems();
    MonetaryAmount positiveGross = getGrossTotalOfItemsForRedistribution(positiveItems);
    MonetaryAmount negativeGross = getGrossTotalOfItemsForRedistribution(negativeItems);
    // With mixed signs the combined gross can be zero, so the amount is first split between the
    // two sign groups.
    if(isNotZero(positiveGross) && isNotZero(negativeGross)) {
      // Both Positive and negative item Commissions are active.
      return distributePositiveAndNegative(amountToDistribute, positiveItems, negativeItems, positiveGross, negativeGross);
    } else {
      // Everything is of only one sign
      return distributeCommissionToSameSignItems(amountToDistribute, positiveGross.add(negativeGross), itemCommissionsToDistributeTo);
    }
  }

  /**
   * Example: amount 10.00, positive gross 300, negative gross -100, total 200: the positive group
   * gets 10.00/200 × 300 = 15.00 and the negative group gets -5.00, each then spread within its
   * own group.
   */
  private MonetaryAmount distributePositiveAndNegative(final MonetaryAmount amountToDistribute, 
      List<ItemCommission> positiveItems, List<ItemCommission> negativeItems, MonetaryAmount positiveGross,
      MonetaryAmount negativeGross) {
    MonetaryAmount positiveToDistribute;
    final MonetaryAmount negativeToDistribute;
    
    MonetaryAmount totalGross = positiveGross.add(negativeGross);
    // When the grosses cancel (for example 100 and -100), amount/total cannot be formed, so the
    // positive group gets the charge commission's percentage (zero if none) of the positive gross,
    // e.g. 10% of 100 = 10.00.
    if(isZero(totalGross)) {
      Percentage commissionRate = _chargeCommission.getCommissionPercentageOrZero();
      positiveToDistribute = commissionRate.of(positiveGross).toMonetaryAmount(_currency, RoundingMode.HALF_EVEN);
    } else {
      positiveToDistribute = Ratio.valueOf(amountToDistribute, totalGross).multiply(positiveGross.toNumber()).toMonetaryAmount(_currency, RoundingMode.HALF_EVEN);
    }
    // The negative group takes the difference so the two group shares add up exactly to the
    // amount.
    negativeToDistribute = amountToDistribute.subtract(positiveToDistribute);
    MonetaryAmount positiveDistributed = distributeCommissionToSameSignItems(positiveToDistribute, positiveGross, positiveItems);
    MonetaryAmount negativeDistributed = distributeCommissionToSameSignItems(negativeToDistribute, negativeGross, negativeItems);
    return positiveDistributed.add(negativeDistributed);
  }

  /**
   * Each item's share is amount × itemAmount / totalGross rounded toward zero, e.g. 10.00 over
   * items of 100, 100 and 100 gives 3.33 each; a zero totalGross plans nothing and returns zero.
   */
  private MonetaryAmount distributeCommissionToSameSignItems(MonetaryAmount amountToDistribute, MonetaryAmount totalGross, List<ItemCommission> itemCommissions) {
    MonetaryAmount totalDistributed = zeroOf(_currency);
    for(ItemCommission itemCommission : itemCommissions) {
      if(isNotZero(totalGross)) {
        Ratio ratio = Ratio.valueOf(itemCommission.getInvoiceItem().getAmount(), totalGross).multiply(amountToDistribute.toNumber());
        MonetaryAmount toDistributeToItem = ratio.toMonetaryAmount(_currency, RoundingMode.DOWN);
        _plannedDistribution.put(itemCommission, toDistributeToItem);
        totalDistributed = totalDistributed.add(toDistributeToItem);
      }
    }
    return totalDistributed;
  }

  /**
   * Sums invoice item amounts, not commission, since the shares are weighted by billed amount.
   */
  private MonetaryAmount getGrossTotalOfItemsForRedistribution(List<ItemCommission> itemCommissions) {
    MonetaryAmount grossTotal = zeroOf(_currency);
    for(ItemCommission itemCommission : itemCommissions) {
      grossTotal = grossTotal.add(itemCommission.getInvoiceItem().getAmount());
    }
    return grossTotal;
  }

  /**
   * Total commission expense including rollups minus the commission held on items that are not
   * redistributed, e.g. expense 100.00 with 30.00 on excluded items leaves 70.00 to spread.
   */
  private MonetaryAmount getAmountToRedistribute(ChargeCommission chargeCommission) {
    MonetaryAmount totalExpense = asChargeCommissionInternal(chargeCommission).getCommissionExpenseIncludingRollups();
    // Copied so removeAll does not alter the charge commission's own list.
    List<ItemCommission> unmodifiableItems = Lists.newArrayList(asChargeCommissionInternal(_chargeCommission).getItemCommissions());
    unmodifiableItems.removeAll(itemCommissionsToDistributeTo);
    if(_recalculateRemainder) {
      // When recalculating, the remainder item's commission is not treated as fixed, so it
      // re-enters the pool and is later replaced.
      ItemCommission commissionRemainderItemCommission = asChargeCommissionInternal(chargeCommission).getCommissionRemainderItemCommission();
      unmodifiableItems.remove(commissionRemainderItemCommission);
    }
    MonetaryAmount unmodifiableCommission = getUnmodifiableCommissionAmount(unmodifiableItems);
    return totalExpense.subtract(unmodifiableCommission);
  }

  private MonetaryAmount getUnmodifiableCommissionAmount(List<ItemCommission> unmodifiableItems) {
    MonetaryAmount unmodifiableCommission = zeroOf(_currency);
    for(ItemCommission itemCommission : unmodifiableItems) {
      if(itemCommission != null) {
        unmodifiableCommission = unmodifiableCommission.add(itemCommission.getCommissionAmount());
      }
    }
    return unmodifiableCommission;
  }

  /**
   * Planned total minus the commission actually carried by the planned items after the plan was
   * applied.
   */
  public MonetaryAmount calculateCommissionAdjustmentAmount(MonetaryAmount commissionActuallyDistributed) {
    MonetaryAmount totalPlannedDistribution = sumOfPlannedDistribution();
    return totalPlannedDistribution.subtract(commissionActuallyDistributed);
  }

  private MonetaryAmount sumOfPlannedDistribution() {
    MonetaryAmount totalPlannedDistribution = zeroOf(_currency);
    for(MonetaryAmount distributionItem : _plannedDistribution.values()) {
      totalPlannedDistribution = totalPlannedDistribution.add(distributionItem);
    }
    return totalPlannedDistribution;
  }

  /**
   * Creates a zero-amount invoice item of the commission adjustment type dated now, so it carries
   * only the adjustment commission for this policy commission, then places it on the parent
   * payer's stream.
   */
  private void createAdjustmentInvoiceItem(MonetaryAmount commissionAdjustmentAmount, ChargeCommission chargeCommission) {
    InvoiceItem invoiceItem = _chargeCommission.getCharge().createInvoiceItem();
    invoiceItem.setEventDate(getNow());
    asInvoiceItemInternal(invoiceItem).setType(TC_COMMISSIONADJUSTMENT.get());
    asInvoiceItemInternal(invoiceItem).setAmount(zeroOf(_currency));
    ItemCommission itemCommission = invoiceItem.getItemCommissionFor(chargeCommission.getPolicyCommission());
    asItemCommissionInternal(itemCommission).setCommissionAmount(commissionAdjustmentAmount);
    ((ChargeImpl)_chargeCommission.getCharge()).placeItemOntoStreamOfParentPayer(invoiceItem);
  }

  /**
   * The policy's default commission keeps its remainder on a dedicated remainder item; any other
   * commission spreads the remainder over its planned shares.
   */
  private void handleRemainder(MonetaryAmount remainderFromItems, ChargeCommission chargeCommission) {
    if(asPolicyCommissionInternal(chargeCommission.getPolicyCommission()).isDefaultForPolicy()) {
      ItemCommission remainderItemCommission = asChargeCommissionInternal(chargeCommission).getCommissionRemainderItemCommission();
      if(remainderItemCommission == null) {
        if(isNotZero(remainderFromItems)) {
          // If there is no remainder for this chargeCommission already then create one if there should be one.
          adjustOrCreateNewRemainder(remainderFromItems, chargeCommission);
        }
      } else {
        MonetaryAmount existingRemainder = remainderItemCommission.getCommissionAmount();
        // When recalculating the remainder we don't care about the existing remainder, 
        // when calculating remainder for just invoice items in a partition or an older invoice we want to take the existing remainder into account also.
        MonetaryAmount newRemainder = _recalculateRemainder ? remainderFromItems : remainderFromItems.add(existingRemainder);
        // An unchanged remainder leaves the remainder item and its transactions alone.
        if(isNotEqualIgnoringScale(existingRemainder, newRemainder)) {
          // Write-offs and earnings on the old amount are reversed before a new amount is set.
          if(isNotZero(existingRemainder)) {
            removeExistingRemainder(remainderItemCommission);
          }
          if(isNotZero(newRemainder)) {
            adjustCommissionRemainderItem(newRemainder, remainderItemCommission);
          }
        }
      }
    } else {
      MonetaryAmount[] remainderArray = getRemainderArray();
      // Spreads the remainder over the planned amounts in sorted item order using the named
      // strategy, then writes the result back to the plan.
      MoneyUtilInternal.distributeRemainderWithoutTargets(remainderFromItems, remainderArray, "overweightFromFront");
      saveRemainderChangesFromArray(remainderArray);
    } 
  }

  /**
   * Reverses the item's commission write-off transactions, its earnings and ZCEMs, then zeroes its
   * commission.
   */
  private void removeExistingRemainder(ItemCommission remainderItemCommission) {
    asItemCommissionInternal(remainderItemCommission).reverseAllCommissionWriteoffTxns();
    asItemCommissionInternal(remainderItemCommission).reverseAllEarningsAndZCEMs();
    asItemCommissionInternal(remainderItemCommission).setCommissionAmount(zeroOf(_currency));
  }

  /**
   * The remainder item's new commission is written off from its reserve right away.
   */
  private void adjustCommissionRemainderItem(MonetaryAmount newRemainderAmount, ItemCommission existingRemainderItem) {
    asItemCommissionInternal(existingRemainderItem).setCommissionAmount(newRemainderAmount);
    existingRemainderItem.writeOffCommissionReserve();
  }

  private void adjustOrCreateNewRemainder(MonetaryAmount commissionRemainder, ChargeCommission chargeCommission) {
    final String CONFIG_PARAM_TAKE_PRODUCER_AND_WRITE_OFF = "writeoff";
    
    String config = BCConfigParameters.CommissionRemainderTreatment.getValue();
    
    // With the write-off setting the remainder goes to the charge commission's remainder
    // write-off; any other value is passed as the strategy for spreading it over the planned
    // shares.
    if (config.equals(CONFIG_PARAM_TAKE_PRODUCER_AND_WRITE_OFF)) {
      asChargeCommissionInternal(chargeCommission).writeoffCommissionOnRemainderFor(commissionRemainder, _eventContext);
    } else {
      MonetaryAmount[] remainderArray = getRemainderArray();
      MoneyUtil.distributeRemainderWithoutTargets(commissionRemainder, remainderArray, BCConfigParameters.CommissionRemainderTreatment);
      saveRemainderChangesFromArray(remainderArray);
    }
  }

  /**
   * Index i matches the i-th item of getSortedItemCommissions; an empty plan yields an empty
   * array.
   */
  private MonetaryAmount[] getRemainderArray() {
    // Planned amounts, in the sorted order of their item commissions.
    int i = 0;
    List<ItemCommission> itemCommissionList = getSortedItemCommissions();
    MonetaryAmount[] distributionArray = new MonetaryAmount[itemCommissionList.size()];
    
    for(ItemCommission itemCommission : itemCommissionList) {
      distributionArray[i] = _plannedDistribution.get(itemCommission);
      i++;
    }
    return distributionArray;
  }

  private List<ItemCommission> getSortedItemCommissions() {
    Set<ItemCommission> itemCommissions = _plannedDistribution.keySet();
    // Sorting the same key set with the same ordering each time keeps this order identical between
    // getRemainderArray and saveRemainderChangesFromArray.
    return ItemCommissionInternal.EVENTDATE_DEPOSIT_FIRST.sortedCopy(itemCommissions);
  }
  
  /**
   * Writes back by position, so the array must come from getRemainderArray with the plan's keys
   * unchanged since then.
   */
  private void saveRemainderChangesFromArray(MonetaryAmount[] remainderArray) {
    List<ItemCommission> sortedItemCommissions = getSortedItemCommissions();
    int i = 0;
    for(ItemCommission itemCommission : sortedItemCommissions) {
      MonetaryAmount updatedDistributionAmount = remainderArray[i];
      _plannedDistribution.put(itemCommission, updatedDistributionAmount);
      i++;
    }
  }
  
  /**
   * Items the plugin keeps unchanged still add their current commission, so their difference from
   * the plan surfaces in the adjustment amount; filtered items without a plan entry are not
   * touched.
   */
  private MonetaryAmount distributeCommissionAccordingToPlan() {
    MonetaryAmount actualTotalDistributed = zeroOf(_currency);
    for(ItemCommission itemCommission : _plannedDistribution.keySet()) {
      if(shouldModifyOriginalInvoiceItem(itemCommission.getInvoiceItem())){
          updateCommissionAmountAndMaybeAdjustEarnings(itemCommission);
      }
      actualTotalDistributed = actualTotalDistributed.add(itemCommission.getCommissionAmount());
    }
    return actualTotalDistributed;
  }

  /**
   * Example: previous 5.00 and planned 7.00 sets 7.00, may re-earn against 5.00, and records a
   * reserve-changed event of +2.00; an unchanged amount records no event.
   */
  private void updateCommissionAmountAndMaybeAdjustEarnings(ItemCommission itemCommission) {
    MonetaryAmount previousCommissionAmount = itemCommission.getCommissionAmount();
    MonetaryAmount newCommissionAmount = _plannedDistribution.get(itemCommission);
    asItemCommissionInternal(itemCommission).setCommissionAmount(newCommissionAmount);
    if(shouldAdjustEarnings(previousCommissionAmount)) {
      // The calculator gets the previous amount so earnings can be adjusted against it.
      PayableCalculator payableCalculator = createPayableCalculator(itemCommission.getPayableCriteria());
      payableCalculator.earnForItemCommissionFromRateChanged(itemCommission, previousCommissionAmount);
    }
    if(isNotEqualIgnoringScale(previousCommissionAmount, newCommissionAmount)) {
      asInvoiceItemInternal(itemCommission.getInvoiceItem()).addItemEventForCommissionReserveChanged(_eventContext, newCommissionAmount.subtract(previousCommissionAmount), itemCommission.getPolicyCommission(), null);
    }
  }
  
  /**
   * Earnings are adjusted under a rate override or when the item already carried commission; a
   * change from zero outside an override sets the amount only.
   */
  private boolean shouldAdjustEarnings(MonetaryAmount previousCommissionAmount) {
    return doingRateOverride() || changingFromNonZeroAmount(previousCommissionAmount);
  }
  
  private boolean doingRateOverride() {
    return TC_COMMISSIONRATEOVERRIDE.equals(_context);
  }
  
  private boolean changingFromNonZeroAmount(MonetaryAmount previousCommissionAmount) {
    return isNotZero(previousCommissionAmount);
  }

  /**
   * Recalculation needs both the policy's default commission and a context that requests it.
   */
  private boolean shouldRecalculateExistingRemainder(ChargeCommission chargeCommission, CommissionDistributionContext context) {  
    return asPolicyCommissionInternal(chargeCommission.getPolicyCommission()).isDefaultForPolicy() && context.shouldRecalculateExistingRemainder();
  }

  /**
   * Strictly positive invoice item amounts only; zero amounts are excluded here and in
   * getNegativeItems.
   */
  private List<ItemCommission> getPositiveItems() {
    return filterIntoNewList(itemCommissionsToDistributeTo, 
        new Predicate<ItemCommission>() {
          @Override
          public boolean apply(ItemCommission itemCommission) {
            return isPositive(itemCommission.getInvoiceItem().getAmount()); 
          }
        });
  }
  
  private List<ItemCommission> getNegativeItems() {
    return filterIntoNewList(itemCommissionsToDistributeTo, 
        new Predicate<ItemCommission>() {
          @Override
          public boolean apply(ItemCommission itemCommission) {
            return isNegative(itemCommission.getInvoiceItem().getAmount());
          }
        });
  }
  
  /**
   * Keeps items passing both static predicates and the context's own predicate, in a new list.
   */
  private void filterItemCommissions() {
    Predicate<ItemCommission> universalPredicate = and(HAS_NO_UNMODIFIABLE_EARNING, NO_OFFETS_OR_COMMISSION_ONLY);
    Predicate<ItemCommission> contextPredicate = and(universalPredicate, _context.getDistributionPredicate());
    itemCommissionsToDistributeTo = filterIntoNewList(asChargeCommissionInternal(_chargeCommission).getItemCommissions(), contextPredicate);
  }
  
  // The distributor should exclude any ItemCommissions that are fully earned and no longer active.
  private static final Predicate<ItemCommission> HAS_NO_UNMODIFIABLE_EARNING =  new Predicate<ItemCommission>() {
    @Override
    public boolean apply(ItemCommission itemCommission) {
      return ! hasUnmodifiableEarningsOrPayments(itemCommission);
    }
    
    private boolean hasUnmodifiableEarningsOrPayments(ItemCommission itemCommission) {
      // A fully earned item stays eligible while it is still active.
      return isFullyEarned(itemCommission) && !asItemCommissionInternal(itemCommission).isActive();
    }
    
    private boolean isFullyEarned(ItemCommission itemCommission) {
      // Fully earned means nonzero commission with no reserve left.
      return isNotZero(itemCommission.getCommissionAmount()) && isZero(itemCommission.getCommissionReserve());
    }
  };
  
  // The distributor should exclude any ItemCommissions that are reversed, reversals, or commission remainders, as these should not be distributed to.
  private static final Predicate<ItemCommission> NO_OFFETS_OR_COMMISSION_ONLY = new Predicate<ItemCommission>() {
    @Override
    public boolean apply(ItemCommission itemCommission) {
      return !itemCommission.isReversed() && !itemCommission.isReversal() && !itemCommission.getInvoiceItem().isCommissionRemainder();
    }
  };
  
  // Check to see if we should leave the invoice item commission amount the same
  private boolean shouldModifyOriginalInvoiceItem(InvoiceItem invoiceItem) {
    // Only the primary role may be left unchanged via the plugin; other roles are always
    // rewritten.
    boolean isForNonPrimaryRole = ! TC_PRIMARY.get().equals(_policyRole);
    if(_commissionOverridePlugin != null && !isForNonPrimaryRole && _newCommissionRate != null && _oldCommissionRate != null) {
      // The plugin returning true means an adjustment item should carry the change, so the
      // original item is left as is.
      return !_commissionOverridePlugin.shouldCreateCommissionAdjustmentInvoiceItem(invoiceItem, _oldCommissionRate, _newCommissionRate);
    } else {
      return true;
    }
  }
}
