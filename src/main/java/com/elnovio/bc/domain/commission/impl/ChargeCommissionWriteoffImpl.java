/*
 * Implements a write-off of commission on a single charge commission. The commission plugin splits
 * the write-off amount across that charge commission's eligible item commissions. The split is
 * then checked: every allocated item must belong to this charge commission, and the allocated
 * total must stay within the amount on the side of its sign. Approval compares the absolute amount
 * with the charge commission write-off authority limit. The charge commission's reserve balance is
 * reported as the most that can be written off.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.approval.impl.Approvables;
import com.elnovio.bc.domain.commission.gen.ChargeCommissionWriteoffInternalStubI;
import com.elnovio.bc.domain.commission.gen.ChargeCommissionWriteoffStub;
import com.elnovio.bc.domain.invoice.impl.ItemCommissionInternal;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.financials.MonetaryAmounts;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.commission.entity.ChargeCommissionWriteoff;
import gw.bc.community.typekey.AuthorityLimitType;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.approval.ApprovalResult;
import gw.plugin.commission.ICommission;

import java.util.List;
import java.util.Map;

public class ChargeCommissionWriteoffImpl extends ChargeCommissionWriteoffStub implements ChargeCommissionWriteoffInternalStubI, ChargeCommissionWriteoff {

  public void setChargeCommission(ChargeCommission chargeCommission) {
    setFieldValue(ChargeCommissionWriteoff.CHARGECOMMISSION_PROP.get(), chargeCommission);
    // Besides storing the link, this gives the write-off the same T-account container as the
    // charge commission it targets.
    setTAccountContainer(InternalMethods.asTAccountOwnerInternal(chargeCommission).getContainer());
  }

  /**
   * Allocation runs first, then both checks. Either check throws IllegalStateException, so a split
   * that fails them never reaches callers.
   */
  protected Map<ItemCommission, MonetaryAmount> getAllocations() {
    final Map<ItemCommission, MonetaryAmount> allocations = allocateWithPlugin();
    validateAllocatedItemCommissionsAreForThisChargeCommission(allocations);
    validateTotalAllocatedCommissionAmount(allocations);
    return allocations;
  }

  private Map<ItemCommission, MonetaryAmount> allocateWithPlugin() {
    final MonetaryAmount amount = getAmount();
    // An item commission is left out only when neither its commission reserve nor its commission
    // eligible to write off has the same sign as the write-off amount. For example, with a
    // write-off of 10, an item with reserve -5 and eligible -2 is left out, while one with reserve
    // 3 and eligible -2 is kept.
    Predicate<ItemCommission> nothingAvailableToWriteOff = new Predicate<ItemCommission>() {
      public boolean apply(ItemCommission itemCommission) {
        return !MonetaryAmountsInternal.isSameSign(amount, itemCommission.getCommissionReserve()) &&
            !MonetaryAmountsInternal.isSameSign(amount, itemCommission.getCommissionEligibleToWriteOff());
      }
    };

    // Reversal items and reversed items are excluded together with items that have nothing to
    // write off. The remaining items are copied into a new list, which is passed to the plugin.
    final List<ItemCommission> itemCommissionsOnChargeCommission =
        BCIterables.filterIntoNewList(InternalMethods.asChargeCommissionInternal(getChargeCommission()).getItemCommissions(),
                Predicates.not(Predicates.or(ItemCommissionInternal.IS_REVERSAL,
                        ItemCommission.IS_REVERSED,nothingAvailableToWriteOff)));

    // The plugin decides the split, and this method does not check it; getAllocations validates
    // the returned map afterwards.
    final ICommission iCommission = (ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    return iCommission.distributeCommissionWriteoffAcrossItemCommissions(
        itemCommissionsOnChargeCommission, amount);
  }

  /**
   * For a positive write-off, the total may not exceed it. For a negative write-off, the total
   * must not be positive and must not fall below it: with -10, a total of -12 fails as too low and
   * -8 passes. A zero amount skips every check.
   */
  private void validateTotalAllocatedCommissionAmount(Map<ItemCommission, MonetaryAmount> allocations) {
    MonetaryAmount writeoffAmount = getAmount();
    MonetaryAmount totalAllocation = computeTotalAllocatedCommission(allocations);
    if (MonetaryAmountsInternal.isPositive(writeoffAmount) && totalAllocation.compareTo(writeoffAmount) > 0) {
      throw new IllegalStateException(
          BCDisplayKeys.Java_ChargeCommission_CommissionWriteoffDistTooHigh.localize(
              MonetaryAmounts.render(totalAllocation),
              MonetaryAmounts.render(writeoffAmount)
          )
      );
    } else if (MonetaryAmountsInternal.isNegative(writeoffAmount)) {
      // A positive total against a negative write-off is reported as the wrong sign, before the
      // too-low comparison is reached.
      if (MonetaryAmountsInternal.isPositive(totalAllocation)) {
        throw new IllegalStateException(
            BCDisplayKeys.Java_ChargeCommission_CommissionWriteoffDistWrongSign.localize(
                MonetaryAmounts.render(totalAllocation),
                MonetaryAmounts.render(writeoffAmount)
            )
        );
      } else if (totalAllocation.compareTo(writeoffAmount) < 0) {
        throw new IllegalStateException(
            BCDisplayKeys.Java_ChargeCommission_CommissionWriteoffDistTooLow.localize(
                MonetaryAmounts.render(totalAllocation),
                MonetaryAmounts.render(writeoffAmount)
            )
        );
      }
    }
  }

  /**
   * Sums the allocated amounts starting from zero in this write-off's currency, so an empty map
   * totals zero and passes the checks above.
   */
  private MonetaryAmount computeTotalAllocatedCommission(Map<ItemCommission, MonetaryAmount> allocations) {
    MonetaryAmount totalAllocation = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommission itemCommission : allocations.keySet()) {
      final MonetaryAmount itemWriteoffAmount = allocations.get(itemCommission);
      totalAllocation = totalAllocation.add(itemWriteoffAmount);
    }
    return totalAllocation;
  }

  /**
   * Throws on the first allocated item commission whose charge commission differs from this
   * write-off's. The message names both charges' amounts and producer codes.
   */
  private void validateAllocatedItemCommissionsAreForThisChargeCommission(Map<ItemCommission, MonetaryAmount> allocations) {
    for (ItemCommission allocatedItemCommission : allocations.keySet()) {
      ItemCommissionInternal allocatedItemCommissionInternal = InternalMethods.asItemCommissionInternal(allocatedItemCommission);
      ChargeCommission allocatedChargeCommission = allocatedItemCommissionInternal.getChargeCommission();
      if (!allocatedChargeCommission.equals(getChargeCommission())) {
        throw new IllegalStateException(
            BCDisplayKeys.Java_ChargeCommission_CommissionWriteoffAgainstInvalidItemCmsn.localize(
                MonetaryAmounts.render(allocatedChargeCommission.getCharge().getAmount()),
                allocatedItemCommissionInternal.getProducerCode(),
                MonetaryAmounts.render(getChargeCommission().getCharge().getAmount()),
                getChargeCommission().getPolicyCommission().getProducerCode()
            )
        );
      }
    }
  }

  /**
   * The charge commission's commission reserve balance is reported as the most that can be written
   * off.
   */
  public MonetaryAmount getMaxPotentialWriteOffAmount() {
    return getChargeCommission().getCommissionReserveBalance();
  }

  public KeyableBean getWriteOffTarget() {
    return getChargeCommission();
  }

  public String getWriteOffType() {
    return BCDisplayKeys.Java_WriteOff_ChargeCommissionWriteOff_WriteOffType.localize();
  }

  /**
   * The absolute amount is compared with the limit, so a write-off of -50 needs the same authority
   * as one of 50.
   */
  public ApprovalResult requiresApproval(Key userId) {
    return Approvables.requiresApproval(userId, this,
        AuthorityLimitType.TC_WRITEOFFCHARGECOMMISSION.get(), getAmount().abs());
  }
}
