/*
 * Collects actions on payment items, keeps a running signed total and later attaches a tracker
 * based on that total. Items may be added only while no funds-use or funds-source tracker exists
 * for the group. associateFundsTracker builds a funds-use tracker for a positive total. Otherwise
 * it builds a funds-source tracker for the total's absolute value, each through the builder's
 * buildIfNeeded.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.fundstracking.gen.PaymentItemGroupStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.api.domain.fundstracking.PaymentItemsNarrative;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.entity.PaymentItemAction;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.payment.entity.CollateralPaymentItem;
import gw.bc.payment.entity.DirectBillPaymentItem;

public class PaymentItemGroupImpl extends PaymentItemGroupStub
    implements PaymentItemGroupInternal {

  @Override
  public void addPaymentItem(PaymentItemsNarrative.Action action) {
    // Each add runs both tracker lookups, which query the database once the group is persisted.
    Preconditions.checkState(this.hasNoAssociatedTracker(),
        BCDisplayKeys.Java_FundsTracking_PaymentItemGroup_CannotAddItemsToTrackedGroup.localize());

    PaymentItemAction paymentItemAction =
        BCEntities.createWithSameCurrencyAs(PaymentItemAction.TYPE, this);

    // The item link and action kind are both set before the total update because the action's
    // amount reads them; e.g. a reversed item of 30 lowers a total of 100 to 70.
    addPaymentItem(action, paymentItemAction);

    paymentItemAction.setActionKind(action.actionKind());

    addToPaymentItemActions(paymentItemAction);

    this.updateTotalAmountDenorm(paymentItemAction);
  }

  private void addPaymentItem(PaymentItemsNarrative.Action action,
      PaymentItemAction paymentItemAction) {
    GroupablePaymentItem paymentItem = action.paymentItem();

    if (paymentItem instanceof DirectBillPaymentItem) {
      InternalMethods.asPaymentItemActionInternal(paymentItemAction)
          .setDirectBillPaymentItem((DirectBillPaymentItem) paymentItem);
    } else if (paymentItem instanceof CollateralPaymentItem) {
      InternalMethods.asPaymentItemActionInternal(paymentItemAction)
          .setCollateralPaymentItem((CollateralPaymentItem) paymentItem);
    } else {
      // Only direct-bill and collateral items can be linked; any other groupable item throws.
      throw new UnsupportedOperationException(
          BCDisplayKeys.Java_FundsTracking_PaymentItemGroup_CannotInterpretGroupable
              .localize(paymentItem));
    }
  }

  private boolean hasNoAssociatedTracker() {
    return FundsUses.getFundsUseTracker(this) == null
      && FundsSources.getFundsSourceTracker(this) == null;
  }

  private void updateTotalAmountDenorm(PaymentItemAction action) {
    setTotalAmountDenorm(getTotalAmountDenorm().add(action.getAmount()));
  }

  @Override
  public FundsUseType getFundsUseType() {
    return (FundsUseType) FundsUseType.TC_PAYMENTITEMGROUP.get();
  }

  @Override
  public FundsSourceType getFundsSourceType() {
    return (FundsSourceType) FundsSourceType.TC_PAYMENTITEMGROUP.get();
  }

  @Override
  public FundsTracker associateFundsTracker() {
    // A zero or negative total takes the source branch; e.g. a total of -25 gives a source tracker
    // for 25.
    if (MonetaryAmountsInternal.isPositive(getTotalAmountDenorm())) {
      return this.createFundsUseTrackerIfEnabled();
    } else {
      return this.createFundsSourceTrackerIfEnabled();
    }
  }

  private FundsTracker createFundsUseTrackerIfEnabled() {
    // Both builders take this group's unapplied fund and read the event date from the group's
    // event-date property.
    return new FundsUseTrackerBuilder()
        .withTrackable(this)
        .setAmount(getTotalAmountDenorm())
        .setUnappliedFund(getUnappliedFund())
        .useEventDateFrom(this, PaymentItemGroup.EVENTDATE_PROP.get())
        .buildIfNeeded();
  }

  private FundsTracker createFundsSourceTrackerIfEnabled() {
    return new FundsSourceTrackerBuilder()
        .withTrackable(this)
        .setAmount(getTotalAmountDenorm().abs())
        .setUnappliedFund(getUnappliedFund())
        .useEventDateFrom(this, PaymentItemGroup.EVENTDATE_PROP.get())
        .buildIfNeeded();
  }
}
