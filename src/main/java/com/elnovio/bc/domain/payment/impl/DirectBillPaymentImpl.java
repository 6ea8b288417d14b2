/*
 * Implements a direct bill payment: money received on an account is spread over invoice items as
 * dist items, and the resulting distribution can be executed, reversed or redistributed. The
 * IDirectBillPayment plugin does most of the allocation, and distribution criteria choose which
 * invoice items are eligible. When this payment modifies an earlier one, initExecutor picks a
 * modifying executor and createDistItem links each new item to the matching item of the original.
 * A flag, together with checks on the money received and on collateral items, tells whether the
 * original has changed. Execute, reverse, reverseDistOnly and redistribute each run their base
 * work inside the bundle's payment-items narrative, tagged with a group reason.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.AccountImpl;
import com.elnovio.bc.domain.accounting.impl.UnappliedFundInternal;
import com.elnovio.bc.domain.payment.gen.DirectBillPaymentStub;
import com.elnovio.bc.domain.preload.DirectBillPaymentItemPreloader;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Callable;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.domain.invoice.InvoicePayer;
import gw.api.web.payment.AllocationPool;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.payment.entity.DirectSuspPmntItem;
import gw.bc.payment.typekey.PaymentItemGroupReason;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.plugin.payment.IDirectBillPayment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/*
 * The implementation of an individual DirectBillPayment.
 */
public class DirectBillPaymentImpl extends DirectBillPaymentStub implements DirectBillPaymentInternal, InsertCallback
{

  /**
   * Set by markOriginalDirty whenever a dist or non-receivable item is removed, and cleared only
   * when initExecutor creates a modifying executor. originalHasBeenModified reads it together with
   * the money-received and collateral checks.
   */
  private boolean _originalHasBeenModified;

  public void beforeInsert() {
    // Insert callback: a payment that has not been executed cannot be persisted, and the attempt
    // throws IllegalStateException with a localized message.
    validateState();
  }

  private void validateState() {
    if (!isExecuted()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_DirectBillPayment_UnexecutedDirectBillPayment.localize());
    }
  }

  @Override
  public void createDistItems() {
    getExecutor().createDistItems();
  }

  @Override
  protected BaseDistExecutor initExecutor() {
    // A non-null dist being modified selects the modifying executor and clears the modified flag,
    // so changes are tracked from the start of this modification. Otherwise a plain new-payment
    // executor is used.
    BaseDist modified = getDistBeingModified();
    if (modified != null) {
      _originalHasBeenModified = false;
      return new ModifyingDirectPaymentExecutor(this, (DirectBillPayment) modified);
    } else {
      return new NewDirectPaymentExecutor(this);
    }
  }

  @Override
  public void removeFromDistItems(BaseDistItem element) {
    super.removeFromDistItems(element);
    // Removing an item from this payment counts as a change against the original being modified;
    // removeFromNonReceivableDistItems does the same.
    markOriginalDirty();
  }

  @Override
  public void removeFromNonReceivableDistItems(BaseNonReceivableDistItem element) {
    super.removeFromNonReceivableDistItems(element);
    markOriginalDirty();
  }

  // When modifying, links the new item to the matching live item of the payment being modified.
  @Override
  protected BaseDistItem createDistItem(@Nonnull InvoiceItem invoiceItem) {
    DirectBillPaymentItem distItem = (DirectBillPaymentItem) super.createDistItem(invoiceItem);
    if (isModifying()) {
      DirectBillPayment modifiedPayment = getDirectBillPaymentBeingModified();
      DirectBillPaymentItem modifiedItem = InternalMethods.asDirectBillPaymentInternal(modifiedPayment).getPaymentItemFor(invoiceItem);
      // There is no link when the original has no item for this invoice item, when its item was
      // reversed, or when the invoice item is retired.
      if (modifiedItem == null || modifiedItem.isReversed() || invoiceItem.isRetired()) {
        // this is a newly added item, not a modification
      } else {
        distItem.setModifiedFrom(modifiedItem);
      }
    }
    return distItem;
  }

  /**
   * Returns the DirectBillPaymentItem of this payment that belongs to the given InvoiceItem.
   *
   * @param invoiceItem the invoice item to find the payment item for
   * @return the matching payment item
   */
  @Override
  public DirectBillPaymentItem getPaymentItemFor(InvoiceItem invoiceItem) {
    // The cast assumes every dist item here is a DirectBillPaymentItem. The result may be null
    // when no item matches, which createDistItem checks for on the original payment.
    return (DirectBillPaymentItem) getDistItemFor(invoiceItem);
  }

  private DirectBillPayment getDirectBillPaymentBeingModified() {
    return (DirectBillPayment) getDistBeingModified();
  }

  @Override
  public InvoicePayer getPayer() {
    // The payer is the account of the linked money received.
    return getAccount();
  }

  @Override
  public void execute() {
    // The base execute runs inside the bundle's narrative under the PAYMENTEXECUTED group reason.
    // reverse and reverseDistOnly follow the same pattern with their own reasons.
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()),
        PaymentItemGroupReason.TC_PAYMENTEXECUTED.get(), new Runnable() {
      @Override
      public void run() {
        DirectBillPaymentImpl.super.execute();
      }
    });
  }

  @Override
  public void reverse( final PaymentReversalReason paymentReversalReason ) {
    PaymentItemsNarrativeInternal.doWithReason( PaymentItemsNarrativeInternal.narrativeFor( getBundle() ),
        PaymentItemGroupReason.TC_PAYMENTREVERSED.get(), new Runnable() {
      @Override
      public void run() {
        DirectBillPaymentImpl.super.reverse( paymentReversalReason );
      }
    });
    ((AccountImpl)getAccount()).onPaymentReversal();

    // This runs after the narrative block has finished. Each policy period of the account is then
    // asked to reopen if necessary, and reverseDistOnly ends the same way.
    reopenPolicyPeriodsIfNecessary();
  }

  @Override
  public void reverseDistOnly() {
    PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()),
        PaymentItemGroupReason.TC_PAYMENTUNDISTRIBUTED.get(), new Runnable() {
      @Override
      public void run() {
        DirectBillPaymentImpl.super.reverseDistOnly();
      }
    });

    reopenPolicyPeriodsIfNecessary();
  }


  protected void reopenPolicyPeriodsIfNecessary() {
    for (PolicyPeriod policy : getAccount().getAllPolicyPeriods()) {
      InternalMethods.asPolicyPeriodInternal(policy).reopenIfNecessary();
    }
  }

  @Override
  public boolean isReceived() {
    // Received refers to the linked money received being executed, not to this distribution.
    return getDirectBillMoneyRcvd().isExecuted();
  }

  @Override
  public BaseSuspDistItem createSuspDistItem() {
    // Suspense and regular dist items are both created in this payment's currency.
    return BCEntities.createWithSameCurrencyAs(DirectSuspPmntItem.TYPE, this);
  }

  @Override
  protected BaseDistItemImpl createDistItem() {
    return (BaseDistItemImpl) BCEntities.createWithSameCurrencyAs(DirectBillPaymentItem.TYPE, this);
  }

  @Override
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd() {
    return (DirectBillMoneyRcvd) getBaseMoneyReceived();
  }

  @Override
  public List<DirectBillPaymentItem> getDirectBillPaymentItems() {
    // Each dist item is cast with TO_DB_ITEM and the results are copied into a new list.
    return Lists.newArrayList((Iterables.transform(getDistItemsList(), BaseDistItemInternal.TO_DB_ITEM)));
  }

  @Override
  public void allocatePayment() {
    // Gross amounts to apply are zeroed first, so the plugin allocates from nothing instead of
    // adding to amounts left by an earlier allocation.
    resetAmountsToApply(this);
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocatePayment(this, getAmountToAllocate());
  }

  @Override
  public Set<InvoiceItem> findPositiveItemsToDistribute(Iterable<InvoiceItem> negativeInvoiceItems) {
    // Credit distribution criteria over the account are narrowed by the plugin's restriction for
    // the given negative items.
    DistributionCriteria criteria = new CreditDistributionCriteria(getAccount());
    criteria.setRestriction(getDirectBillPaymentPlugin().addPositiveItemsDistributionCriteria(negativeInvoiceItems));
    return criteria.findEligibleInvoiceItemsToDistribute();
  }

  @Override
  public Set<InvoiceItem> findItemsToDistribute() {
    return findItemsToDistribute(getDirectBillMoneyRcvd());
  }

  public static Set<InvoiceItem> findItemsToDistribute(DirectBillMoneyRcvd moneyRcvd) {
    // Two paths are possible. For a list-bill account whose distribution was triggered from the
    // UI, every outstanding item eligible for payment from the unapplied fund is offered. For any
    // other account or context, account distribution criteria narrowed by the plugin decide.
    if (moneyRcvd.getAccount().isListBill()
        && (moneyRcvd.getDBPmntDistributionContext() == DBPmntDistributionContext.TC_UI.get())) {
      return findOutstandingItemsForListBillPayer(moneyRcvd);
    }
    return findItemsToDistributeUsingDistributionCriteria(moneyRcvd);
  }

  private static Set<InvoiceItem> findOutstandingItemsForListBillPayer(DirectBillMoneyRcvd moneyRcvd) {
    UnappliedFundInternal unappliedFund = InternalMethods.asUnappliedFundInternal(moneyRcvd.getUnappliedFund());
    return Sets.newHashSet(unappliedFund.findItemsEligibleForPayment(DistributionLimitType.TC_OUTSTANDING.get()).select());
  }

  private static Set<InvoiceItem> findItemsToDistributeUsingDistributionCriteria(DirectBillMoneyRcvd moneyRcvd) {
    DistributionCriteria criteria = new AccountDistributionCriteria(moneyRcvd.getAccount());
    criteria.setRestriction(getDirectBillPaymentPlugin().addInvoiceItemsDistributionCriteria(moneyRcvd));
    return criteria.findEligibleInvoiceItemsToDistribute();
  }

  @Override
  public Set<InvoiceItem> findItemsToDistributeAccountCredits(Iterable<InvoiceItem> negativeInvoiceItems) {
    DistributionCriteria criteria = new AccountDistributionCriteria(getAccount());
    criteria.setRestriction(getDirectBillPaymentPlugin().addInvoiceItemsDistributionCriteriaForAccountCredits(getAccount(), negativeInvoiceItems));
    return criteria.findEligibleInvoiceItemsToDistribute();
  }

  @Override
  public void allocateCredits() {
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocateCredits(this);
  }

  @Override
  public void allocateFromUnapplied(MonetaryAmount amountFromUnapplied) {
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocateFromUnapplied(this, amountFromUnapplied);
  }

  @Override
  public void allocateCollateral(MonetaryAmount amount) {
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocateCollateral(this, amount);
  }

  @Override
  public void allocatePolicyPeriod(MonetaryAmount amount, Set<InvoiceItem> otherEligiblePayerInvoiceItems) {
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocatePolicyPeriod(this, amount, otherEligiblePayerInvoiceItems);
  }

  @Override
  public void allocateForRedistribution(MonetaryAmount amountToAllocate) {
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocateForRedistribution(this, amountToAllocate);
  }

  @Override
  public void allocateForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> amounts) {
    // The map must have exactly one entry, keyed by a null producer code. For example, {null ->
    // pools} passes, while an empty map or {code -> pools} fails the second check. Only the pools
    // under the null key reach the plugin.
    Preconditions.checkArgument(amounts.size() <= 1, BCDisplayKeys.Java_Error_DirectBillPayment_BadProducerCode.localize());
    Preconditions.checkArgument(amounts.containsKey(null), BCDisplayKeys.Java_Error_DirectBillPayment_BadProducerCode.localize());
    IDirectBillPayment directBillPaymentPlugin = getDirectBillPaymentPlugin();
    directBillPaymentPlugin.allocateForRedistribution(this, amounts.get(null));
  }

  @Override
  public void addEligibleItemsForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> amountsToReapply) {
    Preconditions.checkArgument(amountsToReapply.size() <= 1, BCDisplayKeys.Java_Error_DirectBillPayment_BadProducerCode.localize());
    // The invoice items added are those eligible for the charges listed under the null producer
    // code.
    addInvoiceItems(eligibleInvoiceItems(amountsToReapply.get(null).keySet()));
  }

  /**
   * Returns a linked DirectBillPayment, which could either be this (if it didn't need to be changed)
   * or a new payment (if it did need to be changed).
   */
  @Override
  public DirectBillPayment redistribute() {
    // The base eligibility rules must hold and the unapplied balance must be positive; if not, the
    // payment is returned unchanged without creating a modifying payment.
    if (isEligibleForRedistribution()) {
      DirectBillPayment modifyingPayment = PaymentItemsNarrativeInternal.doWithReason(PaymentItemsNarrativeInternal.narrativeFor(getBundle()),
          PaymentItemGroupReason.TC_REDISTRIBUTE.get(), new Callable<DirectBillPayment>() {
        @Override
        public DirectBillPayment call() {
          return executeModifyingPayment();
        }
      });
      // If the executed modifying payment is retired, this payment remains the one returned.
      if (modifyingPayment.isRetired()) {
        return this;
      } else {
        return modifyingPayment;
      }
    } else {
      return this;
    }
  }

  // Builds a modifying payment with the eligible invoice items, allocates it,
  // then executes it.
  private DirectBillPayment executeModifyingPayment() {
      DirectBillPayment modifyingPayment = DirectBillPaymentFactory.createModifyingDirectPayment(this);
      // Eligible items are found from this payment's money received, and the amount is also
      // computed on this payment, then handed to the new modifying payment.
      Set<InvoiceItem> eligiblePayerInvoiceItems = findItemsToDistribute();
      modifyingPayment.addInvoiceItems(eligiblePayerInvoiceItems);
      InternalMethods.asDirectBillPaymentInternal(modifyingPayment).allocateForRedistribution(getAmountToAllocate());
      modifyingPayment.execute();
      return modifyingPayment;
  }

  private MonetaryAmount getAmountToAllocate() {
    Preconditions.checkState(getBaseMoneyReceived() instanceof DirectBillMoneyRcvd,
      "Can't find amount to allocate if the linked money received is not direct bill");

    DirectBillMoneyRcvd directBillMoneyRcvd = getDirectBillMoneyRcvd();
    MonetaryAmount amount;
    if (directBillMoneyRcvd.isExecuted()) {
      // for executed money received, do not allocate more than the unapplied balance
      // or the undistributed amount
      amount = directBillMoneyRcvd.getUnappliedFund().getBalance().min(getUndistributedAmount());
    } else {
      amount = getAmount();
    }
    // Negative results are clamped to zero. For example, with an unapplied balance of 50 and 80
    // undistributed the amount is 50. With an unapplied balance of -10, min gives -10 and max
    // raises it to 0. Unexecuted money received uses the payment amount, clamped the same way.
    return amount.max(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  @Override
  protected boolean isEligibleForRedistribution() {
    // This requires both the base eligibility and a strictly positive unapplied fund balance; a
    // zero balance is not eligible.
    return super.isEligibleForRedistribution()
      && MonetaryAmountsInternal.isPositive(getDirectBillMoneyRcvd()
        .getUnappliedFund().getBalance());
  }

  @Override
  public List<ChargePaidFromUnapplied> getChargePaidTxns() {
    List<ChargePaidFromUnapplied> txns = Lists.newArrayList();
    for(BaseDistItem item : getDistItems()) {
      // Every dist item must be a DirectBillPaymentItem; any other type stops the whole collection
      // with IllegalStateException.
      if (!(item instanceof DirectBillPaymentItem)) {
        throw new IllegalStateException("Found " + item.getClass().getName() + " on DirectBillDist. Should only have " +
            "DirectBillPaymentItems on DirectBillPayment.");
      }
      DirectBillPaymentItem directBillPaymentItem = (DirectBillPaymentItem) item;
      txns.add(directBillPaymentItem.getChargePaidFromUnapplied());
    }
    return txns;
  }

  @Override
  public Account getAccount() {
    return getDirectBillMoneyRcvd().getAccount();
  }

  @Override
  public CollateralPaymentItem createAndAddCollateralPaymentItem() {
    // Only one non-reversed collateral item is allowed per dist, and only while the dist is
    // unexecuted.
    Preconditions.checkState(getNonReversedCollateralItems().size() == 0, BCDisplayKeys.Java_CollateralPaymentItem_OneCollateralPaymentItemPerDist.localize());
    Preconditions.checkState(!isExecuted(), BCDisplayKeys.Java_Error_BaseDist_ModifyExecuted.localize());
    CollateralPaymentItem collateralPaymentItem = BCEntities.createWithSameCurrencyAs(CollateralPaymentItem.TYPE, this);

    // default the gross and commission amounts to zero so they are never null
    collateralPaymentItem.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    collateralPaymentItem.setCommissionAmountToApply(MonetaryAmountsInternal.zeroOf(getCurrency()));
    addToNonReceivableDistItems(collateralPaymentItem);
    return collateralPaymentItem;
  }

  @Override
  public List<CollateralPaymentItem> getNonReversedCollateralItems() {
    return BCIterables.filterIntoNewList(getCollateralPaymentItems(), BaseNonReceivableDistItemInternal.IS_NOT_REVERSED);
  }

  @Override
  protected BaseDist createModifyingDist( Bundle bundle ) {
    return createModifyingDirectPayment( bundle );
  }

  @Override
  public DirectBillPayment createModifyingDirectPayment( Bundle bundle ) {
    // The bundle argument is not used; the factory builds the modifying payment from this payment.
    return DirectBillPaymentFactory.createModifyingDirectPayment(this);
  }

  protected boolean originalHasBeenModified() {
    // The original counts as modified in three cases: an item was removed, the money received
    // differs from the original for modifying purposes, or any collateral item of the original,
    // reversed ones included, is dirty.
    return _originalHasBeenModified || originalMoneyReceivedChanged() || collateralPaymentItemsDirty();
  }

  private boolean originalMoneyReceivedChanged() {
    return InternalMethods.asDirectBillMoneyRcvdInternal(getDirectBillMoneyRcvd()).isMoneyRcvdChangedFromOriginalForModifyingPurposes();
  }

  private boolean collateralPaymentItemsDirty() {
    // This relies on a dist being modified. Both the current and the reversed collateral items of
    // that original are checked, and the first dirty one ends the loop.
    DirectBillPaymentImpl distBeingModified = (DirectBillPaymentImpl) getDistBeingModified();
    for (CollateralPaymentItem paymentItem : distBeingModified.getAllCollateralPaymentItems()) {
      if (((CollateralPaymentItemImpl) paymentItem).isDirty()) {
        return true;
      }
    }
    return false;
  }

  public List<CollateralPaymentItem> getAllCollateralPaymentItems() {
    ArrayList<CollateralPaymentItem> collateralPaymentItems = Lists.newArrayList(getCollateralPaymentItems());
    collateralPaymentItems.addAll(getRemovedCollateralPaymentItems());
    return collateralPaymentItems;
  }

  private List<CollateralPaymentItem> getRemovedCollateralPaymentItems() {
    List<BaseNonReceivableDistItem> baseNonReceivableDistItems = BCIterables.filterIntoNewList(getReversedNonReceivableDistItems(), BaseNonReceivableDistItemInternal.IS_COLLATERAL_ITEM);
    // Reversed non-receivable items are filtered to collateral items and cast with
    // TO_COLLATRAL_ITEM into a new list.
    return Lists.newArrayList((Iterables.transform(baseNonReceivableDistItems, BaseNonReceivableDistItemInternal.TO_COLLATRAL_ITEM)));
  }

  @Override
  public void markOriginalDirty() {
    _originalHasBeenModified = true;
  }

  @Override
  public boolean isDirectBillPayment() {
    return true;
  }

  @Override
  public boolean isAgencyBillDist() {
    return false;
  }

  @Override
  public BaseNonReceivableDistItem[] getNonReceivableDistItems() {
    ArrayList<BaseNonReceivableDistItem> nonReceivableDistItems = Lists.newArrayList(super.getNonReceivableDistItems());
    // While an unexecuted modifying payment is being built, the original's collateral items are
    // returned alongside this payment's own.
    if (!isExecuted() && isModifying()) {
      nonReceivableDistItems.addAll(Lists.newArrayList(getDistBeingModified().getCollateralPaymentItems()));
    }
    return nonReceivableDistItems.toArray(new BaseNonReceivableDistItem[nonReceivableDistItems.size()]);
  }

  // Tracks fully paid invoices during the reversal so their paid earnings
  // can be recalculated afterwards.
  @Override
  public void reverseDistItems() {
    // The finally block always undoes the pay-on-first-payment setting and recalculates paid
    // earnings on the tracked invoices, even when the base reversal throws.
    try {
      setPolicyPeriodsWithPayOnFirstPayment();
      startTrackingFullyPaidInvoicesBeforeReversal();
      super.reverseDistItems();
    }
    finally{
      resetPolicyPeriodsWithPayOnFirstPayment();
      recalculateInvoicePaidEarningsOnTrackedInvoicesAfterReversal();
    }
  }

  @Override
  public ProducerCode getProducerCodeForDistItem(InvoiceItem invoiceItem) {
    // No producer code is returned for any invoice item, which matches the null key required in
    // the redistribution maps.
    return null;
  }

  @Override
  protected boolean shouldPreloadPolicyCommissionsForAddingInvoiceItems() {
    return false;
  }

  @Override
  protected void internalReverseDist() {
    validateBeforeReverse();

    // preload the data of the payment items before reversing them
    DirectBillPaymentItemPreloader preloader = new DirectBillPaymentItemPreloader(getDirectBillPaymentItems());
    // Producer contexts, transactions and zero-commission earned markers for all payment items are
    // loaded in bulk before the base reversal walks those items.
    preloader.loadProducerContexts()
             .loadTransactions();
    preloader.loadZeroCmsnEarnedMarkers();

    super.internalReverseDist();
  }

  private static IDirectBillPayment getDirectBillPaymentPlugin() {
    // The plugin is looked up from the plugin config on every call rather than being cached.
    return (IDirectBillPayment) PLDependencies.getPluginConfig().getPlugin(IDirectBillPayment.class);
  }

  private void resetAmountsToApply(DirectBillPayment payment) {
    // Every dist item of the given payment gets a zero gross amount to apply in that payment's
    // currency.
    for (BaseDistItem distItem : payment.getDistItemsList()) {
      distItem.setGrossAmountToApply(MonetaryAmountsInternal.zeroOf(payment.getCurrency()));
    }
  }

}
