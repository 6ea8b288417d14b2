package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.account.impl.PolicyPeriodInternal;
import com.elnovio.bc.domain.accounting.impl.ChargeInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.invoice.gen.InvoiceItemInternalStubI;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.domain.invoice.ReversePaymentsWhenMovingInvoiceItem;
import gw.api.util.Ratio;
import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.DistributionLimitType;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.InvoiceItemCommissionRateOverride;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.accounting.transaction.entity.ChargePaidFromUnapplied;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceItemType;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.internal.ext.org.apache.commons.collections.Transformer;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bundle;
import gw.plugin.invoice.IInvoice;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Internal view of an invoice item that also holds the shared predicates and orderings used to
 * filter and sort items.
 */
public interface InvoiceItemInternal extends InvoiceItemInternalStubI, InvoiceItem {

  /**
   * Looks only at the primary producer's paid commission, so commission paid to other roles does
   * not count.
   */
  static final Predicate<InvoiceItem> HAS_NON_ZERO_PAID_COMMISSION_AMOUNT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return MonetaryAmountsInternal.isNotZero(invoiceItem.getPrimaryPaidCommission());
    }
  };

  static final Predicate<InvoiceItem> IS_NOT_SETTLED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return !invoiceItem.isSettled();
    }
  };

  static final Predicate<InvoiceItem> IS_NOT_REVERSAL_AND_IS_NOT_REVERSED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return !invoiceItem.isReversal() && !invoiceItem.isReversed();
    }
  };

  /**
   * IS_COMMISSION_REMAINDER is declared further down, but it is read only when apply runs, after
   * the interface fields are set.
   */
  static final Predicate<InvoiceItem> IS_NOT_REVERSAL_AND_IS_NOT_REVERSED_AND_IS_NOT_COMMISSION_REMAINDER = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return IS_NOT_REVERSAL_AND_IS_NOT_REVERSED.apply(invoiceItem) && !IS_COMMISSION_REMAINDER.apply(invoiceItem);
    }
  };

  static final Predicate<Reversible> IS_REVERSAL = ReversibleInternal.IS_REVERSAL;

  static final Predicate<InvoiceItem> IS_COMMISSION_REMAINDER = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return invoiceItem.isCommissionRemainder();
    }
  };

  static final Predicate<InvoiceItem> IS_COMMISSION_ADJUSTMENT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return invoiceItem.isCommissionAdjustment();
    }
  };

  static final Predicate<InvoiceItem> IS_COMMISSION_ITEM = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return IS_COMMISSION_ADJUSTMENT.apply(invoiceItem) || IS_COMMISSION_REMAINDER.apply(invoiceItem);
    }
  };

  /**
   * Assumes every item has a charge; an item without one throws here.
   */
  static final Predicate<InvoiceItem> CHARGE_IS_HELD = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return invoiceItem.getCharge().isHeld();
    }
  };

  /**
   * Raw commons-collections Transformer: any argument that is not an InvoiceItem fails with
   * ClassCastException.
   */
  static final Transformer AMOUNT = new Transformer() {

    @Override
    public Object transform(Object invoiceItem) {
      return ((InvoiceItem) invoiceItem).getAmount();
    }
  };

  static final Function<InvoiceItem, Date> EVENT_DATE = new Function<InvoiceItem, Date>() {

    @Override
    public Date apply(InvoiceItem invoiceItem) {
      return invoiceItem.getEventDate();
    }
  };

  /**
   * Sorts by policy number first and uses the event date only to break ties within a policy.
   * EVENTDATE is declared below and is read at compare time.
   */
  static final Ordering<InvoiceItem> POLICYNUMBER_EVENTDATE = new Ordering<InvoiceItem>() {

    @Override
    public int compare(InvoiceItem invoiceItem1, InvoiceItem invoiceItem2) {
      int comparePolicies = PolicyPeriodInternal.POLICY_NUMBER_COMPARATOR.compare(invoiceItem1.getPolicyPeriod(),
          invoiceItem2.getPolicyPeriod());
      if (comparePolicies != 0) {
        return comparePolicies;
      } else {
        return EVENTDATE.compare(invoiceItem1, invoiceItem2);
      }
    }
  };

  /**
   * An item without an event date sorts ahead of dated items.
   */
  static final Ordering<InvoiceItem> EVENTDATE = new Ordering<InvoiceItem>() {

    @Override
    public int compare(InvoiceItem invoiceItem1, InvoiceItem invoiceItem2) {
      if (invoiceItem1.getEventDate() == null) {
        return invoiceItem2.getEventDate() == null ? 0 : -1;
      }
      if (invoiceItem2.getEventDate() == null) {
        return 1;
      }

      return invoiceItem1.getEventDate().compareTo(invoiceItem2.getEventDate());
    }
  };

  // earlier event dates first; for the same event date, one-time items first (ordered by charge pattern priority), then deposits
  static final Ordering<InvoiceItem> EVENTDATE_ONETIME_FIRST_DEPOSIT_NEXT_BYPLAN_LAST = new Ordering<InvoiceItem>() {

    @Override
    public int compare(InvoiceItem invoiceItem1, InvoiceItem invoiceItem2) {
      int val = EVENTDATE.compare(invoiceItem1, invoiceItem2);

      // Equal event dates, so the item type decides the order.
      if (val == 0) {
        if (InvoiceItemType.TC_ONETIME.get().equals(invoiceItem1.getType()) && InvoiceItemType.TC_ONETIME.get().equals(invoiceItem2.getType())) {
          // Two one-time items are ordered by ascending charge pattern priority.
          return invoiceItem1.getCharge().getChargePattern().getPriority().compareTo(invoiceItem2.getCharge().getChargePattern().getPriority());
        } else if (!invoiceItem1.getType().equals(invoiceItem2.getType())) {
          if (InvoiceItemType.TC_ONETIME.get().equals(invoiceItem1.getType())) {
            return -1;
          } else if (InvoiceItemType.TC_ONETIME.get().equals(invoiceItem2.getType())) {
            return 1;
          } else if (invoiceItem1.isDeposit()) {
            return -1;
          } else if (invoiceItem2.isDeposit()) {
            return 1;
          } else {
            // Reached when two different types share a date and neither is one-time nor a deposit,
            // so the whole sort fails. Any new item type that can share a date with another type
            // must be placed above.
            throw new IllegalStateException(invoiceItem1.getType() + " and " + invoiceItem2.getType() + " unknown");
          }
        } else {
          // Same type that is not one-time, such as two installments, counts as equal.
          return 0;
        }
      } else {
        return val;
      }
    }
  };

  // earlier event dates first; for the same event date, deposits first
  static final Ordering<InvoiceItem> EVENTDATE_DEPOSIT_FIRST = new Ordering<InvoiceItem>() {

    @Override
    public int compare(InvoiceItem invoiceItem1, InvoiceItem invoiceItem2) {
      int dateComparisonResult = EVENTDATE.compare(invoiceItem1, invoiceItem2);

      if (dateComparisonResult != 0)
        return dateComparisonResult;

      // dates are equal, so deposits come first
      if (invoiceItem1.isDeposit() && invoiceItem2.isDeposit())
        return 0;
      else {
        // Exactly one of the two is a deposit, and it goes first. Two non-deposits tie, so a
        // stable sort keeps their input order.
        if (invoiceItem1.isDeposit() || invoiceItem2.isDeposit())
          return invoiceItem1.isDeposit() ? -1 : 1;
        else
          return 0;
      }
    }
  };

  /**
   * <li/> First orders by positive/negative-ness, negatives first
   * <li/> Then by date (earlier first)
   * <li/> Then by charge pattern priority
   */
  static final Ordering<InvoiceItem> NEGATIVE_THEN_EVENT_DATE_THEN_CHARGE_PATTERN_PRIORITY = new Ordering<InvoiceItem>() {

    // Negative amounts come before all others. A zero amount sorts with the positive amounts, so a
    // negative item dated in March comes before a zero item dated in January.
    @Override
    public int compare(InvoiceItem invoiceItem1, InvoiceItem invoiceItem2) {
      if (MonetaryAmountsInternal.isNegative(invoiceItem1.getAmount()) && !MonetaryAmountsInternal.isNegative(invoiceItem2.getAmount())) {
        return -1;
      }
      if (!MonetaryAmountsInternal.isNegative(invoiceItem1.getAmount()) && MonetaryAmountsInternal.isNegative(invoiceItem2.getAmount())) {
        return 1;
      }
      if (invoiceItem1.getEventDate() == null) {
        return invoiceItem2.getEventDate() == null ? 0 : -1;
      }
      if (invoiceItem2.getEventDate() == null) {
        return 1;
      }

      final int result = invoiceItem1.getEventDate().compareTo(invoiceItem2.getEventDate());
      if (result == 0) {
        // Same sign class and same date: the charge's pattern priority breaks the tie.
        return ChargeInternal.CHARGE_PATTERN_PRIORITY.compare(invoiceItem1.getCharge(), invoiceItem2.getCharge());
      } else {
        return result;
      }
    }
  };

  static final Predicate<InvoiceItem> HAS_NEGATIVE_AMOUNT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return MonetaryAmountsInternal.isNegative(invoiceItem.getAmount());
    }
  };

  /**
   * The exact complement of HAS_NEGATIVE_AMOUNT, so zero amounts fall here.
   */
  static final Predicate<InvoiceItem> HAS_NON_NEGATIVE_AMOUNT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return !MonetaryAmountsInternal.isNegative(invoiceItem.getAmount());
    }
  };

  static final Predicate<InvoiceItem> IS_BILLED_BUT_NOT_YET_DUE = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      // hasBilledTransaction is only on the internal interface, hence the conversion.
      return InternalMethods.asInvoiceItemInternal(invoiceItem).hasBilledTransaction() && !invoiceItem.isDue();
    }
  };

  static final Predicate<InvoiceItem> IS_DUE = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return invoiceItem.isDue();
    }
  };

  static final Predicate<InvoiceItem> IS_PAST_DUE_DATE = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      // Strictly earlier than today's date; an item whose due date equals that value does not
      // match.
      return invoiceItem.getInvoiceDueDate().before(DateTimeUtil.getTodaysDate());
    }
  };

  static final Predicate<InvoiceItem> IS_NOT_UNBILLED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      // An item not yet placed on an invoice counts as unbilled, as does one whose invoice is not
      // completed.
      return (invoiceItem.getInvoice() != null) && (InvoiceInternal.COMPLETED.apply(invoiceItem.getInvoice()));
    }
  };

  static final Predicate<InvoiceItem> IS_NOT_FULLY_CONSUMED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return !invoiceItem.isFullyConsumed();
    }
  };

  static final Predicate<InvoiceItem> IS_FULLY_CONSUMED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return invoiceItem.isFullyConsumed();
    }
  };

  static final Predicate<InvoiceItem> HAS_NON_ZERO_PAID_AMOUNT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return MonetaryAmountsInternal.isNotZero(invoiceItem.getPaidAmount());
    }
  };

  static final Predicate<InvoiceItem> HAS_NON_ZERO_CHARGE_WRITTENOFF = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return MonetaryAmountsInternal.isNotZero(invoiceItem.getGrossAmountWrittenOff());
    }
  };

  static final Predicate<InvoiceItem> HAS_COMMISSION_WRITEOFFS = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return MonetaryAmountsInternal.isNotZero(invoiceItem.getPrimaryWrittenOffCommission());
    }
  };

  static final Predicate<InvoiceItem> IS_DEPOSIT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      // This and the following type predicates return false for a null item instead of throwing.
      return (invoiceItem != null) && invoiceItem.isDeposit();
    }
  };

  static final Predicate<InvoiceItem> IS_DEPOSITADJUSTMENT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return (invoiceItem != null) && InvoiceItemType.TC_DEPOSITADJUSTMENT.get().equals(invoiceItem.getType());
    }
  };

  static final Predicate<InvoiceItem> IS_INSTALLMENT = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return (invoiceItem != null) && invoiceItem.isInstallment();
    }
  };

  static final Predicate<InvoiceItem> IS_ONE_TIME = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(InvoiceItem invoiceItem) {
      return (invoiceItem != null) && InvoiceItemType.TC_ONETIME.get().equals(invoiceItem.getType());
    }
  };

  public static final Predicate<InvoiceItem> IS_PLANNED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      // A null item gives false, but an item with no invoice throws.
      return (invoiceItem != null) && invoiceItem.getInvoice().isPlanned();
    }
  };

  /**
   * Matches everything, including null, for callers that need a no-op filter.
   */
  public static final Predicate<InvoiceItem> All_ITEMS = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      return true;
    }
  };

  static final Predicate<InvoiceItem> IS_POLICY_PERIOD_ITEM = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      return (invoiceItem != null) && invoiceItem.isPolicyPeriodItem();
    }
  };

  public static final Predicate<InvoiceItem> IS_NOT_GROSS_SETTLED = new Predicate<InvoiceItem>() {
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      return (invoiceItem != null) && !invoiceItem.isGrossSettled();
    }
  };

  /**
   * Guava's Predicates.and checks in the order given and stops at the first false. Reversals,
   * reversed items, fully consumed items and gross-settled items are dropped before the due checks
   * run. The date check runs only when IS_DUE is false.
   */
  static final Predicate<InvoiceItem> IS_DELINQUENT = Predicates.and(
      IS_NOT_REVERSAL_AND_IS_NOT_REVERSED, IS_NOT_FULLY_CONSUMED, IS_NOT_GROSS_SETTLED, Predicates.or(IS_DUE, IS_PAST_DUE_DATE)
  );

  StatementInvoice getStatementInvoice();

  boolean isGrossSettledIncludingPromise();

  boolean isCommissionSettled();

  boolean isCommissionSettledIncludingPromise();

  MonetaryAmount calculateCommissionWithoutRemainder(PolicyRole policyRole);

  /**
   * Returns the unrounded commission amount for this invoice item.
   */
  @Nonnull
  Ratio calculateUnroundedCommission(PolicyRole policyRole);

  /**
   * Fills snapshot data for this item onto each of the given statements.
   */
  void populateSnapshotOnStatements(Iterable<StatementInvoice> statements);

  SnapshotInvoiceItem createSnapshotInvoiceItem(Bundle bundle);

  /**
   * Returns the producer code of the currently active primary commission receiver.
   */
  ProducerCode getActivePrimaryCommissionReceiver();

  List<ItemCommission> getAllActiveItemCommissions();

  /**
   * Returns commissions for that role that are not currently active. There can be more than one
   * for the same producer code and role.
   */
  Set<ItemCommission> getInactiveItemCommissionsFor(PolicyRole policyRole);

  ChargeCommission getActiveChargeCommissionForRole(PolicyRole policyRole);

  void removeFromCommissionRateOverrides(PolicyRole preSuperRole);

  /**
   * Sets the commission amount for a single policy role on this item.
   */
  void setCommissionAmountForRole(PolicyRole policyRole, MonetaryAmount monetaryAmount);

  /**
   * Get the producer that will be paid for this item commission.
   * If there is a contract, then the contracts producer is the
   * payer of this commission, otherwise it is the producer code
   * of the charge.
   */
  Producer getProducerPayer();

  /**
   * Sets the Paid commission for this item commission. It will be scaled based on
   * any apportionment percentage that is active.
   */
  void setPaidCommissionFor(PolicyCommission policyCommission, MonetaryAmount amount);

  MonetaryAmount getPrimarySettledCommission();

  Collection<ChargeWrittenOff> getNonReversedChargeWrittenOffTransactions();

  /**
   * Copies this item as an onset onto the given invoice. The command decides how payments are
   * reversed when the item moves.
   */
  InvoiceItem copyAsOnset(Invoice invoice, ReversePaymentsWhenMovingInvoiceItem reversePaymentsCommand);

  /**
   * Eligibility depends on the distribution limit type, so the same item can be payable under one
   * limit and not another.
   */
  boolean isEligibleToBePaid(DistributionLimitType distributionLimitType);

  /**
   * Whether hold should be removed from charge when this invoice item is paid.
   */
  boolean shouldReleaseChargeHoldWhenPaid();

  InvoiceItem createAndPlaceOffsetForPaymentPlanChange();

  boolean isCommissionUpgrade();

  MonetaryAmount getGrossSettledAmount();

  void setCommissionAmountForPrimaryProducer(MonetaryAmount amount);

  /**
   * Creates a new ItemCommissionWriteoff for the specified role and amount. If an active one exists for the
   * role then it will be updated with the amount coming in rather than creating another.
   *
   * The specified amount will represent the converted amount (in the item's currency) of an input amount (which was
   * in the agency's currency).
   */
  void setWrittenOffCommissionForActiveRole(PolicyRole policyRole, MonetaryAmount convertedAmountToInvoiceItemCurrency);

  List<ChargePaidFromUnapplied> getChargePaidTxns();

  boolean hasBilledTransaction();

  boolean hasDueTransaction();

  /**
   * Takes the invoice through the plugin interface, so the hold check works on any IInvoice.
   */
  boolean isHeldForInvoiceSending(IInvoice invoice);

  boolean shouldBePushedForwardOnInitiationOfChargeHold();

  /**
   * Marks the invoice amounts of this item as dirty so that they are recalculated.
   */
  void markInvoiceAmountsDirty();

  /**
   * Creates the reversing item but leaves it off any invoice; the caller must place it.
   */
  InvoiceItem reverseWithoutPlacement();

  /**
   * Like reverseWithoutPlacement, but the reversal goes onto the given charge instead of this
   * item's own charge.
   */
  InvoiceItem reverseWithoutPlacementOntoCharge(Charge chargeToPlaceItemsOn);

  public List<BasePaymentItem> reverseDistItems();

  /**
   * Reverses the commission writeoffs made on this item.
   */
  void reverseCommissionWriteoffs();

  void reverseGrossWriteoffs();

  /**
   * Does this item allow this payer to be an active ItemCommission?
   */
  boolean canHaveAsCommissionReceiver(final PolicyCommission payer);

  /**
   * Called when this invoice item is added to the invoice; determines the producers that will have an active
   * ItemCommission to support the reserving of commission.
   */
  void onBind();

  /**
   * Makes the passed commission the new only Active commission receiver on this invoice item.
   * The old commission will have had its reserved commission zeroed down and will be inactive.
   * <p/>
   * This method assumes that canHaveAsCommissionReceiver(policyCommission) was already called.
   *
   * @param policyCommission the new only active PolicyCommission
   */
  void makeActiveCommissionReceiverAndTransferPreviousActiveReserve(PolicyCommission policyCommission);

  /**
   * Indicates if this item's commission has already been made payable or earned.  For writeoffs, this also counts
   * written off commission as made payable.
   *
   * @return true if commission has been made payable
   */
  boolean hasCommissionBeenMadePayableOrWrittenOff();

  void addItemEventForCommissionTransfer(ItemEventType itemEventType, MonetaryAmount amount, PolicyCommission previousTaker, PolicyCommission newTaker);

  ItemEvent addItemEventForGrossAmountChanged(ItemEventType itemEventType, MonetaryAmount amount, final Transaction transaction);

  void addItemEventForCommissionReserveChanged(ItemEventType itemEventType, MonetaryAmount amount, PolicyCommission commission, @Nullable Transaction transaction);

  /**
   * Returns the payment items reversed since the last call and removes them from the pending list.
   * A second call returns only later reversals.
   */
  List<BasePaymentItem> removeAndReturnNewlyReversedPaymentItems();

  List<BasePaymentItem> getPaymentItemsReversedWhenInvoiceItemWasReversedOrRemoved();

  boolean hasCmsnReservedEventForItemCommission(ItemCommission itemCommission);

  TAccountOwner getTAccountOwner();

  boolean isAlreadyOnSomeInvoice();

  Iterable<BasePaymentItem> getActiveDirectPaymentItems();

  /**
   * Creates an ItemGrossWriteoff and its transaction for an amount up to the invoice item amount minus the amount already written off.
   */
  ItemGrossWriteoff writeOffUnsettledGross(WriteoffReason writeoffReason, @Nullable AgencyPaymentItem agencyPaymentItem);

  /**
   * Creates a commission writeoff for the unsettled commission on this invoice item.
   */
  ItemCommissionWriteoff writeOffUnsettledCommission(AgencyPaymentItem agencyPaymentItem);

  /**
   * Moves this item onto a later invoice.
   */
  void pushForward(Invoice newInvoice);

  void catchupOffsetToBilledInvoice();

  void catchupOffsetToDueInvoice();

  List<ItemCommissionWriteoff> getCommissionWriteoffs();

  boolean isGrossUnpaid();

  boolean isCommissionUnpaid();

  boolean hasGrossUnsettled();

  boolean hasOnlyActiveCommissionFor(PolicyRole policyRole);

  InvoiceItemCommissionRateOverride getCommissionRateOverrideForPolicyRole(PolicyRole policyRole);

  /**
   * True when any one of the three kinds of evidence exists for the given role under the trigger.
   */
  boolean hasPayableTxnOrZeroCmsnEarnedMarkerOrCommissionWriteoffDistItem(PaymentReceivedEarningTrigger trigger, PolicyRole role);

  void onInvoicePaid();

  void onInvoiceNotPaid();

  boolean shouldCreateOffsetOnBilledInvoice();

  InvoiceItem getReversalInstance();

  void makeActiveCommissionReceiver(ProducerCode producer, PolicyRole role);

  @Override
  ItemCommission getItemCommissionFor(ProducerCode producer, PolicyRole role);

  /**
   * Null when the role has no rate.
   */
  @Nullable
  BigDecimal getCommissionRateForRole(PolicyRole preSuperRole);
}
