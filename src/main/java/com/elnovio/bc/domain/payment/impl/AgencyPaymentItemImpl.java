/*
 * Applies part of an agency cycle payment to one invoice item, and undoes it on reversal.
 * internalExecute clears the invoice item's payment-exception lock, records a
 * charge-paid-from-producer transaction for non-zero items, adds the net amount to the parent
 * distribution, and then chooses between a forced exception, carry-forward and a writeoff.
 * internalReverse runs the parent reversal first, then reverses this item's writeoffs and the
 * cycle payment's producer writeoffs. The written-off totals count only executed, unreversed
 * writeoffs. The item's producer code, copied in sync, decides which commission is paid and
 * whether it can be modified.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.transaction.impl.ChrgePaidFromProdCtxImpl;
import com.elnovio.bc.domain.payment.gen.AgencyPaymentItemStub;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.Bundles;
import com.elnovio.pl.persistence.path.PathUtil;

import gw.api.database.Relop;
import gw.api.path.Paths;
import gw.api.restriction.Restriction;
import gw.api.restriction.RestrictionBuilder;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.GrossWriteoff;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.ItemGrossWriteoff;
import gw.bc.accounting.transaction.entity.ChargeInstanceTxn;
import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.bc.accounting.typekey.AgencyWriteoffType;
import gw.bc.accounting.typekey.ChargeHoldStatus;
import gw.bc.accounting.typekey.WriteoffReason;
import gw.bc.invoice.entity.ItemCommission;
import gw.bc.invoice.entity.PaymentPlan;
import gw.bc.payment.entity.AgencyPaymentItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.ProducerCode;
import gw.pl.currency.MonetaryAmount;

import java.util.Set;

public class AgencyPaymentItemImpl extends AgencyPaymentItemStub implements AgencyPaymentItemInternal {

  @Override
  public ChargePaidFromProducer getChargePaidFromUnapplied() {
    // Returns the first linked transaction with no reversed-transaction ID, or null if there are
    // no contexts or every transaction has one. Each context is cast to ChrgePaidFromProdCtxImpl.
    ChrgePaidFromProdCtx[] chargePaidFromProducerCtxs = getChrgePaidFromProdCtxs();
    for (ChrgePaidFromProdCtx chrgePaidFromProdCtx : chargePaidFromProducerCtxs) {
      ChargeInstanceTxn transaction = ((ChrgePaidFromProdCtxImpl) chrgePaidFromProdCtx).getTransaction();
      if (InternalMethods.asChargeInstanceTxnInternal(transaction).getReversedTransactionID() == null) {
        return (ChargePaidFromProducer) transaction;
      }
    }
    return null;
  }

  /**
   * Unlike getChargePaidFromUnapplied, this queries the bundle and does not filter on reversal, so
   * reversed transactions are returned as well.
   */
  public Set<ChargePaidFromProducer> findChargePaidTransactions() {
    Restriction<ChargePaidFromProducer> restriction = getChargePaidRestrictionBuilder().create();
    return Bundles.withBundle(getBundle()).forRestriction(ChargePaidFromProducer.TYPE, restriction);
  }

  private RestrictionBuilder<ChargePaidFromProducer> getChargePaidRestrictionBuilder() {
    // Follows the path transaction, then its charge-instance context, then that context's agency
    // payment item, and keeps only transactions where that item equals this one.
    return RestrictionBuilder.make(ChargePaidFromProducer.class).compare(Paths.make(PathUtil.makePropertyReference(ChargePaidFromProducer.TYPE, ChargePaidFromProducer.CHARGEINSTANCECTX_PROP, ChrgePaidFromProdCtx.class), PathUtil.makePropertyReference(ChrgePaidFromProdCtx.TYPE, ChrgePaidFromProdCtx.AGENCYPAYMENTITEM_PROP, AgencyPaymentItem.class)), Relop.Equals, this);
  }

  @Override
  public MonetaryAmount getNetAmountPaid() {

    // Until an unreversed paid transaction exists, the net paid is zero in the item's currency.
    // For example, after reversal it returns zero even though getNetAmountToApply is unchanged.
    if (getChargePaidFromUnapplied() == null) {
      return MonetaryAmountsInternal.zeroOf(getCurrency());
    }
    return getNetAmountToApply();
  }

  @Override
  protected void internalReverse() {
    super.internalReverse();
    reverseAssociatedWriteoffs();
    InternalMethods.asAgencyCyclePaymentInternal(getAgencyCyclePayment()).reverseProducerWriteoffs();
  }

  /**
   * Only writeoffs that report canReverse are reversed. The others are left as they are.
   */
  void reverseAssociatedWriteoffs() {
    for (final GrossWriteoff grossWriteoff : getGrossWriteoffs()) {
      if (grossWriteoff.canReverse()) {
        grossWriteoff.reverse();
      }
    }

    for (final ItemCommissionWriteoff commissionWriteoff : getCommissionWriteoffs()) {
      if (commissionWriteoff.canReverse()) {
        commissionWriteoff.reverse();
      }
    }
  }

  @Override
  public void internalExecute() {
    // The lock is cleared before handleDisposition, so a rerun starts unlocked and can be locked
    // again as an exception or a non-exception.
    getInvoiceItem().clearPaymentExceptionLock();
    // A zero-dollar item creates no transaction and releases no hold. It still goes through
    // distribution and disposition before it is removed at the end.
    if (!isZeroDollarItem()) {
      BCDependencies.accounting().getTransactionFactory().chargePaidFromProducer(getBundle(), this);
      releaseHoldOnPaidChargeIfPremiumReporting();
    }

    // The parent distribution's running total grows by this item's net amount, whether or not a
    // transaction was made.
    InternalMethods.asBaseDistInternal(getBaseDist()).addToNetDistributedToInvoiceItems(getNetAmountToApply());
    handleDisposition();
    // Removal comes last so that the disposition steps still see the item.
    removeIfZeroDollarItem();
  }

  /**
   * A forced exception locks the item and skips both carry-forward and writeoff. Carry-forward
   * locks the item as not an exception, but a writeoff of an unsettled item can still follow.
   */
  private void handleDisposition() {
    if (shouldForceException()) {
      getInvoiceItem().lockAsPaymentException();
      return;
    }

    if (shouldCarryForward()) {
      getInvoiceItem().lockAsNotPaymentException();
    }

    // Settled invoice items are never written off, even when shouldWriteOff is true.
    if (!getInvoiceItem().isSettled() && shouldWriteOff()) {
      writeoffMismatch();
    }
  }

  protected void writeoffMismatch() {
    // The writeoff uses the agency-payment-disposition reason and the "both" agency writeoff type,
    // with this item passed to the invoice item.
    getInvoiceItem().writeOffGrossAndPrimaryUnsettledAmounts(WriteoffReason.TC_AGENCYPMNTDISPOSITION.get(), AgencyWriteoffType.TC_BOTH.get(), this);
  }

  /**
   * Releases the hold only when the charge is held, is not currently being held, and has a
   * reporting plan. A charge with no plan is never released.
   */
  private void releaseHoldOnPaidChargeIfPremiumReporting() {
    final Charge charge = getInvoiceItem().getCharge();
    if (charge.isHeld() && !InternalMethods.asChargeInternal(charge).isBeingHeld() && isPremiumReporting(charge)) {
      // Sets the hold status to none.
      charge.setHold(ChargeHoldStatus.TC_NONE.get(), null, true);
    }
  }

  private boolean isPremiumReporting(Charge charge) {
    final PaymentPlan paymentPlan = charge.getPaymentPlan();
    return paymentPlan != null && paymentPlan.isReporting();
  }

  @Override
  public AgencyCyclePayment getAgencyCyclePayment() {
    // Assumes the base distribution is always an AgencyCyclePayment; any other type fails the
    // cast.
    return (AgencyCyclePayment) getBaseDist();
  }

  @Override
  protected boolean isModifyingANonRemovableDistItem() {
    // Delegates to the executor rather than deciding from the item's own state.
    return getExecutor().isModifyingANonRemovableDistItem();
  }

  @Override
  public MonetaryAmount getABPaidCommission(ItemCommission itemCommission) {
    // Pays commission only for the primary role under this item's producer code. Any other role or
    // code, or a null code on this item, yields zero.
    if (InternalMethods.asItemCommissionInternal(itemCommission).getPolicyRole().equals(PolicyRole.TC_PRIMARY.get()) && InternalMethods.asItemCommissionInternal(itemCommission).getProducerCode().equals(getProducerCode())) {
      return getCommissionAmountToApply();
    }
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  public MonetaryAmount getGrossAmountWrittenOff() {
    MonetaryAmount writtenOff = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemGrossWriteoff writeOff : getGrossWriteoffs()) {
      // Pending and reversed writeoffs are left out of the total, so a reversed writeoff of 30 no
      // longer counts.
      if (writeOff.isExecuted() && !writeOff.isReversed()) {
        writtenOff = writtenOff.add(writeOff.getAmount());
      }
    }
    return writtenOff;
  }

  @Override
  public MonetaryAmount getCommissionAmountWrittenOff() {
    MonetaryAmount writtenOff = MonetaryAmountsInternal.zeroOf(getCurrency());
    for (ItemCommissionWriteoff writeOff : getCommissionWriteoffs()) {
      if (writeOff.isExecuted() && !writeOff.isReversed()) {
        writtenOff = writtenOff.add(writeOff.getAmount());
      }
    }
    return writtenOff;
  }

  @Override
  public boolean isDirectBillPaymentItem() {
    return false;
  }

  @Override
  public void sync(BaseDistItem distItem) {
    super.sync(distItem);
    if (distItem instanceof AgencyPaymentItem) {
      // The producer code is copied only from another agency payment item. Other item types get
      // only the parent's sync.
      setProducerCode(InternalMethods.asBaseDistItemInternal(distItem).getProducerCode());
    }
  }

  @Override
  public boolean isCommissionModifiable() {
    final ProducerCode activeProducerCode = InternalMethods.asInvoiceItemInternal(getInvoiceItem()).getActivePrimaryCommissionReceiver();
    // Besides the parent check, this item's producer code must equal the invoice item's active
    // primary commission receiver, and both null counts as a match. For example, a null code
    // against a non-null receiver gives false.
    return super.isCommissionModifiable() && (getProducerCode() != null && getProducerCode().equals(activeProducerCode)
            || getProducerCode() == null && activeProducerCode == null);
  }

  @Override
  public ItemCommission getItemCommissionToTarget() {
    final ProducerCode producerCode = getProducerCode();
    // With no producer code there is no commission to target, so null is returned before any
    // lookup.
    if (producerCode == null) {
      return null;
    }
    return getInvoiceItem().getItemCommissionFor(producerCode, PolicyRole.TC_PRIMARY.get());
  }
}
