/*
 * Implements invoice item behavior: gross figures (amount, paid, promised-and-paid, written off),
 * per-role commissions held in ItemCommission children, payment and promise exception locks, and
 * moving, reversing, offsetting and removing the item. The bundle callbacks beforeInsert,
 * beforeUpdate and beforeRemove keep the item in step with its invoice, creating missing billed or
 * due transactions and recording ItemEvent history. Setters of gross and primary commission fields
 * refresh the denormalized settled and can-be-paid-or-promised flags and mark the invoice's
 * computed amounts dirty. Primary commission getters add any pending increment held by a
 * BatchChangeAmounts tracker to the stored value. Rate overrides and receiver transfers defer key
 * choices to plugins.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.api.web.payment.DirectBillPaymentFactoryInternal;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.account.impl.ChargeCommissionInternal;
import com.elnovio.bc.domain.account.impl.DistributionLimitTypes;
import com.elnovio.bc.domain.account.impl.PolicyPeriodImpl;
import com.elnovio.bc.domain.accounting.impl.ChargeImpl;
import com.elnovio.bc.domain.accounting.impl.ItemCommissionWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ItemGrossWriteoffImpl;
import com.elnovio.bc.domain.accounting.impl.ReversibleImplCallback;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.commission.impl.CalculatorFactories;
import com.elnovio.bc.domain.commission.impl.PayableCalculator;
import com.elnovio.bc.domain.history.impl.ItemEventInternal;
import com.elnovio.bc.domain.invoice.gen.InvoiceItemStub;
import com.elnovio.bc.domain.payment.impl.BasePaymentItemInternal;
import com.elnovio.bc.domain.producer.agencybill.impl.AgencyPromiseItemInternal;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.entity.BatchChangeAmounts;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.bc.util.BCIterables;
import com.elnovio.bc.util.Bundles;
import com.elnovio.bc.util.Percentage;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.BundleSensitiveIterator;
import gw.api.database.IQueryBeanResult;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.api.domain.invoice.InvoiceAssembler;
import gw.api.domain.invoice.InvoicePayer;
import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.financials.MonetaryAmounts;
import gw.api.util.Ratio;
import gw.api.web.accounting.WriteOffFactory;
import gw.api.web.payment.DirectBillPaymentFactory;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.billinginstruction.entity.PremiumReportBI;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingCtx;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.accounting.transaction.entity.CommissionAdjusted;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.PolicyCmsnPayable;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.entity.ReserveCmsnEarned;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.bc.accounting.typekey.AgencyWriteoffType;
import gw.bc.accounting.typekey.InvoiceTreatment;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.DBPmntDistributionContext;
import gw.bc.invoice.typekey.InvoiceAssemblerContext;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.entity.DirectBillPayment;
import gw.bc.payment.entity.ZeroDollarReversal;
import gw.bc.payment.typekey.InvoiceItemPlacementCutoffType;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.bc.producer.agencybill.typekey.ExceptionLock;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.typelist.TypeKeyReference;
import gw.plugin.agencybill.ICommissionOverride;
import gw.plugin.commission.ICommission;
import gw.plugin.invoice.IInvoice;
import gw.plugin.policyperiod.IPolicyPeriod;
import gw.rules.ExecutionSession;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;

/**
 * Acts as its own reversal callback: internalReverse copies the bean through createReversal and
 * then runs afterReversalCreated on the copy. The insert, update and remove callbacks run during
 * the bundle commit, so invoice syncing, item events and the reversal of linked transactions
 * happen at save time rather than when a field is set.
 */
public class InvoiceItemImpl extends InvoiceItemStub
    implements ReversibleImplCallback<InvoiceItem>,
               RemoveCallback,
               InsertCallback,
               UpdateCallback,
               InvoiceItemInternal {

  /**
   * Contextual logger used only for the write-off warnings; the exception-lock warnings go through
   * the APPLICATION logger category instead.
   */
  private static final Logger LOGGER = ExecutionSession.getContextualLogger();

  /**
   * Tracks pending increments to the four primary commission properties. The increment methods add
   * to it, the matching getters add the pending amount on top of the stored field, and the setters
   * first ask it to verify that no increment is pending, so a direct set does not mix with an
   * increment that has not yet been applied.
   */
  private BatchChangeAmounts _batchChangeAmounts = new BatchChangeAmounts(this, PRIMARYCMSNPAYABLEAMOUNT_PROP.get(), PRIMARYCOMMISSIONAMOUNT_PROP.get(),
      PRIMARYPAIDCOMMISSION_PROP.get(), PRIMARYWRITTENOFFCOMMISSION_PROP.get());

  /**
   * Executed payment items captured when this item is reversed through updateAfterBeingReversedBy;
   * read through getPaymentItemsReversedWhenInvoiceItemWasReversedOrRemoved, which substitutes and
   * stores an empty list when nothing was captured.
   */
  private List<BasePaymentItem> _reversedPaymentItems;

  /**
   * Non-null only while reverseWithoutPlacementOntoCharge runs; afterReversalCreated reads it
   * through getChargeThatInvoiceItemIsBeingReversedOnto to give the reversal a different charge,
   * and it is reset to null right after so later reversals use the item's own charge.
   */
  private Charge _chargeThatInvoiceItemIsBeingReversedOnto;

  /**
   * Rounds the unrounded commission toward zero, so any fraction of the smallest currency unit is
   * left over. Example for a two-decimal currency: 10 percent of 33.35 is 3.335, which becomes
   * 3.33; a negative 3.335 becomes -3.33, not -3.34.
   */
  public MonetaryAmount calculateCommissionWithoutRemainder(PolicyRole policyRole) {
    Ratio unroundedCommission = calculateUnroundedCommission(policyRole);
    return unroundedCommission.toMonetaryAmount(getCurrency(), RoundingMode.DOWN);
  }

  public boolean isBillDatePlacement() {
    return getInvoicePlacementCutoffType().equals(InvoiceItemPlacementCutoffType.TC_INVOICEBILLDATE.get());
  }

  public boolean isDueDatePlacement() {
    return getInvoicePlacementCutoffType().equals(InvoiceItemPlacementCutoffType.TC_INVOICEDUEDATE.get());
  }

  /**
   * Items whose charge has no payment plan use bill-date placement, so isBillDatePlacement is true
   * and isDueDatePlacement false for them; otherwise the plan's cutoff type decides both.
   */
  public InvoiceItemPlacementCutoffType getInvoicePlacementCutoffType() {
    PaymentPlan paymentPlan = getCharge().getPaymentPlan();
    return paymentPlan == null ? InvoiceItemPlacementCutoffType.TC_INVOICEBILLDATE.get() : paymentPlan.getInvoiceItemPlacementCutoffType();
  }

  @Nonnull
  public Ratio calculateUnroundedCommission(PolicyRole policyRole) {
    // A null percentage, which happens when the rate found by getCommissionRateForRole is null,
    // counts as zero, so the result is never null. A role with no active item commission already
    // yields a zero rate rather than null.
    Percentage possiblyNullPercent = getCommissionPercentForRole(policyRole);
    return (possiblyNullPercent == null ? Percentage.ZERO_PERCENT : possiblyNullPercent).of(getAmount());
  }

  /**
   * Order matters: the amount is validated first, the statement check compares the original paid
   * state with the current one before anything else changes, syncToInvoice then creates any
   * missing transactions for a new invoice, and the item event compares the original invoice with
   * the new one last.
   */
  public void beforeUpdate() {
    validateAmountAndType(getAmount());
    // Only for statement invoices: when an item that was exactly paid before this change is no
    // longer settled, the statement invoice is asked to create a planned invoice for it.
    if (InternalMethods.asInvoiceInternal(getInvoice()).isStatementInvoice() && wasChangedFromExactlyPaidToNotExactlyPaid()) {
      InternalMethods.asStatementInvoiceInternal(getStatementInvoice()).createPlannedInvoiceIfMyStatusIsNotPlannedAndItemIsNotPaid(this);
    }
    syncToInvoice();
    addItemEventIfInvoiceChanged();
  }

  private void addItemEventIfInvoiceChanged() {
    // The original invoice is loaded from its stored key so it can be compared with the invoice
    // now set; when both are equal no event is added.
    Invoice oldInvoice = (Invoice) getBundle().loadBean((Key) getOriginalValue(InvoiceItem.INVOICE_PROP.get()));
    Invoice newInvoice = getInvoice();
    boolean isOnSameInvoiceAsBefore = oldInvoice.equals(newInvoice);
    if (isOnSameInvoiceAsBefore) {
      //Do not add ItemEvent if the Invoice didn't actually change.
      return;
    } else {
      // Moving between invoices of the same payer is recorded as a MOVED event; moving to an
      // invoice of a different payer is recorded as ASSIGNED. Both events carry the from and to
      // invoice IDs.
      boolean hasSamePayerAsBefore = oldInvoice.getPayer().equals(newInvoice.getPayer());
      if (hasSamePayerAsBefore) {
        addItemEventForInvoiceMove(oldInvoice, newInvoice);
      } else {
        addItemEventForPayerChanged(oldInvoice, newInvoice);
      }
    }
  }

  /**
   * True only when the stored values had gross and commission exactly paid and the current values
   * are not settled, for example an item of 100 originally paid 100 whose paid amount has since
   * dropped to 60, leaving 40 unsettled.
   */
  boolean wasChangedFromExactlyPaidToNotExactlyPaid() {
    return isOriginalValueExactlyPaid() && !isSettled();
  }

  boolean isOriginalValueExactlyPaid() {
    return isOriginalCommissionExactlyPaid() && isOriginalGrossExactlyPaid();
  }

  private boolean isOriginalGrossExactlyPaid() {
    // Uses original pre-change values: paid plus written off must equal the amount, ignoring
    // scale. Example: amount 100.00, paid 80.00 and written off 20 give 100 against 100.00, so
    // true; paid 70 and written off 20 give 90, so false.
    return MonetaryAmountsInternal.isEqualIgnoringScale(
        getOriginalValueAsMonetaryAmount(InvoiceItem.PAIDAMOUNT_PROP)
            .add(getOriginalValueAsMonetaryAmount(InvoiceItem.GROSSAMOUNTWRITTENOFF_PROP)),
        getOriginalValueAsMonetaryAmount(InvoiceItem.AMOUNT_PROP));
  }

  /**
   * @return true if the current hasNoActivePrimaryItemCommission or if the original commission is originally exactly paid.
   */
  private boolean isOriginalCommissionExactlyPaid() {
    // An item with no active primary item commission has no commission to pay, so its commission
    // side counts as exactly paid and only the gross side decides.
    ItemCommission primaryItemCommission = getActivePrimaryItemCommission();
    return primaryItemCommission == null ||
        InternalMethods.asItemCommissionInternal(primaryItemCommission).isOriginalCommissionExactlyPaid();
  }

  private MonetaryAmount getOriginalValueAsMonetaryAmount(EntityPropertyInfoReference<?> entityPropertyInfoCache) {
    return (MonetaryAmount) getOriginalValue(entityPropertyInfoCache.get());
  }

  /**
   * Net paid for the active primary producer: paid 100 with primary paid commission 10 gives 90.
   * Uses the denormalized primary field, which includes any pending increment.
   */
  public MonetaryAmount getNetAmountPaidForPrimaryProducer() {
    return getPaidAmount().subtract(getPrimaryPaidCommission());
  }

  /**
   * Computed as net amount minus net unsettled. Example: amount 100 with primary commission 10
   * gives net 90; paid 40 leaves gross unsettled 60, and with an unpaid commission reserve of 10
   * the net unsettled is 50, so net settled is 90 minus 50, which is 40.
   */
  public MonetaryAmount getNetAmountSettled() {
    return getNetAmount().subtract(getNetAmountUnsettled());
  }

  /**
   * A plain cast, as in getStatementInvoice below: an invoice of another subtype throws
   * ClassCastException, and a missing invoice gives null.
   */
  public AccountInvoice getAccountInvoice() {
    return (AccountInvoice) getInvoice();
  }

  /**
   * Gets the StatementInvoice for this invoice item.
   */
  public StatementInvoice getStatementInvoice() {
    return (StatementInvoice) getInvoice();
  }

  /**
   * Gets the display name of this item as its item type.
   */
  public String getDisplayNameAsItemType() {
    return getDisplayName("ItemType");
  }

  /**
   * Gross counts as settled including promises when amount minus promised-and-paid minus written
   * off is zero; promised-and-paid already contains actual payments because addPayment raises both
   * figures.
   */
  public boolean isGrossSettledIncludingPromise() {
    return MonetaryAmountsInternal.isZero(getGrossUnsettledAmountIncludingPromise());
  }

  public boolean isCommissionSettled() {
    return MonetaryAmountsInternal.isZero(getUnsettledCommission());
  }

  public boolean isCommissionSettledIncludingPromise() {
    return MonetaryAmountsInternal.isZero(getUnsettledCommissionIncludingPromises());
  }

  /**
   * Settled means the gross side reported by isGrossSettled and a zero primary commission reserve;
   * promises do not count here, unlike isSettledIncludingPromise.
   */
  public boolean isSettled() {
    return isGrossSettled() && isCommissionSettled();
  }

  /**
   * Unpaid means nothing has been paid on either side; an item whose gross was written off but
   * never paid still counts as gross unpaid because only the paid amount is checked.
   */
  public boolean isUnpaid() {
    return isGrossUnpaid() && isCommissionUnpaid();
  }

  public boolean isGrossUnpaid() {
    return MonetaryAmountsInternal.isZero(getPaidAmount());
  }

  public boolean isCommissionUnpaid() {
    return MonetaryAmountsInternal.isZero(getPrimaryPaidCommission());
  }

  /**
   * Determines whether this invoice item has an unpaid amount left on it or has untaken credits.
   */
  public boolean isFullyConsumed() {
    // Sign-aware check. Amount 100 with 30 unsettled still has unpaid amount, so false. Amount -50
    // with -50 unsettled is an untaken credit, so false. Amount 100 with 0 or -10 unsettled
    // (overpaid), or a zero amount, counts as consumed, so true.
    boolean hasSomeUnpaidAmount = MonetaryAmountsInternal.isPositive(getAmount()) && MonetaryAmountsInternal.isPositive(getGrossUnsettledAmount());
    boolean hasUntakenCredit = MonetaryAmountsInternal.isNegative(getAmount()) && MonetaryAmountsInternal.isNegative(getGrossUnsettledAmount());
    return !hasUntakenCredit && !hasSomeUnpaidAmount;
  }

  /**
   * Neither the gross nor the commission has any unsettled or unpromised amount on it (for active commission)
   */
  public boolean isSettledIncludingPromise() {
    return isGrossSettledIncludingPromise() && isCommissionSettledIncludingPromise();
  }

  /**
   * Check all the commissions for the current policy roles to make sure that each commission that is not active
   * is $0 (ie no residual commission reserve exists on the inactive item commission).
   */
  public boolean hasOnlyActiveCommissionFor(PolicyRole policyRole) {
    // getAllItemCommissionsFor builds a new set on each call, so removing the active one here
    // leaves the item's commissions untouched. Any remaining inactive commission with a non-zero
    // amount makes the result false; a role with no commissions gives true.
    Set<ItemCommission> inactiveItemCommissionsForRole = getAllItemCommissionsFor(policyRole);
    ItemCommission activeItemCommissionForRole = getActiveItemCommissionFor(policyRole);
    if (activeItemCommissionForRole != null) {
      inactiveItemCommissionsForRole.remove(activeItemCommissionForRole);
    }
    for (ItemCommission itemCommission : inactiveItemCommissionsForRole) {
      if (MonetaryAmountsInternal.isNotZero(itemCommission.getCommissionAmount())) {
        return false;
      }
    }

    return true;
  }

  /**
   * Example: amount 100, promised-and-paid 70 (paid 50 plus promised 20) and written off 10 leave
   * 20 unsettled including promises.
   */
  public MonetaryAmount getGrossUnsettledAmountIncludingPromise() {
    return getAmount().subtract(getPromisedAndPaidAmount())
        .subtract(getGrossAmountWrittenOff());
  }

  /**
   * Net amount minus net settled including promise. Amount 100, primary commission 10,
   * promised-and-paid 60, no write-off, reserve 10 with 4 promised: settled gross 60, settled
   * commission 4, net settled 56, net 90, so 34 remain.
   */
  public MonetaryAmount getNetAmountUnsettledIncludingPromise() {
    return getNetAmount().subtract(getNetAmountSettledIncludingPromise());
  }

  /**
   * Gross unsettled minus the primary commission reserve. Amount 100, paid 40, primary commission
   * 10 of which 3 is paid: gross unsettled 60, reserve 7, net unsettled 53.
   */
  public MonetaryAmount getNetAmountUnsettled() {
    return getGrossUnsettledAmount().subtract(getPrimaryCommissionReserve());
  }

  /**
   * Differs from getNetAmountPaidForPrimaryProducer by summing paid commission over every primary
   * item commission, inactive ones included, instead of reading the denormalized primary field.
   */
  public MonetaryAmount getTotalNetAmountPaidForPrimaryProducers() {
    return getPaidAmount().subtract(getTotalPaidCommissionForRole(PolicyRole.TC_PRIMARY.get()));
  }

  /**
   * Clears the exception date before setting the NOTEXCEPTION lock, so clearPaymentException still
   * sees the old lock and warns if the item was locked as an exception.
   */
  public void lockAsNotPaymentException() {
    clearPaymentException();
    setPaymentExceptionLock(ExceptionLock.TC_NOTEXCEPTION.get());
  }

  /**
   * markAsPaymentException runs while the previous lock is still in place, so its carried-forward
   * warning reflects that lock; setPaymentExceptionLock may then warn again about the direct
   * switch.
   */
  public void lockAsPaymentException() {
    markAsPaymentException();
    setPaymentExceptionLock(ExceptionLock.TC_EXCEPTION.get());
  }

  public boolean isLockedAsPaymentException() {
    return getPaymentExceptionLock().equals(ExceptionLock.TC_EXCEPTION.get());
  }

  /**
   * Carried forward is represented by the NOTEXCEPTION lock, as isPaymentCarriedForward shows, so
   * clearing it resets the lock to NONE, which also nulls the lock date.
   */
  public void clearPaymentCarriedForward() {
    clearPaymentExceptionLock();
  }

  public void clearPaymentExceptionLock() {
    setPaymentExceptionLock(ExceptionLock.TC_NONE.get());
  }

  public boolean isLockedAsNotPaymentException() {
    return getPaymentExceptionLock().equals(ExceptionLock.TC_NOTEXCEPTION.get());
  }

  public boolean isPaymentCarriedForward() {
    return isLockedAsNotPaymentException();
  }

  /**
   * The lock date is reported as the carried-forward date only under a NOTEXCEPTION lock; under
   * EXCEPTION or NONE the result is null even if a date is stored.
   */
  public Date getPaymentCarriedForwardDate() {
    if (isLockedAsNotPaymentException()) {
      return getPaymentExceptionLockDate();
    }

    return null;
  }

  /**
   * Switching straight between EXCEPTION and NOTEXCEPTION only logs a warning and still applies
   * the new lock. The lock date is nulled for NONE and stamped with the current time otherwise,
   * including when the same lock value is set again.
   */
  public void setPaymentExceptionLock(ExceptionLock value) {
    if (value.equals(ExceptionLock.TC_EXCEPTION.get()) && isLockedAsNotPaymentException()) {
      BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ChangingLockToExceptionWhenLockedAsNotException.localize(this));
    } else if (value.equals(ExceptionLock.TC_NOTEXCEPTION.get()) && isLockedAsPaymentException()) {
      BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ChangingLockToNotExceptionWhenLockedAsException.localize(this));
    }
    super.setPaymentExceptionLock(value);

    if (value.equals(ExceptionLock.TC_NONE.get())) {
      setPaymentExceptionLockDate(null);
    } else {
      setPaymentExceptionLockDate(DateTimeUtil.getNow());
    }
  }

  public void lockAsNotPromiseException() {
    clearPromiseException();
    setPromiseExceptionLock(ExceptionLock.TC_NOTEXCEPTION.get());
  }

  public void lockAsPromiseException() {
    markAsPromiseException();
    setPromiseExceptionLock(ExceptionLock.TC_EXCEPTION.get());
  }

  public boolean isLockedAsPromiseException() {
    return getPromiseExceptionLock().equals(ExceptionLock.TC_EXCEPTION.get());
  }

  public void clearPromiseCarriedForward() {
    clearPromiseExceptionLock();
  }

  public void clearPromiseExceptionLock() {
    setPromiseExceptionLock(ExceptionLock.TC_NONE.get());
  }

  public boolean isLockedAsNotPromiseException() {
    return getPromiseExceptionLock().equals(ExceptionLock.TC_NOTEXCEPTION.get());
  }

  public Date getPromiseCarriedForwardDate() {
    if (isLockedAsNotPromiseException()) {
      return getPromiseExceptionLockDate();
    }

    return null;
  }

  public boolean isPromiseCarriedForward() {
    return isLockedAsNotPromiseException();
  }

  /**
   * Mirrors setPaymentExceptionLock for the promise lock: direct switches between EXCEPTION and
   * NOTEXCEPTION warn but proceed, and the lock date becomes null for NONE and the current time
   * for any other value.
   */
  public void setPromiseExceptionLock(ExceptionLock value) {
    if (value.equals(ExceptionLock.TC_EXCEPTION.get()) && isLockedAsNotPromiseException()) {
      BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ChangingLockToExceptionWhenLockedAsNotException.localize(this));
    } else if (value.equals(ExceptionLock.TC_NOTEXCEPTION.get()) && isLockedAsPromiseException()) {
      BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ChangingLockToNotExceptionWhenLockedAsException.localize(this));
    }
    super.setPromiseExceptionLock(value);

    if (value.equals(ExceptionLock.TC_NONE.get())) {
      setPromiseExceptionLockDate(null);
    } else {
      setPromiseExceptionLockDate(DateTimeUtil.getNow());
    }
  }

  public void clearPromiseException() {
    setPromiseExceptionDate(null);
  }

  /**
   * Unlike markAsPaymentException, both the carried-forward warning and the date stamp happen only
   * on the first marking; marking again keeps the first date and logs nothing.
   */
  public void markAsPromiseException() {
    if (getPromiseExceptionDate() == null) {

      if (isLockedAsNotPromiseException()) {
        BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ExceptionWhileCarriedForward.localize(this));
      }

      setPromiseExceptionDate(DateTimeUtil.getNow());
    }
  }

  public boolean isPromiseException() {
    return getPromiseExceptionDate() != null;
  }

  /**
   * Clearing is not blocked by an EXCEPTION lock; it only warns, then nulls the exception date so
   * isPaymentException turns false while the lock stays.
   */
  public void clearPaymentException() {

    if (isLockedAsPaymentException()) {
      BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ClearingExceptionWhenLockedAsException.localize(this));
    }

    setPaymentExceptionDate(null);
  }

  /**
   * Warns whenever the item is locked as not an exception, sets HasBeenPaymentException on every
   * call, and stamps the exception date only if none is set, so repeated marks keep the first
   * date.
   */
  public void markAsPaymentException() {
    if (isLockedAsNotPaymentException()) {
      BCLoggerCategory.APPLICATION.warn(BCDisplayKeys.Java_Error_Exceptions_ExceptionWhileCarriedForward.localize(this));
    }

    setHasBeenPaymentException(true);

    if (getPaymentExceptionDate() == null) {
      setPaymentExceptionDate(DateTimeUtil.getNow());
    }
  }

  public boolean isPaymentException() {
    return getPaymentExceptionDate() != null;
  }

  public void populateSnapshotOnStatements(Iterable<StatementInvoice> statementInvoices) {
    // When the producer's agency bill plan does not snapshot non-past-due items, statements billed
    // before this item is due are skipped; a statement that already holds a snapshot of this item
    // never gets a second one.
    Boolean snapshotOnlyPastDueItems = !getProducer().getAgencyBillPlan().isSnapshotNonPastDueItems();

    for (StatementInvoice statementInvoice : statementInvoices) {
      if(snapshotOnlyPastDueItems && !isDueAtTimeOfBillingForInvoice(statementInvoice)) {
        continue;
      }
      if (! InternalMethods.asStatementInvoiceInternal(statementInvoice).hasSnapshotOfInvoiceItem(this)) {
        InternalMethods.asStatementInvoiceInternal(statementInvoice).addToSnapshotInvoiceItems(createSnapshotInvoiceItem(statementInvoice.getBundle()));
      }
    }
  }

  /**
   * Compares this item's own statement due date with the other statement's event date; equal dates
   * count as due. Example: an item due on the 10th is due for a statement billed on the 10th but
   * not for one billed on the 9th.
   */
  private boolean isDueAtTimeOfBillingForInvoice(StatementInvoice statementInvoice) {
    Date thisItemsDueDate  = getStatementInvoice().getDueDate();
    Date timeOfBillingForInvoice = statementInvoice.getEventDate();
    return !thisItemsDueDate.after(timeOfBillingForInvoice);
  }

  /**
   * The snapshot is created in the given bundle and records the invoice status and paid amount at
   * this moment, then its sync method is run against this item.
   */
  public SnapshotInvoiceItem createSnapshotInvoiceItem(Bundle bundle) {
    SnapshotInvoiceItemImpl snapshotInvoiceItem = (SnapshotInvoiceItemImpl) BCEntities.create(SnapshotInvoiceItem.TYPE, getCurrency(), bundle);
    snapshotInvoiceItem.setInvoiceItem(this);
    snapshotInvoiceItem.setStatus(getInvoice().getStatus());
    snapshotInvoiceItem.setPaidAmount(getPaidAmount());
    snapshotInvoiceItem.sync(this);
    return snapshotInvoiceItem;
  }

  /**
   * A filtered view over the payment items array read now; IS_ACTIVE is applied each time the view
   * is iterated.
   */
  public Iterable<BasePaymentItem> getActivePaymentItems() {
    return Iterables.filter(Arrays.asList(getPaymentItems()), BasePaymentItemInternal.IS_ACTIVE);
  }

  /**
   * Earning triggers are the active payment items plus the non-reversed charge write-off
   * transactions; the write-offs are copied into a list at call time while the payment items stay
   * a filtered view.
   */
  public Iterable<PaymentReceivedEarningTrigger> getPaymentReceivedEarningTriggers() {
    Iterable<? extends PaymentReceivedEarningTrigger> activePaymentItems = getActivePaymentItems();
    Iterable<? extends PaymentReceivedEarningTrigger> writeOffList = Lists.newArrayList(getNonReversedChargeWrittenOffTransactions());
    return Iterables.concat(activePaymentItems, writeOffList);
  }

  public Iterable<AgencyPromiseItem> getActivePromiseItems() {
    return Iterables.filter(Lists.newArrayList(getAgencyPromiseItems()), AgencyPromiseItemInternal.IS_ACTIVE);
  }

  /**
   * Get the AgencyPaymentItem which has the most recent ExecutedDate or null if none have been executed
   */
  public AgencyPaymentItem getMostRecentlyExecutedAgencyPaymentItem() {
    // Only non-direct-bill active items are considered, and the winner is cast to
    // AgencyPaymentItem; EXECUTED_DATE picks the one with the latest executed date. An empty
    // selection returns null before max is called.
    Iterable<BasePaymentItem> executedAgencyPaymentItems =
        Iterables.filter(getActivePaymentItems(), Predicates.not(BasePaymentItemInternal.IS_DIRECT_BILL));
    return (AgencyPaymentItem) (Iterables.isEmpty(executedAgencyPaymentItems) ?
        null :
        BasePaymentItemInternal.EXECUTED_DATE.max(executedAgencyPaymentItems));
  }


  public Iterable<BasePaymentItem> getActiveDirectPaymentItems() {
    return Iterables.filter(getActivePaymentItems(), BasePaymentItemInternal.IS_DIRECT_BILL);
  }

  /**
   * Returns null with a warning when gross is already settled instead of creating a zero
   * write-off. Otherwise the factory builds a write-off of the unsettled gross, optionally tied to
   * an agency payment item, and runs it through approval before returning it.
   */
  public ItemGrossWriteoff writeOffUnsettledGross(WriteoffReason writeOffReason, @Nullable AgencyPaymentItem associatedPaymentItem) {
    if (isGrossSettled()) {
      LOGGER.warn(BCDisplayKeys.Java_Error_Writeoff_CannotWriteoffZero.localize(this));
      return null;
    }

    WriteOffFactory writeOffFactory = new WriteOffFactory(getBundle());
    ItemGrossWriteoff itemGrossWriteOff = writeOffFactory.createInvoiceItemGrossWriteOff(writeOffReason, this, associatedPaymentItem);
    itemGrossWriteOff.doWriteOffWithApproval();
    return itemGrossWriteOff;
  }

  /**
   * Requires an active primary item commission, enforced by checkState, and returns null with a
   * warning when its reserve is zero; otherwise a write-off is created for that item commission
   * and submitted through approval.
   */
  public ItemCommissionWriteoff writeOffUnsettledCommission(AgencyPaymentItem associatedPaymentItem) {
    ItemCommission itemCommission = getActivePrimaryItemCommission();
    Preconditions.checkState(itemCommission != null, "There is not active primary item commission to write off");
    assert itemCommission != null;

    if (MonetaryAmountsInternal.isZero(itemCommission.getCommissionReserve())) {
      LOGGER.warn(BCDisplayKeys.Java_Error_Writeoff_CannotWriteoffZero.localize(this));
      return null;
    }

    WriteOffFactory writeOffFactory = new WriteOffFactory(getBundle());
    ItemCommissionWriteoff writeOff = writeOffFactory.createInvoiceItemCommissionWriteOff(itemCommission, associatedPaymentItem);
    writeOff.doWriteOffWithApproval();
    return writeOff;
  }

  /**
   * The type chooses the side: GROSS, COMMISSION or BOTH. A side already settled is skipped and
   * the writers return null for zero amounts, so either element of the pair may be null. Example:
   * BOTH with gross settled gives null and a commission write-off.
   */
  public Pair<ItemGrossWriteoff, ItemCommissionWriteoff> writeOffGrossAndPrimaryUnsettledAmounts(WriteoffReason writeOffReason, AgencyWriteoffType type,
                                                                                                 AgencyPaymentItem associatedPaymentItem) {
    ItemGrossWriteoff grossWriteOff = null;
    ItemCommissionWriteoff commissionWriteOff = null;

    if ((type.equals(AgencyWriteoffType.TC_GROSS.get()) || type.equals(AgencyWriteoffType.TC_BOTH.get())) && (!isGrossSettled())) {
      grossWriteOff = writeOffUnsettledGross(writeOffReason, associatedPaymentItem);
    }

    if ((type.equals(AgencyWriteoffType.TC_COMMISSION.get()) || type.equals(AgencyWriteoffType.TC_BOTH.get())) && (!isCommissionSettled())) {
      commissionWriteOff = writeOffUnsettledCommission(associatedPaymentItem);
    }

    return Pair.of(grossWriteOff, commissionWriteOff);
  }

  /**
   * Reaches the producer through the statement invoice's agency bill cycle, so it applies only to
   * items placed on a statement invoice.
   */
  @SuppressWarnings("ConstantConditions")
  private Producer getProducer() {
    return getStatementInvoice().getAgencyBillCycle().getProducer();
  }

  void removeCorrespondingSnapshotsFromAllInvoices() {
    IQueryBeanResult<SnapshotInvoiceItem> snapshotInvoiceItems = findCorrespondingSnapshotsOnAllInvoices();
    // Each snapshot from the query is added to this item's bundle before removal so the removal
    // commits together with this item.
    for (SnapshotInvoiceItem snapshotInvoiceItem : snapshotInvoiceItems) {
      SnapshotInvoiceItem snapshot = snapshotInvoiceItem;
      // OK to cast as the query was issued for this type in the first place
      snapshot = (SnapshotInvoiceItem) getBundle().add(snapshot);
      snapshot.remove();
    }
  }

  /**
   * Selects SnapshotInvoiceItem rows that point at this item and joins their statement invoice
   * table; the result is the query's processor, read as it is iterated.
   */
  IQueryBeanResult<SnapshotInvoiceItem> findCorrespondingSnapshotsOnAllInvoices() {
    QueryImpl<SnapshotInvoiceItem> query = new QueryImpl(SnapshotInvoiceItem.TYPE.get());

    TableObject snapshotInvoiceItemTable = query.getPrimaryTableObject();
    snapshotInvoiceItemTable.getRestriction().compareEquals(SnapshotInvoiceItem.INVOICEITEM_PROP.get(), this, true);
    snapshotInvoiceItemTable.join((ILinkPropertyInfo) SnapshotInvoiceItem.STATEMENTINVOICE_PROP.get());

    return query.getProcessor();
  }

  /**
   * Runs during the remove commit and reverses the charge invoicing transactions and commission
   * write-off dist items linked to this item.
   */
  public void beforeRemove() {
    reverseAssociatedTransactions();
  }

  @Override
  public void remove() {
    // Removal is refused with UnsupportedOperationException unless canRemove holds: the invoice is
    // planned, no commission was made payable or written off, and the charge is not reversed.
    if (!canRemove()) {
      throw new UnsupportedOperationException(BCDisplayKeys.Java_Error_InvoiceItem_CannotRemoveInvoiceItem.localize());
    }
    removeAndReturnNewlyReversedPaymentItems();
  }

  /**
   * Does not check canRemove itself; remove does. Write-offs are reversed first while the item
   * still holds them, then snapshots, payment items and promise items are cleared, the invoice is
   * marked to recompute, and linked transactions are reversed before super.remove deletes the
   * item. Returns the executed payment items that were reversed.
   */
  public List<BasePaymentItem> removeAndReturnNewlyReversedPaymentItems() {
    markChargeAmountsDirty();

    // Reverse the gross and commission writeoffs before the item is removed
    reverseGrossWriteoffs();
    reverseCommissionWriteoffs();
    removeCorrespondingSnapshotsFromAllInvoices();
    List<BasePaymentItem> newlyReversedPaymentItems = reverseAllPaymentItems();
    removeAllPromiseItems();
    // Read before super.remove so the invoice the item was on can still be marked for
    // recomputation; an unplaced item skips this step.
    InvoiceImpl invoice = (InvoiceImpl) getInvoice();
    if (invoice != null) {
      invoice.touchAndMarkComputedAmountsDirty();
    }

    reverseAssociatedTransactions();
    super.remove();

    return newlyReversedPaymentItems;
  }

  private void removeAllPromiseItems() {
    for (AgencyPromiseItem promiseItem : getAgencyPromiseItems()) {
      promiseItem.remove();
    }
  }

  /**
   * Removes or reverses each payment item, returning the executed ones that could be reversed.
   */
  public List<BasePaymentItem> reverseAllPaymentItems() {
    // Every payment item gets removeOrReverse; only those that could be reversed and were already
    // executed are added to the returned list.
    List<BasePaymentItem> newlyReversedPaymentItems = new ArrayList<BasePaymentItem>();
    for (BasePaymentItem paymentItem : getPaymentItems()) {
      if (paymentItem.canReverse()) {
        if (InternalMethods.asBaseDistItemInternal(paymentItem).isExecuted()) {
          newlyReversedPaymentItems.add(paymentItem);
        }
      }
      paymentItem.removeOrReverse();
    }
    return newlyReversedPaymentItems;
  }

  private void reverseAssociatedTransactions() {
    for (ChargeInvoicingTxn transaction : getChargeInvoicingTransactions()) {
      // Query results are re-added to this item's bundle so each reversal is made on a bundled
      // copy and commits with it, and canReverse is checked first. The commission write-off dist
      // items below are handled the same way.
      transaction = (ChargeInvoicingTxn) getBundle().add(transaction);
      if (transaction.canReverse()) {
        transaction.reverse();
      }
    }

    for (CommissionWriteoffDistItem commissionWriteoffDistItem : getCommissionWriteoffDistItems()) {
      commissionWriteoffDistItem = (CommissionWriteoffDistItem) getBundle().add(commissionWriteoffDistItem);
      if (commissionWriteoffDistItem.canReverse()) {
        commissionWriteoffDistItem.reverse();
      }
    }
  }

  /**
   * A null invoice is treated like a removal: the current invoice is marked for recomputation
   * before the link is cleared. Any other invoice goes through InvoiceAssembler with the API
   * context rather than a direct field set, so placement rules apply.
   */
  public void setInvoice(Invoice invoice) {
    //if setting to null then treat like a remove, so update old invoice
    if (invoice == null) {
      ((InvoiceImpl) getInvoice()).touchAndMarkComputedAmountsDirty();
      super.setInvoice(invoice);
    } else {
      InvoiceAssembler.place(this).withContext(InvoiceAssemblerContext.TC_API.get()).ontoInvoice(invoice);
    }
  }

  /**
   * Only installment items of charges whose pattern uses deposit-and-installments treatment get
   * numbered; a missing charge or pattern means no numbering.
   */
  private boolean shouldNumber() {
    return isInstallment() && isDepositAndInstallmentsInvoiceTreatment();
  }

  private boolean isDepositAndInstallmentsInvoiceTreatment() {
    return getCharge() != null && getCharge().getChargePattern() != null &&
        InvoiceTreatment.TC_DEPOSITANDINSTALLMENTS.get().equals(getCharge().getChargePattern().getInvoiceTreatment());
  }

  /**
   * An installment number is assigned once, from the charge's counter, the first time the item
   * qualifies, and kept on later calls; if the item stops qualifying, for instance by becoming a
   * deposit, the number is cleared.
   */
  public void setType(InvoiceItemType value) {
    super.setType(value);
    if (shouldNumber() && getInstallmentNumber() == null) { // Only update if it's the first time being set
      setInstallmentNumber(InternalMethods.asChargeInternal(getCharge()).incrementNumberedInstallments());
    } else if (!shouldNumber() && getInstallmentNumber() != null) {
      setInstallmentNumber(null);
    }
  }

  /**
   * A null stored amount reads as zero in the item's currency, so the checks and arithmetic in
   * this class never see null.
   */
  public MonetaryAmount getAmount() {
    return MonetaryAmounts.zeroIfNull(super.getAmount(), getCurrency());
  }

  /**
   * Both checks run before the value is stored, so a rejected amount leaves the item unchanged.
   * Afterward the gross settled and agency bill flags are recomputed from the new amount, and both
   * the invoice and the charge are marked for recomputation or validation.
   */
  public void setAmount(MonetaryAmount value) {
    validateInvoiceItemState();

    validateAmountAndType(value);

    super.setAmount(value);

    updateGrossSettledDenormField();
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();

    markInvoiceAmountsDirty();

    if (getCharge() != null) {
      ((ChargeImpl) getCharge()).touchAndMarkForInvoiceItemGrossAmountValidation();
    }
  }

  private void validateInvoiceItemState() {
    // New items may always take an amount; an existing item may change it only while unplaced or
    // on a planned invoice, otherwise IllegalStateException is thrown.
    if (!isNew() && getInvoice() != null && !getInvoice().isPlanned()) { //only planned invoice items allowed to change amount
      throw new IllegalStateException("Cannot set Amount field on an existing InvoiceItem that is on a billed invoice");
    }
  }

  /**
   * Paid amount feeds all three denormalized flags, so they are refreshed right after the write
   * and the invoice is marked to recompute; setGrossAmountWrittenOff below does the same.
   */
  public void setPaidAmount(MonetaryAmount value) {
    super.setPaidAmount(value);
    updateGrossSettledDenormField();
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();

    markInvoiceAmountsDirty();
  }

  public void setGrossAmountWrittenOff(MonetaryAmount value) {
    super.setGrossAmountWrittenOff(value);
    updateGrossSettledDenormField();
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();
    markInvoiceAmountsDirty();
  }

  /**
   * Stores whether amount minus paid minus written off is exactly zero; an overpaid item, such as
   * amount 100 paid 110 leaving -10, is not marked settled.
   */
  public void updateGrossSettledDenormField() {
    setGrossSettled(MonetaryAmountsInternal.isZero(getGrossUnsettledAmount()));
  }

  /**
   * The item can take more agency bill payment while gross has a remainder of the amount's sign or
   * the primary commission reserve is non-zero. Example: amount 100, paid 100, reserve 5 gives
   * true; with reserve 0 it gives false.
   */
  public void updateCanBePaidMoreWithAgencyBillDenormField() {
    boolean canPayMore = false;

    if (hasGrossUnsettled() || !isCommissionSettled()) {
      canPayMore = true;
    }

    setCanBePaidMoreByAgencyBill(canPayMore);
  }

  /**
   * Same rule as above but with promises counted: gross unsettled including promise, and
   * commission reserve minus promised commission.
   */
  public void updateCanBePromisedMoreWithAgencyBillDenormField() {
    boolean canPromiseMore = false;

    if (hasGrossUnsettledIncludingPromise() || !isCommissionSettledIncludingPromise()) {
      canPromiseMore = true;
    }

    setCanBePromisedMoreByAgencyBill(canPromiseMore);
  }

  /**
   * Requires a non-zero amount and an unsettled remainder with the same sign. Amount 100 with 30
   * unsettled gives true; amount 100 overpaid to -5 gives false; amount -50 with -20 unsettled
   * gives true.
   */
  public boolean hasGrossUnsettled() {
    final MonetaryAmount amount = getAmount();
    return MonetaryAmountsInternal.isNotZero(amount) && MonetaryAmountsInternal.isSameSign(amount, getGrossUnsettledAmount());
  }

  private boolean hasGrossUnsettledIncludingPromise() {
    final MonetaryAmount amount = getAmount();
    return MonetaryAmountsInternal.isNotZero(amount) && MonetaryAmountsInternal.isSameSign(amount, getGrossUnsettledAmountIncludingPromise());
  }

  /**
   * Finds transactions linked to this item through a ChargeInvoicingCtx context: a reverse join by
   * subquery from each transaction to a context that names this item. The result is returned as
   * the query's processor.
   */
  public IQueryBeanResult<ChargeInvoicingTxn> getChargeInvoicingTransactions() {
    Query<ChargeInvoicingTxn> q = new QueryImpl(ChargeInvoicingTxn.TYPE.get());
    TableObject chargeInvoicingTxnTable = q.getPrimaryTableObject();

    TableObject chargeInvoicingCxtTable =
        chargeInvoicingTxnTable.getRestriction().reverseJoinThroughSubquery(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    chargeInvoicingCxtTable.cast(ChargeInvoicingCtx.TYPE.get());

    chargeInvoicingCxtTable.getRestriction().compareEquals(ChargeInvoicingCtx.INVOICEITEM_PROP.get(), this, true);
    return q.getProcessor();
  }

  /**
   * Database-only lookup of write-off transactions against this item that are neither reversed nor
   * reversals; beans created in the current bundle and not yet committed do not appear here.
   */
  public IQueryBeanResult<ChargeWrittenOff> getWrittenOffTransactionsFromDB() {
    gw.api.database.Query<ChargeWrittenOff> query = new gw.api.database.Query(ChargeWrittenOff.TYPE.get());
    query.compare(ChargeWrittenOff.REVERSED_PROP.get(), Relop.Equals, false);
    query.compare(ChargeWrittenOff.REVERSEDTRANSACTION_PROP.get(), Relop.Equals, null);


    Table<ChargeWrittenOff> contextTable = query.join((ILinkPropertyInfo) ChargeWrittenOffCtx.TRANSACTION_PROP.get());
    contextTable.cast(ChargeWrittenOffCtx.TYPE.get());
    contextTable.compare(ChargeWrittenOffCtx.INVOICEITEM_PROP.get(), Relop.Equals, this);

    return query.select();
  }

  /**
   * Combines the bundle's in-memory ChargeWrittenOff beans with the database results and keeps
   * those for this item that are neither reversals nor reversed, so uncommitted write-offs are
   * included. The matches are added to this item's bundle so callers can change them, then copied
   * into a new list.
   */
  public Collection<ChargeWrittenOff> getNonReversedChargeWrittenOffTransactions() {

    //part one of this is get them from the DB
    final IQueryBeanResult<ChargeWrittenOff> transactionsFromDB = getWrittenOffTransactionsFromDB();

    final InvoiceItem thisInvoiceItem = this;

    //get new ones created in memory
    Predicate<ChargeWrittenOff> isNonReversedAgainstThisItem = new Predicate<ChargeWrittenOff>() {
      // Repeats the reversal checks of the query so they also apply to in-memory beans, whose
      // state may differ from what is stored.
      public boolean apply(ChargeWrittenOff chargeWrittenOff) {
        return Objects.equal(chargeWrittenOff.getInvoiceItem(), thisInvoiceItem) && !chargeWrittenOff.isReversal() && !chargeWrittenOff.isReversed();
      }
    };


    Iterable<ChargeWrittenOff> allWriteOffs = Bundles.withBundleOf(this)
        .beansOfType(ChargeWrittenOff.TYPE)
        .combinedWith(transactionsFromDB)
        .matching(isNonReversedAgainstThisItem);

    //now that we have all the write offs, add them to this InvoiceItem's bundle as necessary
    allWriteOffs = Bundles.withBundleOf(this).add(allWriteOffs);

    return Lists.newArrayList(allWriteOffs);


  }

  /**
   * Same context join as getChargeInvoicingTransactions but excludes the ChargeDue subtype in the
   * query itself, and copies the results into an array.
   */
  public ChargeInvoicingTxn[] getTransactionsNoChargeDue() {
    Query<ChargeInvoicingTxn> q = new QueryImpl(ChargeInvoicingTxn.TYPE.get());
    TableObject chargeInvoicingTxnTable = q.getPrimaryTableObject();
    chargeInvoicingTxnTable.getRestriction().compare(ChargeInvoicingTxn.SUBTYPE_DYNPROP.get(ChargeInvoicingTxn.TYPE.get()),
      com.elnovio.commons.util.Relop.NE_RELOP, Transaction.TC_CHARGEDUE.get(), false);

    TableObject chargeInvoicingCxtTable =
      chargeInvoicingTxnTable.getRestriction().reverseJoinThroughSubquery(ChargeInvoicingCtx.TRANSACTION_PROP.get());
    chargeInvoicingCxtTable.cast(ChargeInvoicingCtx.TYPE.get());

    chargeInvoicingCxtTable.getRestriction().compareEquals(ChargeInvoicingCtx.INVOICEITEM_PROP.get(), this, true);
    return Iterators.toArray(q.getProcessor().iterator(), ChargeInvoicingTxn.class);
  }

  /**
   * Walks the invoicing transactions and keeps only ChargePaidFromUnapplied ones that are neither
   * reversals nor reversed.
   */
  public List<ChargePaidFromUnapplied> getChargePaidTxns() {
    List<ChargePaidFromUnapplied> paidTxns = new ArrayList<ChargePaidFromUnapplied>();
    for (ChargeInvoicingTxn txn : getChargeInvoicingTransactions()) {
      if (txn instanceof ChargePaidFromUnapplied && (!txn.isReversal() && !txn.isReversed())) {
        paidTxns.add((ChargePaidFromUnapplied) txn);
      }
    }
    return paidTxns;
  }

  /**
   * These three delegate to the role's active item commission, so the role must have one when they
   * are called.
   */
  public CommissionsReserveWriteoffTxn writeOffCommissionReserve(PolicyRole policyRole) {
    return getActiveItemCommissionFor(policyRole).writeOffCommissionReserve();
  }

  public CommissionsReserveNegativeWriteoffTxn writeOffCommission(MonetaryAmount amount, PolicyRole policyRole) {
    return getActiveItemCommissionFor(policyRole)
        .writeOffCommission(amount);
  }

  public CommissionsReservePositiveWriteoffTxn writeOffCommissionRecovery(MonetaryAmount amount, PolicyRole policyRole) {
    return getActiveItemCommissionFor(policyRole)
        .writeOffCommissionRecovery(amount);
  }

  public Date getInvoiceBilledDate() {
    Invoice invoice = getInvoice();
    return  invoice == null ? null : invoice.getEventDate();
  }

  public Date getInvoiceDueDate() {
    return getInvoice() == null ? null : getInvoice().getPaymentDueDate();
  }

  /**
   * The reversal is created by internalReverse; afterReversalCreated leaves it without an invoice,
   * so the caller places it.
   */
  public InvoiceItem reverseWithoutPlacement() {
    return (InvoiceItem) internalReverse();
  }

  /**
   * The field is set only around the reversal call so afterReversalCreated puts the reversal on
   * the given charge, and cleared afterward so later reversals use this item's own charge.
   */
  public InvoiceItem reverseWithoutPlacementOntoCharge(Charge charge) {
    _chargeThatInvoiceItemIsBeingReversedOnto = charge;
    InvoiceItem reversal = reverseWithoutPlacement();
    _chargeThatInvoiceItemIsBeingReversedOnto = null;
    return reversal;
  }

  private Charge getChargeThatInvoiceItemIsBeingReversedOnto() {
    return _chargeThatInvoiceItemIsBeingReversedOnto == null ? getCharge() : _chargeThatInvoiceItemIsBeingReversedOnto;
  }

  public InvoicePayer getPayer() {
    return getInvoice() == null ? null : getInvoice().getPayer();
  }

  /**
   * Falls back to the charge's default payer for unplaced items, which lets isAgencyBill and
   * isPaidByAccount answer before placement.
   */
  public InvoicePayer getDefaultPayer() {
    InvoicePayer payer = getPayer();
    if (payer == null) {
      return getCharge().getDefaultPayer();
    }
    return payer;
  }

  @SuppressWarnings("ConstantConditions")
  public Account getAccountPayer() {
    // Fails through checkState for agency bill items; account-paid items not yet on an account
    // invoice return null.
    Preconditions.checkState(!isAgencyBill(), "getAccountPayer sent to invoice item %s, but it can only be used if the payer is an account", this);
    if (getAccountInvoice() == null) {
      return null;
    } else {
      return getAccountInvoice().getAccount();
    }
  }

  public Producer getProducerPayer() {
    // Fails through checkState unless the item is agency bill; an unplaced agency bill item
    // returns null.
    Preconditions.checkState(isAgencyBill(), "getProducerPayer sent to invoice item %s, but it can only be used if the payer is a producer", this);
    if (getStatementInvoice() == null) {
      return null;
    } else {
      return getStatementInvoice().getAgencyBillCycle().getProducer();
    }
  }

  /**
   * The owning account is the charge's account, whoever pays the item; syncToInvoice tells this
   * owner about charge payment for reversals.
   */
  public Account getOwner() {
    return ( getCharge().getChargeAccount());
  }

  /**
   * Raises promised-and-paid along with paid so promise-inclusive figures stay consistent.
   * Example: paid 30 and promised-and-paid 50 plus a payment of 20 give 50 and 70; subtractPayment
   * lowers both by the same amount.
   */
  public void addPayment(MonetaryAmount additionalPayment) {
    setPromisedAndPaidAmount(getPromisedAndPaidAmount().add(additionalPayment));
    setPaidAmount(getPaidAmount().add(additionalPayment));
  }

  public void subtractPayment(MonetaryAmount reversedPayment) {
    setPromisedAndPaidAmount(getPromisedAndPaidAmount().subtract(reversedPayment));
    setPaidAmount(getPaidAmount().subtract(reversedPayment));
  }

  /**
   * Goes through setGrossAmountWrittenOff so the settled and agency bill flags and the invoice
   * totals are refreshed.
   */
  public void addWriteOff(MonetaryAmount additionalWriteOff) {
    setGrossAmountWrittenOff(getGrossAmountWrittenOff().add(additionalWriteOff));
  }

  public void subtractWriteOff(MonetaryAmount reversedWriteOff) {
    setGrossAmountWrittenOff(getGrossAmountWrittenOff().subtract(reversedWriteOff));
  }

  /**
   * A zero amount returns early, so no item commission lookup happens; a non-zero one requires an
   * item commission for the policy commission, as setPaidCommissionFor checks.
   */
  public void addCommissionPayment(PolicyCommission policyCommission, MonetaryAmount commissionAmount) {
    if (MonetaryAmountsInternal.isZero(commissionAmount)) {
      return;
    }
    setPaidCommissionFor(policyCommission, getPaidCommissionFor(policyCommission).add(commissionAmount));
  }

  public void subtractCommissionPayment(PolicyCommission policyCommission, MonetaryAmount reversedCommissionAmount) {
    if (MonetaryAmountsInternal.isZero(reversedCommissionAmount)) {
      return;
    }
    setPaidCommissionFor(policyCommission, getPaidCommissionFor(policyCommission).subtract(reversedCommissionAmount));
  }

  /**
   * A promise raises only promised-and-paid, not paid, so it affects the promise-inclusive figures
   * alone.
   */
  public void addPromise(MonetaryAmount grossAmount) {
    setPromisedAndPaidAmount(getPromisedAndPaidAmount().add(grossAmount));
    markInvoiceAmountsDirty();
  }

  /**
   * Promised commission lowers getUnsettledCommissionIncludingPromises; its setter also refreshes
   * the can-be-promised flag.
   */
  public void addCommissionPromise(MonetaryAmount commissionAmount) {
    setPromisedCommission(getPromisedCommission().add(commissionAmount));
    markInvoiceAmountsDirty();
  }

  public void subtractCommissionPromise(MonetaryAmount commissionAmount) {
    setPromisedCommission(getPromisedCommission().subtract(commissionAmount));
    markInvoiceAmountsDirty();
  }

  /**
   * An unplaced item has no invoice to mark, so the call does nothing.
   */
  public void markInvoiceAmountsDirty() {
    InvoiceImpl invoice = (InvoiceImpl) getInvoice();
    if (invoice != null) {
      invoice.touchAndMarkComputedAmountsDirty();
    }
  }

  /**
   * Marks the charge for invoice item gross amount validation, unless this is a commission-only item.
   */
  public void markChargeAmountsDirty() {
    // Commission-only items carry no gross amount for the charge to validate, so they are left
    // out.
    ChargeImpl charge = (ChargeImpl) getCharge();
    if (charge != null && !isCommissionOnly() && !isCommissionOnly()) {
      charge.touchAndMarkForInvoiceItemGrossAmountValidation();
    }
  }

  /**
   * Example: amount 100, paid 60 and written off 15 give 25 unsettled.
   */
  public MonetaryAmount getGrossUnsettledAmount() {
    return getAmount().subtract(getGrossSettledAmount());
  }

  public MonetaryAmount getGrossSettledAmount() {
    return getPaidAmount().add(getGrossAmountWrittenOff());
  }

  /**
   * Uses the primary commission field including any pending increment; amount 100 with commission
   * 12 gives 88.
   */
  public MonetaryAmount getNetAmount() {
    return getAmount().subtract(getPrimaryCommissionAmount());
  }

  @Nullable
  public BigDecimal getCommissionPercentForPrimaryProducerAsBigDecimal() {
    Percentage possiblyNullRate = getCommissionPercentForPrimaryProducer();
    return possiblyNullRate == null ? null : possiblyNullRate.toBigDecimal();
  }

  @Nullable
  public Percentage getCommissionPercentForPrimaryProducer() {
    return getCommissionPercentForRole(PolicyRole.TC_PRIMARY.get());
  }

  @Nullable
  public Percentage getCommissionPercentForRole(PolicyRole policyRole) {
    // Converts the raw rate into a Percentage and passes null through.
    BigDecimal possiblyNullRate = getCommissionRateForRole(policyRole);
    return possiblyNullRate == null ? null : Percentage.fromPoints(possiblyNullRate);
  }

  /**
   * An override wins even if its rate is null. Without one, a role lacking an active item
   * commission gives zero rather than null; otherwise the active policy commission's rate for this
   * charge is used, which may be null.
   */
  @Nullable 
  public BigDecimal getCommissionRateForRole(PolicyRole policyRole) {
    InvoiceItemCommissionRateOverride commissionRateOverride = getCommissionRateOverrideForPolicyRole(policyRole);
    if (commissionRateOverride != null) {
      return commissionRateOverride.getRate();
    }

    ItemCommission itemCommission = getActiveItemCommissionFor(policyRole);
    if (itemCommission == null) {
      return BigDecimal.ZERO;
    }

    return itemCommission.getPolicyCommission().getCommissionRateAsBigDecimal(getCharge());
  }

  @Nonnull
  private BigDecimal getCommissionRateOrZero(@Nonnull PolicyRole policyRole) {
    BigDecimal possiblyNullRate = getCommissionRateForRole(policyRole);

    return possiblyNullRate == null ? BigDecimal.ZERO : possiblyNullRate;
  }

  /**
   * Unsettled commission is the primary reserve; promised commission is not subtracted here.
   */
  public MonetaryAmount getUnsettledCommission() {
    return getPrimaryCommissionReserve();
  }

  public MonetaryAmount getTotalCommissionReserveForRole(PolicyRole role) {
    final Set<ItemCommission> itemCommissions = getAllItemCommissionsFor(role);

    return getTotalCommissionReserveForRole(itemCommissions);
  }

  /**
   * Sums over every item commission in the set, active or not. Example: commission 10, paid 3,
   * payable 2 and written off 1 give a reserve of 4.
   */
  private MonetaryAmount getTotalCommissionReserveForRole(Set<ItemCommission> itemCommissions) {
    return getTotalCommissionAmountForRole(itemCommissions)
        .subtract(getTotalPaidCommissionForRole(itemCommissions))
        .subtract(getTotalCmsnPayableForRole(itemCommissions))
        .subtract(getTotalWrittenOffCommissionForRole(itemCommissions));
  }

  public ItemCommission getActivePrimaryItemCommission() {
    return getActiveItemCommissionFor(PolicyRole.TC_PRIMARY.get());
  }

  /**
   * Returns whichever active item commission for the role the hash set yields first, or null when
   * none is active.
   */
  public ItemCommission getActiveItemCommissionFor(PolicyRole policyRole) {
    for (ItemCommission itemCommission : getAllItemCommissionsFor(policyRole)) {
      if (InternalMethods.asItemCommissionInternal(itemCommission).isActive()) {
        return itemCommission;
      }
    }
    return null;
  }

  /**
   * Matches by the item commission's own policy role and returns a new set on each call, so
   * callers may change it.
   */
  public Set<ItemCommission> getAllItemCommissionsFor(PolicyRole policyRole) {
    Set<ItemCommission> selectedItemCommissions = Sets.newHashSet();
    for (ItemCommission itemCommission : getItemCommissions()) {
      if (InternalMethods.asItemCommissionInternal(itemCommission).getPolicyRole().equals(policyRole)) {
        selectedItemCommissions.add(itemCommission);
      }
    }
    return selectedItemCommissions;
  }

  /**
   * Active item commissions across every role, in the order getItemCommissions returns them.
   */
  public List<ItemCommission> getAllActiveItemCommissions() {
    List<ItemCommission> activeItemCommissions = Lists.newArrayList();
    for (ItemCommission itemCommission : getItemCommissions()) {
      if (InternalMethods.asItemCommissionInternal(itemCommission).isActive()) {
        activeItemCommissions.add(itemCommission);
      }
    }

    return activeItemCommissions;
  }

  public Set<ItemCommission> getInactiveItemCommissionsFor(PolicyRole role) {
    Set<ItemCommission> selectedItemCommissions = Sets.newHashSet();
    for (ItemCommission itemCommission : getAllItemCommissionsFor(role)) {
      if (!InternalMethods.asItemCommissionInternal(itemCommission).isActive()) {
        selectedItemCommissions.add(itemCommission);
      }
    }
    return selectedItemCommissions;
  }

  /**
   * Matches by equal policy commission, active or not; null when the item has none for it.
   */
  public ItemCommission getItemCommissionFor(PolicyCommission policyCommission) {
    for (ItemCommission itemCommission : getItemCommissions()) {
      if (itemCommission.getPolicyCommission().equals(policyCommission)) {
        return itemCommission;
      }
    }
    return null;
  }

  /**
   * Matches on producer code and role of each policy commission, active or not; the first match
   * wins.
   */
  public ItemCommission getItemCommissionFor(ProducerCode producerCode, PolicyRole policyRole) {
    for (ItemCommission itemCommission : getItemCommissions()) {
      PolicyCommission policyCommission = itemCommission.getPolicyCommission();
      if (policyCommission.getProducerCode().equals(producerCode) && policyCommission.getRole().equals(policyRole)) {
        return itemCommission;
      }
    }
    return null;
  }

  /**
   * Zero in the item's currency when there is no item commission for the policy commission.
   */
  public MonetaryAmount getPaidCommissionFor(PolicyCommission policyCommission) {
    final ItemCommission itemCommission = getItemCommissionFor(policyCommission);
    return itemCommission == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : itemCommission.getPaidCommission();
  }

  public MonetaryAmount getTotalPaidCommissionForRole(PolicyRole role) {
    return getTotalPaidCommissionForRole(getAllItemCommissionsFor(role));
  }

  private MonetaryAmount getTotalPaidCommissionForRole(Set<ItemCommission> itemCommissions) {
    MonetaryAmount paidCommission = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommission itemCommission : itemCommissions) {
      paidCommission = paidCommission.add(itemCommission.getPaidCommission());
    }
    return paidCommission;
  }

  /**
   * Throws through checkState when no item commission exists for the policy commission; the
   * message names its producer code and role. The invoice is marked to recompute after the write.
   */
  public void setPaidCommissionFor(PolicyCommission policyCommission, MonetaryAmount amount) {
    ItemCommission itemCommission = getItemCommissionFor(policyCommission);
    Preconditions.checkState(itemCommission != null, "No producer code (" + policyCommission.getProducerCode() + ") found with Role:"
        + policyCommission.getRole() +" on this invoice item %s. Cannot set PaidCommission on this item.", this);
    InternalMethods.asItemCommissionInternal(itemCommission).setPaidCommission(amount);
    markInvoiceAmountsDirty();
  }

  /**
   * Total commission minus reserve, which equals paid plus payable plus written off across all
   * primary item commissions; 10 total with a reserve of 4 gives 6.
   */
  public MonetaryAmount getPrimarySettledCommission() {
    final Set<ItemCommission> itemCommissions = getAllItemCommissionsFor(PolicyRole.TC_PRIMARY.get());
    return getTotalCommissionAmountForRole(itemCommissions).subtract(getTotalCommissionReserveForRole(itemCommissions));
  }

  /**
   * Example: a reserve of 7 with 4 promised leaves 3.
   */
  public MonetaryAmount getUnsettledCommissionIncludingPromises() {
    return getPrimaryCommissionReserve().subtract(getPromisedCommission());
  }

  /**
   * Uses the four denormalized primary fields, each including pending increments: commission 10,
   * paid 3, written off 1 and payable 2 give 4.
   */
  public MonetaryAmount getPrimaryCommissionReserve() {
    return getPrimaryCommissionAmount()
        .subtract(getPrimaryPaidCommission())
        .subtract(getPrimaryWrittenOffCommission())
        .subtract(getPrimaryCmsnPayableAmount());
  }

  /**
   * canRemove relies on this: once commission has been earned as payable or written off, the item
   * cannot be removed.
   */
  public boolean hasCommissionBeenMadePayableOrWrittenOff() {
    return hasCommissionBeenMadePayable() || hasCommissionBeenWrittenOff();
  }

  private boolean hasCommissionBeenWrittenOff() {
    // Uncommitted transactions are looked for in the bundle first, since the database query that
    // follows only sees stored rows; a hit skips the query.
    if (doesNewTransactionExistInBundle(CommissionsReserveWriteoffTxn.class)) {
      return true;
    } else {
      // Look for commission reserve writeoff transactions whose producer context is this invoice item
      final gw.api.database.Query<CommissionsReserveWriteoffTxn> cmsnReductionQuery = new gw.api.database.Query(CommissionsReserveWriteoffTxn.TYPE.get());
      // Joins each write-off transaction to its producer context and keeps those whose context
      // names this item.
      final gw.api.database.Table cmsnReductionContextTable = cmsnReductionQuery.join((ILinkPropertyInfo) CommissionsReserveWriteoffTxn.PRODUCERCONTEXT_PROP.get());
      cmsnReductionContextTable.compare(ProducerContext.INVOICEITEM_PROP.get(), gw.api.database.Relop.Equals, this);
      return cmsnReductionQuery.select().getCount() > 0;
    }
  }

  private boolean hasCommissionBeenMadePayable() {
    if (doesNewTransactionExistInBundle(ReserveCmsnEarned.class)) {
      return true;
    } else {
      // Look for commission earned transactions whose producer context is this invoice item
      final gw.api.database.Query<ReserveCmsnEarned> reserveCmsnEarnedQuery = new gw.api.database.Query(ReserveCmsnEarned.TYPE.get());
      final gw.api.database.Table reserveCmsnEarnedContextTable = reserveCmsnEarnedQuery.join((ILinkPropertyInfo) ReserveCmsnEarned.PRODUCERCONTEXT_PROP.get());
      reserveCmsnEarnedContextTable.compare(ProducerContext.INVOICEITEM_PROP.get(), gw.api.database.Relop.Equals, this);
      // Same two-step check for commission earned transactions; any row found means commission was
      // made payable.
      return !reserveCmsnEarnedQuery.select().isEmpty();
    }
  }

  /**
   * This will check the bundle only for transactions that have not yet been inserted into the DB.
   * @param clazz the producer transaction type to look for
   * @return true if a new transaction of that type against this invoice item is in the bundle
   */
  private <T extends ProducerTransaction> boolean doesNewTransactionExistInBundle(final Class<T> clazz) {
    final InvoiceItem invoiceItem = this;
    Predicate<gw.bc.accounting.transaction.entity.Transaction> transactionPredicate = new Predicate<gw.bc.accounting.transaction.entity.Transaction>() {
      public boolean apply(gw.bc.accounting.transaction.entity.Transaction input) {
         // Matches by runtime class, so subclasses of the requested type count, and only beans
         // still new; the cast runs only after the assignability check, and T extends
         // ProducerTransaction.
         return clazz.isAssignableFrom(input.getClass()) && input.isNew() &&
             invoiceItem.equals(((ProducerTransaction) input).getInvoiceItem());
      }
    };
    Collection<gw.bc.accounting.transaction.entity.Transaction> transactions = getBundle().getBeansByRootType(gw.bc.accounting.transaction.entity.Transaction.TYPE.get());
    return Iterables.filter(transactions, transactionPredicate).iterator().hasNext();
  }

  /**
   * Reversals, reversed items and commission remainder or adjustment items cannot be modified.
   */
  public boolean isModifiable() {
    return !isReversal() && !isReversed() && !isCommissionRemainder() && !isCommissionAdjustment();
  }

  /**
   * Examples: amount 100 with commission 0 is positive; amount 0 with commission 5 is positive;
   * amount 100 with commission -5 is neither positive nor negative.
   */
  public boolean isPositive() {
    // Both amounts must be non-negative and at least one of them positive.
    return
            (MonetaryAmountsInternal.isPositive(getAmount()) && MonetaryAmountsInternal.isPositiveOrZero(getPrimaryCommissionAmount())) ||
            (MonetaryAmountsInternal.isPositiveOrZero(getAmount()) && MonetaryAmountsInternal.isPositive(getPrimaryCommissionAmount()));
  }

  /**
   * Examples: amount -100 with commission 0 or -5 is negative; amount 0 with commission 0 is
   * neither.
   */
  public boolean isNegative() {
    // Both amounts must be non-positive and at least one of them negative.
    return
            (MonetaryAmountsInternal.isNegative(getAmount()) && MonetaryAmountsInternal.isNegativeOrZero(getPrimaryCommissionAmount())) ||
            (MonetaryAmountsInternal.isNegativeOrZero(getAmount()) && MonetaryAmountsInternal.isNegative(getPrimaryCommissionAmount()));
  }

  private boolean isGrossPositive() {
    return MonetaryAmountsInternal.isPositive(getAmount());
  }

  /**
   * Reads only the active item commission, zero if none; the total variants below sum over active
   * and inactive commissions alike.
   */
  public MonetaryAmount getCommissionAmountForActiveProducerWithRole(PolicyRole role) {
    ItemCommission itemCommission = getActiveItemCommissionFor(role);
    return itemCommission == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : itemCommission.getCommissionAmount();
  }

  @Nonnull
  public MonetaryAmount getTotalCommissionAmountForRole(PolicyRole role) {
    return getTotalCommissionAmountForRole(getAllItemCommissionsFor(role));
  }

  MonetaryAmount getTotalCommissionAmountForRole(Set<ItemCommission> itemCommissions) {
    MonetaryAmount totalCommission = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommission itemCommission : itemCommissions) {
      totalCommission = totalCommission.add(itemCommission.getCommissionAmount());
    }
    return totalCommission;
  }

  /**
   * Throws IllegalArgumentException when the item has no active primary item commission.
   */
  public void setCommissionAmountForPrimaryProducer(MonetaryAmount amount) {
    ItemCommission itemCommission = getActivePrimaryItemCommission();
    if (itemCommission == null) {
      throw new IllegalArgumentException("No active producer code found with Primary role on this invoice item. Failed to set field on this item.");
    }
    InternalMethods.asItemCommissionInternal(itemCommission).setCommissionAmount(amount);
  }

  public MonetaryAmount getCmsnPayableForActiveProducerWithRole(PolicyRole role) {
    ItemCommission itemCommission = getActiveItemCommissionFor(role);
    return itemCommission == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : itemCommission.getCmsnPayableAmount();
  }

  public MonetaryAmount getTotalCmsnPayableForRole(PolicyRole role) {
    return getTotalCmsnPayableForRole(getAllItemCommissionsFor(role));
  }

  MonetaryAmount getTotalCmsnPayableForRole(Set<ItemCommission> itemCommissions) {
    MonetaryAmount cmsnPayable;

    cmsnPayable = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommission itemCommission : itemCommissions) {
      MonetaryAmount cmsnPayableAmount = itemCommission.getCmsnPayableAmount();
      cmsnPayable = cmsnPayable.add(cmsnPayableAmount);
    }
    return cmsnPayable;
  }

  public MonetaryAmount getWrittenOffCommissionForActiveRole(PolicyRole role) {
    ItemCommission itemCommission = getActiveItemCommissionFor(role);
    return itemCommission == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : itemCommission.getWrittenOffCommission();
  }

  public MonetaryAmount getTotalWrittenOffCommissionForRole(PolicyRole role) {
    return getTotalWrittenOffCommissionForRole(getAllItemCommissionsFor(role));
  }

  MonetaryAmount getTotalWrittenOffCommissionForRole(Set<ItemCommission> itemCommissions) {
    MonetaryAmount writtenOff = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommission itemCommission : itemCommissions) {
      writtenOff = writtenOff.add(itemCommission.getWrittenOffCommission());
    }
    return writtenOff;
  }

  /**
   * Throws IllegalArgumentException when the role has no active item commission; after the write
   * the invoice is marked to recompute.
   */
  public void setWrittenOffCommissionForActiveRole(PolicyRole policyRole, MonetaryAmount amount) {
    ItemCommission itemCommission = getActiveItemCommissionFor(policyRole);
    if (itemCommission == null) {
      throw new IllegalArgumentException("No active producer code found with Primary role on this invoice item. Failed to set field on this item.");
    }
    InternalMethods.asItemCommissionInternal(itemCommission).setWrittenOffCommission(amount);
    markInvoiceAmountsDirty();
  }

  public boolean hasBilledTransaction() {
    return isHasChargeBilledTransaction();
  }

  public boolean hasDueTransaction() {
    return isHasChargeDueTransaction();
  }

  /**
   * Any invoice that is not planned counts as sent; unplaced items count as not sent.
   */
  public boolean invoiceHasBeenSent() {
    return (getInvoice() != null && !getInvoice().isPlanned());
  }

  /**
   * The invoice plugin decides holds for direct bill items only; agency bill items throw here and
   * are judged by isHeldForAgencyBill.
   */
  public boolean isHeldForInvoiceSending(IInvoice invoicePlugin) {
    if (isAgencyBill()) {
      throw new UnsupportedOperationException("Cannot use plugin to test for hold on Agency Bill");
    }
    return isHeldForInvoiceSendingDirectBill(invoicePlugin);
  }

  private boolean isHeldForInvoiceSendingDirectBill(IInvoice invoicePlugin) {
    return invoicePlugin.shouldHoldDirectBillInvoiceItem(this);
  }

  /**
   * Agency bill items are pushed forward only if completely unpaid and held; direct bill items
   * defer to the invoice plugin's hold check.
   */
  public boolean shouldBePushedForwardOnInitiationOfChargeHold() {
    if (isAgencyBill()) {
      return shouldBePushedForwardOnInitiationOfChargeHoldAgencyBill();
    } else {
      return shouldBePushedForwardOnInitiationOfChargeHoldDirectBill();
    }

  }

  public boolean shouldBePushedForwardOnInitiationOfChargeHoldDirectBill() {
    IInvoice invoicePlugin = (IInvoice) PLDependencies.getPluginConfig().getPlugin(IInvoice.class);
    return isHeldForInvoiceSending(invoicePlugin);
  }

  public boolean shouldBePushedForwardOnInitiationOfChargeHoldAgencyBill() {
    final boolean isCompletelyUnpaid = isGrossUnpaid() && isCommissionUnpaid();
    return isCompletelyUnpaid && isHeldForAgencyBill();
  }

  /**
   * Held if any applies: the charge is held, the policy period or its policy is the target of an
   * invoice-sending hold, or the period has an active delinquency process. Items without a policy
   * period depend only on the charge hold.
   */
  public boolean isHeldForAgencyBill() {
    final boolean chargeHeld = getCharge().isHeld();
    final PolicyPeriod policyPeriod = getPolicyPeriod();
    final boolean policyPeriodHeld = policyPeriod != null && policyPeriod.isTargetOfHoldType(HoldType.TC_INVOICESENDING.get());
    final boolean policyHeld = policyPeriod != null && policyPeriod.getPolicy().isTargetOfHoldType(HoldType.TC_INVOICESENDING.get());
    final boolean hasDelinquency = policyPeriod != null && policyPeriod.hasActiveDelinquencyProcess();
    return chargeHeld || policyPeriodHeld || policyHeld || hasDelinquency;
  }

  /**
   * Requires the period's hold-invoicing-when-delinquent setting as well as an active delinquency,
   * unlike isHeldForAgencyBill, which considers delinquency alone.
   */
  public boolean isHeldBecauseOfDelinquency() {
    PolicyPeriod period = getPolicyPeriod();
    return period != null && period.isHoldInvoicingWhenDelinquent() && period.hasActiveDelinquencyProcess();
  }

  public Date getEventDateAndInvoice() {
    return getEventDate();
  }

  public void setEventDateAndInvoice(Date eventDate) {
    // A null date is ignored. The date is set first so placement sees it, then the item is
    // re-placed on the default payer's invoice streams: billed or due invoices are allowed,
    // payments are reversed only when leaving a non-planned invoice, and agency bill items are
    // placed for the charge's default primary earning producer code.
    if (eventDate == null) {
      return;
    }
    setEventDate(eventDate);
    InvoicePayer newPayer = getDefaultPayer();
    ProducerCode producerCode = null;
    if (isAgencyBill()) {
      producerCode = getCharge().getDefaultPrimaryEarningProducerCode();
    }
    InvoiceAssembler.place(this)
        .reversingPayments(ReversePaymentsWhenMovingInvoiceItem.OnlyForNonPlanned)
        .allowOnBilledOrDueInvoices()
        .forProducerCode(producerCode)
        .withContext(InvoiceAssemblerContext.TC_INVOICEITEMEVENTDATECHANGE.get())
        .ontoInvoiceStreamsOf(newPayer);
  }

  /**
   * Only active item commissions are told the item is unbilled, while onInvoicePaid and
   * onInvoiceNotPaid below notify every item commission.
   */
  private void onUnbilled() {
    for (ItemCommission itemCommission : getAllActiveItemCommissions()) {
      InternalMethods.asItemCommissionInternal(itemCommission).onUnbilled();
    }
  }

  public void onInvoicePaid() {
    for (ItemCommission itemCommission : getItemCommissions()) {
      InternalMethods.asItemCommissionInternal(itemCommission).onInvoicePaid();
    }
  }

  public void onInvoiceNotPaid() {
    for (ItemCommission itemCommission : getItemCommissions()) {
      InternalMethods.asItemCommissionInternal(itemCommission).onInvoiceNotPaid();
    }
  }

  /**
   * Asks the payer with the payment plan change context, so it requires a placed item.
   */
  public boolean shouldCreateOffsetOnBilledInvoice() {
    InvoicePayer payer = getPayer();
    return InternalMethods.asInvoicePayerInternal(payer).shouldCreateOffsetsOnBilledInvoices(InvoiceAssemblerContext.TC_PAYMENTPLANCHANGE.get());
  }

  /**
   * Zero-amount items get no billed transaction and return null. Otherwise the invoice creates
   * billed transactions for a one-item set and the first one, if any, is returned;
   * doDueTransaction does the same for due transactions.
   */
  public ChargeInvoicingTxn onInvoiceBilled() {
    if (MonetaryAmountsInternal.isZero(getAmount())) {
      return null;
    }
    final HashSet<InvoiceItem> invoiceItems = new HashSet<InvoiceItem>();
    invoiceItems.add(this);
    final List<ChargeInvoicingTxn> txns = InternalMethods.asInvoiceInternal(getInvoice()).onInvoiceBilled(invoiceItems);
    return txns.size() == 0 ? null : txns.get(0);
  }

  public ChargeDue doDueTransaction() {
    if (MonetaryAmountsInternal.isZero(getAmount())) {
      return null;
    }
    final HashSet<InvoiceItem> invoiceItems = new HashSet<InvoiceItem>();
    invoiceItems.add(this);
    final List<ChargeDue> txns = InternalMethods.asInvoiceInternal(getInvoice()).onInvoiceDue(invoiceItems);
    return txns.size() == 0 ? null : (txns.get(0));
  }

  /**
   * Decided by the default payer, so an unplaced item follows its charge's default payer.
   */
  public boolean isAgencyBill() {
    return getDefaultPayer().isProducer();
  }

  public boolean isPaidByAccount() {
    return getDefaultPayer().isAccount();
  }

  /**
   * Each item commission moves its amounts to the matching commission on the other item.
   */
  private void moveItemCommissionAmountTo(InvoiceItem otherInvoiceItem) {
    for (ItemCommission itemCommission : getItemCommissions()) {
      InternalMethods.asItemCommissionInternal(itemCommission).transferCommissionTo(otherInvoiceItem);
    }
  }

  public ProducerCode getActivePrimaryCommissionReceiver() {
    ItemCommission primaryItemCommission = getActivePrimaryItemCommission();
    return primaryItemCommission == null ?
        null : InternalMethods.asItemCommissionInternal(primaryItemCommission).getProducerCode();
  }

  /**
   * The offset is the unplaced reversal of this item. It goes onto this item's own invoice, except
   * when the payer does not create offsets on billed invoices for this context and this invoice is
   * no longer planned; then the assembler places it within the same invoice stream instead.
   */
  private InvoiceItem createAndPlaceOffset(InvoiceAssemblerContext invoiceAssemblerContext) {
    InvoiceItem offsettingInvoiceItem = reverseWithoutPlacement();

    InvoiceAssembler assemble = InvoiceAssembler.place(offsettingInvoiceItem).withContext(invoiceAssemblerContext);
    if (!InternalMethods.asInvoicePayerInternal(getPayer()).shouldCreateOffsetsOnBilledInvoices(invoiceAssemblerContext) && (!getInvoice().isPlanned())) {
      assemble.ontoInvoiceStream(getInvoiceStream());
    } else {
      assemble.ontoInvoice(getInvoice());
    }
    return offsettingInvoiceItem;
  }

  public InvoiceItem createAndPlaceOffset() {
    return createAndPlaceOffset(InvoiceAssemblerContext.TC_OFFSET.get());
  }

  public InvoiceItem createAndPlaceOffsetForPaymentPlanChange() {
    return createAndPlaceOffset(InvoiceAssemblerContext.TC_PAYMENTPLANCHANGE.get());
  }

  public void onBind() {
    for (ItemCommission itemCommission : getItemCommissions()) {
      InternalMethods.asItemCommissionInternal(itemCommission).onBind();
    }
  }

  /**
   * An onset is the copy made by copyAsOnset, which links back to the item it came from.
   */
  public boolean isOnset() {
    return getInvoiceItemForWhichThisIsTheOnset() != null;
  }

  public boolean isCommissionRemainder() {
    return isOfType(InvoiceItemType.TC_COMMISSIONREMAINDER);
  }

  public boolean isCommissionAdjustment() {
    return isOfType(InvoiceItemType.TC_COMMISSIONADJUSTMENT);
  }

  public boolean isCommissionUpgrade() {
    return isOfType(InvoiceItemType.TC_COMMISSIONUPGRADE);
  }

  /**
   * Commission-only types are exempt from the zero amount rule and from charge gross validation.
   */
  public boolean isCommissionOnly() {
    return isCommissionAdjustment() || isCommissionRemainder() || isCommissionUpgrade();
  }

  public boolean isDeposit() {
    return isOfType(InvoiceItemType.TC_DEPOSIT);
  }

  public boolean isInstallment() {
    return isOfType(InvoiceItemType.TC_INSTALLMENT);
  }

  /**
   * Builds the copy that replaces this item on another invoice. With payment reversal, write-offs
   * and dist items are reversed here first and not moved; otherwise payment and promise items move
   * to the copy. Either way commissions, producer transactions and write-off transactions move
   * over, and the copy starts with billed and due transaction flags cleared.
   */
  public InvoiceItem copyAsOnset(Invoice destinationInvoice, ReversePaymentsWhenMovingInvoiceItem shouldReversePayments) {
    final boolean reversePayments = shouldReversePaymentsForItem(shouldReversePayments);
    if (reversePayments) {
      reverseCommissionWriteoffs();
      reverseGrossWriteoffs();
      reverseDistItems();
    }

    InvoiceItemImpl onset = (InvoiceItemImpl) createNewBeanFromData(getBundle(), false);
    // The onset event records the copied gross amount as the change.
    onset.addItemEventForGrossAmountChanged(ItemEventType.TC_ONSET.get(), onset.getAmount(), null);

    onset.setHasChargeBilledTransaction(false);
    onset.setHasChargeDueTransaction(false);

    moveItemCommissionAmountTo(onset);

    if (!reversePayments) {
      moveDistAndPromiseItemsToCopy(onset);
    }

    moveNonReversedProducerTransactionsToCopy(onset);
    moveWriteoffTxnsToCopy(destinationInvoice, onset);

    onset.setLineItemNumber(null);
    onset.setInvoiceItemForWhichThisIsTheOnset(this);
    // The invoice link is cleared through setFieldValue rather than setInvoice, so the removal
    // handling in setInvoice's null branch does not run.
    onset.setFieldValue(InvoiceItem.INVOICE_PROP.get(), null, true);
    return onset;
  }

  /**
   * Re-points each gross write-off and its transactions to the onset, then any non-reversed charge
   * write-off transactions still found for this item. Commission write-offs move dist item by dist
   * item and are re-attached to the onset's item commission for the same policy commission.
   * Finally this item's gross written off is zeroed.
   */
  private void moveWriteoffTxnsToCopy(Invoice destinationInvoice, InvoiceItemImpl onset) {
    for (ItemGrossWriteoff grossWriteoff : getGrossWriteoffs()) {
      for (ChargeWrittenOff chargeWrittenOff : grossWriteoff.getWriteoffTransactionsBundleSensitive()) {
        copyChargeWrittenOffToOnset(onset, chargeWrittenOff);
      }
      ((ItemGrossWriteoffImpl) grossWriteoff).setInvoiceItem(onset);
    }

    for (ChargeWrittenOff chargeWrittenOffTxn : getNonReversedChargeWrittenOffTransactions()) {
      copyChargeWrittenOffToOnset(onset, chargeWrittenOffTxn);
    }

    final Iterable<ItemCommissionWriteoff> commissionWriteoffApprovables = getCommissionWriteoffs();
    for (ItemCommissionWriteoff commissionWriteoff : commissionWriteoffApprovables) {
      for (CommissionWriteoffDistItem commissionReduction : commissionWriteoff.getCommissionWriteoffDistItems()) {
        copyCommissionWriteoffDistItemToOnset(destinationInvoice, onset, commissionReduction);
      }

      // The onset has its own item commissions, so the matching one is found by policy commission.
      ItemCommission onsetItemCommission = onset.getItemCommissionFor(InternalMethods.asItemCommissionWriteoffInternal(commissionWriteoff).getItemCommission().getPolicyCommission());
      ((ItemCommissionWriteoffImpl) commissionWriteoff).setItemCommission(onsetItemCommission);
    }

    // Dist items on this item that were not reached through a commission write-off are moved as
    // well.
    for (CommissionWriteoffDistItem commissionReduction : getCommissionWriteoffDistItems()) {
      copyCommissionWriteoffDistItemToOnset(destinationInvoice, onset, commissionReduction);
    }

    // The writeoffs now belong to the onset, so this item has none left
    setGrossAmountWrittenOff(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  private void copyChargeWrittenOffToOnset(InvoiceItemImpl onset, ChargeWrittenOff chargeWrittenOff) {
    //add needs to be called so that we get a bundled version of this transaction so changes will commit
    chargeWrittenOff = (ChargeWrittenOff) onset.getBundle().add(chargeWrittenOff);
    // Setting the item through the internal view re-points the transaction to the onset.
    InternalMethods.asChargeInvoicingTxnInternal(chargeWrittenOff).setInvoiceItem(onset);
  }

  /**
   * Moves both the dist item and its reserve write-off transaction. This item gets a
   * CMSNWRITEOFFMOVEDTO event with the destination invoice and the amount, the onset a
   * CMSNWRITEOFFMOVEDFROM event with this item's invoice and the negated amount, such as 5 and -5.
   */
  private void copyCommissionWriteoffDistItemToOnset(Invoice destinationInvoice, InvoiceItemImpl onset, CommissionWriteoffDistItem commissionReduction) {
    final CommissionsReserveWriteoffTxn commissionsReserveWriteoffTxn =
        InternalMethods.asCommissionWriteoffDistItemInternal(commissionReduction).getCommissionsReserveWriteoffTxn();

    InternalMethods.asProducerTransactionInternal(commissionsReserveWriteoffTxn).setInvoiceItem(onset);
    commissionReduction.setInvoiceItem(onset);
    addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNWRITEOFFMOVEDTO.get(), destinationInvoice, commissionsReserveWriteoffTxn.getAmount(),
        commissionsReserveWriteoffTxn.getPolicyCommission(), commissionsReserveWriteoffTxn);

    onset.addItemEventForCommissionReserveChanged(ItemEventType.TC_CMSNWRITEOFFMOVEDFROM.get(), getInvoice(), commissionsReserveWriteoffTxn.getAmount().negate(),
        commissionsReserveWriteoffTxn.getPolicyCommission(), commissionsReserveWriteoffTxn);
  }

  /**
   * Collects the approvable write-offs of every item commission, active or not.
   */
  public List<ItemCommissionWriteoff> getCommissionWriteoffs() {
    List<ItemCommissionWriteoff> writeOffs = Lists.newArrayList();
    for (ItemCommission itemCommission : getItemCommissions()) {
      writeOffs.addAll(Arrays.asList(itemCommission.getCommissionWriteoffApprovables()));
    }
    return writeOffs;
  }

  /**
   * Yes always reverses; OnlyForNonPlanned reverses only when the item currently sits on a
   * non-planned invoice; any other value does not.
   */
  public boolean shouldReversePaymentsForItem(ReversePaymentsWhenMovingInvoiceItem shouldReversePayments) {
    return shouldReversePayments.equals(ReversePaymentsWhenMovingInvoiceItem.Yes) || (shouldReversePayments.equals(ReversePaymentsWhenMovingInvoiceItem.OnlyForNonPlanned)
        && !getInvoice().isPlanned());
  }

  /**
   * Each payment item is re-pointed and transfers its charge paid transactions; this item's paid
   * and promised-and-paid are then zeroed through the setters, which refresh the flags and invoice
   * totals.
   */
  private void moveDistAndPromiseItemsToCopy(InvoiceItemImpl copy) {
    for (BasePaymentItem paymentItem : getPaymentItems()) {
      paymentItem.setInvoiceItem(copy);
      InternalMethods.asBasePaymentItemInternal(paymentItem).transferChargePaidTransactions();
    }
    setPaidAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));

    for (AgencyPromiseItem agencyPromiseItem : getAgencyPromiseItems()) {
      agencyPromiseItem.setInvoiceItem(copy);
    }
    setPromisedAndPaidAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  /**
   * ArrayLoader walks the producer context link of every transaction in one pass before the loop
   * reads each context. Each transaction is added to this bundle and re-pointed to the copy.
   * Earned reserve moves get paired events with the amount and its negation; payable transactions
   * get paired events carrying only the policy commission.
   */
  private void moveNonReversedProducerTransactionsToCopy(InvoiceItemImpl copy) {
    final List<ProducerTransaction> producerTransactions = Lists.newArrayList(findNonReversedProducerTransactions());

    new ArrayLoader<>(
        ((IOneToOnePropInfoInternal) com.elnovio.pl.system.internal.InternalMethods
            .asILinkPropInfoInternal((ILinkPropertyInfo) ProducerTransaction.PRODUCERCONTEXT_PROP.get())
            .asOneToOne()).getArrayProperty(), producerTransactions).iterateOverAllElements();

    for (ProducerTransaction producerTxn : producerTransactions) {
      //add needs to be called so that we get a bundled version of this transaction so changes will commit
      producerTxn = (ProducerTransaction) getBundle().add(producerTxn);
      InternalMethods.asProducerContextInternal((ProducerContext) InternalMethods.asTransactionInternal(producerTxn).getContext()).setInvoiceItem(copy);
      if ((producerTxn instanceof ReserveCmsnEarned)) {
        addItemEventForCommissionReserveChanged(ItemEventType.TC_COMMISSIONMOVEDTO.get(), producerTxn.getAmount(),
            producerTxn.getPolicyCommission(), producerTxn);
        copy.addItemEventForCommissionReserveChanged(ItemEventType.TC_COMMISSIONMOVEDFROM.get(), producerTxn.getAmount().negate(),
            producerTxn.getPolicyCommission(), producerTxn);
      } else if ((producerTxn instanceof PolicyCmsnPayable)) {
        final ItemEvent itemEvent = addItemEvent(ItemEventType.TC_COMMISSIONMOVEDTO.get(), producerTxn);
        InternalMethods.asItemEventInternal(itemEvent).setPolicyCommission(producerTxn.getPolicyCommission());
        final ItemEvent copyItemEvent = copy.addItemEvent(ItemEventType.TC_COMMISSIONMOVEDFROM.get(), producerTxn);
        InternalMethods.asItemEventInternal(copyItemEvent).setPolicyCommission(producerTxn.getPolicyCommission());
      }
    }
  }

  /**
   * @return an iterator over the non-reversed producer transactions for this invoice item, bundle versions included
   */
  private Iterator<ProducerTransaction> findNonReversedProducerTransactions() {
    final gw.api.database.Query<ProducerTransaction> transactions = findProducerTransactions();

    // Exclude reversed transactions
    transactions.compare(gw.bc.accounting.transaction.entity.Transaction.REVERSED_PROP.get(),  gw.api.database.Relop.Equals, false);

    transactions.compare(gw.bc.accounting.transaction.entity.Transaction.REVERSEDTRANSACTION_PROP.get(),  gw.api.database.Relop.Equals, null);
    // The returned iterator filters out reversals and reversed transactions with the predicate and
    // resolves beans against this item's bundle.
    return new BundleSensitiveIterator<ProducerTransaction>(findProducerTransactions().select().iterator(),
        Predicates.not(Predicates.or(ReversibleInternal.IS_REVERSAL, IS_REVERSED)),
        getBundle()
    );
  }

  /**
   * @return a new query on all ProducerTransactions whose producer context is this invoice item
   */
  @VisibleForTesting
  gw.api.database.Query<ProducerTransaction> findProducerTransactions() {
    // Joins each producer transaction to its context and keeps those whose context names this
    // item; a new query is built on every call.
    final gw.api.database.Query<ProducerTransaction> q = new gw.api.database.Query(ProducerTransaction.TYPE.get());
    final Table contextTable =
        q.join((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get());
    contextTable.compare(ProducerContext.INVOICEITEM_PROP.get(), gw.api.database.Relop.Equals, this);

    return q;
  }

  /**
   * Creates the reversal as a data copy of this item in the same bundle; afterReversalCreated then
   * runs on the copy.
   */
  public ReversibleImplCallback<InvoiceItem> createReversal() {
    return (InvoiceItemImpl) createNewBeanFromData(getBundle(), false);
  }

  /**
   * Runs on the new reversal. Paid and written off start at zero and the amount is negated before
   * any event is written, so the REVERSAL event records the negated amount: an original of 100
   * gives -100. The original is updated before the event, and the reversal is finally detached
   * from the copied invoice so it starts unplaced.
   */
  public void afterReversalCreated() {
    InvoiceItemImpl original = (InvoiceItemImpl) getReversedInvoiceItem();
    InvoiceItemImpl reversalInvoiceItem = this; // so we won't have confusion between original and reversalInvoiceItem
    reversalInvoiceItem.setPaidAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));
    reversalInvoiceItem.setGrossAmountWrittenOff(MonetaryAmountsInternal.zeroOf(getCurrency()));
    reversalInvoiceItem.setAmount(getAmount() != null ? getAmount().negate() : null);
    reversalInvoiceItem.setLineItemNumber(null);
    // Uses the charge set by reverseWithoutPlacementOntoCharge when present, otherwise the
    // original's own charge.
    reversalInvoiceItem.setCharge(original.getChargeThatInvoiceItemIsBeingReversedOnto());
    // Flags copied from the original are cleared on the reversal.
    reversalInvoiceItem.setHasChargeBilledTransaction(false);
    reversalInvoiceItem.setHasChargeDueTransaction(false);

    original.updateAfterBeingReversedBy(reversalInvoiceItem);

    reversalInvoiceItem.addItemEventForGrossAmountChanged(ItemEventType.TC_REVERSAL.get(), getAmount(), null);
    // The reversal starts off unplaced
    reversalInvoiceItem.setInvoice(null);
  }

  /**
   * Commissions and write-offs are reversed before dist items, and only then are the original and
   * its reversal paid against each other with a zero-dollar payment.
   */
  private void updateAfterBeingReversedBy(InvoiceItem reversalInvoiceItem) {
    addItemEvent(ItemEventType.TC_REVERSED.get(), null);
    reverseItemCommissions();
    reverseGrossWriteoffs();
    reverseActiveCommissionWriteoffs();
    reverseDistItemsAndCapturePaymentItems();
    payWithReversal(reversalInvoiceItem);
  }

  private void reverseDistItemsAndCapturePaymentItems() {
    // Keeps the executed payment items that were reversed so
    // getPaymentItemsReversedWhenInvoiceItemWasReversedOrRemoved can return them.
    _reversedPaymentItems = reverseDistItems();
  }

  private void reverseItemCommissions() {
    // Each item commission is reversed through the reversible framework.
    for (ItemCommission originalItemCommission : getItemCommissions()) {
      InternalMethods.asReversibleInternal(originalItemCommission).internalReverse();
    }
  }

  /**
   * Reverses every reversible commission write-off dist item, whichever item commission it belongs
   * to.
   */
  public void reverseCommissionWriteoffs() {
    for (CommissionWriteoffDistItem reduction : getCommissionWriteoffDistItems()) {
      if (reduction.canReverse()) {
        reduction.reverse();
      }
    }
  }

  /*
   * Reverses the commission writeoff dist items whose item commission is active.
   */
  public void reverseActiveCommissionWriteoffs() {
    // Unlike reverseCommissionWriteoffs, only dist items whose item commission on the dist item's
    // invoice item is currently active are reversed.
    for (CommissionWriteoffDistItem reduction : getCommissionWriteoffDistItems()) {
      InvoiceItem invoiceItem = reduction.getInvoiceItem();
      ChargeCommission chargeCommission = reduction.getChargeCommission();
      ItemCommission itemCommission = invoiceItem.getItemCommissionFor(chargeCommission.getPolicyCommission());

      if (reduction.canReverse() && InternalMethods.asItemCommissionInternal(itemCommission).isActive()) {
        reduction.reverse();
      }
    }
  }

  /**
   * Reverses whole write-off entities found through their transactions, so every transaction of a
   * write-off is undone together; transactions without a write-off entity are left alone. The
   * entity is added to this bundle first so the reversal commits with it.
   */
  public void reverseGrossWriteoffs() {
    for (ChargeWrittenOff writeOffTxn : getNonReversedChargeWrittenOffTransactions()) {
      Writeoff writeOffEntity = writeOffTxn.getWriteoff();
      if (writeOffEntity != null) {
        writeOffEntity = (Writeoff) getBundle().add(writeOffEntity);
        writeOffEntity.reverse();
      }
    }
  }

  /**
   * The reversal must share this item's payer. Agency bill uses the charge account's default fund;
   * direct bill policy period items use the policy's designated fund for the paying account,
   * falling back to the account default; others use the account default. One zero-dollar payment
   * then fully pays both items, since 100 and -100 net to zero, and is executed.
   */
  protected void payWithReversal(InvoiceItem reversalInvoiceItem) {
    Preconditions.checkState(getPayer().equals(reversalInvoiceItem.getPayer()),
        "Payer of invoice item reversal (%s) must be the same as the payer of item being reversed (%s)",
         getPayer().toString(), reversalInvoiceItem.getPayer().toString()
    );

    UnappliedFund unappliedFund;
    if (isAgencyBill()) {
      unappliedFund = getCharge().getChargeAccount().getDefaultUnappliedFund();
    } else if (reversalInvoiceItem.isPolicyPeriodItem()) {
      unappliedFund = reversalInvoiceItem.getPolicyPeriod().getPolicy().getDesignatedUnappliedFund(getAccountPayer());
      if (unappliedFund == null) {
        unappliedFund = getAccountPayer().getDefaultUnappliedFund();
      }
    } else {
      unappliedFund = getAccountPayer().getDefaultUnappliedFund();
    }

    ZeroDollarReversal zeroDollarReversal = DirectBillPaymentFactoryInternal.createZeroDollarReversal(unappliedFund);
    DirectBillPayment payment = DirectBillPaymentFactory.createDirectBillPayment(zeroDollarReversal);
    DirectBillPaymentFactoryInternal.createFullyPaidPaymentItems(Lists.newArrayList(new InvoiceItem[]{this, reversalInvoiceItem}), payment);
    payment.execute();
  }

  /**
   * Promises are reversed before payments; only the executed payment items that were reversed are
   * returned.
   */
  public List<BasePaymentItem> reverseDistItems() {
    reversePromiseItems();
    return reversePaymentItems();
  }

  /**
   * Items already reversed are skipped. The rest are removed or reversed, and those already
   * executed are reported back.
   */
  private List<BasePaymentItem> reversePaymentItems() {
    List<BasePaymentItem> reversedItems = new ArrayList<BasePaymentItem>();
    for (BasePaymentItem paymentItem : getPaymentItems()) {
      if (!paymentItem.isReversed()) {
        if (InternalMethods.asBaseDistItemInternal(paymentItem).isExecuted()) {
          reversedItems.add(paymentItem);
        }
        paymentItem.removeOrReverse();
      }
    }
    return reversedItems;
  }

  private void reversePromiseItems() {
    for (AgencyPromiseItem promiseItem : getAgencyPromiseItems()) {
      promiseItem.reverse();
    }
  }

  public InvoiceItem getReversedInstance() {
    return getReversedInvoiceItem();
  }

  public void setReversedInstance(InvoiceItem reversible) {
    setReversedInvoiceItem(reversible);
  }

  /**
   * Acts only when the invoice link changed or the item is new, and not when the item has just
   * left its invoice. A planned invoice tells active item commissions the item is unbilled;
   * missing transactions are created, after which negative items may use their credit; reversals
   * tell the owner its charge is paid; the invoice recalculates last.
   */
  private void syncToInvoice() {
    if ((isFieldChanged(InvoiceItem.INVOICE_PROP.get())) || isNew()) {
      if (getInvoice() == null) { // if the InvoiceItem is being removed from the Invoice then syncToInvoice cannot do anything
        return;
      }

      if (getInvoice().isPlanned()) {
        onUnbilled();
      }

      if (createMissingTransactions()) {
        markInvoiceAmountsDirty();
        useCreditIfApplicable();
      }

      if (isReversal()) {
        InternalMethods.asTAccountOwnerInternal(getOwner()).onChargesPaid(Lists.newArrayList(getCharge()));
      }

      getInvoice().maybeRecalcAmounts();
    }
  }

  private void useCreditIfApplicable() {
    // Only genuine credits apply: a negative amount, not a reversal, and not yet fully consumed.
    // The distribution context follows the invoice: a billed invoice uses INVOICEBILLED and any
    // other uses INVOICEDUE.
    if (MonetaryAmountsInternal.isNegative(getAmount()) && !isReversal() && IS_NOT_FULLY_CONSUMED.apply(this)) {
      ((InvoiceImpl) getInvoice()).useCreditItemsOnInvoice(Lists.newArrayList((InvoiceItem) this),
          getInvoice().isBilled() ? DBPmntDistributionContext.TC_INVOICEBILLED.get() : DBPmntDistributionContext.TC_INVOICEDUE.get());
    }
  }

  /**
   * Zero amounts get no transactions. Billed or due invoices get billed transactions and due
   * invoices also get due ones; for a due invoice the return value comes from the due call alone.
   */
  private boolean createMissingTransactions() {
    if (MonetaryAmountsInternal.isZero(getAmount())) {
      return false;
    }
    boolean transactionsCreated = false;
    Set<InvoiceItem> invoiceItemSet = Sets.newHashSet(new InvoiceItem[]{this});
    if (getInvoice().isBilledOrDue()) {
      transactionsCreated = InternalMethods.asInvoiceInternal(getInvoice()).createBilledTransactionsInCommitCallback(invoiceItemSet);
    }
    if (getInvoice().isDue()) {
      transactionsCreated = InternalMethods.asInvoiceInternal(getInvoice()).createDueTransactionsInCommitCallback(invoiceItemSet);
    }
    return transactionsCreated;
  }

  @VisibleForTesting
  public gw.bc.accounting.transaction.entity.Transaction getBilledTransaction() {
    // Looks up existing billed transactions for this item through its invoice; null when there are
    // none.
    final Set<InvoiceItem> invoiceItems = new HashSet<InvoiceItem>();
    invoiceItems.add(this);
    final List<ChargeInvoicingTxn> txns = InternalMethods.asInvoiceInternal(getInvoice()).getBilledTransactions(invoiceItems);
    return txns.size() == 0 ? null : (txns.get(0));
  }

  /**
   * The policy period is set from the charge before syncing, and item commissions earn at insert
   * only when that period is already bound.
   */
  public void beforeInsert() {
    validateAmountAndType(getAmount());
    updatePolicyPeriod();
    syncToInvoice();

    earnForOnBindItemCommissions();
  }

  /**
   * Zero amounts are rejected except for reversed items, reversals and commission-only items; this
   * exemption lets createAdjustmentInvoiceItem save a zero-gross commission adjustment item.
   */
  private void validateAmountAndType(MonetaryAmount amount) {
    if (MonetaryAmountsInternal.isZero(amount) && !isReversed() && !isReversal() && !isCommissionOnly()) {
      throw new IllegalStateException(BCDisplayKeys.Java_Error_InvoiceItem_CannotHaveZeroAmountInvoiceItem.localize(MonetaryAmounts.render(MonetaryAmountsInternal.zeroOf(getCurrency()))));
    }
  }

  /**
   * Calls onBind for each item commission when this item's policy period is already bound.
   */
  private void earnForOnBindItemCommissions() {
    // Missing or unbound policy periods skip this; a bound one triggers onBind on every item
    // commission, active or not.
    if (getPolicyPeriod() == null || (!getPolicyPeriod().isBound())) {
      return;
    }
    for (ItemCommission itemCommission : getItemCommissions()) {
      InternalMethods.asItemCommissionInternal(itemCommission).onBind();
    }
  }

  /**
   * Defaults to rounding toward zero.
   */
  public MonetaryAmount overrideCommissionRate(PolicyRole policyRole, @Nonnull BigDecimal newCommissionRate) {
    return overrideCommissionRate(policyRole, newCommissionRate, RoundingMode.DOWN);
  }

  /**
   * @return the commission adjustment amount, or zero for a reversed or reversal item
   */
  public MonetaryAmount overrideCommissionRate(PolicyRole policyRole, @Nonnull BigDecimal newCommissionRate, RoundingMode roundingMode) {
    // Reversals and reversed items return zero untouched. The old rate is read before the override
    // is stored so the plugin can compare both, and the old reserve and total are read before
    // amounts change. Example: amount 1000 at a new 15 percent gives a target of 150; with 100
    // already on the role the adjustment is 50.
    Preconditions.checkNotNull(newCommissionRate);

    if (isReversal() || isReversed()) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    BigDecimal oldCommissionRate = getCommissionRateOrZero(policyRole);
    updateCommissionRateOverridesArray(policyRole, newCommissionRate);

    ChargeCommission activeChargeCommission = getActiveChargeCommissionForRole(policyRole);
    MonetaryAmount oldCommissionReserve = getTotalCommissionReserveForRole(policyRole);
    MonetaryAmount totalCommissionAmountForRole = getTotalCommissionAmountForRole(policyRole);
    MonetaryAmount targetCommission = Percentage.fromPoints(newCommissionRate).of(getAmount()).toMonetaryAmount(getCurrency(), roundingMode);
    MonetaryAmount adjustmentAmount = targetCommission.subtract(totalCommissionAmountForRole);
    CommissionAdjusted commissionAdjusted = (shouldCreateAdjustmentItem(oldCommissionRate, newCommissionRate)) ?
        createAdjustmentInvoiceItem(adjustmentAmount, activeChargeCommission) :
        adjustActiveCommission(policyRole, activeChargeCommission, oldCommissionReserve, adjustmentAmount);
    return commissionAdjusted.getAmount();
  }

  /**
   * The ICommissionOverride plugin chooses between a separate commission adjustment item and
   * changing the active item commission in place.
   */
  private boolean shouldCreateAdjustmentItem(BigDecimal oldCommissionRate, BigDecimal newCommissionRate) {
    ICommissionOverride commissionOverridePlugin = (ICommissionOverride) PLDependencies.getPluginConfig().getPlugin(ICommissionOverride.class);
    return commissionOverridePlugin.shouldCreateCommissionAdjustmentInvoiceItem(this, oldCommissionRate, newCommissionRate);
  }

  /**
   * Adds the adjustment to the active item commission and books a CommissionAdjusted transaction
   * from the old reserve to the new one, such as 60 plus 50 giving 110. The payable calculator
   * then earns against the change, given the pre-change amount, and the invoice is marked to
   * recompute.
   */
  private CommissionAdjusted adjustActiveCommission(PolicyRole policyRole, ChargeCommission activeChargeCommission,
      MonetaryAmount oldCommissionReserve, MonetaryAmount adjustmentAmount) {

    final ItemCommission activeItemCommission = getActiveItemCommissionFor(policyRole);
    final MonetaryAmount originalAmount = activeItemCommission.getCommissionAmount();
    InternalMethods.asItemCommissionInternal(activeItemCommission).setCommissionAmount(originalAmount.add(adjustmentAmount));

    CommissionAdjusted commissionAdjusted =
        BCDependencies.accounting().getTransactionFactory().commissionAdjusted(getBundle(), activeChargeCommission,
            this, oldCommissionReserve, oldCommissionReserve.add(adjustmentAmount));
    addItemEventForCommissionReserveChanged(ItemEventType.TC_RATECHANGE.get(), adjustmentAmount, activeItemCommission.getPolicyCommission(), commissionAdjusted);

    final PayableCalculator payableCalculator =
        CalculatorFactories.createPayableCalculator(activeItemCommission.getPayableCriteria());
    payableCalculator.earnForItemCommissionFromRateChanged(activeItemCommission, originalAmount);

    markInvoiceAmountsDirty();
    return commissionAdjusted;
  }

  /**
   * Creates a zero-gross commission adjustment item on the same charge, dated now, makes the
   * policy commission's producer code its active receiver and sets the adjustment as its
   * commission. It is placed on this item's invoice stream with the commission remainder context,
   * and the transaction goes from zero to the adjustment amount.
   */
  private CommissionAdjusted createAdjustmentInvoiceItem(MonetaryAmount commissionAdjustmentAmount, ChargeCommission chargeCommission) {
    final InvoiceItem invoiceItem = getCharge().createInvoiceItem();
    invoiceItem.setEventDate(DateTimeUtil.getNow());
    InternalMethods.asInvoiceItemInternal(invoiceItem).setType(InvoiceItemType.TC_COMMISSIONADJUSTMENT.get());
    InternalMethods.asInvoiceItemInternal(invoiceItem).setAmount(MonetaryAmountsInternal.zeroOf(invoiceItem.getCurrency()));
    PolicyCommission policyCommission = chargeCommission.getPolicyCommission();

    ItemCommission itemCommission = invoiceItem.getItemCommissionFor(policyCommission);
    InternalMethods.asInvoiceItemInternal(invoiceItem).makeActiveCommissionReceiver(policyCommission.getProducerCode(), policyCommission.getRole());
    InternalMethods.asItemCommissionInternal(itemCommission).setCommissionAmount(commissionAdjustmentAmount);

    InvoiceAssembler.place(invoiceItem).withContext(InvoiceAssemblerContext.TC_COMMISSIONREMAINDER.get()).ontoInvoiceStream(getInvoiceStream());

    // Record the commission amount change with a CommissionAdjusted transaction
    return BCDependencies.accounting().getTransactionFactory().commissionAdjusted(getBundle(), chargeCommission,
        this, MonetaryAmountsInternal.zeroOf(invoiceItem.getCurrency()), commissionAdjustmentAmount);
  }

  /**
   * Reuses the role's override when present, else creates and adds one; the rate is written either
   * way.
   */
  private void updateCommissionRateOverridesArray(PolicyRole policyRole, BigDecimal newCommissionRate) {
    InvoiceItemCommissionRateOverride commissionRateOverride = getCommissionRateOverrideForPolicyRole(policyRole);
    if (commissionRateOverride == null) {
      commissionRateOverride = BCEntities.create(InvoiceItemCommissionRateOverride.TYPE, getBundle());
      InternalMethods.asCommissionRateOverrideInternal(commissionRateOverride).setRole(policyRole);
      addToCommissionRateOverrides(commissionRateOverride);
    }
    InternalMethods.asCommissionRateOverrideInternal(commissionRateOverride).setRate(newCommissionRate);
  }

  public void removeFromCommissionRateOverrides(PolicyRole policyRole) {
    removeFromCommissionRateOverrides(getCommissionRateOverrideForPolicyRole(policyRole));
  }

  public void setCommissionAmountForRole(PolicyRole policyRole, MonetaryAmount targetCommission) {
    InternalMethods.asItemCommissionInternal(getActiveItemCommissionFor(policyRole)).setCommissionAmount(targetCommission);
  }

  /**
   * The charge commission of the active policy commission for this charge, or null when the role
   * has no active item commission.
   */
  public ChargeCommission getActiveChargeCommissionForRole(PolicyRole policyRole) {
    ItemCommission itemCommission = getActiveItemCommissionFor(policyRole);
    if (itemCommission == null) {
      return null;
    }
    return InternalMethods.asPolicyCommissionInternal(itemCommission.getPolicyCommission()).getChargeCommission(getCharge());
  }

  public boolean isDue() {
    return getInvoice() != null && getInvoice().isDue();
  }

  public MonetaryAmount getNetAmountWrittenOffForPrimaryProducer() {
    return getGrossAmountWrittenOff().subtract(getPrimaryWrittenOffCommission());
  }

  /**
   * Only charges owned by a policy period set it; other owners leave the field as it is.
   */
  private void updatePolicyPeriod() {
    TAccountOwner tAccountOwner = getCharge().getTAccountOwner();
    if (tAccountOwner instanceof PolicyPeriodImpl) {
      setPolicyPeriod((PolicyPeriod) tAccountOwner);
    }
  }

  public void pushForward(Invoice futureInvoice) {
    //add so we get a bundled bean we can work with
    InvoiceItem invoiceItem = (InvoiceItem) getBundle().add(this);
    // Carried-forward placement onto a future invoice, leaving any invoice emptied by the move in
    // place.
    InvoiceAssembler.place(invoiceItem).withContext(InvoiceAssemblerContext.TC_CARRIEDFORWARD.get()).cleanupEmptyInvoices(false).ontoInvoice(futureInvoice);
  }

  /**
   * Single method for handling transactions on an offset when the invoice item is moved to a billed invoice
   */
  public void catchupOffsetToBilledInvoice() {
    // The offset is the item that reverses this one. It gets its billed transaction only when it
    // sits on this item's invoice and that invoice is billed or due; catchupOffsetToDueInvoice
    // does the same for due transactions.
    InvoiceItem offsetInvoiceItem = getReversalInstance();

    if (offsetInvoiceItem != null && offsetInvoiceItem.getInvoice().equals(getInvoice()) && getInvoice().isBilledOrDue()) {
      offsetInvoiceItem.onInvoiceBilled();
    }
  }

  public void catchupOffsetToDueInvoice() {
    InvoiceItem offsetInvoiceItem = getReversalInstance();

    if (offsetInvoiceItem != null && offsetInvoiceItem.getInvoice().equals(getInvoice()) && getInvoice().isDue()) {
      offsetInvoiceItem.doDueTransaction();
    }
  }

  public BigDecimal getInvoiceItemCommissionRateOverride(PolicyRole policyRole) {
    InvoiceItemCommissionRateOverride commissionRateOverride = getCommissionRateOverrideForPolicyRole(policyRole);

    if (commissionRateOverride != null) {
      return commissionRateOverride.getRate();
    }
    return null;
  }

  /**
   * The role's code names an associative array property of the invoice item type, which picks the
   * role's override; null when none.
   */
  public InvoiceItemCommissionRateOverride getCommissionRateOverrideForPolicyRole(PolicyRole policyRole) {
    IAssociativeArrayPropertyInfo arrayPropertyInfo =
        (IAssociativeArrayPropertyInfo) InvoiceItem.TYPE.get().getTypeInfo().getProperty(policyRole.getCode());
    return getCommissionRateOverridesByRole(arrayPropertyInfo);
  }

  /**
   * Follows the reversed-invoice-item foreign key backwards: the item whose ReversedInvoiceItem
   * points at this one.
   */
  public InvoiceItem getReversalInstance() {
    return (InvoiceItem) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) InvoiceItem.REVERSEDINVOICEITEM_PROP.get());
  }

  public MonetaryAmount getNetAmountSettledIncludingPromise() {
    MonetaryAmount settledCommissionIncludingPromise = getPrimaryCommissionAmount().subtract(getUnsettledCommissionIncludingPromises());
    MonetaryAmount settledGrossIncludingPromise = getAmount().subtract(getGrossUnsettledAmountIncludingPromise());
    return settledGrossIncludingPromise.subtract(settledCommissionIncludingPromise);
  }

  public InvoiceItem getOnsetItem() {
    // Same backward lookup on the onset link, giving the onset copied from this item.
    return (InvoiceItem) EdgeForeignKeyUtil.edgeForeignKeyOwner(this, (ILinkPropertyInfo) InvoiceItem.INVOICEITEMFORWHICHTHISISTHEONSET_PROP.get());
  }

  /**
   * A held charge blocks payment unless the item is for a premium report with payment received or
   * the invoice is due. Past that check the distribution limit decides, with premium report and
   * collateral items eligible regardless.
   */
  public boolean isEligibleToBePaid(DistributionLimitType distributionLimitType) {
    if (getCharge().isHeld() && !isEligibleToBePaidWhileHeld()) {
      return false;
    }
    return DistributionLimitTypes.allowsPayment(distributionLimitType, getInvoice())
        || isForPremiumReportingBIWhenPaymentReceivedOnIssuance() || isForCollateral();
  }

  /**
   * Release happens only for held premium-report items with payment received, once nothing is left
   * to pay on them.
   */
  public boolean shouldReleaseChargeHoldWhenPaid() {
    return getCharge().isHeld()
        && isForPremiumReportingBIWhenPaymentReceivedOnIssuance()
        && isFullyConsumed();
  }

  private boolean isEligibleToBePaidWhileHeld() {
    return isForPremiumReportingBIWhenPaymentReceivedOnIssuance() || getInvoice().isDue();
  }

  private boolean isForPremiumReportingBIWhenPaymentReceivedOnIssuance() {
    return getCharge().getBillingInstruction() instanceof PremiumReportBI &&
        ((PremiumReportBI) getCharge().getBillingInstruction()).isPaymentReceived();
  }

  private boolean isForCollateral() {
    return InternalMethods.asChargeInternal(getCharge()).isCollateralOrCollateralRequirementCharge();
  }

  /**
   * An item with no type matches no type.
   */
  private boolean isOfType(TypeKeyReference<InvoiceItemType> invoiceItemTypeCache) {
    return getType() != null && getType().equals(invoiceItemTypeCache.get());
  }

  private PolicyCommission getActivePolicyCommissionFor(PolicyRole policyRole) {
    return getActiveItemCommissionFor(policyRole) == null ?
        null : getActiveItemCommissionFor(policyRole).getPolicyCommission();
  }

  /**
   * Creates an item commission for each of the charge's commissions, deactivating those that are not the
   * charge's default.
   */
  public void initializeItemCommissions() {
    // One item commission per charge commission, reusing existing ones; only the charge's default
    // ones stay active.
    final Charge charge = getCharge();
    for (ChargeCommission chargeCommission : charge.getChargeCommissions()) {
      ItemCommission itemCommission = getOrCreateItemCommissionFor(chargeCommission.getPolicyCommission());
      if (!InternalMethods.asChargeCommissionInternal(chargeCommission).isDefaultForCharge()) {
        InternalMethods.asItemCommissionInternal(itemCommission).deactivate();
      }
    }
  }


  /**
   * Checks the request, remembers the current active policy commission, transfers retroactively or
   * at a point in time, then records one event with the source, the target and the new active
   * reserve, null when no receiver remains.
   */
  public void transferCommissionReceiver(ProducerCode targetProducerCode, PolicyRole policyRole, CommissionTransferOption commissionTransferOption) {
    validateCommissionReceiverTransfer(targetProducerCode, policyRole, commissionTransferOption);

    PolicyCommission sourcePolicyCommission = getActivePolicyCommissionFor(policyRole);

    final ItemEventType transferType;
    if (commissionTransferOption.equals(CommissionTransferOption.TC_RETROACTIVE.get())) {
      transferRetroactiveCommission(targetProducerCode, policyRole);
      transferType = ItemEventType.TC_RETROACTIVE.get();
    } else {
      transferPointInTimeCommission(targetProducerCode, policyRole);
      transferType = ItemEventType.TC_POINTINTIME.get();
    }

    final PolicyCommission targetPolicyCommission = getActivePolicyCommissionFor(policyRole);
    final MonetaryAmount cmsnReserveChanged = getActiveItemCommissionFor(policyRole) == null ?
        null : getActiveItemCommissionFor(policyRole).getCommissionReserve();
    addItemEventForCommissionTransfer(transferType, cmsnReserveChanged, sourcePolicyCommission, targetPolicyCommission);
  }

  /**
   * Rejects reversed or reversal items, a null role or option, the ALLFUTURE option, a null
   * primary target on agency bill items, a primary target on agency bill items whose producer has
   * no agency bill plan, and charges that are not policy period charges.
   */
  private void validateCommissionReceiverTransfer(final ProducerCode targetProducerCode, PolicyRole policyRole, CommissionTransferOption commissionTransferOption) {
    Preconditions.checkState(IS_NOT_REVERSAL_AND_IS_NOT_REVERSED.apply(this), BCDisplayKeys.Java_Error_ProducerTransfer_ReversedOrReversalItemTransfer.localize());
    Preconditions.checkNotNull(policyRole, BCDisplayKeys.Java_Error_ProducerTransfer_NullPolicyRole.localize());
    Preconditions.checkNotNull(commissionTransferOption, BCDisplayKeys.Java_Error_ProducerTransfer_CommissionTransferOption.localize());
    Preconditions.checkArgument((!commissionTransferOption.equals(CommissionTransferOption.TC_ALLFUTURE.get())), BCDisplayKeys.Java_Error_ProducerTransfer_AllFutureNoValidForInvoiceItemTransfer.localize());
    Preconditions.checkArgument((!(targetProducerCode == null && (policyRole.equals(PolicyRole.TC_PRIMARY.get())) && isAgencyBill())), BCDisplayKeys.Java_Error_ProducerTransfer_AgencyBillItemTransferToNullProducer.localize());
    Preconditions.checkArgument((!(isAgencyBill() && policyRole.equals(PolicyRole.TC_PRIMARY.get()) && !((targetProducerCode != null) && (targetProducerCode.getProducer().getAgencyBillPlan() != null)))), BCDisplayKeys.Java_Error_ProducerTransfer_AgencyBillItemTransferToProducerWithNoAgencyBillPlan.localize((targetProducerCode != null) ? targetProducerCode.getProducer() : null));
    Preconditions.checkState(getCharge().isPolicyPeriodCharge(), BCDisplayKeys.Java_Error_ProducerTransfer_NonCommissionableItemCommissionTransfer.localize());
  }

  /**
   * Earlier write-offs, earnings and, for the primary role, agency dist items are undone first.
   * Agency bill primary transfers also hand the item to the target producer as payer. A reversed
   * item passes the commission to its onset.
   */
  private void transferRetroactiveCommission(ProducerCode targetProducerCode, PolicyRole role) {
    retroactiveTransferPrep(role);

    PolicyCommission targetPolicyCommission = getOrCreatePolicyCommission(targetProducerCode, role);
    if (targetPolicyCommission != null && isTransferringAgencyBill(targetPolicyCommission)) {
      transferAGBLPrimaryActiveItemCommission(targetPolicyCommission);
    }
    InvoiceItemImpl invoiceItemToTransferCommissionTo = this;

    if (isReversed()) {
      invoiceItemToTransferCommissionTo = (InvoiceItemImpl) this.getOnsetItem();
    }
    invoiceItemToTransferCommissionTo.transferCommissionFromOldItemCommissionToNewItemCommissionForRole(targetProducerCode, role);
  }

  /**
   * The first receiver ever on this role gets the new producer's rate through an override.
   * Otherwise every earlier reserve moves to the new commission, a commission remainder item
   * writes off its reserve, and earnings are rebuilt with zero earned markers for past payments.
   */
  private void transferCommissionFromOldItemCommissionToNewItemCommissionForRole(ProducerCode targetProducerCode, PolicyRole role) {
    final boolean targetProducerCodeForTransferIsNotNull = targetProducerCode != null;
    final boolean isEarningCommissionForFirstTimeOnThisRole = isEarningCommissionForFirstTimeOnThisRole(role);
    final boolean transferringCommissionEarningToAProduceCodeForTheFistTimeOnThisRole = targetProducerCodeForTransferIsNotNull && isEarningCommissionForFirstTimeOnThisRole;

    ItemCommission previousActiveItemCommissionForRole = getActiveItemCommissionFor(role);
    ItemCommission newItemCommission = getOrCreateItemCommissionFor(targetProducerCode, role);

    switchActiveCommissionReceiver(previousActiveItemCommissionForRole, newItemCommission);

    if (transferringCommissionEarningToAProduceCodeForTheFistTimeOnThisRole) {
      overrideRateToNewProducerRate(role, newItemCommission);
    } else {
      transferAllPreviousItemCommissions(role, newItemCommission);
      if (newItemCommission != null) { // newItemCommission could be null if we are transferring to no producer code
        if (isCommissionRemainder()) {
          newItemCommission.writeOffCommissionReserve();
        }
        InternalMethods.asItemCommissionInternal(newItemCommission).createZeroCmsnEarnedMarkersForPastPaymentItems();
        InternalMethods.asItemCommissionInternal(newItemCommission).refreshCurrentEarnings();
      }
    }
  }

  /**
   * Nothing happens unless the receiver is allowed. Agency bill primary targets take over as
   * payer; other targets become the active receiver and inherit the current reserve.
   */
  private void transferPointInTimeCommission(ProducerCode targetProducerCode, PolicyRole role) { // Point in time
    PolicyCommission targetPolicyCommission = getOrCreatePolicyCommission(targetProducerCode, role);

    if (canHaveAsCommissionReceiver(targetPolicyCommission)) {
      if (isTransferringAgencyBill(targetPolicyCommission)) {
        transferAGBLPrimaryActiveItemCommission(targetPolicyCommission);
      } else {
        makeActiveCommissionReceiverAndTransferPreviousActiveReserve((targetProducerCode), role);
      }
    }
  }

  private void retroactiveTransferPrep(PolicyRole role) {
    reverseAllCommissionWriteoffsForRole(role);
    reverseAllPayableFor(role);
    if (role.equals(PolicyRole.TC_PRIMARY.get())) {
      reverseAgencyDistItems();
    }
  }

  /**
   * The target's producer becomes payer of this item without reversing payments.
   */
  private void transferAGBLPrimaryActiveItemCommission(PolicyCommission targetPolicyCommission) {
    targetPolicyCommission.getProducerCode().getProducer().becomePayerOfInvoiceItems(
        targetPolicyCommission.getProducerCode(), ReversePaymentsWhenMovingInvoiceItem.No, this);
  }

  /**
   * Commissions paid by agency bill keep their reserve; all others pass it to the new commission.
   */
  private void transferAllPreviousItemCommissions(PolicyRole role, ItemCommission newItemCommission) {
    for (ItemCommission previousItemCommissionInRole : getAllItemCommissionsFor(role)) {
      if (!((ItemCommissionImpl) previousItemCommissionInRole).shouldBePaidByAgencyBill()) {
        InternalMethods.asItemCommissionInternal(previousItemCommissionInRole).transferCommissionReserveTo(newItemCommission);
      }
    }
  }

  /**
   * Both must share the role. The old one is deactivated, and a primary old one with no successor
   * zeroes the primary fields; a new one is activated and, if primary, its amounts are copied into
   * them.
   */
  private void switchActiveCommissionReceiver(@Nullable ItemCommission oldItemCommission, @Nullable ItemCommission newItemCommission) {
    Preconditions.checkArgument(oldItemCommission == null || newItemCommission == null ||
        Objects.equal(InternalMethods.asItemCommissionInternal(oldItemCommission).getPolicyRole(),
            InternalMethods.asItemCommissionInternal(newItemCommission).getPolicyRole()), "Cannot transfer commission between item commissions with different roles.");

    if (oldItemCommission != null) { //can be null if moving from no producer code to a producer code
      InternalMethods.asItemCommissionInternal(oldItemCommission).deactivate();
      if (InternalMethods.asItemCommissionInternal(oldItemCommission).isPrimary() && newItemCommission == null) {
        zeroOutPrimaryCommissionFields();
      }
    }


    if (newItemCommission != null) {
      InternalMethods.asItemCommissionInternal(newItemCommission).activate();

      if (InternalMethods.asItemCommissionInternal(newItemCommission).isPrimary()) {
        updatePrimaryCommissionFields(newItemCommission);
      }

    }
  }

  private void updatePrimaryCommissionFields(ItemCommission itemCommission) {
    setPrimaryCommissionAmount(itemCommission.getCommissionAmount());
    setPrimaryCmsnPayableAmount(itemCommission.getCmsnPayableAmount());
    setPrimaryPaidCommission(itemCommission.getPaidCommission());
    setPrimaryWrittenOffCommission(itemCommission.getWrittenOffCommission());
  }

  private void zeroOutPrimaryCommissionFields() {
    setPrimaryCommissionAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));
    setPrimaryCmsnPayableAmount(MonetaryAmountsInternal.zeroOf(getCurrency()));
    setPrimaryPaidCommission(MonetaryAmountsInternal.zeroOf(getCurrency()));
    setPrimaryWrittenOffCommission(MonetaryAmountsInternal.zeroOf(getCurrency()));
  }

  /**
   * Skipped when the charge commission has no rate.
   */
  private void overrideRateToNewProducerRate(PolicyRole role, ItemCommission newlyActiveItemCommission) {
    ChargeCommissionInternal chargeCommission =
        InternalMethods.asChargeCommissionInternal(InternalMethods.asItemCommissionInternal(newlyActiveItemCommission).getChargeCommission());
    BigDecimal rate = chargeCommission.getCommissionRateAsBigDecimal();
    if (rate != null) {
      overrideCommissionRate(role, rate);
    }
  }

  /**
   * A null producer code means no receiver, so null is returned.
   */
  private ItemCommission getOrCreateItemCommissionFor(ProducerCode producerCode, PolicyRole role) {
    if (producerCode == null) {
      return null;
    }
    final PolicyCommission policyCommission = getOrCreatePolicyCommission(producerCode, role);
    return getOrCreateItemCommissionFor(policyCommission);
  }

  /**
   * Reuses the existing item commission for the policy commission, creating one only when none
   * exists.
   */
  private ItemCommission getOrCreateItemCommissionFor(PolicyCommission policyCommission) {
    if (policyCommission == null) {
      return null;
    }
    ItemCommission existingMatchingItemCommission = getItemCommissionFor(policyCommission);
    if (existingMatchingItemCommission != null) {
      return existingMatchingItemCommission;
    }
    return ItemCommissionImpl.create(policyCommission, this);
  }

  /**
   * Null is rejected here; removing a receiver goes through the producer code overload.
   */
  public void makeActiveCommissionReceiverAndTransferPreviousActiveReserve(PolicyCommission policyCommission) {
    Preconditions.checkNotNull(policyCommission,
        "PolicyCommission cannot be null.  If you want to have no commission earner on an InvoiceItem, use makeActiveCommissionReceiverAndTransferPreviousActiveReserve(ProducerCode, PolicyRole) and pass a null ProducerCode ");
    makeActiveCommissionReceiverAndTransferPreviousActiveReserve(policyCommission.getProducerCode(), policyCommission.getRole());
  }

  /**
   * Unlike the transferring variant below, this switches the receiver without moving the old
   * reserve. An unchanged receiver returns at once; removing a receiver first writes off or
   * zero-rates its commission.
   */
  public void makeActiveCommissionReceiver(ProducerCode targetProducerCode, PolicyRole role) {
    final PolicyCommission targetPolicyCommission = getOrCreatePolicyCommission(targetProducerCode, role);
    Preconditions.checkArgument(canHaveAsCommissionReceiver(targetPolicyCommission),
        "Can't set Active Commission Receiver to a Producer if the Payer of an Agency Bill item is a different Producer.");

    final ItemCommission currentActiveItemCommission = getActiveItemCommissionFor(role);
    if ((currentActiveItemCommission != null && targetPolicyCommission != null) && targetPolicyCommission.equals(currentActiveItemCommission.getPolicyCommission())) {
      return;
    }

    if (isTransferringFromSomeoneToNoOne(targetProducerCode, currentActiveItemCommission)) {
      writeOffOrOverrideCurrentCommission(currentActiveItemCommission);
    }
    setUpTargetItemCommission(targetProducerCode, role, currentActiveItemCommission);
  }

  private void makeActiveCommissionReceiverAndTransferPreviousActiveReserve(ProducerCode targetProducerCode, PolicyRole role) {
    final PolicyCommission targetPolicyCommission = getOrCreatePolicyCommission(targetProducerCode, role);
    Preconditions.checkArgument(canHaveAsCommissionReceiver(targetPolicyCommission),
        "Can't set Active Commission Receiver to a Producer if the Payer of an Agency Bill item is a different Producer.");

    final ItemCommission currentActiveItemCommission = getActiveItemCommissionFor(role);
    if ((currentActiveItemCommission != null) && ((targetPolicyCommission != null) && targetPolicyCommission.equals(currentActiveItemCommission.getPolicyCommission()))) {
      return;
    }

    if (isTransferringFromSomeoneToNoOne(targetProducerCode, currentActiveItemCommission)) {
      writeOffOrOverrideCurrentCommission(currentActiveItemCommission);
    }
    ItemCommission newItemCommission = setUpTargetItemCommission(targetProducerCode, role, currentActiveItemCommission);
    doTransfer(role, currentActiveItemCommission, newItemCommission);
  }

  /**
   * The old reserve moves to the new commission, and a first receiver also takes its producer's
   * rate. The new commission then gets zero earned markers for past payment items and refreshed
   * earnings.
   */
  private void doTransfer(PolicyRole role, ItemCommission currentActiveItemCommission, ItemCommission newItemCommission) {
    if (currentActiveItemCommission != null) {
      InternalMethods.asItemCommissionInternal(currentActiveItemCommission).transferCommissionReserveTo(newItemCommission);
    }

    if (newItemCommission != null) {
      if (currentActiveItemCommission == null) {
        overrideRateToNewProducerRate(role, newItemCommission);
      }
      InternalMethods.asItemCommissionInternal(newItemCommission).createZeroCmsnEarnedMarkersForPastPaymentItems();
      InternalMethods.asItemCommissionInternal(newItemCommission).refreshCurrentEarnings();
    }
  }

  private ItemCommission setUpTargetItemCommission(ProducerCode targetProducerCode, PolicyRole role, ItemCommission currentActiveItemCommission) {
    ItemCommission newItemCommission = getOrCreateItemCommissionFor(targetProducerCode, role);
    switchActiveCommissionReceiver(currentActiveItemCommission, newItemCommission);
    return newItemCommission;
  }

  /**
   * True as soon as any item commission of the role, active or not, should no longer earn on this
   * trigger.
   */
  public boolean hasPayableTxnOrZeroCmsnEarnedMarkerOrCommissionWriteoffDistItem(final PaymentReceivedEarningTrigger earningTrigger, PolicyRole role) {
    final Set<ItemCommission> itemCommissions = getAllItemCommissionsFor(role);
    for (ItemCommission itemCommission : itemCommissions) {
      if (!InternalMethods.asItemCommissionInternal(itemCommission).shouldStillEarnCommission(earningTrigger)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A null producer code means no receiver; otherwise the policy period finds or creates the
   * policy commission.
   */
  private PolicyCommission getOrCreatePolicyCommission(ProducerCode producerCode, PolicyRole role) {
    return producerCode == null ? null : InternalMethods.asPolicyPeriodInternal(getPolicyPeriod()).getOrCreatePolicyCommission(role, producerCode);
  }

  /**
   * True when the role has no item commissions at all, active or not.
   */
  private boolean isEarningCommissionForFirstTimeOnThisRole(PolicyRole role) {
    return getAllItemCommissionsFor(role).isEmpty();
  }

  private boolean isTransferringFromNoOneToSomeone(PolicyCommission policyCommission) {
    return policyCommission != null && getActiveItemCommissionFor(policyCommission.getRole()) == null;
  }

  private boolean isTransferringFromSomeoneToNoOne(ProducerCode targetProducerCode, ItemCommission previousItemCommission) {
    return targetProducerCode == null && previousItemCommission != null;
  }

  /**
   * Moving from no receiver to a policy commission is allowed outright; anything else, including a
   * null target, asks the IPolicyPeriod plugin.
   */
  public boolean canHaveAsCommissionReceiver(PolicyCommission policyCommission) {
    if (isTransferringFromNoOneToSomeone(policyCommission)) {
      return true;
    }
    IPolicyPeriod policyPeriodPlugin = (IPolicyPeriod) PLDependencies.getPluginConfig().getPlugin(IPolicyPeriod.class);
    return policyPeriodPlugin.canTransferCommissionReceiverTo(policyCommission, this);
  }

  private boolean isTransferringAgencyBill(PolicyCommission targetPolicyCommission) {
    return isAgencyBill() && targetPolicyCommission != null && targetPolicyCommission.getRole().equals(PolicyRole.TC_PRIMARY.get());
  }

  private void reverseAllPayableFor(PolicyRole policyRole) {
    for (ItemCommission itemCommission : getAllItemCommissionsFor(policyRole)) {
      InternalMethods.asItemCommissionInternal(itemCommission).reverseAllEarningsAndZCEMs();
    }
  }

  private void reverseAllCommissionWriteoffsForRole(PolicyRole role) {
    for (ItemCommission itemCommission : getAllItemCommissionsFor(role)) {
      InternalMethods.asItemCommissionInternal(itemCommission).reverseAllCommissionWriteoffTxns();
    }
  }

  /**
   * Only agency payment items not already reversed, and only active promises, are undone.
   */
  private void reverseAgencyDistItems() {
    for (BasePaymentItem paymentItem : getPaymentItems()) {
      if (paymentItem instanceof AgencyPaymentItem) {
        if (!paymentItem.isReversed()) {
          paymentItem.removeOrReverse();
        }
      }
    }

    for (AgencyPromiseItem agencyPromiseItem : getAgencyPromiseItems()) {
      if (InternalMethods.asAgencyPromiseItemInternal(agencyPromiseItem).isActive()) {
        agencyPromiseItem.reverse();
      }
    }
  }

  /**
   * Creates the event in this item's currency, dated now, linked to this item and optionally to a
   * transaction.
   */
  public ItemEvent addItemEvent(ItemEventType itemEventType, @Nullable gw.bc.accounting.transaction.entity.Transaction transaction) {
    ItemEvent itemEvent = BCEntities.createWithSameCurrencyAs(ItemEvent.TYPE, this);
    InternalMethods.asItemEventInternal(itemEvent).setTransaction(transaction);
    itemEvent.setEventType(itemEventType);
    itemEvent.setEventDate(DateTimeUtil.getNow());
    InternalMethods.asItemEventInternal(itemEvent).setInvoiceItem(this);
    return itemEvent;
  }

  private void addItemEventForInvoiceMove(Invoice fromInvoice, Invoice toInvoice) {
    final ItemEvent itemEvent = addItemEvent(ItemEventType.TC_MOVED.get(), null);
    InternalMethods.asItemEventInternal(itemEvent).setFromInvoiceID(fromInvoice.getID());
    InternalMethods.asItemEventInternal(itemEvent).setToInvoiceID(toInvoice.getID());
  }

  private void addItemEventForPayerChanged(Invoice fromInvoice, Invoice toInvoice) {
    final ItemEvent itemEvent = addItemEvent(ItemEventType.TC_ASSIGNED.get(), null);
    InternalMethods.asItemEventInternal(itemEvent).setFromInvoiceID(fromInvoice.getID());
    InternalMethods.asItemEventInternal(itemEvent).setToInvoiceID(toInvoice.getID());
  }

  public void addItemEventForCommissionTransfer(ItemEventType itemEventType, MonetaryAmount commissionReserveChanged,
      PolicyCommission fromPolicyCommission,
      PolicyCommission toPolicyCommission) {
    final ItemEvent itemEvent = addItemEvent(itemEventType, null);
    itemEvent.setCmsnReserveChanged(commissionReserveChanged);
    InternalMethods.asItemEventInternal(itemEvent).setFromPolicyCommission(fromPolicyCommission);
    InternalMethods.asItemEventInternal(itemEvent).setToPolicyCommission(toPolicyCommission);
  }

  public ItemEvent addItemEventForGrossAmountChanged(ItemEventType itemEventType, MonetaryAmount grossAmountChanged, @Nullable gw.bc.accounting.transaction.entity.Transaction transaction) {
    final ItemEvent itemEvent = addItemEvent(itemEventType, transaction);
    itemEvent.setGrossAmountChanged(grossAmountChanged);
    return itemEvent;
  }

  public List<BasePaymentItem> getPaymentItemsReversedWhenInvoiceItemWasReversedOrRemoved() {
    if (_reversedPaymentItems == null) {
      _reversedPaymentItems = Lists.newArrayList();
    }
    return _reversedPaymentItems;
  }

  public void addItemEventForCommissionReserveChanged(ItemEventType itemEventType, MonetaryAmount commissionAmountChanged,
      PolicyCommission policyCommission, @Nullable gw.bc.accounting.transaction.entity.Transaction transaction) {
    final ItemEvent itemEvent = addItemEvent(itemEventType, transaction);
    itemEvent.setCmsnReserveChanged(commissionAmountChanged);
    InternalMethods.asItemEventInternal(itemEvent).setPolicyCommission(policyCommission);
  }

  private void addItemEventForCommissionReserveChanged(ItemEventType itemEventType, Invoice invoice, MonetaryAmount commissionAmountChanged, PolicyCommission policyCommission,
      gw.bc.accounting.transaction.entity.Transaction transaction) {
    final ItemEvent itemEvent = addItemEvent(itemEventType, transaction);
    // The invoice goes to the from-invoice for CMSNWRITEOFFMOVEDFROM and the to-invoice for
    // CMSNWRITEOFFMOVEDTO; other types ignore it.
    if (itemEventType.equals(ItemEventType.TC_CMSNWRITEOFFMOVEDFROM.get())) {
      InternalMethods.asItemEventInternal(itemEvent).setFromInvoice(invoice);
    } else if (itemEventType.equals(ItemEventType.TC_CMSNWRITEOFFMOVEDTO.get())) {
      InternalMethods.asItemEventInternal(itemEvent).setToInvoice(invoice);
    }
    itemEvent.setCmsnReserveChanged(commissionAmountChanged);
    InternalMethods.asItemEventInternal(itemEvent).setPolicyCommission(policyCommission);
  }

  public List<ItemEvent> getItemEventsForRole(PolicyRole policyRole) {
    // Null returns a copy of all events; a role keeps events unrelated to any producer code plus
    // those for that role.
    if (policyRole == null) {
      return Lists.newArrayList(getItemEvents());
    }
    final ItemEvent.RolePredicate isRelatedToRole = new ItemEvent.RolePredicate(policyRole);
    return BCIterables.filterIntoNewList(getItemEvents(), Predicates.or(ItemEventInternal.IS_NOT_RELATED_TO_PRODUCERCODE, isRelatedToRole));
  }

  /**
   * Whether an item event already created commission for the policy commission of this item commission
   */
  public boolean hasCmsnReservedEventForItemCommission(final ItemCommission itemCommission) {
    // Asks each event whether it created commission for the policy commission of this item
    // commission; the first match returns true.
    final PolicyCommission policyCommission = itemCommission.getPolicyCommission();
    for (ItemEvent itemEvent : getItemEvents()) {
      if (InternalMethods.asItemEventInternal(itemEvent).createsCommissionForPolicyCommission(policyCommission)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Items linked to a policy period are the commissionable ones.
   */
  public boolean isPolicyPeriodItem() {
    return getPolicyPeriodID() != null;
  }

  /**
   * @see #isPolicyPeriodItem()
   */
  public boolean isCommissionable() {
    return isPolicyPeriodItem();
  }

  /**
   * The ICommission plugin decides: write off a non-zero reserve, or override the rate to zero.
   */
  private void writeOffOrOverrideCurrentCommission(ItemCommission previousItemCommission) {
    ICommission iCommission = (ICommission) PLDependencies.getPluginConfig().getPlugin(ICommission.class);
    if (iCommission.shouldWriteoffCommissionWhenProducerCodeRemoved(previousItemCommission)) {
      MonetaryAmount reserve = previousItemCommission.getCommissionReserve();
      if (MonetaryAmountsInternal.isNotZero(reserve)) {
        writeOffCommission(reserve, InternalMethods.asItemCommissionInternal(previousItemCommission).getPolicyRole());
      }
    } else {
      overrideCommissionRate(InternalMethods.asItemCommissionInternal(previousItemCommission).getPolicyRole(), BigDecimal.ZERO);
    }
  }

  public TAccountOwner getTAccountOwner() {
    return getCharge().getTAccountOwner();
  }

  public boolean isAlreadyOnSomeInvoice() {
    return getInvoice() != null;
  }

  public InvoiceStream getInvoiceStream() {
    return getInvoice().getInvoiceStream();
  }

  /**
   * Requires a placed item; remove checks it before removing.
   */
  public boolean canRemove() {
    return getInvoice().isPlanned() && !hasCommissionBeenMadePayableOrWrittenOff() && !getCharge().isReversed();
  }

  public void rollbackCleanup() {
    // Delegates rollback cleanup of pending increments to the tracker.
    _batchChangeAmounts.rollbackCleanup();
  }

  /**
   * Records a pending increment instead of writing the field; the getters add it to the stored
   * value.
   */
  protected void incrementPrimaryCmsnPayableAmount(MonetaryAmount increment) {
    _batchChangeAmounts.increment(PRIMARYCMSNPAYABLEAMOUNT_PROP.get(), increment);
  }

  protected void incrementPrimaryCommissionAmount(MonetaryAmount increment) {
    _batchChangeAmounts.increment(PRIMARYCOMMISSIONAMOUNT_PROP.get(), increment);
  }

  protected void incrementPrimaryPaidCommissionAmount(MonetaryAmount increment) {
    _batchChangeAmounts.increment(PRIMARYPAIDCOMMISSION_PROP.get(), increment);
  }

  protected void incrementWrittenOffCommissionAmount(MonetaryAmount increment) {
    _batchChangeAmounts.increment(PRIMARYWRITTENOFFCOMMISSION_PROP.get(), increment);
  }

  /**
   * Verifies no increment is pending before writing, then refreshes both agency bill flags; the
   * three setters below follow the same pattern.
   */
  @Override
  public void setPrimaryCmsnPayableAmount(MonetaryAmount value) {
    _batchChangeAmounts.verifyNotIncremented(PRIMARYCMSNPAYABLEAMOUNT_PROP.get());
    setFieldValue(PRIMARYCMSNPAYABLEAMOUNT_PROP.get(), value);
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();
  }

  public void setPrimaryCommissionAmount(MonetaryAmount value) {
    _batchChangeAmounts.verifyNotIncremented(PRIMARYCOMMISSIONAMOUNT_PROP.get());
    setFieldValue(PRIMARYCOMMISSIONAMOUNT_PROP.get(), value);
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();
  }

  public void setPrimaryPaidCommission(MonetaryAmount value) {
    _batchChangeAmounts.verifyNotIncremented(PRIMARYPAIDCOMMISSION_PROP.get());
    setFieldValue(PRIMARYPAIDCOMMISSION_PROP.get(), value);
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();
  }

  public void setPromisedCommission(MonetaryAmount value) {
    super.setPromisedCommission(value);
    updateCanBePromisedMoreWithAgencyBillDenormField();
  }

  public void setPrimaryWrittenOffCommission(MonetaryAmount value) {
    _batchChangeAmounts.verifyNotIncremented(PRIMARYWRITTENOFFCOMMISSION_PROP.get());
    setFieldValue(PRIMARYWRITTENOFFCOMMISSION_PROP.get(), value);
    updateCanBePaidMoreWithAgencyBillDenormField();
    updateCanBePromisedMoreWithAgencyBillDenormField();
  }

  /**
   * Stored value plus pending increment, null treated as zero: stored 10 with 2.50 pending gives
   * 12.50. The other three getters work the same way.
   */
  public MonetaryAmount getPrimaryCmsnPayableAmount() {
    MonetaryAmount incrementAmount = MonetaryAmountsInternal.createWithNullAsZero(_batchChangeAmounts.getPendingIncrementAmount(PRIMARYCMSNPAYABLEAMOUNT_PROP.get()),
        getCurrency());
    return super.getPrimaryCmsnPayableAmount().add(incrementAmount);
  }

  public MonetaryAmount getPrimaryCommissionAmount() {
    MonetaryAmount incrementAmount = MonetaryAmountsInternal.createWithNullAsZero(_batchChangeAmounts.getPendingIncrementAmount(PRIMARYCOMMISSIONAMOUNT_PROP.get()),
        getCurrency());
    return super.getPrimaryCommissionAmount().add(incrementAmount);
  }

  public MonetaryAmount getPrimaryPaidCommission() {
    MonetaryAmount incrementAmount = MonetaryAmountsInternal.createWithNullAsZero(_batchChangeAmounts.getPendingIncrementAmount(PRIMARYPAIDCOMMISSION_PROP.get()),
        getCurrency());
    return super.getPrimaryPaidCommission().add(incrementAmount);
  }

  public MonetaryAmount getPrimaryWrittenOffCommission() {
    MonetaryAmount incrementAmount = MonetaryAmountsInternal.createWithNullAsZero(_batchChangeAmounts.getPendingIncrementAmount(PRIMARYWRITTENOFFCOMMISSION_PROP.get()),
        getCurrency());
    return super.getPrimaryWrittenOffCommission().add(incrementAmount);
  }

  /**
   * The pending increment as the tracker holds it, not added to the stored value.
   */
  public BigDecimal getIncrementedValueFor(IEntityPropertyInfo propertyInfo) {
    return _batchChangeAmounts.getPendingIncrementAmount(propertyInfo);
  }
}
