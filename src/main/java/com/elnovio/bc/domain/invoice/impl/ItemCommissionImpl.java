/*
 * Tracks one producer's commission on one invoice item in four money buckets: commission amount,
 * payable, paid and written off. The reserve is derived from them as the amount minus the other
 * three. Billing events and payment-received triggers lead to earnCommission, which turns reserve
 * into payable through ReserveCmsnEarned transactions when holds, delinquency and the ICommission
 * plugin allow it. Write-offs build and execute CommissionWriteoffDistItem records. Setters mirror
 * buckets onto the invoice item for active primary-role rows, while increment methods store
 * pending deltas in a shared BatchChangeAmounts that the getters add back in. Reversal support
 * creates a sibling bean whose buckets are zeroed or negated.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.impl.ReversibleImplCallback;
import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveWriteoffTxnImpl;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.commission.impl.PayableCalculator;
import com.elnovio.bc.domain.invoice.InvoiceItemExceptionContextBase;
import com.elnovio.bc.domain.invoice.gen.ItemCommissionStub;
import com.elnovio.bc.system.entity.BatchChangeAmounts;
import com.elnovio.bc.util.Bundles;
import com.elnovio.bc.util.Percentage;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.api.financials.MonetaryAmounts;
import gw.api.util.Ratio;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.accounting.transaction.entity.CmsnTransferredFrom;
import gw.bc.accounting.transaction.entity.CmsnTransferredTo;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.commission.typekey.CommissionWriteoffDistItemType;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.plugin.commission.ICommission;
import gw.plugin.invoice.IInvoiceItem;

import java.math.RoundingMode;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkState;
import static com.google.common.collect.Iterables.isEmpty;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.createWithNullAsZero;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isEqualIgnoringScale;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isGreaterThan;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isLessThan;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isLessThanOrEqualTo;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isNegative;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isNotZero;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isPositive;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.isZero;
import static com.elnovio.bc.api.financials.MonetaryAmountsInternal.zeroOf;
import static com.elnovio.bc.domain.commission.impl.CalculatorFactories.createPayableCalculator;
import static com.elnovio.bc.system.dependency.BCDependencies.accounting;
import static com.elnovio.bc.system.internal.InternalMethods.asChargeWrittenOffInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asChrgePaidFromProdCtxInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asInvoiceItemInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asItemCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPaymentReceivedEarningTriggerInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPolicyCommissionInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asPolicyPeriodInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTransactionInternal;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_Error_ItemCommission_CannotEarnWriteoff;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_ItemCommission_NonPositiveArgumentToWriteOffCommission;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_ItemCommission_NonPositiveArgumentToWriteOffCommissionRecovery;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_ItemCommission_WriteOffCommissionMoreThanReserveAndEarnings;
import static com.elnovio.bc.system.locale.BCDisplayKeys.Java_ItemCommission_WriteOffCommissionRecoveryMoreThanReserveAndEarnings;
import static com.elnovio.bc.util.BCEntities.createWithSameCurrencyAs;
import static com.elnovio.bc.util.PluginUtil.isTrue;

/**
 * An ItemCommission holds the paid in full, amount due to the producer, amount reserved/unpaid as well as the writeoff amounts for the {@link InvoiceItem InvoiceItem} and the {@link PolicyCommission PolicyCommission}
 */
public class ItemCommissionImpl extends ItemCommissionStub implements ReversibleImplCallback<ItemCommission>,
    InsertCallback, UpdateCallback, ItemCommissionInternal {

  /**
   * Asks the policy commission for the ChargeCommission of this item's charge. Transactions,
   * write-off dist items and the same-charge check in transferCommissionReserveTo all depend on
   * this lookup.
   */
  @Override
  public ChargeCommission getChargeCommission() {
    return asPolicyCommissionInternal(getPolicyCommission()).getChargeCommission(getInvoiceItem().getCharge());
  }

  /**
   * Records a transfer-out transaction and then lowers the commission amount by the same value, so
   * the reserve drops by exactly that amount. Example: amount 100 with 20 paid and nothing payable
   * or written off; reducing by 30 leaves amount 70 and reserve 50.
   */
  @Override
  public CmsnTransferredFrom reduceCommissionReserveBy(MonetaryAmount amount) {
    // Reduce commission reserve
    CmsnTransferredFrom cmsnTransferredFromTxn = accounting().getTransactionFactory()
        .cmsnTransferredFrom(getBundle(), this, amount);
    setCommissionAmount(getCommissionAmount().subtract(amount));
    return cmsnTransferredFromTxn;
  }

  /**
   * Mirror of reduceCommissionReserveBy: records a transfer-in transaction and raises the
   * commission amount, and with it the reserve, by the given amount.
   */
  @Override
  public CmsnTransferredTo increaseCommissionReserveBy(MonetaryAmount amount) {
    // Add to commission reserve
    CmsnTransferredTo cmsnTransferredToTxn = accounting().getTransactionFactory()
        .cmsnTransferredTo(getBundle(), this, amount);
    setCommissionAmount(getCommissionAmount().add(amount));
    return cmsnTransferredToTxn;
  }

  /**
   * Tries to earn the whole current reserve. Through earnCommission this yields null for
   * agency-bill active primary rows, and it also yields null when shouldEarnCommission refuses.
   */
  @Override
  public ReserveCmsnEarned makeFullCommissionPayable() {
    return earnCommission(getCommissionReserve());
  }

  /**
   * Before the row itself is removed, reverses each write-off dist item on the invoice item that
   * belongs to this row's policy commission. Items that report they cannot be reversed are left as
   * they are.
   */
  @Override
  public void remove() {
    for (CommissionWriteoffDistItem commissionWriteoffDistItem : getCommissionWriteoffDistItems()) {
      if (commissionWriteoffDistItem.canReverse()) {
        commissionWriteoffDistItem.reverse();
      }
    }
    super.remove();
  }

  /**
   * Keeps only those write-off dist items of the invoice item whose charge commission points back
   * to this row's policy commission, matched by ID. Other producers' write-offs on the same item
   * are excluded.
   */
  private List<CommissionWriteoffDistItem> getCommissionWriteoffDistItems() {
    List<CommissionWriteoffDistItem> result = Lists.newArrayList();
    CommissionWriteoffDistItem[] commissionWriteoffDistItems =
        asInvoiceItemInternal(getInvoiceItem()).getCommissionWriteoffDistItems();
    for (CommissionWriteoffDistItem commissionWriteoffDistItem : commissionWriteoffDistItems) {
      if (commissionWriteoffDistItem.getChargeCommission().getPolicyCommission().getID().equals(getPolicyCommissionID())) {
        result.add(commissionWriteoffDistItem);
      }
    }
    return result;
  }

  /**
   * Only active primary rows on agency-bill items count as agency-paid. earnCommission and
   * onGrossWrittenOff skip such rows entirely.
   */
  protected boolean shouldBePaidByAgencyBill() {
    return getInvoiceItem().isAgencyBill() && isActivePrimary();
  }

  @Override
  public ReserveCmsnEarned earnCommission(MonetaryAmount amountToEarn) {
    if (!shouldBePaidByAgencyBill()) {
      return earnCommissionWithoutCheckingForAGBL(amountToEarn);
    }
    return null;
  }

  /**
   * Bypasses the agency-bill check. The payment-received path calls it directly because
   * canEarnCommissionOnPaymentReceived already applies that check there. It returns null when
   * shouldEarnCommission refuses, including for a zero amount.
   */
  private ReserveCmsnEarned earnCommissionWithoutCheckingForAGBL(MonetaryAmount amountToMakePayable) {
    if (shouldEarnCommission(amountToMakePayable)) {
      return accounting().getTransactionFactory().reserveCmsnEarned(getBundle(), getChargeCommission(), getInvoiceItem(), getPayableCriteria(), amountToMakePayable);
    }

    return null;
  }

  /**
   * Pays whatever the ledger query in getEligiblePayableBalance reports as payable for this item
   * up to the producer's next payment date.
   */
  @Override
  public PolicyCmsnPayable payPayableCommission() {
    return payCommission(getEligiblePayableBalance());
  }

  /**
   * A zero amount creates no transaction and returns null. Any non-zero amount, negative included,
   * produces a PolicyCmsnPayable.
   */
  @Override
  public PolicyCmsnPayable payCommission(MonetaryAmount commissionPaymentAmount) {
    if (isNotZero(commissionPaymentAmount)) {
      return accounting().getTransactionFactory().policyCmsnPayable(getBundle(), getChargeCommission(), getInvoiceItem(), commissionPaymentAmount);
    }
    return null;
  }

  /**
   * Moves an amount from payable to paid as two pending increments. The reserve stays unchanged
   * because it subtracts both buckets. Example: 40 gives payable -40 and paid +40. The invoice
   * item and invoice are passed through so the increments can mirror and mark dirty.
   */
  public void incrementItemBalanceFromPayableToPaid(MonetaryAmount commissionPaymentAmount, InvoiceItem invoiceItem, Invoice invoice) {
    incrementCmsnPayableAmount(invoiceItem, invoice, commissionPaymentAmount.negate());
    incrementPaidCommissionAmount(invoiceItem, invoice, commissionPaymentAmount);
  }

  /**
   * A new row counts as exactly paid. Otherwise the original, pre-change values of paid plus
   * written off must equal the original commission amount, ignoring scale. The payable bucket is
   * not part of the sum. Example: amount 100, paid 70, written off 30 gives true.
   */
  @Override
  public boolean isOriginalCommissionExactlyPaid() {
    if (isNew()) {
      return true;
    }
    MonetaryAmount originalPaidAndWrittenOffCommission = getOriginalValueAsMonetaryAmount(PAIDCOMMISSION_PROP).add(getOriginalValueAsMonetaryAmount(WRITTENOFFCOMMISSION_PROP));
    return isEqualIgnoringScale(originalPaidAndWrittenOffCommission, getOriginalValueAsMonetaryAmount(COMMISSIONAMOUNT_PROP));
  }

  /**
   * A zero reserve moves nothing. A null target only has this reserve reduced through a
   * transfer-out transaction.
   */
  @Override
  public void transferCommissionReserveTo(ItemCommission targetItemCommission) {
    MonetaryAmount commissionReserve = getCommissionReserve();
    if (isZero(commissionReserve)) {
      return;
    }

    if (targetItemCommission != null) {

      // When both rows share a charge commission, the amounts are shifted directly without
      // transactions. Otherwise a transfer-out on this row and a transfer-in on the target record
      // the move.
      if (getChargeCommission().equals(asItemCommissionInternal(targetItemCommission).getChargeCommission())) {
        setCommissionAmount(getCommissionAmount().subtract(commissionReserve));
        asItemCommissionInternal(targetItemCommission).setCommissionAmount(targetItemCommission.getCommissionAmount().add(commissionReserve));
      } else {
        reduceCommissionReserveBy(commissionReserve);
        asItemCommissionInternal(targetItemCommission).increaseCommissionReserveBy(commissionReserve);
      }
    } else {
      reduceCommissionReserveBy(commissionReserve);
    }
  }

  @Override
  public void deactivate() {
    // The active flag feeds isActivePrimary, which decides whether bucket setters mirror values
    // onto the invoice item.
    setActive(false);
  }

  @Override
  public void activate() {
    setActive(true);
  }

  /**
   * Reads the value the property had before changes in this bundle and casts it to a money amount.
   * isOriginalCommissionExactlyPaid uses it.
   */
  private MonetaryAmount getOriginalValueAsMonetaryAmount(EntityPropertyInfoReference<?> entityPropertyInfoCache) {
    return (MonetaryAmount) getOriginalValue(entityPropertyInfoCache.get());
  }

  @Override
  public ReversibleImplCallback<ItemCommission> createReversal() {
    // Builds a new bean in the same bundle from this row's data. afterReversalCreated then rewires
    // it and adjusts its buckets.
    return (ItemCommissionImpl) createNewBeanFromData(getBundle(), false);
  }

  /**
   * Points the reversal at the reversal instance of the reversed row's invoice item, and does so
   * first because the bucket setters below mirror onto getInvoiceItem for active primary rows.
   * Paid, written off and payable become zero. The commission amount is negated only if the
   * reversed row was active; an inactive one gets zero. Example: an active row with amount 100
   * yields a reversal with amount -100 and reserve -100.
   */
  @Override
  public void afterReversalCreated() {
    setInvoiceItem(asInvoiceItemInternal(getReversedItemCommission().getInvoiceItem()).getReversalInstance());

    // Zero out money buckets
    setPaidCommission(zeroOf(getCurrency()));
    setWrittenOffCommission(zeroOf(getCurrency()));
    setCmsnPayableAmount(zeroOf(getCurrency()));

    // Reverse reserve amount only if the bean was active
    if (asItemCommissionInternal(getReversedItemCommission()).isActive()) {
      setCommissionAmount(getCommissionAmount().negate());
    } else {
      setCommissionAmount(zeroOf(getCurrency()));
    }
  }

  @Override
  public ItemCommission getReversedInstance() {
    return getReversedItemCommission();
  }

  @Override
  public void setReversedInstance(ItemCommission reversible) {
    setReversedItemCommission(reversible);
  }

  @Override
  public void setPaidCommission(MonetaryAmount value) {
    // Refuses a direct set while a pending increment exists for this column, then writes it.
    // Active primary rows also copy the value to the invoice item's primary column and mark
    // statement invoice amounts dirty.
    _denormColumnChangeAmounts.verifyNotIncremented(PAIDCOMMISSION_PROP.get());
    super.setPaidCommission(value);
    if (isActivePrimary()) {
      getInvoiceItemImpl().setPrimaryPaidCommission(value);
      markInvoiceAmountsDirtyIfNeeded();
    }
  }

  /**
   * Used by the increment methods, which receive the invoice explicitly. A null invoice or one
   * that is not a statement invoice is left untouched.
   */
  private void markInvoiceAmountsDirtyIfNeeded(Invoice invoice) {
    if (invoice != null && invoice instanceof StatementInvoice) {
      ((InvoiceImpl) invoice).touchAndMarkComputedAmountsDirty();
    }
  }

  /**
   * Same rule as the overload above, applied to this row's own invoice item's invoice and
   * delegated to the invoice item.
   */
  private void markInvoiceAmountsDirtyIfNeeded() {
    if (getInvoiceItem().getInvoice() instanceof StatementInvoice) {
      asInvoiceItemInternal(getInvoiceItem()).markInvoiceAmountsDirty();
    }
  }

  @Override
  public void setCommissionAmount(MonetaryAmount value) {
    // The old value is captured before the write so that the IInvoiceItem plugin's
    // updateExceptionInfo receives the amount as it was before the change. That plugin call is
    // made only for active primary rows.
    final MonetaryAmount originalValue = getCommissionAmount();
    _denormColumnChangeAmounts.verifyNotIncremented(COMMISSIONAMOUNT_PROP.get());
    super.setCommissionAmount(value);
    if (isActivePrimary()) {
      getInvoiceItemImpl().setPrimaryCommissionAmount(value);
      markInvoiceAmountsDirtyIfNeeded();

    }
    if (getPolicyRole().equals(PolicyRole.TC_PRIMARY.get()) && isActive()) {
      ((IInvoiceItem) PLDependencies.getPluginConfig().getPlugin(IInvoiceItem.class)).updateExceptionInfo(originalValue, this.getInvoiceItem(), InvoiceItemExceptionContextBase.forCommissionChange());
    }
  }

  @Override
  public void setCmsnPayableAmount(MonetaryAmount value) {
    // Same guard-then-mirror pattern as setPaidCommission, for the payable bucket.
    _denormColumnChangeAmounts.verifyNotIncremented(CMSNPAYABLEAMOUNT_PROP.get());
    super.setCmsnPayableAmount(value);
    if (isActivePrimary()) {
      getInvoiceItemImpl().setPrimaryCmsnPayableAmount(value);
      markInvoiceAmountsDirtyIfNeeded();
    }
  }

  @Override
  public void setWrittenOffCommission(MonetaryAmount value) {
    // Same guard-then-mirror pattern, for the written-off bucket.
    _denormColumnChangeAmounts.verifyNotIncremented(WRITTENOFFCOMMISSION_PROP.get());
    super.setWrittenOffCommission(value);
    if (isActivePrimary()) {
      getInvoiceItemImpl().setPrimaryWrittenOffCommission(value);
      markInvoiceAmountsDirtyIfNeeded();
    }
  }

  @Override
  public MonetaryAmount getCommissionReserve() {
    // Reserve = amount − paid − payable − written off, each read through the getters that include
    // pending increments. Example: 100 − 30 − 20 − 10 = 40. It goes negative when more was paid,
    // earned or written off than the amount.
    return getCommissionAmount().subtract(getPaidCommission())
        .subtract(getCmsnPayableAmount())
        .subtract(getWrittenOffCommission());
  }

  @Override
  public ProducerCode getProducerCode() {
    return getPolicyCommission().getProducerCode();
  }

  @Override
  public void setPolicyRole(PolicyRole role) {
    // The role can be set only once. A second call throws IllegalArgumentException, which is why
    // create sets it exactly once.
    Preconditions.checkArgument(getPolicyRole() == null, "Item Commission already has a PolicyRole.");
    super.setPolicyRole(role);
  }

  @Override
  public Reversible getReversalInstance() {
    // Throws IllegalStateException unless this row has been reversed. It then queries for the
    // ItemCommission whose reversed-item-commission reference is this row.
    if (!isReversed()) {
      throw new IllegalStateException("Attempted to get reversal on invoice item that has not been revesed.");
    }

    QueryImpl<ItemCommission> query = new QueryImpl<ItemCommission>(ItemCommission.TYPE.get());
    TableObject itemCommission = query.getPrimaryTableObject();
    itemCommission.getRestriction().compareEquals(REVERSEDITEMCOMMISSION_PROP.get(), this, true);
    return query.getProcessor().getOnlyResult();
  }

  /**
   * Gate for mirroring buckets onto the invoice item and for the agency-bill check: the row must
   * be active and have the primary role.
   */
  private boolean isActivePrimary() {
    return isActive() && isForPrimaryRole();
  }

  private boolean isForPrimaryRole() {
    return getPolicyRole().equals(PolicyRole.TC_PRIMARY.get());
  }

  private InvoiceItemImpl getInvoiceItemImpl() {
    return (InvoiceItemImpl) getInvoiceItem();
  }

  /**
   * Takes its currency from the policy commission and registers the item's charge as
   * commissionable on it. The payable criteria is copied from the resulting charge commission.
   * Because the criteria was null before, setPayableCriteria here triggers no earning reversal.
   */
  public static ItemCommission create(PolicyCommission policyCommission, InvoiceItem invoiceItem) {
    ItemCommissionImpl itemCommission = (ItemCommissionImpl) createWithSameCurrencyAs(ItemCommission.TYPE, policyCommission);
    itemCommission.setInvoiceItem(invoiceItem);
    itemCommission.setPolicyCommission(policyCommission);
    itemCommission.setPolicyRole(policyCommission.getRole());
    ChargeCommission chargeCommission = asPolicyCommissionInternal(policyCommission).addToCommissionableCharges(invoiceItem.getCharge());
    itemCommission.setPayableCriteria(chargeCommission.getPayableCriteria());
    return itemCommission;
  }

  @Override
  public ItemCommission createCopyOn(InvoiceItem invoiceItem) {
    // Creates a sibling bean in the same bundle bound to another invoice item. This row is left
    // unchanged; transferCommissionTo zeroes it afterwards.
    ItemCommission newItemCommission = (ItemCommission) createNewBeanFromData(getBundle(), false);
    asItemCommissionInternal(newItemCommission).setInvoiceItem(invoiceItem);

    return newItemCommission;
  }

  private void zeroOutItemCommissionAmounts() {
    // The original amount is read before zeroing so that the CMSNREVERSED item event can record
    // its negation. Example: amount 100 yields an event of -100.
    MonetaryAmount originalCmsnAmount = getCommissionAmount();
    setCmsnPayableAmount(zeroOf(getCurrency()));
    setPaidCommission(zeroOf(getCurrency()));
    setCommissionAmount(zeroOf(getCurrency()));
    setWrittenOffCommission(zeroOf(getCurrency()));

    asInvoiceItemInternal(getInvoiceItem()).addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNREVERSED.get(), originalCmsnAmount.negate(), getPolicyCommission(), null);
  }

  private boolean shouldEarnCommission(MonetaryAmount amountToMakePayable) {
    // All four conditions must hold. A zero amount never earns. Because of short-circuiting, the
    // ICommission plugin is asked only after the amount, delinquency and hold checks pass.
    ICommission eventHandler = (ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    return isNotZero(amountToMakePayable)
        && !shouldSuspendForDelinquency()
        && !hasAnyHolds()
        && isTrue(eventHandler.shouldMakeCommissionPayable(this, amountToMakePayable));
  }

  private boolean hasAnyHolds() {
    // True when the policy period, or its policy, carries a hold of type COMMISSIONPOLICYEARN.
    return asPolicyPeriodInternal(getPolicyCommission().getPolicyPeriod()).hasPolicyOrPolicyPeriodHoldOfType(HoldType.TC_COMMISSIONPOLICYEARN.get());
  }

  private boolean shouldSuspendForDelinquency() {
    // Suspends earning only for a row that can still be reversed, whose commission sub-plan asks
    // for suspension, and whose policy period has an active delinquency process.
    return canReverse() && getPolicyCommission().getCommissionSubPlan().isSuspendForDelinquency() && getPolicyCommission().getPolicyPeriod().hasActiveDelinquencyProcess();
  }

  @Override
  public void transferCommissionTo(InvoiceItem invoiceItem) {
    // Creates the copy on the target item first and then zeroes every bucket here, recording a
    // reversal event for the old amount.
    createCopyOn(invoiceItem);
    zeroOutItemCommissionAmounts();
  }

  @Override
  public void onInvoiceBilled() {
    // Each billing-event callback earns the full reserve only when this row's payable criteria
    // matches that event. Here it is BILLING; the paired onUnbilled pulls earnings back under the
    // same criteria.
    makeFullyPayableIfCriteriaIs(PayableCriteria.TC_BILLING.get());
  }

  @Override
  public void onUnbilled() {
    makeFullyReservedIfPayableCriteriaIs(PayableCriteria.TC_BILLING.get());
  }

  @Override
  public void earnDateBasedCommission() {
    // Earns the whole reserve regardless of payable criteria.
    makeFullCommissionPayable();
  }

  @Override
  public MonetaryAmount getAmountOfPaymentReceivedTriggersWhichHaveEarnedOrWrittenOffCommission() {
    // Adds up the gross amounts of this item's payment-received triggers that already have an
    // earning, a zero-commission marker or a write-off transaction for this policy commission.
    // Example: triggers of 30 and 20 where only the first was earned give 30.
    MonetaryAmount totalSettledAmount = zeroOf(getCurrency());
    Iterable<PaymentReceivedEarningTrigger> triggers = getInvoiceItem().getPaymentReceivedEarningTriggers();
    for (PaymentReceivedEarningTrigger earningTrigger : triggers) {
      // commission for this trigger has already been earned or written off
      if (!shouldStillEarnCommission(earningTrigger)) {
        totalSettledAmount = totalSettledAmount.add(earningTrigger.getGrossAmount());
      }
    }
    return totalSettledAmount;
  }

  @Override
  public void onInvoicePaid() {
    makeFullyPayableIfCriteriaIs(PayableCriteria.TC_INVOICEPAID.get());
  }

  @Override
  public void onInvoiceNotPaid() {
    makeFullyReservedIfPayableCriteriaIs(PayableCriteria.TC_INVOICEPAID.get());
  }

  @Override
  public void onBind() {
    makeFullyPayableIfCriteriaIs(PayableCriteria.TC_BINDING.get());
  }

  @Override
  public void onFirstPaymentReceived() {
    makeFullyPayableIfCriteriaIs(PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get());
  }

  @Override
  public void onFirstPaymentReceivedWhenCriteriaHasBeenVerified() {
    // Unlike onFirstPaymentReceived, this does not compare payable criteria; it earns the whole
    // reserve directly.
    makeFullCommissionPayable();
  }

  @Override
  public void onFirstPaymentNotReceived() {
    makeFullyReservedIfPayableCriteriaIs(PayableCriteria.TC_FIRSTPAYMENTRECEIVED.get());
  }

  /**
   * The payment item is passed as the earning trigger, so BasePaymentItem is a
   * PaymentReceivedEarningTrigger. The criteria argument replaces this row's own criteria for the
   * check.
   */
  @Override
  public void onPaymentReceived(PayableCriteria payableCriteria, BasePaymentItem paymentItem) {
    onPaymentReceivedTrigger(payableCriteria, paymentItem);
  }

  @Override
  public void onGrossWrittenOff(ChargeWrittenOff chargeWrittenOff) {
    // Throws IllegalStateException for inactive rows. Agency-paid rows do nothing further.
    checkState(isActive(), Java_Error_ItemCommission_CannotEarnWriteoff.localize());
    if (!shouldBePaidByAgencyBill()) {
      MonetaryAmount writeOffAmount = calculateWriteOffFor(chargeWrittenOff);
      CommissionsReserveWriteoffTxn commissionsReserveWriteoffTxn = null;

      // A positive amount is written off. A negative one is recovered using its positive
      // magnitude. Zero creates no transaction, and no dist item is then linked to the charge
      // write-off.
      if (isPositive(writeOffAmount)) {
        commissionsReserveWriteoffTxn = writeOffCommission(writeOffAmount);
      } else if (isNegative(writeOffAmount)) {
        commissionsReserveWriteoffTxn = writeOffCommissionRecovery(writeOffAmount.negate());
      }
      if (commissionsReserveWriteoffTxn != null) {
        asChargeWrittenOffInternal(chargeWrittenOff).addToCommissionWriteoffDistItems(commissionsReserveWriteoffTxn.getCommissionWriteoffDistItem());
      }
    } // don't make cmsnPayable if agency bill
  }

  /**
   * Uses this row's own payable criteria for the check.
   */
  @Override
  public void onPaymentReceivedTrigger(PaymentReceivedEarningTrigger earningTrigger) {
    onPaymentReceivedTrigger(getPayableCriteria(), earningTrigger);
  }

  private void onPaymentReceivedTrigger(PayableCriteria payableCriteria, PaymentReceivedEarningTrigger earningTrigger) {
    // The earning goes through the path without the agency-bill check. It is attached to the
    // trigger so that shouldStillEarnCommission later sees it and the same trigger is not earned
    // twice.
    MonetaryAmount toMakePayable = calculatePayableFor(payableCriteria, earningTrigger);
    final ReserveCmsnEarned newPayableTxn = earnCommissionWithoutCheckingForAGBL(toMakePayable);
    if (newPayableTxn != null) {
      asPaymentReceivedEarningTriggerInternal(earningTrigger).addToEarningTransactions(newPayableTxn);
    }
  }

  /**
   * Returns zero when this criteria cannot earn on payment.
   */
  private MonetaryAmount calculatePayableFor(PayableCriteria payableCriteria, PaymentReceivedEarningTrigger earningTrigger) {
    if (!canEarnCommissionOnPaymentReceived(payableCriteria)) {
      return zeroOf(getCurrency());
    }

    // With nothing in reserve, an inactive row that has no earning or marker for this trigger gets
    // a zero-commission marker if the invoice item already has one for this role. The trigger then
    // counts as settled for this row.
    if (isZero(getCommissionReserve())) {
      if (!hasPayableTxnOrZeroCmsnEarningMarker(earningTrigger) && !isActive() && itemHasPayableTxnOrEarningMarkerOrWriteoff(earningTrigger)) {
          createAndAddNewZeroCmsnEarnedMarker(earningTrigger);
      }
      return zeroOf(getCurrency());
    }

    return calculatePayableForNonZeroReserve(earningTrigger);
  }

  /**
   * When the written-off amount equals the item amount not yet commissioned, the whole reserve is
   * written off. A zero commission amount gives zero.
   */
  private MonetaryAmount calculateWriteOffFor(ChargeWrittenOff chargeWrittenOff) {
    // The uncommissioned item amount properly takes into account partial payments that are later accompanied by a writeoff
    MonetaryAmount uncommissionedItemAmount = getInvoiceItem().getAmount().subtract(getAmountOfPaymentReceivedTriggersWhichHaveEarnedOrWrittenOffCommission());

    if (uncommissionedItemAmount.equals(chargeWrittenOff.getAmount())) {
      return getCommissionReserve();
    }

    if (isZero(getCommissionAmount())) {
      return zeroOf(getCurrency());
    }

    // The write-off percentage is relative to the invoice item's amount, not the amount on the current charge written off
    Percentage writeoffPercent = Percentage.fromRatioBetween(chargeWrittenOff.getGrossAmount(), getInvoiceItem().getAmount());
    MonetaryAmount totalCommissionAmount = getInvoiceItem().getTotalCommissionAmountForRole(getPolicyRole());
    MonetaryAmount totalAmountToWriteoff = writeoffPercent.of(totalCommissionAmount).toMonetaryAmount(getCurrency(), RoundingMode.DOWN);

    if (isLessThanOrEqualTo(totalAmountToWriteoff.abs(), getCommissionAmount().abs())) {
      return totalAmountToWriteoff;
    }

    return getCommissionAmount();
  }

  /**
   * Commission-only items and items whose gross settled amount has reached the item amount in
   * magnitude earn the whole reserve. Nothing left uncommissioned earns zero.
   */
  private MonetaryAmount calculatePayableForNonZeroReserve(PaymentReceivedEarningTrigger earningTrigger) {
    MonetaryAmount totalInvoiceItemAmount = getInvoiceItem().getAmount();
    MonetaryAmount commissionedItemAmount = getAmountOfPaymentReceivedTriggersWhichHaveEarnedOrWrittenOffCommission();

    MonetaryAmount uncommissionedItemAmount = totalInvoiceItemAmount.subtract(commissionedItemAmount);

    if (getInvoiceItem().isCommissionOnly()) {
      return getCommissionReserve();
    } else if (isZero(uncommissionedItemAmount)) {
      return zeroOf(getCurrency());
    } else if (totalInvoiceItemAmount.abs().compareTo(asInvoiceItemInternal(getInvoiceItem()).getGrossSettledAmount().abs()) <= 0) {
      return getCommissionReserve();
    }

    // The trigger's gross as a share of the uncommissioned amount is applied to the reserve plus
    // the agency-paid commission for this trigger, rounded down, and the agency-paid part is taken
    // off. Example: item 1000 with 200 settled leaves 800; a 400 trigger is 50%; reserve 80 plus
    // agency-paid 10 gives 45, minus 10 = 35.
    Percentage paymentPercent = Percentage.fromRatioBetween(earningTrigger.getGrossAmount(), uncommissionedItemAmount);
    MonetaryAmount abPaidCommission = asPaymentReceivedEarningTriggerInternal(earningTrigger).getABPaidCommission(this);
    MonetaryAmount reservePlusABPaid = getCommissionReserve().add(abPaidCommission);
    MonetaryAmount shouldBePayableAndPaid = paymentPercent.of(reservePlusABPaid).toMonetaryAmount(getCurrency(), RoundingMode.DOWN);
    return shouldBePayableAndPaid.subtract(abPaidCommission);
  }

  @Override
  public void createAndAddNewZeroCmsnEarnedMarker(PaymentReceivedEarningTrigger earningTrigger) {
    // The marker is linked on both sides. hasZeroCmsnEarningMarkerFor searches this row's side to
    // find it.
    ZeroCmsnEarnedMarker cmsnEarnedMarker = createWithSameCurrencyAs(ZeroCmsnEarnedMarker.TYPE, this);
    asPaymentReceivedEarningTriggerInternal(earningTrigger).addToZeroCmsnEarnedMarkers(cmsnEarnedMarker);
    addToZeroCmsnEarnedMarkers(cmsnEarnedMarker);
  }

  @Override
  public MonetaryAmount getEligiblePayableBalance() {
    // Sums signed line items on the commissions-payable T-account of this charge commission's
    // container. Only transactions whose producer context names this invoice item and no
    // statement, dated up to the producer's next payment date, are counted. No matching rows gives
    // zero.
    Date endDate = getPolicyCommission().getProducerCode().getProducer().getProducerPaymentRecurrable().getNextDate();
    TAccountPattern pattern = TAccountPatternKey.COMMISSIONSPAYABLE.get(ChargeCommission.TYPE.get());
    TAccountContainer tAccountContainer = asTAccountOwnerInternal(getChargeCommission()).getContainer();

    Query lineItemQuery = new QueryImpl(LineItem.TYPE.get());
    TableObject lineItemTable = lineItemQuery.getPrimaryTableObject();
    TableObject transactionTable = lineItemTable.join(LineItem.TRANSACTION_PROP.get());
    TableObject tAccountTable = lineItemTable.join(LineItem.TACCOUNT_PROP.get());

    tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTPATTERN_PROP.get(), pattern, true);

    TableObject contextTable = transactionTable.reverseJoin(ProducerContext.TRANSACTION_PROP.get());
    contextTable.getRestriction().compareEquals(ProducerContext.STATEMENT_PROP.get(), null, false);
    contextTable.getRestriction().compareEquals(ProducerContext.INVOICEITEM_PROP.get(), getInvoiceItem(), true);

    DBDateRange range = new DBDateRange(null, endDate, true);
    transactionTable.getRestriction().compareRange(Transaction.TRANSACTIONDATE_PROP.get(), range, false);

    tAccountTable.getRestriction().compareEquals(TAccount.TACCOUNTCONTAINER_PROP.get(), tAccountContainer, true);

    Iterator resultsIterator = lineItemQuery.getProcessor().iterator();
    MonetaryAmount balance = zeroOf(getCurrency());
    while (resultsIterator.hasNext()) {
      LineItem lineItem = (LineItem) resultsIterator.next();
      balance = balance.add(lineItem.getSignedAmount());
    }

    return balance;
  }

  /**
   * True only when this row has no earning, no zero-commission marker and no reserve write-off
   * transaction recorded for the trigger.
   */
  @Override
  public boolean shouldStillEarnCommission(PaymentReceivedEarningTrigger earningTrigger) {
    return !hasPayableTxnOrZeroCmsnEarningMarker(earningTrigger) && !hasCommissionsReserveWriteoffTxn(earningTrigger);
  }

  private boolean hasCommissionsReserveWriteoffTxn(PaymentReceivedEarningTrigger earningTrigger) {
    return !isEmpty(getCommissionsReserveWriteoffTxnFor(earningTrigger));
  }

  @Override
  public boolean hasPayableTxnOrZeroCmsnEarningMarker(PaymentReceivedEarningTrigger earningTrigger) {
    return hasPayableTransactionFor(earningTrigger) || hasZeroCmsnEarningMarkerFor(earningTrigger);
  }

  private boolean hasPayableTransactionFor(PaymentReceivedEarningTrigger earningTrigger) {
    return !isEmpty(getPayableTransactionsFor(earningTrigger));
  }

  protected boolean hasZeroCmsnEarningMarkerFor(PaymentReceivedEarningTrigger earningTrigger) {
    return getZeroCommissionEarningMarkerFor(earningTrigger) != null;
  }

  private ZeroCmsnEarnedMarker getZeroCommissionEarningMarkerFor(PaymentReceivedEarningTrigger earningTrigger) {
    ZeroCmsnEarnedMarker[] cmsnEarnedMarkers = getZeroCmsnEarnedMarkers();
    for (ZeroCmsnEarnedMarker zeroCmsnEarnedMarker : cmsnEarnedMarkers) {
      if (Objects.equal(zeroCmsnEarnedMarker.getPaymentReceivedTrigger(), earningTrigger)) {
        return zeroCmsnEarnedMarker;
      }
    }
    return null;
  }

  /**
   * Throws IllegalArgumentException for a trigger on another invoice item. The filtered view keeps
   * only this policy commission's transactions that are neither reversed nor reversals.
   */
  private Iterable<ReserveCmsnEarned> getPayableTransactionsFor(PaymentReceivedEarningTrigger earningTrigger) {
    checkArgument(earningTrigger.getInvoiceItem().getID().equals(getInvoiceItem().getID()), "Shouldn't be calling getPayableTransactionsFor(trigger) with a PaymentReceivedTrigger not against this InvoiceItem.");
    Predicate<ProducerTransaction> predicate = getPredicateForNonReversedNonReversalTxnsOnThisItemCommission(getPolicyCommission());
    return Iterables.filter(earningTrigger.getEarningTransactions(), predicate);
  }

  /**
   * Same check and filter as getPayableTransactionsFor, applied to the trigger's reserve write-off
   * transactions.
   */
  private Iterable<CommissionsReserveWriteoffTxn> getCommissionsReserveWriteoffTxnFor(PaymentReceivedEarningTrigger earningTrigger) {
    checkArgument(earningTrigger.getInvoiceItem().getID().equals(getInvoiceItem().getID()), "Shouldn't be calling getPayableTransactionsFor(trigger) with a PaymentReceivedTrigger not against this InvoiceItem.");
    Predicate<ProducerTransaction> predicate = getPredicateForNonReversedNonReversalTxnsOnThisItemCommission(getPolicyCommission());
    return Iterables.filter(earningTrigger.getCommissionsReserveWriteoffTxns(), predicate);
  }

  /**
   * Matches by policy commission ID and leaves out reversed transactions and reversal
   * transactions, so a reversed earning and its reversal are both excluded.
   */
  private static Predicate<ProducerTransaction> getPredicateForNonReversedNonReversalTxnsOnThisItemCommission(final PolicyCommission policyCommission) {
    return new Predicate<ProducerTransaction>() {
      @Override
      public boolean apply(ProducerTransaction txn) {
        return txn.getPolicyCommission().getID().equals(policyCommission.getID())
               && !txn.isReversed()
               && !txn.isReversal();
      }
    };
  }

  boolean canEarnCommissionOnPaymentReceived() {
    return canEarnCommissionOnPaymentReceived(getPayableCriteria());
  }

  boolean canEarnCommissionOnPaymentReceived(PayableCriteria payableCriteria) {
    // Because && binds tighter than ||, this reads as (criteria is PAYMENTRECEIVED and the row is
    // not agency-paid) or reversed or reversal. Reversed and reversal rows pass for any criteria.
    return payableCriteria.equals(PayableCriteria.TC_PAYMENTRECEIVED.get()) && !shouldBePaidByAgencyBill() || isReversed() || isReversal();
  }

  private void makeFullyReservedIfPayableCriteriaIs(PayableCriteria criteria) {
    if (getPayableCriteria().equals(criteria)) {
      makeFullyReserved();
    }
  }

  /**
   * Pulls back everything earned except commission paid by agency payments. Overpaid = payable +
   * (paid − agency-paid). Example: payable 20 and paid 50 of which 30 is agency-paid gives 20
   * direct, overpaid 40, and an earning of -40. It still passes through shouldEarnCommission, so
   * holds, delinquency or the plugin can stop it.
   */
  private void makeFullyReserved() {
    MonetaryAmount commissionPaidByABPayments = getCommissionPaidByABPayments();
    MonetaryAmount commissionPaidByDB = getPaidCommission().subtract(commissionPaidByABPayments);
    MonetaryAmount overpaid = getCmsnPayableAmount().add(commissionPaidByDB);
    earnCommissionWithoutCheckingForAGBL(overpaid.negate());
  }

  private void makeFullyPayableIfCriteriaIs(PayableCriteria criteria) {
    if (getPayableCriteria().equals(criteria)) {
      makeFullCommissionPayable();
    }
  }

  @Override
  public void reverseAllEarningsAndZCEMs() {
    // Markers are removed before earnings are reversed. Each bean is added to this bundle before
    // it is changed.
    removeAllZCEMs();
    reverseAllEarnings();
  }

  private void removeAllZCEMs() {
    for (ZeroCmsnEarnedMarker zeroCmsnEarnedMarker : getZeroCmsnEarnedMarkers()) {
      zeroCmsnEarnedMarker = getBundle().add(zeroCmsnEarnedMarker);
      zeroCmsnEarnedMarker.remove();
    }
  }

  /**
   * Skips earnings that were already reversed and reversal transactions, so running it again
   * reverses nothing twice.
   */
  private void reverseAllEarnings() {
    for (ReserveCmsnEarned earningTransaction : getEarningTransactions()) {
      if (!earningTransaction.isReversed() && !earningTransaction.isReversal()) {
        earningTransaction = getBundle().add(earningTransaction);
        earningTransaction.reverse();
      }
    }
  }

  /**
   * Selects persisted earnings whose producer context names both this invoice item and this policy
   * commission.
   */
  private IQueryBeanResult<ReserveCmsnEarned> getEarningTransactionsFromDatabase() {
    gw.api.database.Query<ReserveCmsnEarned> payableTxnsQuery = new gw.api.database.Query(ReserveCmsnEarned.TYPE.get());
    Table contextTable = payableTxnsQuery.join(ReserveCmsnEarned.PRODUCERCONTEXT_PROP.get());
    contextTable.compare(ProducerContext.INVOICEITEM_PROP.get(), Relop.Equals, getInvoiceItem());
    contextTable.compare(ProducerContext.POLICYCOMMISSION_PROP.get(), Relop.Equals, getPolicyCommission());
    return payableTxnsQuery.select();
  }

  @Override
  public Iterable<ReserveCmsnEarned> getEarningTransactions() {

    // In-bundle ReserveCmsnEarned beans are combined with database results, so earnings not yet
    // saved are included. The combined set is filtered to this item and policy commission and
    // added to this bundle before being returned.
    IQueryBeanResult<ReserveCmsnEarned> earningTransactionsFromDB = getEarningTransactionsFromDatabase();

    final InvoiceItem invoiceItem = getInvoiceItem();
    final PolicyCommission policyCommission = this.getPolicyCommission();
    Predicate<ReserveCmsnEarned> relatedToItemCommission = new Predicate<ReserveCmsnEarned>() {
      @Override
      public boolean apply(ReserveCmsnEarned reserveCmsnEarned) {
        return Objects.equal(reserveCmsnEarned.getInvoiceItem(), invoiceItem) &&
            Objects.equal(reserveCmsnEarned.getPolicyCommission(), policyCommission);
      }
    };
    Iterable<ReserveCmsnEarned> allTransactions = Bundles.withBundleOf(this).beansOfType(ReserveCmsnEarned.TYPE).combinedWith(earningTransactionsFromDB).matching(relatedToItemCommission);
    allTransactions = Bundles.withBundleOf(this).add(allTransactions);
    return allTransactions;
  }

  @Override
  public CommissionsReserveWriteoffTxn writeOffCommissionReserve() {
    // Dispatches on the reserve's sign; zero returns null. Example: reserve -15 becomes a recovery
    // of 15.
    MonetaryAmount reserve = getCommissionReserve();
    if (isPositive(reserve)) {
      return writeOffCommission(reserve);
    } else if (isNegative(reserve)) {
      return writeOffCommissionRecovery(reserve.negate());
    } else {
      return null;
    }
  }

  @Override
  public CommissionsReserveNegativeWriteoffTxn writeOffCommission(MonetaryAmount amount) {
    // Requires a positive amount, otherwise IllegalArgumentException. Writing off more than the
    // reserve is allowed only up to the eligible earnings. Example: reserve 30 and earnings 50; 60
    // passes with excess 30, but 90 has excess 60 and throws.
    checkArgument(isPositive(amount), Java_ItemCommission_NonPositiveArgumentToWriteOffCommission.localize(MonetaryAmounts.render(amount)));

    boolean shouldAdjustEarnings = false;
    MonetaryAmount commissionReserve = getCommissionReserve();
    if (isGreaterThan(amount, commissionReserve)) {
      MonetaryAmount excessWriteOff = amount.subtract(commissionReserve);
      MonetaryAmount adjustableEarnings = getCommissionEligibleToWriteOff();
      if (isGreaterThan(excessWriteOff, adjustableEarnings)) {
        throw new IllegalArgumentException(Java_ItemCommission_WriteOffCommissionMoreThanReserveAndEarnings.localize(MonetaryAmounts.render(amount),
          MonetaryAmounts.render(commissionReserve), MonetaryAmounts.render(adjustableEarnings)));
      }
      shouldAdjustEarnings = true;
    }

    // When the write-off exceeded the reserve, earnings are recalculated only after the dist item
    // has executed.
    CommissionsReserveWriteoffTxnImpl commissionsReserveWriteoffTxn = (CommissionsReserveWriteoffTxnImpl) executeWriteoffTxn(amount, CommissionWriteoffDistItemType.TC_NEGATIVE.get());

    if (shouldAdjustEarnings) {
      refreshCurrentEarnings();
    }
    return (CommissionsReserveNegativeWriteoffTxn) commissionsReserveWriteoffTxn;
  }

  @Override
  public CommissionsReservePositiveWriteoffTxn writeOffCommissionRecovery(MonetaryAmount amount) {
    // Mirror of writeOffCommission using negative values. Example: reserve -10 and amount 25 gives
    // effective -25 and excess -15. With eligible earnings of -20 it proceeds; with -5 it throws.
    checkArgument(isPositive(amount), Java_ItemCommission_NonPositiveArgumentToWriteOffCommissionRecovery.localize(MonetaryAmounts.render(amount)));

    boolean shouldAdjustEarnings = false;
    MonetaryAmount effectiveWriteOffAmount = amount.negate();
    MonetaryAmount commissionReserve = getCommissionReserve();
    if (isLessThan(effectiveWriteOffAmount, commissionReserve)) {
      MonetaryAmount excessWriteOff = effectiveWriteOffAmount.subtract(commissionReserve);
      MonetaryAmount adjustableEarnings = getCommissionEligibleToWriteOff();
      if (isLessThan(excessWriteOff, adjustableEarnings)) {
        throw new IllegalArgumentException(Java_ItemCommission_WriteOffCommissionRecoveryMoreThanReserveAndEarnings.localize(MonetaryAmounts.render(effectiveWriteOffAmount),
          MonetaryAmounts.render(commissionReserve), MonetaryAmounts.render(adjustableEarnings)));
      }
      shouldAdjustEarnings = true;
    }

    CommissionsReserveWriteoffTxn commissionsReserveWriteoffTxn = executeWriteoffTxn(amount, CommissionWriteoffDistItemType.TC_POSITIVE.get());
    if (shouldAdjustEarnings) {
      refreshCurrentEarnings();
    }
    return (CommissionsReservePositiveWriteoffTxn) commissionsReserveWriteoffTxn;
  }

  @Override
  public MonetaryAmount getCommissionEligibleToWriteOff() {
    // Sums every earning from getEarningTransactions except those tied to a dist item or a charge
    // write-off, as those arise only from write-offs.
    Iterable<ReserveCmsnEarned> earningTransactions = getEarningTransactions();
    MonetaryAmount earnedAmount = zeroOf(getCurrency());
    for (ReserveCmsnEarned earningTransaction : earningTransactions) {
      if (earningTransaction.getDistItem() == null && earningTransaction.getChargeWrittenOff() == null) { // don't include earnings that affect commission only when a charge is written-off
        earnedAmount = earnedAmount.add(earningTransaction.getAmount());
      }
    }
    return earnedAmount;
  }

  @Override
  public ReserveCmsnEarned onCommissionAdjusted(PaymentReceivedEarningTrigger earningTrigger, MonetaryAmount amountToAdjust) {
    // Earns the adjustment, which may be negative, and attaches it to the trigger. Returns null
    // when nothing was earned.
    final ReserveCmsnEarned newPayableTxn = earnCommissionWithoutCheckingForAGBL(amountToAdjust);
    if (newPayableTxn != null) {
      asPaymentReceivedEarningTriggerInternal(earningTrigger).addToEarningTransactions(newPayableTxn);
    }
    return newPayableTxn;
  }

  @Override
  public MonetaryAmount calculatePayableAdjustmentFor(PaymentReceivedEarningTrigger earningTrigger, MonetaryAmount previousCommissionAmount) {

    // Returns zero when payment-received earning does not apply or when the trigger has no earning
    // for this row.
    if (!canEarnCommissionOnPaymentReceived(getPayableCriteria())) {
      return zeroOf(getCurrency());
    }

    if (!hasPayableTransactionFor(earningTrigger)) {
      return zeroOf(getCurrency());
    }

    MonetaryAmount sumOfPriorEarnings = zeroOf(getCurrency());
    for (ReserveCmsnEarned txn : getPayableTransactionsFor(earningTrigger)) {
      sumOfPriorEarnings = sumOfPriorEarnings.add(txn.getAmount());
    }

    // A zero previous amount returns zero before the ratio would divide by it.
    if (isZero(previousCommissionAmount)) {
      return zeroOf(getCurrency());
    }

    // Scales prior earnings by new/previous commission, rounds down, and returns the difference.
    // Example: previous 100, now 80, prior earnings 50 gives 40, so the result is -10.
    Ratio ratio = Ratio.valueOf(getCommissionAmount(), previousCommissionAmount);
    MonetaryAmount adjustedTotalEarnings = ratio.multiply(sumOfPriorEarnings.getAmount()).toMonetaryAmount(getCurrency(), RoundingMode.DOWN);

    return adjustedTotalEarnings.subtract(sumOfPriorEarnings);
  }

  /**
   * The transaction returned by executing the dist item is what the callers cast to the negative
   * or positive subtype that matches the type passed in.
   */
  private CommissionsReserveWriteoffTxn executeWriteoffTxn(MonetaryAmount amount, CommissionWriteoffDistItemType type) {
    CommissionWriteoffDistItem commissionWriteoffDistItem = createWriteoff(amount, type);
    return commissionWriteoffDistItem.execute();
  }

  /**
   * Stamps the current time, this row's charge commission and invoice item on a new dist item
   * without executing it.
   */
  public CommissionWriteoffDistItem createWriteoff(MonetaryAmount amount, CommissionWriteoffDistItemType type) {
    CommissionWriteoffDistItem commissionWriteoffDistItem = createWithSameCurrencyAs(CommissionWriteoffDistItem.TYPE, this);
    commissionWriteoffDistItem.setAmount(amount);
    commissionWriteoffDistItem.setType(type);
    commissionWriteoffDistItem.setDateWrittenOff(DateTimeUtil.getNow());
    commissionWriteoffDistItem.setChargeCommission(getChargeCommission());
    commissionWriteoffDistItem.setInvoiceItem(getInvoiceItem());
    return commissionWriteoffDistItem;
  }

  @Override
  public void reverseAllCommissionWriteoffTxns() {
    // Queries by invoice item and charge commission, and reverses only transactions that report
    // they can be reversed, after adding each to this bundle.
    for (CommissionsReserveWriteoffTxn commissionWrittenOff : findCommissionWriteoffTransactions()) {
      if (commissionWrittenOff.canReverse()) {
        commissionWrittenOff = getBundle().add(commissionWrittenOff);
        commissionWrittenOff.reverse();
      }
    }
  }

  private IQueryBeanResult<CommissionsReserveWriteoffTxn> findCommissionWriteoffTransactions() {
    gw.api.database.Query<CommissionsReserveWriteoffTxn> commissionsReserveWriteoffTxnQuery = new gw.api.database.Query(CommissionsReserveWriteoffTxn.TYPE.get());
    Table contextTable = commissionsReserveWriteoffTxnQuery.join(CommissionsReserveWriteoffTxn.PRODUCERCONTEXT_PROP.get());
    contextTable.compare(ProducerContext.INVOICEITEM_PROP.get(), Relop.Equals, getInvoiceItem());
    contextTable.compare(ProducerContext.CHARGECOMMISSION_PROP.get(), Relop.Equals, getChargeCommission());
    return commissionsReserveWriteoffTxnQuery.select();
  }

  /**
   * For each active agency payment item with a charge-paid-from-unapplied transaction, adds that
   * transaction's commission amount when its context's charge commission belongs to this policy
   * commission. makeFullyReserved uses the total.
   */
  @VisibleForTesting
  MonetaryAmount getCommissionPaidByABPayments() {
    MonetaryAmount totalCommissionPaid = zeroOf(getCurrency());
    for (BasePaymentItem basePaymentItem : getInvoiceItem().getActivePaymentItems()) {
      if (basePaymentItem instanceof AgencyPaymentItem) {
        AgencyPaymentItem agencyPaymentItem = (AgencyPaymentItem) basePaymentItem;
        ChargePaidFromProducer chargePaid = (ChargePaidFromProducer) (agencyPaymentItem).getChargePaidFromUnapplied();
        if (chargePaid != null) {
          ChrgePaidFromProdCtx context = (ChrgePaidFromProdCtx) asTransactionInternal(chargePaid).getContext();
          ChargeCommission chargeCommission = asChrgePaidFromProdCtxInternal(context).getChargeCommission();
          if (chargeCommission != null && chargeCommission.getPolicyCommission().getID().equals(getPolicyCommissionID())) {
            totalCommissionPaid = totalCommissionPaid.add(chargePaid.getCommissionAmount());
          }
        }

      }
    }
    return totalCommissionPaid;
  }

  /**
   * Applies only under PAYMENTRECEIVED criteria. Any trigger the invoice item already earned,
   * marked or wrote off for this role gets a zero-commission marker on this row.
   */
  @Override
  public void createZeroCmsnEarnedMarkersForPastPaymentItems() {
    Iterable<PaymentReceivedEarningTrigger> paymentReceivedTriggers = getInvoiceItem().getPaymentReceivedEarningTriggers();
    for (PaymentReceivedEarningTrigger earningTrigger : paymentReceivedTriggers) {
      if (getPayableCriteria().equals(PayableCriteria.TC_PAYMENTRECEIVED.get())) {
          if (itemHasPayableTxnOrEarningMarkerOrWriteoff(earningTrigger)) {
            createAndAddNewZeroCmsnEarnedMarker(earningTrigger);
          }
      }
    }
  }

  /**
   * Checks at invoice-item level for this policy role rather than for this row alone.
   */
  private boolean itemHasPayableTxnOrEarningMarkerOrWriteoff(PaymentReceivedEarningTrigger earningTrigger) {
    return asInvoiceItemInternal(getInvoiceItem()).hasPayableTxnOrZeroCmsnEarnedMarkerOrCommissionWriteoffDistItem(earningTrigger, getPolicyRole());
  }

  @Override
  public boolean isPrimary() {
    // The constant is compared first, so a row whose role is still null yields false.
    return PolicyRole.TC_PRIMARY.get().equals(getPolicyRole());
  }

  @Override
  public void setPayableCriteria(PayableCriteria payableCriteria) {
    // Earnings are reversed and recalculated only when a non-null criteria changes to a different
    // value. The super setter runs first so the recalculation uses the new criteria.
    final PayableCriteria previousCriteria = getPayableCriteria();
    super.setPayableCriteria(payableCriteria);
    if (previousCriteria != null && !Objects.equal(payableCriteria, previousCriteria)) { // if criteria has changed
      reverseEarningsAndRecalculateForNewCriteria();
    }
  }

  private void reverseEarningsAndRecalculateForNewCriteria() {
    reverseAllEarnings();
    refreshCurrentEarnings();
  }

  @Override
  public void refreshCurrentEarnings() {
    // Runs the payable calculator for the current criteria on this row alone.
    PayableCalculator newPayableCalculator = createPayableCalculator(getPayableCriteria());
    newPayableCalculator.earnForItemCommission(Lists.newArrayList((ItemCommission) this));
  }

  public void beforeInsert() {
    // Records a CMSNRESERVED event for a non-zero amount unless the invoice item already holds one
    // for this row. A zero amount records nothing.
    if (isNotZero(getCommissionAmount()) && !asInvoiceItemInternal(getInvoiceItem()).hasCmsnReservedEventForItemCommission(this)) {
      asInvoiceItemInternal(getInvoiceItem()).addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNRESERVED.get(), getCommissionAmount(), getPolicyCommission(), null);
    }
  }

  public void beforeUpdate() {
  }

  /**
   * Holds pending increments for the four bucket columns. Getters add them in, and setters refuse
   * to overwrite a column with a pending increment.
   */
  private BatchChangeAmounts _denormColumnChangeAmounts = new BatchChangeAmounts(this, CMSNPAYABLEAMOUNT_PROP.get(), COMMISSIONAMOUNT_PROP.get(), PAIDCOMMISSION_PROP.get(), WRITTENOFFCOMMISSION_PROP.get());

  @Override
  public void incrementCmsnPayableAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount increment) {
    // The mirror onto the invoice item's primary column is not gated by isActivePrimary. Passing a
    // null invoice item records only this row's pending increment.
    _denormColumnChangeAmounts.increment(CMSNPAYABLEAMOUNT_PROP.get(), increment);
    if (invoiceItem != null) {
      ((InvoiceItemImpl) invoiceItem).incrementPrimaryCmsnPayableAmount(increment);
      markInvoiceAmountsDirtyIfNeeded(invoice);
    }
  }

  @Override
  public void incrementCommissionAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount increment) {
    // After incrementing, the plugin receives getCommissionAmount(), which already includes the
    // new increment, whereas setCommissionAmount passes the value before the change.
    _denormColumnChangeAmounts.increment(COMMISSIONAMOUNT_PROP.get(), increment);
    if (invoiceItem != null) {
      ((InvoiceItemImpl) invoiceItem).incrementPrimaryCommissionAmount(increment);
      markInvoiceAmountsDirtyIfNeeded(invoice);
    }
    if (getPolicyRole().equals(PolicyRole.TC_PRIMARY.get()) && isActive()) {
      ((IInvoiceItem) PLDependencies.getPluginConfig().getPlugin(IInvoiceItem.class)).updateExceptionInfo(getCommissionAmount(), this.getInvoiceItem(), InvoiceItemExceptionContextBase.forCommissionChange());
    }
  }

  @Override
  public void incrementPaidCommissionAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount increment) {
    // Same pattern as incrementCmsnPayableAmount, for the paid bucket.
    _denormColumnChangeAmounts.increment(PAIDCOMMISSION_PROP.get(), increment);
    if (invoiceItem != null) {
      ((InvoiceItemImpl) invoiceItem).incrementPrimaryPaidCommissionAmount(increment);
      markInvoiceAmountsDirtyIfNeeded(invoice);
    }
  }

  @Override
  public void incrementWrittenOffCommissionAmount(InvoiceItem invoiceItem, Invoice invoice, MonetaryAmount increment) {
    // Same pattern, for the written-off bucket, using the invoice item's written-off increment.
    _denormColumnChangeAmounts.increment(WRITTENOFFCOMMISSION_PROP.get(), increment);
    if (invoiceItem != null) {
      ((InvoiceItemImpl) invoiceItem).incrementWrittenOffCommissionAmount(increment);
      markInvoiceAmountsDirtyIfNeeded(invoice);
    }
  }

  @Override
  public MonetaryAmount getCmsnPayableAmount() {
    // Include increments not yet written to the column
    MonetaryAmount incrementAmount = createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(CMSNPAYABLEAMOUNT_PROP.get()), getCurrency());
    return super.getCmsnPayableAmount().add(incrementAmount);
  }

  @Override
  public MonetaryAmount getCommissionAmount() {
    // Include increments not yet written to the column
    MonetaryAmount incrementAmount = createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(COMMISSIONAMOUNT_PROP.get()), getCurrency());
    return super.getCommissionAmount().add(incrementAmount);
  }

  @Override
  public MonetaryAmount getPaidCommission() {
    // Include increments not yet written to the column
    MonetaryAmount incrementAmount = createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(PAIDCOMMISSION_PROP.get()), getCurrency());
    return super.getPaidCommission().add(incrementAmount);
  }

  @Override
  public MonetaryAmount getWrittenOffCommission() {
    // Include increments not yet written to the column
    MonetaryAmount incrementAmount = createWithNullAsZero(_denormColumnChangeAmounts.getPendingIncrementAmount(WRITTENOFFCOMMISSION_PROP.get()), getCurrency());
    return super.getWrittenOffCommission().add(incrementAmount);
  }

  public void rollbackCleanup() {
    // Hands cleanup of pending increments to the tracker when the bundle rolls back.
    _denormColumnChangeAmounts.rollbackCleanup();
  }

  @Override
  public boolean hasCommissionRateOverride() {
    // True when the invoice item carries a commission rate override for this row's policy role.
    return asInvoiceItemInternal(getInvoiceItem()).getCommissionRateOverrideForPolicyRole(getPolicyRole()) != null;
  }
}
