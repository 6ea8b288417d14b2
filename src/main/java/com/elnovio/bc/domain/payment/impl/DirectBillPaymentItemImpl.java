/*
 * Executes, reverses and validates one line of a direct bill payment that targets an invoice item.
 * internalExecute either books a charge-paid-from-account transaction, adds the gross amount to
 * the payment's distributed total and may lift the charge hold, or removes a zero-amount line
 * unless its invoice item is commission only; shouldExecute applies the same test. The amount and
 * comment setters flag the owning payment's original as dirty while that payment is being
 * modified. The lookup methods query the bundle for charge-paid transactions linked to this item
 * through their context.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.domain.fundstracking.PaymentItemsNarrativeInternal;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.payment.gen.DirectBillPaymentItemStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.Bundles;
import com.elnovio.pl.persistence.path.PathUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Relop;
import gw.api.path.Paths;
import gw.api.restriction.Restriction;
import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.entity.Account;
import gw.bc.accounting.transaction.entity.ChargePaidFromAccount;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.ChrgePaidFromAcctCtx;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.DirectBillPaymentItem;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

import java.util.Set;

/**
 * Base implementation of {@link gw.bc.payment.entity.DirectBillPaymentItem DirectBillPaymentItem}.
 */
public class DirectBillPaymentItemImpl extends DirectBillPaymentItemStub implements DirectBillPaymentItemInternal {

  /**
   * Execute the DistItem.
   *
   * <ul>
   *     <li>If the intent is to apply a non-zero amount to the InvoiceItem, then it will create the charge paid from account transaction and add the amount to payment being distributed</li>
   *     <li>Release the charge hold, if necessary</li>
   *     <li>If the intent is to NOT apply any amount to the InvoiceItem, then it will just remove the DistItem if the InvoiceItem is NOT a commission only item</li>
   * </ul>
   */
  @Override
  public void internalExecute() {
    // The transaction, the distributed-total update, the hold release and the narrative entry run
    // only for a non-zero gross amount, so a zero amount never books anything.
    if(hasNonZeroGrossAmountToApply()) {
      createChargePaidFromAccountTransaction();
      addGrossAmountToApplyToPaymentDistributed();
      releaseChargeHoldIfNecessary();
      PaymentItemsNarrativeInternal.executed(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), this);
    }
    else {
      // A zero-amount line on a commission-only invoice item is kept, matching shouldExecute,
      // which still selects such items; any other zero-amount line is deleted instead of executed.
      if (!getInvoiceItem().isCommissionOnly()) {
        // not setting to executed since dist item is removed
        remove();
      }
    }
  }

  /**
   * Calls the superclass's internalReverse() and creates the reverse payment narrative.
   */
  @Override
  protected void internalReverse() {
    super.internalReverse();
    PaymentItemsNarrativeInternal.reversed(PaymentItemsNarrativeInternal.narrativeFor(getBundle()), this);
  }

  /**
   * Should execute if it is applying a non-zero amount to the InvoiceItem or if the InvoiceItem is commission only.
   *
   * @see DirectBillPaymentItemImpl#internalExecute()
   */
  @Override
  public boolean shouldExecute() {
    // Mirrors internalExecute's branches: a zero amount on an item that is not commission only
    // returns false, so the SHOULD_EXECUTE predicate rejects lines that internalExecute would only
    // remove.
    return this.hasNonZeroGrossAmountToApply() || this.getInvoiceItem().isCommissionOnly();
  }

  private void releaseChargeHoldIfNecessary() {
    // The invoice item's internal view decides whether the hold is released, not this line.
    if (InternalMethods.asInvoiceItemInternal(getInvoiceItem()).shouldReleaseChargeHoldWhenPaid()) {
      releaseChargeHold();
    }
  }

  private void addGrossAmountToApplyToPaymentDistributed() {
    // The gross amount is added to the net-distributed-to-invoice-items total; a negative gross
    // amount lowers that total.
    InternalMethods.asBaseDistInternal(getDirectBillPayment()).addToNetDistributedToInvoiceItems(getGrossAmountToApply());
  }

  private void createChargePaidFromAccountTransaction() {
    BCDependencies.accounting().getTransactionFactory().chargePaidFromAccount(getBundle(), this);
  }

  private boolean hasNonZeroGrossAmountToApply() {
    return MonetaryAmountsInternal.isNotZero(getGrossAmountToApply());
  }

  @Override
  public DirectBillPayment getDirectBillPayment() {
    // The cast assumes the owning dist is a DirectBillPayment; any other dist type fails with
    // ClassCastException.
    return (DirectBillPayment) getBaseDist();
  }

  private void releaseChargeHold() {
    // The charge's hold is released first, and then its hold status is set to none.
    getInvoiceItem().getCharge().releaseHold();
    getInvoiceItem().getCharge().setHold(ChargeHoldStatus.TC_NONE.get(), null, true);
  }

  @Override
  public ChargePaidFromAccount getChargePaidFromUnapplied() {
    RestrictionBuilder<ChargePaidFromAccount> restrictionBuilder = getChargePaidRestrictionBuilder();
    // Narrows the shared restriction to transactions whose reversed-transaction reference is null.
    restrictionBuilder.compare(Paths.make(PathUtil.makePropertyReference(ChargePaidFromAccount.TYPE, ChargePaidFromAccount.REVERSEDTRANSACTION_PROP, Transaction.class)),
      Relop.Equals, null);
    Set<ChargePaidFromAccount> chargePaidFromAccounts = Bundles.withBundle(getBundle()).forRestriction(ChargePaidFromAccount.TYPE, restrictionBuilder.create());
    // More than one unreversed charge-paid transaction for this item is an error; no match yields
    // null.
    if (chargePaidFromAccounts.size() > 1) {
      throw new IllegalStateException("Cannot have multiple Charge Paid transactions attached to one dist item.");
    }
    if (chargePaidFromAccounts.isEmpty()) {
      return null;
    }
    else {
      return chargePaidFromAccounts.iterator().next();
    }
  }

  @Override
  public Set<? extends ChargePaidFromUnapplied> findChargePaidTransactions() {
    // Unlike getChargePaidFromUnapplied, this keeps reversed transactions, so it can return
    // several.
    Restriction<ChargePaidFromAccount> restriction = getChargePaidRestrictionBuilder().create();
    return Bundles.withBundle(getBundle()).forRestriction(ChargePaidFromAccount.TYPE, restriction);
  }

  private RestrictionBuilder<ChargePaidFromAccount> getChargePaidRestrictionBuilder() {
    // Matches transactions by following their charge-instance context to its DirectBillPaymentItem
    // and comparing that with this item.
    return RestrictionBuilder.make(ChargePaidFromAccount.class)
      .compare(Paths.make(PathUtil.makePropertyReference(ChargePaidFromAccount.TYPE, ChargePaidFromAccount.CHARGEINSTANCECTX_PROP, ChrgePaidFromAcctCtx.class),
        PathUtil.makePropertyReference(ChrgePaidFromAcctCtx.TYPE, ChrgePaidFromAcctCtx.DIRECTBILLPAYMENTITEM_PROP, DirectBillPaymentItem.class)),
        Relop.Equals, this);
  }

  @Override
  public void setGrossAmountToApply(MonetaryAmount value) {
    super.setGrossAmountToApply(value);
    // Runs after the value is stored, so the original is flagged even when the new amount equals
    // the old one.
    markOriginalPaymentChanged();
  }

  @Override
  public void setPaymentComments(String value) {
    super.setPaymentComments(value);
    markOriginalPaymentChanged();
  }

  private void markOriginalPaymentChanged() {
    DirectBillPaymentImpl payment = (DirectBillPaymentImpl) getDirectBillPayment();
    // Nothing is flagged for a line with no payment or whose payment is not being modified.
    if ((payment != null) && (payment.isModifying())) {
      payment.markOriginalDirty();
    }
  }

  @Override
  public Account getPayerAccount() {
    return ((DirectBillPayment) getBaseDist()).getAccount();
  }

  @Override
  public MonetaryAmount getTrackableAmount() {
    return getGrossAmountToApply();
  }

  @Override
  public MonetaryAmount getCommissionAmountOwed() {
    // Zero is returned in the item's own currency.
    return MonetaryAmountsInternal.zeroOf(this.getCurrency());
  }

  @Override
  public boolean isDirectBillPaymentItem() {
    return true;
  }

  @Override
  public void validateDistItemForExecute() {
    super.validateDistItemForExecute();
    MonetaryAmount grossUnsettledAmount = getInvoiceItem().getGrossUnsettledAmount();
    // For an item owing a positive or zero amount, applying more than it owes is rejected: with
    // 100 unsettled, applying 120 throws and applying 100 passes.
    if ((MonetaryAmountsInternal.isGreaterThan(getGrossAmountToApply(), grossUnsettledAmount)) && (MonetaryAmountsInternal.isPositiveOrZero(grossUnsettledAmount))) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_DirectBillPaymentItem_Oversettled);
    }
    // For a credit item with a negative or zero unsettled amount, going further below it is
    // rejected: with -50 unsettled, applying -60 throws. With zero unsettled, any non-zero amount
    // trips one of the two checks.
    if ((MonetaryAmountsInternal.isLessThan(getGrossAmountToApply(), grossUnsettledAmount)) && (MonetaryAmountsInternal.isNegativeOrZero(grossUnsettledAmount))) {
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_DirectBillPaymentItem_Oversettled);
    }
  }

  @Override
  public ProducerCode getProducerCode() {
    // This always returns null, and getItemCommissionToTarget likewise returns null.
    return null;
  }

  @Override
  public ItemCommission getItemCommissionToTarget() {
    return null;
  }
}
