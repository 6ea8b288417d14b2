/*
 * Implements a promise of agency money spread over invoice items and suspense items, and links it
 * to the payment that later settles it. Execution goes through an executor chosen by whether this
 * promise modifies an earlier one. Applying to a payment sets the payment's applied-from-promise
 * link and moves each promise item out of active state. getPaymentAppliedTo reads that link back,
 * so it drives isApplied and isActive. reverse and createPaymentFromPromise depend on isActive.
 * Releasing suspense funds builds a modifying promise from the same promised money, and every
 * redistribution hook is switched off.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.EdgeForeignKeyUtil;
import com.elnovio.bc.domain.payment.impl.BaseDistExecutor;
import com.elnovio.bc.domain.payment.impl.BaseDistItemImpl;
import com.elnovio.bc.domain.payment.impl.ModifyingPromiseExecutor;
import com.elnovio.bc.domain.payment.impl.NewPromiseExecutor;
import com.elnovio.bc.domain.preload.BaseDistItemPreloader;
import com.elnovio.bc.domain.producer.agencybill.gen.AgencyCyclePromiseStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.web.payment.AllocationPool;
import gw.api.web.producer.agencybill.AgencyBillMoneyReceivedSetup;
import gw.api.web.producer.agencybill.AgencyBillMoneySetupFactory;
import gw.api.web.producer.agencybill.AgencyBillPaymentMoneySetup;
import gw.api.web.producer.agencybill.AgencyBillPromisedMoneySetup;
import gw.bc.accounting.entity.Charge;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.payment.entity.PromisedMoney;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.AgencyPromiseItem;
import gw.bc.producer.agencybill.entity.AgencySuspPromiseItem;
import gw.bc.producer.agencybill.entity.NewAgencyMoneyDetails;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AgencyCyclePromiseImpl extends AgencyCyclePromiseStub
    implements AgencyCyclePromiseInternal {

  @Override
  protected BaseDistItemImpl createDistItem() {
    // Items take this promise's currency; the cast relies on the created entity being a
    // BaseDistItemImpl.
    return (BaseDistItemImpl)
        BCEntities.createWithSameCurrencyAs(AgencyPromiseItem.TYPE, this);
  }

  @Override
  protected BaseDistExecutor initExecutor() {
    // A promise that edits an earlier one gets an executor holding both the new and the old
    // promise; otherwise a plain new-promise executor is used.
    BaseDist modified = getDistBeingModified();
    if (modified != null) {
      return new ModifyingPromiseExecutor(this, (AgencyCyclePromise) modified);
    } else {
      return new NewPromiseExecutor(this);
    }
  }

  @Override
  protected BaseDist createModifyingDist(Bundle bundle) {
    return createModifyingPromise(bundle);
  }

  @Override
  protected BaseSuspDistItem createSuspDistItem() {
    return BCEntities.createWithSameCurrencyAs(AgencySuspPromiseItem.TYPE, this);
  }

  @Override
  public AgencyCyclePayment executeAsPayment(NewAgencyMoneyDetails newAgencyMoneyDetails,
      boolean shouldWriteoffDifference) {
    // The payment is prepared from the details and already marked as applied from this promise
    // before any write-off is set.
    AgencyCyclePayment agencyCyclePayment = createAgencyCyclePayment(newAgencyMoneyDetails);

    if (shouldWriteoffDifference) {
      // The write-off is what was distributed to invoice items minus the amount paid; e.g. 1000
      // distributed and 900 paid gives 100, while an overpayment gives a negative value.
      agencyCyclePayment.setWriteOffAmount(
          getNetDistributedToInvoiceItems().subtract(newAgencyMoneyDetails.getAmount()));
    }

    // The payment is executed first, then apply links it back to this promise and applies every
    // promise item.
    agencyCyclePayment.execute();

    apply(agencyCyclePayment);

    return agencyCyclePayment;
  }

  /**
   * Setting the payment's link is what makes isApplied true, because getPaymentAppliedTo finds the
   * payment through it.
   */
  @Override
  public void apply(AgencyCyclePayment paymentApplyingTo) {
    ((AgencyCyclePaymentImpl) paymentApplyingTo).setAppliedFromPromise(this);

    // Apply all of the items
    for (BaseDistItem baseDistItem : getDistItems()) {
      AgencyPromiseItem promiseItem = (AgencyPromiseItem) baseDistItem;
      // applyAsPayment throws IllegalStateException for an item that is not active, so applying a
      // second time fails at the first item.
      promiseItem.applyAsPayment();
    }

    setAppliedDate(DateTimeUtil.getNow());
  }

  @Override
  public boolean isApplied() {
    // Applied means some payment points here through its applied-from-promise link; the applied
    // date is not consulted.
    return getPaymentAppliedTo() != null;
  }

  /**
   * Applies each item and stamps the date but sets no payment link, so isApplied and isActive are
   * not changed by this variant.
   */
  @Override
  public void apply() {
    // Apply all of the items
    for (BaseDistItem baseDistItem : getDistItems()) {
      AgencyPromiseItem promiseItem = (AgencyPromiseItem) baseDistItem;
      promiseItem.applyAsPayment();
    }

    setAppliedDate(DateTimeUtil.getNow());
  }

  @Override
  public void unapply() {
    // Each item re-adds its promised amounts to its invoice item; an item that was never applied
    // throws.
    for (BaseDistItem baseDistItem : getDistItems()) {
      AgencyPromiseItem promiseItem = (AgencyPromiseItem) baseDistItem;
      InternalMethods.asAgencyPromiseItemInternal(promiseItem).unapplyPayment();
    }

    // The payment link is cleared last, through getPaymentAppliedTo, so a payment must still be
    // linked at this point.
    setAppliedDate(null);

    ((AgencyCyclePaymentImpl)getPaymentAppliedTo()).setAppliedFromPromise(null);
  }

  @Override
  public List<AgencyPromiseItem> getAgencyPromiseItems() {
    // A fresh list is built on every call; an item that is not an AgencyPromiseItem raises
    // ClassCastException.
    List<AgencyPromiseItem> agencyPromiseItems = new ArrayList<AgencyPromiseItem>();
    for (BaseDistItem agencyDistItem : getDistItems()) {
      agencyPromiseItems.add((AgencyPromiseItem) agencyDistItem);
    }
    return agencyPromiseItems;
  }

  @Override
  public AgencyCyclePayment createAgencyCyclePayment(
      NewAgencyMoneyDetails newAgencyMoneyDetails) {
    // The money setup is built in the bundle of the money details, and the returned payment is the
    // setup's prepared distribution.
    AgencyBillPaymentMoneySetup moneySetup =
        newAgencyMoneyDetails
            .createMoneySetupFromMoneyDetails(newAgencyMoneyDetails.getBundle());
    moneySetup.setAppliedFromPromise(this);

    return moneySetup.prepareDistribution();
  }

  @Override
  public void reverse(PaymentReversalReason paymentReversalReason) {
    // Only an executed, unreversed, unapplied promise can be reversed; otherwise
    // IllegalStateException is thrown with a localized message.
    Preconditions.checkState(isActive(), BCDisplayKeys.Java_Error_AgencyCyclePromise_CannotReverseInactivePromise.localize(this));

    super.reverse(paymentReversalReason);
  }

  /**
   * Builds a payment that mirrors this promise without executing it: one payment item per promise
   * item and one suspense item per promise suspense item.
   */
  public AgencyCyclePayment createPaymentFromPromise(AgencyBillMoneyReceivedSetup agencyBillMoneyReceivedSetup) {
    // AgencyCyclePromise can only be applied once
    if (!isActive()) {
      // The message names the payment this promise was already applied to.
      throw new UserDisplayableException(BCDisplayKeys.Java_Error_AgencyCyclePromise_PromiseAlreadyApplied.localize(this, this.getPaymentAppliedTo()));
    }

    // The payment takes the currency of the received money rather than of this promise.
    AgencyCyclePaymentImpl agencyCyclePayment = (AgencyCyclePaymentImpl) BCEntities.createWithSameCurrencyAs(AgencyCyclePayment.TYPE, agencyBillMoneyReceivedSetup.getMoney());
    agencyCyclePayment.setAppliedFromPromise(this);


    for (BaseDistItem promiseItem : getDistItems()) {
      // Each payment item targets the same invoice item as its promise item and is synced from it.
      BaseDistItemImpl paymentItem = (BaseDistItemImpl) agencyCyclePayment.createDistItem(promiseItem.getInvoiceItem());
      paymentItem.sync(promiseItem);
    }

    for (BaseSuspDistItem suspenseItem : getBaseSuspDistItems()) {
      BaseSuspDistItem paymentSuspenseItem = agencyCyclePayment.createSuspDistItem();
      InternalMethods.asBaseNonReceivableDistItemInternal(paymentSuspenseItem).sync(suspenseItem);
      // Suspense copies are added to the payment's non-receivable items.
      agencyCyclePayment.addToNonReceivableDistItems(paymentSuspenseItem);
    }

    agencyCyclePayment.setBaseMoneyReceived(agencyBillMoneyReceivedSetup.getMoney());
    return agencyCyclePayment;
  }

  @Override
  public boolean isActive() {
    // All three conditions must hold; e.g. an executed promise already linked to a payment is
    // inactive.
    return isExecuted() && !isReversed() && !isApplied();
  }

  @Override
  public AgencyCyclePromise payFromSuspenseItems(
      BaseSuspDistItem[] suspPmntItems,
      InvoiceItem[] invoiceItems,
      AgencyCycleDistPrefill prefill,
      DistItemDisposition disposition,
      Bundle bundle) {
    // Both arrays must be non-null and non-empty before anything is released.
    if (suspPmntItems == null || suspPmntItems.length == 0) {
      throw new java.lang.IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePromise_PayFromSuspenseItems_NoSuspenseItems.localize());
    }
    if (invoiceItems == null || invoiceItems.length == 0) {
      throw new java.lang.IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePromise_PayFromSuspenseItems_NoInvoiceItems.localize());
    }

    // Suspense funds are released on this promise before the modifying promise is built, and that
    // promise receives the given invoice items with the chosen prefill and disposition.
    releaseSuspendedFunds(suspPmntItems);
    AgencyCyclePromise modifyingPromise = createModifyingPromise(bundle.getBundle());
    InternalMethods.asAgencyCycleDistInternal(modifyingPromise).addInvoiceItems(invoiceItems, prefill, disposition);
    return modifyingPromise;
  }

  private void releaseSuspendedFunds(BaseSuspDistItem[] suspPmntItems) {
    for (BaseSuspDistItem suspItem : suspPmntItems) {
      // Items are checked one by one, so items earlier in the array are already released when a
      // later null or foreign item throws.
      if (suspItem == null) {
        throw new java.lang.IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePromise_ReleaseSuspendedFunds_NullSuspenseItem.localize());
      }
      if (!suspItem.getBaseDist().equals(this)) {
        throw new java.lang.IllegalArgumentException(BCDisplayKeys.Java_Error_AgencyCyclePayment_ReleaseSuspendedFunds_NonAgencySuspenseItem.localize());
      }

      suspItem.release();
    }
  }

  private AgencyCyclePromise createModifyingPromise(Bundle bundle) {
    // The cast needs this promise's received money to be PromisedMoney; the editing setup works on
    // that same money in the given bundle.
    AgencyBillPromisedMoneySetup editingMoneySetup =
        AgencyBillMoneySetupFactory.createEditingPromisedMoney((PromisedMoney) getBaseMoneyReceived(),
                            bundle);

    return editingMoneySetup.prepareDistribution();
  }

  @Override
  public AgencyCyclePayment getPaymentAppliedTo() {
    // There is no stored field: the owner of the applied-from-promise link is looked up, and null
    // means no payment is linked.
    return (AgencyCyclePayment) EdgeForeignKeyUtil.edgeForeignKeyOwner(this,
        (ILinkPropertyInfo) AgencyCyclePayment.APPLIEDFROMPROMISE_PROP.get());
  }

  @Override
  public PromisedMoney getPromisedMoney() {
    return (PromisedMoney) this.getBaseMoneyReceived();
  }

  @Override
  public Producer getProducer() {
    // The producer comes from the promised money's promising producer, not from any invoice item.
    PromisedMoney m = (PromisedMoney) this.getBaseMoneyReceived();
    return m.getPromisingProducer();
  }

  @Override
  protected boolean isEligibleForRedistribution() {
    // Agency cycle promises do not play in the redistribution game.
    return false;
  }

  @Override
  public void allocateForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> amounts) {
    // Agency cycle promises do not play in the redistribution game.
  }

  @Override
  public void addEligibleItemsForRedistribution(@Nonnull Map<ProducerCode, Map<Charge, AllocationPool>> amountsToReapply) {
    // Agency cycle promises do not play in the redistribution game.
  }

  @Override
  public void preloadPaymentData() {
    // Invoice items of all distribution items are loaded in one batch.
    new BaseDistItemPreloader(getDistItems()).loadInvoiceItems();
  }

  @Override
  public ProducerCode getProducerCodeForDistItem(InvoiceItem invoiceItem) {
    // No producer code is chosen for any invoice item.
    return null;
  }

  @Override
  protected boolean shouldPreloadPolicyCommissionsForAddingInvoiceItems() {
    return false;
  }
}
