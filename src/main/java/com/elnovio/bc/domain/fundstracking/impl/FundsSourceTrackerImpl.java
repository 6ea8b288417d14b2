/*
 * Implements the stored funds source tracker, which records how much of a source's money is
 * allotted to funds use trackers through FundsAllotment links. The add and remove overrides keep a
 * denormalized allotted total in step with those links. The allot methods cap each new allotment
 * by the unallotted amount of both trackers. Repeated allotments to the same use tracker are
 * merged: the existing link is unallotted and replaced by one for the combined amount.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.CollateralDrawdown;
import gw.bc.accounting.transaction.entity.CreditTransaction;
import gw.bc.accounting.transaction.entity.TransferTransaction;
import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.entity.PaymentItemGroup;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FundsSourceTrackerImpl extends FundsSourceTrackerStub implements FundsSourceTrackerInternal {

	/**
	 * Gives, for each source type key, the entity type whose ID the tracker stores, so
	 * getTrackableEntityType can build a key to load the trackable. A type key missing from this
	 * map yields a null entity type.
	 */
	private static final Map<FundsSourceType, IEntityType> TRACKABLE_SOURCE_TYPE_TO_ENTITY_TYPE =
		ImmutableMap.<FundsSourceType, IEntityType>builder()
			.put(FundsSourceType.TC_DIRECTBILLMONEYRCVD.get(), DirectBillMoneyRcvd.TYPE.get())
			.put(FundsSourceType.TC_ADHOCCREDIT.get(), CreditTransaction.TYPE.get())
			.put(FundsSourceType.TC_TRANSFERIN.get(), TransferTransaction.TYPE.get())
			.put(FundsSourceType.TC_FUNDSUSEREVERSAL.get(), FundsUseTracker.TYPE.get())
			.put(FundsSourceType.TC_PAYMENTITEMGROUP.get(), PaymentItemGroup.TYPE.get())
			.put(FundsSourceType.TC_COLLATERALDRAWDOWN.get(), CollateralDrawdown.TYPE.get())
			.put(FundsSourceType.TC_UNAPPLIEDFUND.get(), UnappliedFund.TYPE.get())
		.build();

	/**
	 * Builds a new HashMap on each call from the current allotments, keyed by allotment, with the
	 * use tracker each one points to as the value.
	 */
	@Override
	public Map<FundsAllotment, FundsUseTracker> getAllotments() {
		HashMap<FundsAllotment, FundsUseTracker> fundsAllotmentHashMap = Maps.newHashMap();
		for (FundsAllotment fundsAllotment : getFundsUseAllotments()) {
			fundsAllotmentHashMap.put(fundsAllotment, fundsAllotment.getFundsUseTracker());
		}
		return fundsAllotmentHashMap;
	}

	@Override
	public List<FundsUseTracker> getUseTrackersAllottedTo() {
		List<FundsUseTracker> useTrackers = Lists.newArrayList();
		for (FundsAllotment fundsAllotment : getFundsUseAllotments()) {
			useTrackers.add(fundsAllotment.getFundsUseTracker());
		}
		return useTrackers;
	}
	
	/**
	 * Accepts only keys whose intrinsic type is assignable from the funds source type key type,
	 * guarding the cast below. Any other key fails with IllegalArgumentException and a localized
	 * message naming the key.
	 */
	@Override
	public void setTypeBeingTracked(TypeKey typeBeingTracked) {
		Preconditions.checkArgument(
			typeBeingTracked.getIntrinsicType().isAssignableFrom(FundsSourceType.TYPE.get()),
			BCDisplayKeys.Java_FundsTracking_FundsSource_InvalidTypeKeyType.localize(typeBeingTracked));
		setTrackableSourceType((FundsSourceType) typeBeingTracked);
	}
	
	@Override
	public FundsSourceType getTypeBeingTracked() {
		return getTrackableSourceType();
	}

	/**
	 * The reversal check wins over the predates flag. For a reversal, getTrackedEntity follows the
	 * reversed use tracker to its trackable, so the name describes the original entity.
	 */
	@Override
	public String getDescription() {
		if (isTrackingReversal()) {
			return getTrackedEntity().getDisplayName("FundsUseReversal");
		} else if (isTrackablePredatesFundsTracking()) {
			return getTrackedEntity().getDisplayName("FundsSourcePredatesFundsTracking");
		} else {
			return getTrackedEntity().getDisplayName("FundsSource");
		}
	}

	@Override
	public void unallotFunds() {
		for (FundsAllotment allotment : getFundsUseAllotments()) {
			InternalMethods.asFundsAllotmentInternal(allotment).unallot();
		}
	}

	@Override
	protected IEntityType getTrackableEntityType() {
		return TRACKABLE_SOURCE_TYPE_TO_ENTITY_TYPE.get(getTrackableSourceType());
	}

	/**
	 * The over-allotment check runs before the denormalized total is raised, so an allotment
	 * larger than the current unallotted amount throws and changes nothing. Raising the total also
	 * recomputes the fully-allotted flag.
	 */
	@Override
	public void addToFundsUseAllotments(FundsAllotment allotment) {
		checkOkToAddAllotment(allotment);
		incrementAmountAllottedDenorm(allotment.getAmountAllotted());
		super.addToFundsUseAllotments(allotment);
	}

	@Override
	public void removeFromFundsUseAllotments(FundsAllotment allotment) {
		// Removal is not checked; the allotment's amount is simply subtracted from the
		// denormalized total.
		decrementAmountAllottedDenorm(allotment.getAmountAllotted());
		super.removeFromFundsUseAllotments(allotment);
	}

	@Override
	public FundsUseType getFundsUseType() {
		return FundsUseType.TC_FUNDSSOURCEREVERSAL.get();
	}

	/**
	 * Allots the smaller of the two unallotted amounts. For example, 100 left here and 40 needed
	 * by the use tracker allots 40. A zero or negative result allots nothing.
	 */
	@Override
	public void allotAsMuchAsPossibleTo(FundsUseTracker fundsUseTracker) {
		MonetaryAmount asMuchAsPossible = getUnallottedAmount().min(fundsUseTracker.getUnallottedAmount());
		if (MonetaryAmountsInternal.isPositive(asMuchAsPossible)) {
			allotTo(fundsUseTracker, asMuchAsPossible);
		}
	}

	/**
	 * Takes the least of three amounts. With 100 unallotted here and 60 on the use tracker, a
	 * request of 25 allots 25 and a request of 80 allots 60.
	 */
	@Override
	public void allotUpTo(FundsUseTracker fundsUseTracker, MonetaryAmount amountToAllot) {
		MonetaryAmount allotmentAmount = getUnallottedAmount()
			.min(fundsUseTracker.getUnallottedAmount())
			.min(amountToAllot);
		if (MonetaryAmountsInternal.isPositive(allotmentAmount)) {
			allotTo(fundsUseTracker, allotmentAmount);
		}
	}
	
	/**
	 * Returns null unless this tracker records a funds use reversal, in which case its trackable
	 * is the reversed use tracker itself.
	 */
	@Override
	public FundsUseTracker getTrackerOfReversedEntity() {
		return isTrackingReversal()
			? (FundsUseTracker) getTrackable()
			: null;
	}

	/**
	 * Replaces any existing link instead of adjusting it. For example, an existing allotment of 30
	 * plus an additional 20 unallots the 30 and creates one allotment of 50 to the same use
	 * tracker.
	 */
	private void allotTo(FundsUseTracker useTracker, MonetaryAmount additionalAmount) {
		FundsAllotment allotment = getAllotmentTo(useTracker);
		MonetaryAmount alreadyAllotted = getAmountAllottedWith(allotment);

		unallot(allotment);
		MonetaryAmount totalAmount = alreadyAllotted.add(additionalAmount);

		FundsAllotmentImpl.createFundsAllotment(this, useTracker, totalAmount);
	}

	private MonetaryAmount getAmountAllottedWith(FundsAllotment allotment) {
		// With no existing allotment this gives zero in the tracker's currency, so the addition in
		// allotTo works without a null check.
		return allotment == null ? MonetaryAmountsInternal.zeroOf(getCurrency()) : allotment.getAmountAllotted();
	}

	private void unallot(FundsAllotment allotment) {
		if (allotment != null) {
			InternalMethods.asFundsAllotmentInternal(allotment).unallot();
		}
	}

	/**
	 * Scans the allotments in order and returns the first one whose use tracker is equal to the
	 * given one, or null when none is.
	 */
	private FundsAllotment getAllotmentTo(FundsUseTracker useTracker) {
		for (FundsAllotment allotment : getFundsUseAllotments()) {
			if (allotment.getFundsUseTracker().equals(useTracker)) {
				return allotment;
			}
		}
		return null;
	}
}
