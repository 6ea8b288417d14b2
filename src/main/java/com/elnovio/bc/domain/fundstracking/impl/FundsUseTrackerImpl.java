/*
 * Funds-use tracker entity that records which source-tracker allotments have covered a use of
 * funds. Its use type selects, through a fixed map, the entity type of the tracked bean. Adding or
 * removing an allotment keeps a denormalised allotted total in step with the allotment list. It
 * also reports itself as a funds source of type funds-use reversal, and when isTrackingReversal
 * holds its trackable is read as the reversed source tracker.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.domain.fundstracking.gen.FundsUseTrackerStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.FundsXferAcctToColl;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.entity.IEntityType;
import gw.entity.TypeKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundsUseTrackerImpl extends FundsUseTrackerStub implements FundsUseTrackerInternal {

  /**
   * Keyed by use type; getTrackableEntityType looks the tracker's use type up here and gets null
   * for any type absent from the map.
   */
  private static final Map<FundsUseType, IEntityType> TRACKABLE_USE_TYPE_TO_ENTITY_TYPE
    = ImmutableMap.<FundsUseType, IEntityType>builder()
      .put(FundsUseType.TC_DISBURSEMENT.get(), Disbursement.TYPE.get())
      .put(FundsUseType.TC_TRANSFEROUT.get(), TransferTransaction.TYPE.get())
      .put(FundsUseType.TC_FUNDSSOURCEREVERSAL.get(), FundsSourceTracker.TYPE.get())
      .put(FundsUseType.TC_NEGATIVEWRITEOFF.get(), Transaction.TYPE.get())
      .put(FundsUseType.TC_PAYMENTITEMGROUP.get(), PaymentItemGroup.TYPE.get())
      .put(FundsUseType.TC_UNAPPLIEDFUND.get(), UnappliedFund.TYPE.get())
      .put(FundsUseType.TC_COLLATERALTRANSFER.get(), FundsXferAcctToColl.TYPE.get())
      .build();

  @Override
  public Map<FundsAllotment, FundsSourceTracker> getAllotments() {
    // Builds a new map on each call, keying each allotment to the source tracker it draws from.
    HashMap<FundsAllotment, FundsSourceTracker> fundsAllotmentHashMap = Maps.newHashMap();
    for (FundsAllotment fundsAllotment : getFundsSourceAllotments()) {
      fundsAllotmentHashMap.put(fundsAllotment, fundsAllotment.getFundsSourceTracker());
    }

    return fundsAllotmentHashMap;
  }

  @Override
  public List<FundsSourceTracker> getSourceTrackersAllottedFrom() {
    List<FundsSourceTracker> sourceTrackers = Lists.newArrayList();
    for (FundsAllotment fundsAllotment : getFundsSourceAllotments()) {
      sourceTrackers.add(fundsAllotment.getFundsSourceTracker());
    }

    return sourceTrackers;
  }

  @Override
  public void setTypeBeingTracked(TypeKey key) {
    // Passes only when the key's intrinsic type is assignable from the funds-use type's type, so
    // the cast below holds; a failing key raises IllegalArgumentException with a localised message
    // naming the key.
    Preconditions.checkArgument(
        key.getIntrinsicType().isAssignableFrom(FundsUseType.TYPE.get()),
        BCDisplayKeys.Java_FundsTracking_FundsUse_InvalidTypeKeyType.localize(key)
    );

    setTrackableUseType((FundsUseType) key);
  }

  @Override
  public FundsUseType getTypeBeingTracked() {
    return getTrackableUseType();
  }

  @Override
  public void unallotFunds() {
    // Undoing is delegated to each allotment through its internal view.
    for (FundsAllotment allotment : this.getFundsSourceAllotments()) {
      InternalMethods.asFundsAllotmentInternal(allotment).unallot();
    }
  }

  @Override
  protected IEntityType getTrackableEntityType() {
    return TRACKABLE_USE_TYPE_TO_ENTITY_TYPE.get(getTrackableUseType());
  }

  @Override
  public void addToFundsSourceAllotments(FundsAllotment allotment) {
    // The check runs first, so a rejected allotment changes neither the total nor the list; the
    // total then grows by the allotted amount, e.g. 40 onto 60 gives 100.
    checkOkToAddAllotment(allotment);
    incrementAmountAllottedDenorm(allotment.getAmountAllotted());

    super.addToFundsSourceAllotments(allotment);
  }

  @Override
  public void removeFromFundsSourceAllotments(FundsAllotment allotment) {
    // Takes the allotted amount off the total before unlinking, mirroring the add path, but runs
    // no check.
    decrementAmountAllottedDenorm(allotment.getAmountAllotted());

    super.removeFromFundsSourceAllotments(allotment);
  }

  @Override
  public FundsSourceType getFundsSourceType() {
    // Returns funds-use reversal whatever the tracked use type is.
    return (FundsSourceType) FundsSourceType.TC_FUNDSUSEREVERSAL.get();
  }

  @Override
  public FundsSourceTracker getTrackerOfReversedEntity() {
    // Null unless a reversal is tracked; the cast assumes the trackable is then a source tracker.
    return isTrackingReversal()
      ? (FundsSourceTracker) getTrackable()
      : null;
  }

  @Override
  public String getDescription() {
    // Reversal is tested first, so it wins over the predating case when both hold; otherwise the
    // plain funds-use key is used.
    if (isTrackingReversal()) {
      return getTrackedEntity()
        .getDisplayName("FundsSourceReversal");
    } else if (isTrackablePredatesFundsTracking()) {
      return getTrackedEntity()
        .getDisplayName("FundsUsePredatesFundsTracking");
    } else {
      return getTrackedEntity()
        .getDisplayName("FundsUse");
    }
  }
}
