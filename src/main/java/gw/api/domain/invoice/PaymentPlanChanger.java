/*
 * Changes the payment plan of a policy period by rebuilding the invoice items of its charges. The
 * constructor creates one ChargeInstallmentChanger for each charge that is neither a reversal nor
 * reversed. Each changer marks the selected items for removal or reversal, and the charge then
 * recreates its items under the new plan. Before execute, callers can preview the resulting
 * entries and see which reversed payment amounts could not be redistributed. Calling execute
 * applies the plan, runs every changer, removes temporary unused invoices, optionally
 * redistributes reversed payments and pays added negative items from credits. Either execute or
 * cleanup may follow construction, and both throw once execute has run.
 */
package gw.api.domain.invoice;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.invoice.PaymentRedistributerInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeInternal;
import com.elnovio.bc.domain.invoice.ChargeEntryUnusedInvoiceRemover;
import com.elnovio.bc.domain.invoice.impl.Invoices;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.web.payment.AllocationPool;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.BillingInstruction;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a processor which can update the list of InvoiceItems in order to change the payment behavior
 * of a PolicyPeriod by swapping out its PaymentPlan.
 */
@PublishInGosu
public class PaymentPlanChanger implements ChargeEntryUnusedInvoiceRemover {
  //instance vars
  private boolean _redistributePayments;
  /**
   * The period whose charges are refactored; canRefactorInvoiceItems reads it before any changer
   * exists.
   */
  private PolicyPeriod _policyPeriod;
  private PaymentPlan _paymentPlan;
  /**
   * Records billing instructions already told about the plan change, so that several charges
   * sharing one instruction cause only one notification.
   */
  private Set<BillingInstruction> _notifiedBillingInstructions;

  /**
   * One changer per eligible charge, in the sorted construction order; every query and execute
   * step walks this list in that order.
   */
  private List<ChargeInstallmentChanger> _changers;
  /**
   * Selects which invoice items are taken out; items it rejects are never marked.
   */
  private Predicate<InvoiceItem> _itemsToReverseOrRemove;

  /**
   * Set only by execute; it makes a second execute or a later cleanup throw.
   */
  boolean isExecuted = false;

  /**
   * Final tie-breaker in the charge order, so charges with equal sign and date still sort the same
   * way each time.
   */
  private static final Ordering<Charge> CHARGE_ID_ORDERING = Ordering.natural().onResultOf(new Function<Charge, Key>() {
    @Override
    public Key apply(Charge input) {
      return input.getID();
    }
  });

  /**
   * Ascending signum is reversed, so amounts of 1 sort before 0 and 0 before -1. Charges of +50, 0
   * and -20 are ordered +50, 0, -20.
   */
  private static final Ordering<Charge> CHARGE_AMOUNT_POSITIVES_FIRST_ORDERING = Ordering.natural().onResultOf(new Function<Charge, Integer>() {
    @Override
    public Integer apply(Charge input) {
      return input.getAmount().signum();
    }
  }).reverse();

  /**
   * Create a new PaymentPlanChanger for a policy
   * It will not be executed unless "execute" is called.
   *
   * @param policyPeriod the PolicyPeriod whose PaymentPlan is being changed.
   * @param newPaymentPlan the PaymentPlan that will be applied.
   * @param paymentHandling the PaymentHandling to use when existing payments must be reversed and redistributed under the new PaymentPlan.
   * @param itemsToReverseOrRemove A predicate which is used to select the invoice items to take out.  Items that the predicate returns true for
   *                               will be removed if possible, otherwise reversed.  Items that the predicate returns false for are left as they are.
   */
  public PaymentPlanChanger(PolicyPeriod policyPeriod, PaymentPlan newPaymentPlan, PaymentHandlingDuringPaymentPlanChange paymentHandling, Predicate<InvoiceItem> itemsToReverseOrRemove) {
    _policyPeriod = policyPeriod;
    // Only ReverseAndRedistribute turns redistribution on; any other handling, null included,
    // leaves it off.
    _redistributePayments = PaymentHandlingDuringPaymentPlanChange.ReverseAndRedistribute.equals(paymentHandling);
    _notifiedBillingInstructions = Sets.newHashSet();

    _paymentPlan = newPaymentPlan;
    _itemsToReverseOrRemove = itemsToReverseOrRemove;

    // Runs before any changer is built, so a rejected plan throws before any invoice item is
    // marked.
    if (!canRefactorInvoiceItems()) {
      throw new UserDisplayableException(BCDisplayKeys.Java_PaymentPlan_InvalidRefactor.localize(newPaymentPlan, _policyPeriod));
    }

    _changers = Lists.newArrayList();

    List<Charge> charges = _policyPeriod.getCharges();

    // Sorts by sign first, then by the charge date ordering, then by ID.
    Ordering<Charge> positivesFirstThenEventDateThenIDOrder = CHARGE_AMOUNT_POSITIVES_FIRST_ORDERING.compound(ChargeInternal.CHARGE_DATE_ORDERING).compound(CHARGE_ID_ORDERING);

    // Sorting a copy leaves the period's own charge list in its original order.
    for (Charge charge : positivesFirstThenEventDateThenIDOrder.sortedCopy(charges)) {
      // Reversal and reversed charges get no changer, so their items are never previewed, marked
      // or rebuilt.
      if (!charge.isReversal() && !charge.isReversed()) {
        ChargeInstallmentChanger chargeInstallmentChanger = initializeChanger(charge);
        _changers.add(chargeInstallmentChanger);
      }
    }
  }

  /**
   * Return the ChargeInstallmentChanger.Entry objects of all charges affected by changing the payment plan.
   *
   * The entries are returned ordered by event date.
   *
   * @return a list of ChargeInstallmentChanger.Entry ordered by event date.
   */
  public List<ChargeInstallmentChanger.Entry> getInstallmentPreview() {
    List<ChargeInstallmentChanger.Entry> entries = Lists.newArrayList();

    for (ChargeInstallmentChanger changer : _changers) {
      List<ChargeInstallmentChanger.Entry> chargeEntries = changer.getEntries();
      for (ChargeInstallmentChanger.Entry chargeEntry : chargeEntries) {
        entries.add(chargeEntry);
      }
    }

    // Entries are gathered changer by changer and then sorted by event date, with null dates
    // placed first.
    return sortByEventDate(entries);
  }

  /**
   * The summary of a refactor that will cause amounts to not get redistributed.
   * @return A localized string which describes the quantity of payments that can't be redistributed, or null if all payments can be redistributed.
   */
  public String getLocalizedSummaryOfUndistributablePayments() {
    Map<BaseDist, AllocationPool> paymentsThatWontBeRedistributed = getPaymentsThatWontBeRedistributed();
    Set<BaseDist> baseDists = paymentsThatWontBeRedistributed.keySet();
    if (baseDists.isEmpty()) {
      return null;
    }
    // Sums across dists. Dists with 50 and 30 gross give a count of 2 and a gross total of 80,
    // with commission added the same way.
    Integer numDists = baseDists.size();
    MonetaryAmount grossTotal = MonetaryAmountsInternal.zeroOf(_policyPeriod.getCurrency());
    MonetaryAmount commissionTotal = MonetaryAmountsInternal.zeroOf(_policyPeriod.getCurrency());
    for (BaseDist baseDist : baseDists) {
      AllocationPool allocationPool = paymentsThatWontBeRedistributed.get(baseDist);
      grossTotal = grossTotal.add(allocationPool.getGrossAmount());
      commissionTotal = commissionTotal.add(allocationPool.getCommissionAmount());
    }
    return BCDisplayKeys.Java_PaymentPlanChange_PaymentsNotRedistributed.localize(numDists, grossTotal, commissionTotal);
  }

  /**
   * The detail of a refactor that will cause amounts to not get redistributed.
   * @return A map of BaseDists to AllocationPools, which describes which payment amounts cannot be redistributed, or an empty map if all payments can be redistributed.
   */
  public Map<BaseDist, AllocationPool> getPaymentsThatWontBeRedistributed() {
    Map<BaseDist, AllocationPool> paymentsThatWontBeRedistributed = Maps.newHashMap();
    //  The Rules used to determine if payments will get redistributed:
    //  1- If the payment items being reversed sum to zero, then we're OK.
    //  2- If there is a item that will get added that has the same sign as the sum of the payment items being reversed, then we're OK
    for (ChargeInstallmentChanger changer : _changers) {
      // Totals are kept per changer. When a later changer flags the same dist, the check methods
      // overwrite the earlier figure with setGrossAmount or setCommissionAmount.
      Map<BaseDist, MonetaryAmount> totalGrossReversed = Maps.newHashMap();
      Map<BaseDist, MonetaryAmount> totalCommissionReversed = Maps.newHashMap();
      for (ChargeInstallmentChanger.Entry entry : changer.getEntries()) {
        for (BasePaymentItem basePaymentItem : entry.getPaymentItemsThatWillBeReversed()) {
          BaseDist baseDist = basePaymentItem.getBaseDist();
          MonetaryAmount existingGross = totalGrossReversed.get(baseDist);
          // A null value marks the first item for this dist, so the sum is seeded with zero. Items
          // of 40 and -10 on one dist total 30.
          totalGrossReversed.put(baseDist, basePaymentItem.getGrossAmountToApply().add(existingGross == null ? MonetaryAmountsInternal.zeroOf(basePaymentItem.getCurrency()) : existingGross));
          MonetaryAmount existingCommission = totalCommissionReversed.get(baseDist);
          totalCommissionReversed.put(baseDist, basePaymentItem.getCommissionAmountToApply().add(existingCommission == null ? MonetaryAmountsInternal.zeroOf(basePaymentItem.getCurrency()) : existingCommission));
        }
      }
      checkGrossSigns(paymentsThatWontBeRedistributed, changer, totalGrossReversed);
      checkCommissionSigns(paymentsThatWontBeRedistributed, changer, totalCommissionReversed);
    }
    return paymentsThatWontBeRedistributed;
  }

  /**
   * Flags a dist unless its reversed gross is zero, or some entry that is not a reversed, reversal
   * or removed item has an amount of the same sign. A reversed gross of 100 with only negative new
   * items is flagged with gross 100.
   */
  private void checkGrossSigns(Map<BaseDist, AllocationPool> paymentsThatWontBeRedistributed, ChargeInstallmentChanger changer, Map<BaseDist, MonetaryAmount> totalGrossReversed) {
    for (BaseDist baseDist : totalGrossReversed.keySet()) {
      MonetaryAmount grossReserved = totalGrossReversed.get(baseDist);
      Boolean existsItemOfSameGrossSign = false;
      if (MonetaryAmountsInternal.isZero(grossReserved)) {
        existsItemOfSameGrossSign = true;
      }
      for (ChargeInstallmentChanger.Entry entry : changer.getEntries()) {
        if (!entry.isReversedItem() && !entry.isReversalItem() && !entry.removesItem() && MonetaryAmountsInternal.isSameSign(entry.getAmount(), grossReserved)) {
          existsItemOfSameGrossSign = true;
        }
      }
      if (!existsItemOfSameGrossSign) {
        AllocationPool allocationPool = paymentsThatWontBeRedistributed.get(baseDist);
        if (allocationPool == null) {
          paymentsThatWontBeRedistributed.put(baseDist, AllocationPool.withGross(grossReserved));
        } else {
          allocationPool.setGrossAmount(grossReserved);
        }
      }
    }
  }

  /**
   * Flags a dist whose reversed commission fails hasEnoughCommission. A newly created pool gets
   * zero gross, so a shortfall in commission alone reports no gross.
   */
  private void checkCommissionSigns(Map<BaseDist, AllocationPool> paymentsThatWontBeRedistributed, ChargeInstallmentChanger changer, Map<BaseDist, MonetaryAmount> totalCommissionReversed) {
    for (BaseDist baseDist : totalCommissionReversed.keySet()) {
      MonetaryAmount commissionReserved = totalCommissionReversed.get(baseDist);
      if (!hasEnoughCommission(changer, baseDist, commissionReserved)) {
        AllocationPool allocationPool = paymentsThatWontBeRedistributed.get(baseDist);
        if (allocationPool == null) {
          allocationPool = AllocationPool.withGross(MonetaryAmountsInternal.zeroOf(baseDist.getCurrency()));
          paymentsThatWontBeRedistributed.put(baseDist, allocationPool);
        }
        allocationPool.setCommissionAmount(commissionReserved);
      }
    }
  }

  /**
   * Adds up the primary commission of the items this changer reverses or removes, and passes when
   * the reserved commission lies between zero and that sum. For example, removed items carrying 10
   * and 10 allow 15 but not 25 or -5.
   */
  private Boolean hasEnoughCommission(ChargeInstallmentChanger changer, BaseDist baseDist, MonetaryAmount commissionReserved) {
    if (MonetaryAmountsInternal.isZero(commissionReserved)) {
      return true;
    }

    MonetaryAmount commissionToRedistribute = MonetaryAmountsInternal.zeroOf(baseDist.getCurrency());

    for (ChargeInstallmentChanger.Entry entry : changer.getEntries()) {
      if (entry.isReversedItem() || entry.removesItem()) {
        InvoiceItem invoiceItem = entry.getInvoiceItem();
        // Entries without an invoice item add nothing to the available commission.
        if (invoiceItem != null) {
          commissionToRedistribute = commissionToRedistribute.add(invoiceItem.getPrimaryCommissionAmount());
        }
      }
    }
    return MonetaryAmountsInternal.isBetweenInclusive(commissionReserved,MonetaryAmountsInternal.zeroOf(baseDist.getCurrency()), commissionToRedistribute);
  }

  /**
   * Make the modifications proposed to the PolicyPeriod by this PaymentPlanChanger.  This PaymentPlanChanger should not be used again after calling this method.
   */
  public void execute() {

    if(isExecuted) {
      throw new IllegalStateException("Cannot execute an already executed Payment Plan Changer.");
    }

    // The new plan is set on the period before any changer or billing instruction runs.
    InternalMethods.asPolicyPeriodInternal(_policyPeriod).setPaymentPlanInternal(_paymentPlan);

    // The flag is set before the changers run, so a call that fails partway through still blocks a
    // retry.
    isExecuted = true;
    Set<InvoiceItem> addedNegativeItems = new HashSet<InvoiceItem>();
    for (ChargeInstallmentChanger changer : _changers) {
      Charge charge = changer.getCharge();
      // Each billing instruction is notified before the first of its charges is changed.
      handleBillingInstruction(charge);

      changer.execute();

      // Negative items are collected from every changer and settled together once redistribution
      // has run.
      addedNegativeItems.addAll(changer.getAddedNegativeItems());
    }

    // Runs after all changers, so invoices left unused by any charge are gathered in one set.
    Invoices.removeTemporaryUnusedInvoices(getInvoicesForRemoval());

    // Redistribution happens only when ReverseAndRedistribute was chosen; otherwise reversed
    // payment items stay as they are.
    if (_redistributePayments) {
      redistributePayments();
    }
    // Runs whatever the payment handling, using the refactor reason for any payment items it
    // creates.
    DirectBillPaymentFactoryInternal.payFromCreditsOnReceiptIfNecessary(addedNegativeItems, (PaymentItemGroupReason) PaymentItemGroupReason.TC_PAYMENTPLANREFACTOR.get());
  }

  /**
   * Cleanup a PaymentPlanChanger which was constructed but not executed
   */
  public void cleanup() {
    // Only for a changer that was never executed. It removes the temporary invoices and invoice
    // streams that construction created.
    if (isExecuted) {
      throw new IllegalStateException("Cannot cleanup an already executed Payment Plan Changer.");
    }

    Invoices.removeTemporaryUnusedInvoices(getInvoicesForRemoval());
    InvoiceStreams.removeTemporaryUnusedInvoiceStreams(getInvoiceStreamsForRemoval());
  }

  @VisibleForTesting
  Set<InvoiceStream> getInvoiceStreamsForRemoval() {
    Set<InvoiceStream> totalInvoiceStreamsForRemoval = Sets.newHashSet();
    for (ChargeInstallmentChanger changer : _changers) {
      InvoiceStream invoiceStream = changer.getInvoiceStreamForRemoval();
      // Changers with no stream to remove return null and are skipped.
      if (invoiceStream != null) {
        totalInvoiceStreamsForRemoval.add(invoiceStream);
      }
    }
    return totalInvoiceStreamsForRemoval;
  }

  @Override
  public Set<Invoice> getInvoicesForRemoval() {
    // The set merges invoices shared by several charges; each changer's invoices come through the
    // remover passed to it as this.
    Set<Invoice> totalInvoicesForRemoval = Sets.newHashSet();
    for (ChargeInstallmentChanger changer : _changers) {
      totalInvoicesForRemoval.addAll(changer.getInvoicesForRemoval());
    }
    return totalInvoicesForRemoval;
  }

  /**
   * Gathers reversed items from all changers and hands them to the redistributer with the
   * plan-change reason and distribution context. That redistributer rejects any item that is not
   * reversed.
   */
  private void redistributePayments() {
    List<BasePaymentItem> reversedPaymentItems = Lists.newArrayList();
    for (ChargeInstallmentChanger changer : _changers) {
      reversedPaymentItems.addAll(changer.getReversedPaymentItems());
    }

    PaymentRedistributerInternal.redistributePayments(
        PaymentRedistributerInternal.make(_policyPeriod.getBundle(), (PaymentItemGroupReason) PaymentItemGroupReason.TC_PAYMENTPLANREFACTOR.get(), (DBPmntDistributionContext) DBPmntDistributionContext.TC_PAYMENTPLANCHANGE.get(), reversedPaymentItems));
  }

  private ChargeInstallmentChanger initializeChanger(Charge charge) {
    ChargeInstallmentChanger chargeInstallmentChanger = new ChargeInstallmentChanger(charge, _paymentPlan, _redistributePayments, this);
    // Items are rebuilt as soon as the changer exists, so construction already marks entries and
    // recreates items.
    rebuildInvoiceItems(chargeInstallmentChanger);
    return chargeInstallmentChanger;
  }

  /**
   * Runs in order: select the items, mark them, total their amounts, then let the charge recreate
   * items. Removing items of 100 and 50 leaves 150 to be resliced under the customized plan.
   */
  private void rebuildInvoiceItems(ChargeInstallmentChanger chargeInstallmentChanger) {
    Charge charge = chargeInstallmentChanger.getCharge();
    // Customize the payment plan for its billing instruction.
    PaymentPlan potentiallyCustomizedPaymentPlan = InternalMethods.asPaymentPlanInternal(_paymentPlan).customizedFor(charge.getBillingInstruction());

    // Only the items passing the predicate are handed to markInvoiceItemsForRemoval and
    // recreateInvoiceItems.
    List<InvoiceItem> invoiceItemsToRemove = getFilteredItemsForRemove(charge);

    MonetaryAmount amountAvailableToReslice = markInvoiceItemsForRemoval(chargeInstallmentChanger, invoiceItemsToRemove);

    InternalMethods.asChargeInternal(charge).recreateInvoiceItems(chargeInstallmentChanger, potentiallyCustomizedPaymentPlan, invoiceItemsToRemove, amountAvailableToReslice);
  }

  private List<InvoiceItem> getFilteredItemsForRemove(Charge charge) {
    // Candidates exclude offsets and commission remainder items and come sorted by event date, so
    // the filtered list keeps that order.
    List<InvoiceItem> reversibleItems = InternalMethods.asChargeInternal(charge).getInvoiceItemsWithoutOffsetsOrCommissionRemainderSortedByEventDate();
    return BCIterables.filterIntoNewList(reversibleItems, _itemsToReverseOrRemove);
  }

  private void handleBillingInstruction(Charge charge) {
    PlcyBillingInstruction policyBillingInstruction = (PlcyBillingInstruction) charge.getBillingInstruction();
    // The set check lets the notification run once per instruction across all changers.
    if (!_notifiedBillingInstructions.contains(policyBillingInstruction)) {
      InternalMethods.asPlcyBillingInstructionInternal(policyBillingInstruction).onPolicyPeriodPaymentPlanChange();
      _notifiedBillingInstructions.add(policyBillingInstruction);
    }
  }

  boolean canRefactorInvoiceItems() {
    // Non list-bill periods always pass. A list-bill period passes only if the overriding payer
    // account offers the new plan.
    return !_policyPeriod.isListBill() || _policyPeriod.getOverridingPayerAccount().getPaymentPlans().contains(_paymentPlan);
  }

  /**
   * Prefers removing an item to reversing it. Either way the item's full amount is added to the
   * reslice total, and an item that allows neither makes the method throw.
   */
  private MonetaryAmount markInvoiceItemsForRemoval(ChargeInstallmentChanger changer, List<InvoiceItem> invoiceItems) {
    MonetaryAmount amountAvailableToReslice = MonetaryAmountsInternal.zeroOf(changer.getCharge().getCurrency());
    for (InvoiceItem invoiceItem : invoiceItems) {
      ChargeInstallmentChanger.Entry entry = changer.getEntryFor(invoiceItem);
      if (entry.canRemove()) {
        entry.remove();
      } else if (entry.canReverse()) {
        entry.reverse();
      } else {
        throw new IllegalStateException("Shouldn't find invoice item that can't be removed or reversed.");
      }
      amountAvailableToReslice = amountAvailableToReslice.add(invoiceItem.getAmount());
    }

    return amountAvailableToReslice;
  }

  private List<ChargeInstallmentChanger.Entry> sortByEventDate(List<ChargeInstallmentChanger.Entry> entries) {
    // The inner nullsFirst orders null event dates first, and the outer one places null entries
    // first.
    return Ordering.<Date>natural().nullsFirst().onResultOf(new Function<ChargeInstallmentChanger.Entry, Date>() {
      @Override
      public Date apply(ChargeInstallmentChanger.Entry entry) {
        return entry.getEventDate();
      }
    }).nullsFirst().sortedCopy(entries);
  }

  @VisibleForTesting
  boolean hasNoChangers() {
    return _changers.isEmpty();
  }

  @VisibleForTesting
  ChargeInstallmentChanger getChargeChangerAt(int index) {
    // The index follows construction order: positive charges first, then by date and ID.
    return _changers.get(index);
  }
}
