/*
 * Works out commission earnings for item commissions that are earned as payments arrive on their
 * invoice items, one earning trigger at a time. When a commission rate changes, the amount already
 * earned is reconciled. Each trigger's adjustment is computed, and any rounding remainder on a
 * fully consumed invoice item is pushed onto the most recently executed trigger. Normal earning
 * sorts item commissions so that those with a nonzero reserve come first. It then preloads related
 * records and lets each item commission earn on every trigger it has not yet earned on.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.collect.Maps;
import com.elnovio.bc.api.domain.commission.PaymentReceivedEarningTriggerInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.preload.BasePaymentItemPreloaderBase;
import com.elnovio.bc.domain.preload.ItemCommissionPreloader;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.pl.currency.MonetaryAmount;

import java.util.Collection;
import java.util.List;
import java.util.Map;

class PaymentReceivedPayableCalculator extends PayableCalculator {
  @Override
  public boolean isPolicyCmsnPayable(PolicyCommission policyCommission) {
    // Always false, so a policy commission on its own never counts as payable under this
    // calculator.
    return false;
  }

  @Override
  public void earnForItemCommissionFromRateChanged(ItemCommission itemCommission, MonetaryAmount previousCommissionAmount) {
    if (!InternalMethods.asItemCommissionInternal(itemCommission).isActive()) {
      // Only active item commissions are considered.
      return;
    }
    // With nothing earned at the old rate there is nothing to adjust, so earnings are rebuilt from
    // the current state instead of being apportioned per trigger.
    if (MonetaryAmountsInternal.isZero(previousCommissionAmount)) {
      // The previous commission amount was zero, so the current earnings are simply recomputed.
      InternalMethods.asItemCommissionInternal(itemCommission).refreshCurrentEarnings();
    } else {
      InvoiceItem invoiceItem = itemCommission.getInvoiceItem();
      Map<PaymentReceivedEarningTrigger, MonetaryAmount> earningAllocations = Maps.newHashMap();
      MonetaryAmount totalAdjustment = calculateAdjustmentAllocations(itemCommission, previousCommissionAmount, invoiceItem, earningAllocations);
      // The remainder is what the per-trigger adjustments failed to cover. For example, previous
      // 100.00, new 120.00 and adjustments of 12.00 and 7.99 give 120.00 − (100.00 + 19.99) =
      // 0.01.
      MonetaryAmount remainder = itemCommission.getCommissionAmount().subtract(previousCommissionAmount.add(totalAdjustment));
      // The remainder is only absorbed once the invoice item is fully consumed and at least one
      // trigger got a nonzero adjustment, since handleRemainder needs an entry to add to.
      if (invoiceItem.isFullyConsumed() && MonetaryAmountsInternal.isNotZero(remainder) && earningAllocations.size() > 0) {
        handleRemainder(earningAllocations, remainder);
      }
      // The map is a HashMap, so triggers are adjusted in no particular order.
      for (PaymentReceivedEarningTrigger earningTrigger : earningAllocations.keySet()) {
        MonetaryAmount amountToEarn = earningAllocations.get(earningTrigger);
        InternalMethods.asItemCommissionInternal(itemCommission).onCommissionAdjusted(earningTrigger, amountToEarn);
      }
    } 
  }

  /**
   * Adds the remainder to the allocation of the trigger that is latest by executed date. In the
   * example, that trigger's 7.99 would become 8.00.
   */
  private void handleRemainder(Map<PaymentReceivedEarningTrigger, MonetaryAmount> earningAllocations, MonetaryAmount remainder) {
    PaymentReceivedEarningTrigger lastExecutedTrigger = PaymentReceivedEarningTriggerInternal.EXECUTED_DATE.max(earningAllocations.keySet());
    MonetaryAmount existingAllocation = earningAllocations.get(lastExecutedTrigger);
    earningAllocations.put(lastExecutedTrigger, existingAllocation.add(remainder));
  }

  private MonetaryAmount calculateAdjustmentAllocations(ItemCommission itemCommission,
      MonetaryAmount previousCommissionAmount, InvoiceItem invoiceItem, Map<PaymentReceivedEarningTrigger, MonetaryAmount> earningAllocations) {
    MonetaryAmount totalAdjustment = MonetaryAmountsInternal.zeroOf(itemCommission.getCurrency());
    for (final PaymentReceivedEarningTrigger earningTrigger : invoiceItem.getPaymentReceivedEarningTriggers()) {
      MonetaryAmount adjustmentAmount = InternalMethods.asItemCommissionInternal(itemCommission).calculatePayableAdjustmentFor(earningTrigger, previousCommissionAmount);
      // Zero adjustments are left out of the map so that no trigger is adjusted by nothing. Adding
      // them to the total changes nothing.
      if (MonetaryAmountsInternal.isNotZero(adjustmentAmount)) { 
        earningAllocations.put(earningTrigger, adjustmentAmount);
      }
      totalAdjustment = totalAdjustment.add(adjustmentAmount);
    }
    return totalAdjustment;
  }

  @Override
  public void earnForItemCommission(Collection<ItemCommission> itemCommissions) {
    // Item commissions with a nonzero reserve are processed before those with a zero reserve.
    final List<ItemCommission> nonZeroThenZeroItemCommissions = ZeroCmsnEarnedMarkerInternal.NONZERO_THEN_ZERO_RESERVE.sortedCopy(itemCommissions);
    
    // Preloading is driven by the original collection and must happen before the loop, which reads
    // invoice items, payment items and related data for each commission.
    final BasePaymentItemPreloaderBase paymentItemPreloader = new ItemCommissionPreloader(itemCommissions).loadInvoiceItems().loadPaymentItems();
    paymentItemPreloader.loadProducerContexts().loadTransactions();
    for (final ItemCommission itemCommission : nonZeroThenZeroItemCommissions) {
      final InvoiceItem invoiceItem = itemCommission.getInvoiceItem();
      final Iterable<PaymentReceivedEarningTrigger> triggers = invoiceItem.getPaymentReceivedEarningTriggers(); 
      for (final PaymentReceivedEarningTrigger earningTrigger : triggers) {
        // Checking each trigger first keeps a trigger that has already been earned from being
        // earned again.
        if (InternalMethods.asItemCommissionInternal(itemCommission).shouldStillEarnCommission(earningTrigger)) {
          InternalMethods.asItemCommissionInternal(itemCommission).onPaymentReceivedTrigger(earningTrigger);
        } 
      }
    }
    // Note that the zero commission marker is not marked as earned here.
  }
}
