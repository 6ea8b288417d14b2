package gw.bc.invoice.entity;

import com.google.common.base.Predicate;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.commission.PaymentReceivedEarningTrigger;
import com.elnovio.bc.domain.invoice.gen.InvoiceItemStubI;
import com.elnovio.bc.util.Percentage;

import gw.api.database.IQueryBeanResult;
import gw.api.domain.invoice.InvoicePayer;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.transaction.entity.ChargeDue;
import gw.bc.accounting.transaction.entity.ChargeInvoicingTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveNegativeWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReservePositiveWriteoffTxn;
import gw.bc.accounting.transaction.entity.CommissionsReserveWriteoffTxn;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.typekey.AgencyWriteoffType;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.payment.typekey.InvoiceItemPlacementCutoffType;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.PublishInGosu;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The "IncludingPromise" variants below treat money under executing promises as already settled.
 */
@PublishInGosu

/**
 *"Invoice Items"
 *Items on an invoice create obligations for the Account.
 *Items have a net balance due for the Account.
 *
 * The basic concern of the InvoiceItem as a payment object is to aggregate transactions into a payment delta amount.
 * To do this, it must account for a few things:
 *    * amount settled so far
 *    * amount written off
 *    * unsettled amounts (payment deltas) yet to be placed
 */
public interface InvoiceItem extends InvoiceItemStubI {

  String getDisplayNameAsItemType();

  /**
   * @return The (positive or negative) net amount paid for the primary producer.
   */
  public MonetaryAmount getNetAmountPaidForPrimaryProducer();

  /**
   * This is specifically for understanding the net settlements accounting, which is Gross-AgencyBillPayments.
   */
  public MonetaryAmount getNetAmountSettled();

  /**
   * Based on getNetAmountSettled()
   */
  public MonetaryAmount getNetAmountUnsettled();

  /**
   * For processes that should treat InvoiceItems as fully paid for all currently executing promises, use this method instead.
   *
   * @return getNetAmount minus Settled minus Promised
   */
  public MonetaryAmount getNetAmountUnsettledIncludingPromise();

  /**
   * Totals across primary producers, unlike getNetAmountPaidForPrimaryProducer above.
   */
  public MonetaryAmount getTotalNetAmountPaidForPrimaryProducers();

  /**
   * InvoiceItem is said to be settled when it has a payment allocated to it.
   * @return true if there is any amount of settled money on the InvoiceItem
   */
  public boolean isSettled();

  public boolean isFullyConsumed();

  /**
   * Returns true if an amount has not been paid or is yet to be paid
   */
  public boolean isUnpaid();

  /**
   * Lock this invoice item as not a payment exception
   */
  public void lockAsNotPaymentException();

  /**
   * Lock this invoice item as a payment exception
   */
  public void lockAsPaymentException();

  /**
   * @return true if the payment exception status on this invoice item is locked as a match candidate
   */
  public boolean isLockedAsNotPaymentException();

  /**
   * @return true if the carried forward flag is set
   */
  @Deprecated
  public boolean isPaymentCarriedForward();

  /**
   * @return when the carried forward was set
   */
  @Deprecated
  public Date getPaymentCarriedForwardDate();

  /**
   * @return true if the payment exception status on this invoice item is locked as an exception
   */
  public boolean isLockedAsPaymentException();

  /**
   * Unset the Payment Exception Lock flag
   */
  public void clearPaymentExceptionLock();

  /**
   * Clear the carried forward flag from this invoice item
   */
  @Deprecated
  public void clearPaymentCarriedForward();

  /**
   * For use in the UI to clear exception status or manually set the pay full and not exception
   */
  public void clearPaymentException();

  /**
   * For use in the UI to set this item as requiring manual resolution
   */
  public void markAsPaymentException();

  /**
   * @return true if this invoice item has been marked as having a payment exception
   */
  public boolean isPaymentException();

  /**
   * Lock this invoice items as a promise exception
   */
  public void lockAsPromiseException();

  /**
   * Lock this invoice items as not a promise exception
   */
  public void lockAsNotPromiseException();

  /**
   * @return true if the promise exception status on this invoice items is locked as a match candidate
   */
  public boolean isLockedAsNotPromiseException();

  /**
   * @return when the carried forward was set
   */
  @Deprecated
  public Date getPromiseCarriedForwardDate();

  /**
   * @return true if the carried forward flag is set
   */
  @Deprecated
  public boolean isPromiseCarriedForward();

  /**
   * @return true if the promise exception status on this invoice item is locked as an exception
   */
  public boolean isLockedAsPromiseException();

  /**
   * Unset the Promise Exception Lock flag
   */
  public void clearPromiseExceptionLock();

  /**
   * Clear the carried forward flag from this invoice item
   */
  @Deprecated
  public void clearPromiseCarriedForward();

  /**
   * For use in the UI to clear exception status or manually set the pay full and not exception
   */
  public void clearPromiseException();

  /**
   * For use in the UI to set this item as requiring manual resolution
   */
  public void markAsPromiseException();

  /**
   * @return true if this invoice item has been marked as having a promise exception
   */
  public boolean isPromiseException();

  /**
   * Returns a Set, so iteration order is not defined. HasRolePredicate only needs to know whether
   * any entry matches.
   */
  public Set<ItemCommission> getAllItemCommissionsFor( PolicyRole role );

  /**
   * @return The total commission that was paid to this role on this invoice item
   */
  public MonetaryAmount getTotalPaidCommissionForRole(PolicyRole role);

  public MonetaryAmount getTotalCommissionReserveForRole(PolicyRole role);

  /**
   * The rate must not be null. Returns an amount computed from that rate.
   */
  public MonetaryAmount overrideCommissionRate(PolicyRole role, @Nonnull BigDecimal commissionRate);

  /**
   * The RoundingMode decides the last digit. At two places, 12.345 becomes 12.35 with HALF_UP and
   * 12.34 with DOWN.
   */
  public MonetaryAmount overrideCommissionRate(PolicyRole role, @Nonnull BigDecimal commissionRate, RoundingMode roundingMode);

  public BigDecimal getInvoiceItemCommissionRateOverride(PolicyRole role);

  public boolean isAgencyBill();

  public boolean isPaidByAccount();

  /**
   * true if the Invoice this item is associated with is Due
   */
  public boolean isDue();

  public MonetaryAmount getNetAmountWrittenOffForPrimaryProducer();

  public Iterable<BasePaymentItem> getActivePaymentItems();

  /**
   * @return return a list of all the payment received triggers that have been triggered on this invoice item
   */
  public Iterable<PaymentReceivedEarningTrigger> getPaymentReceivedEarningTriggers();

  public Iterable<AgencyPromiseItem> getActivePromiseItems();

  /*
   * @return the AgencyPaymentItem that most-recently completed execution
   */
  public AgencyPaymentItem getMostRecentlyExecutedAgencyPaymentItem();

  /**
   * Creates an offset for this invoice item and places it.
   */
  public InvoiceItem createAndPlaceOffset();

  public boolean isOnset();
  public boolean isCommissionRemainder();
  public boolean isCommissionAdjustment();
  public boolean isCommissionOnly();
  public boolean isDeposit();
  public boolean isInstallment();
  public boolean isPositive();
  public boolean isNegative();
  public IQueryBeanResult<ChargeInvoicingTxn> getChargeInvoicingTransactions();
  public ChargeInvoicingTxn[] getTransactionsNoChargeDue();
  public MonetaryAmount getUnsettledCommissionIncludingPromises();
  public MonetaryAmount getUnsettledCommission();
  public MonetaryAmount getGrossUnsettledAmount();
  
  /**
   * @return The gross unsettled amount, taking pending promises into account.
   */
  public MonetaryAmount getGrossUnsettledAmountIncludingPromise();
  /**
   * This is the base for the unsettled figures. For example, net 100 with 30 settled and 20
   * promised leaves 50 unsettled including promise.
   */
  public MonetaryAmount getNetAmount();

  /**
   * This method determines the "percent of net" value for the Primary Producer's commission on this item.
   *
   * @return null on divide-by-0, ie "undefined", else the commission percent on net
   */
  @Nullable
  public BigDecimal getCommissionPercentForPrimaryProducerAsBigDecimal();

  /**
   * Percentage form of the value above. Commission 10 on net 200 gives 5 percent, and a zero net
   * gives null, so check for null before use.
   */
  @Nullable
  public Percentage getCommissionPercentForPrimaryProducer();

  /**
   * This method determines the "percent of net" value for the Producer with the commission role on this item.
   *
   * @return null on divide-by-0, ie "undefined", else the commission percent on net
   */
  @Nullable
  public Percentage getCommissionPercentForRole(PolicyRole commissionRole);

  public ItemCommission getActivePrimaryItemCommission();

  /**
   * Returns only the active commission for the role. getAllItemCommissionsFor returns every
   * commission for that role.
   */
  public ItemCommission getActiveItemCommissionFor(PolicyRole commissionRole);

  public ItemCommission getItemCommissionFor(PolicyCommission policyCommission);

  public MonetaryAmount getPaidCommissionFor(PolicyCommission commission);

  /**
   * @return The amount of commission on this item for the *active Producer with the given commission role*.
   */
  public MonetaryAmount getCommissionAmountForActiveProducerWithRole(PolicyRole role);

  /**
   * @return The total amount of commission on this invoice item for the given commission role.
   * Can return ZERO.  Never null.
   */
  @Nonnull
  public MonetaryAmount getTotalCommissionAmountForRole(PolicyRole role);

  /**
   * @return The commission payable on this item for the *active Producer with the given commission role*.
   */
  public MonetaryAmount getCmsnPayableForActiveProducerWithRole(PolicyRole role);

  public MonetaryAmount getTotalCmsnPayableForRole(PolicyRole role);


  public MonetaryAmount getWrittenOffCommissionForActiveRole(PolicyRole role);

  /**
   * @return The total commission amount that has been written off
   */
  public MonetaryAmount getTotalWrittenOffCommissionForRole(PolicyRole role);

  /**
   * Writes off the remaining commission reserve for the given role.
   * @return the writeoff transaction
   */
  public CommissionsReserveWriteoffTxn writeOffCommissionReserve(PolicyRole role);

  /**
   * Writes off the given commission amount for the given role.
   * @param amount the amount to write off
   * @return the writeoff transaction
   */
  public CommissionsReserveNegativeWriteoffTxn writeOffCommission(MonetaryAmount amount, PolicyRole role);

  /**
   * Writes off the given commission recovery amount for the given role.
   * @param amount The receivable balance recovered
   * @return the writeoff transaction
   */
  public CommissionsReservePositiveWriteoffTxn writeOffCommissionRecovery(MonetaryAmount amount, PolicyRole role);

  /**
   * Both dates come from the invoice this item is placed on.
   */
  public Date getInvoiceBilledDate();

  public Date getInvoiceDueDate();

  public Account getAccountPayer();

  /**
   * May be an account or a producer. getAccountPayer always returns an Account.
   */
  public InvoicePayer getPayer();

  public Account getOwner();

  public boolean invoiceHasBeenSent();

  public boolean isHeldBecauseOfDelinquency();

  /**
   * @return the event date used when placing this item on an invoice
   */
  public Date getEventDateAndInvoice();

  /**
   * Counterpart of getEventDateAndInvoice. The date given here decides which invoice the item is
   * placed on.
   */
  public void setEventDateAndInvoice(Date anchorDate);

  public ChargeInvoicingTxn onInvoiceBilled();

  /**
   * Create the Due transaction for this item.
   */
  public ChargeDue doDueTransaction();

  public void transferCommissionReceiver(ProducerCode producerCode, PolicyRole role, CommissionTransferOption transferOption);

  public MonetaryAmount getPrimaryCommissionReserve();

  public boolean isModifiable();

  public ItemEvent addItemEvent(ItemEventType itemEventType, Transaction transaction);

  public InvoiceItem getOnsetItem();

  public List<ItemEvent> getItemEventsForRole(PolicyRole role);

  /**
   * @return
   * true if the InvoiceItemPlacementCutoffType is {@link InvoiceItemPlacementCutoffType#TC_BILLDATE}.
   */
  public boolean isBillDatePlacement();

  /**
   * Counterpart of isBillDatePlacement. Both follow getInvoicePlacementCutoffType.
   */
  public boolean isDueDatePlacement();

  public InvoiceItemPlacementCutoffType getInvoicePlacementCutoffType();

  @Deprecated
  public boolean isCommissionable();

  public boolean isPolicyPeriodItem();

  public boolean canRemove();

  /**
   * Returns the gross and commission writeoffs together as a pair. agencyPaymentItem may be null.
   */
  public Pair<ItemGrossWriteoff, ItemCommissionWriteoff> writeOffGrossAndPrimaryUnsettledAmounts(WriteoffReason reason, AgencyWriteoffType writeoffType, @Nullable AgencyPaymentItem agencyPaymentItem);

  /**
   * InvoiceItem is said to be settled with promise when there is a promise allocated to it.
   * @return true if there is any amount of promised money on the InvoiceItem
   */
  public boolean isSettledIncludingPromise();

  public MonetaryAmount getNetAmountSettledIncludingPromise();

  public ItemCommission getItemCommissionFor(ProducerCode producerCode, PolicyRole role);

  /**
   * Guava predicate that is true when the item has any commission for the role with a non-zero
   * amount.
   */
  class HasRolePredicate implements Predicate<InvoiceItem> {
    PolicyRole _policyRole;

    public HasRolePredicate(PolicyRole policyRole) {
      _policyRole = policyRole;
    }

    /**
     * invoiceItem must be non-null, because it is dereferenced immediately.
     */
    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      for (ItemCommission itemCommission : invoiceItem.getAllItemCommissionsFor(_policyRole)) {
        // Stops at the first non-zero amount. An item with no commissions for the role, or only
        // zero ones, gives false.
        if (MonetaryAmountsInternal.isNotZero(itemCommission.getCommissionAmount())) {
          return true;
        }
      }
      return false;
    }
  }
  /**
   * Guava predicate that is true when the item's event date is on or after the given date.
   */
  class HasEventDateOnOrAfterPredicate implements Predicate<InvoiceItem> {
    Date _onOrAfter;

    public HasEventDateOnOrAfterPredicate(Date onOrAfter) {
      _onOrAfter = onOrAfter;
    }

    @Override
    public boolean apply(@Nullable InvoiceItem invoiceItem) {
      // The test is inclusive, so an equal date matches. Date.compareTo compares milliseconds, so
      // an event at 10:00 fails against a noon cutoff on the same day.
      return invoiceItem.getEventDate().compareTo(_onOrAfter) >= 0;
    }
  }
}
