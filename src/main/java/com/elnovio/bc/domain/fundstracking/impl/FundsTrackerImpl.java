/*
 * Base implementation for stored funds trackers, holding a total amount, a denormalized allotted
 * amount and a fully-allotted flag. Members that depend on the subtype throw a RuntimeException
 * here and are overridden by subclasses such as the source tracker. The flag is recomputed
 * whenever either amount is set and again before insert and update. The trackable is stored only
 * as an ID value and resolved through the subclass's entity type.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.fundstracking.gen.FundsTrackerStub;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.financials.MonetaryAmounts;
import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Map;

public class FundsTrackerImpl extends FundsTrackerStub implements InsertCallback, UpdateCallback, FundsTrackerInternal {

	@Override
	public final MonetaryAmount getUnallottedAmount() {
		// For example, a total of 100 with 70 allotted gives 30.
		return getTotalAmount().subtract(getAmountAllottedDenorm());
	}

	@Override
	public Map<FundsAllotment, ? extends FundsTracker> getAllotments() {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	@Override
	public void setTypeBeingTracked(TypeKey trackableType) {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	@Override
	public TypeKey getTypeBeingTracked() {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	@Override
	public final Trackable getTrackable() {
		// Builds a key from the subclass's entity type and the stored ID, and loads it into this
		// tracker's bundle.
		Key key = new Key(getTrackableEntityType(), getTrackableID());
		return (Trackable) getBundle().loadBean(key);
	}

	@Override
	public void useTrackableIdFrom(Trackable trackable) {
		setTrackableID(trackable.getID().getValue());
		updateTrackableIDOnCallback();
	}

	@Override
	public String getDescription() {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	private void updateTrackableIDOnCallback() {
		FundsTrackerCallback.callbackFor(getBundle())
			.addSyncer(new TrackableIDSyncer(this));
	}

	@Override
	public boolean isTrackingReversal() {
		// Tests against both the source-side and the use-side reversal keys, so it serves either
		// subclass. It relies on the subclass overriding getTypeBeingTracked.
		return getTypeBeingTracked().equals(FundsSourceType.TC_FUNDSUSEREVERSAL.get()) || getTypeBeingTracked().equals(FundsUseType.TC_FUNDSSOURCEREVERSAL.get());
	}

	@Override
	public FundsTracker getTrackerOfReversedEntity() {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	@Override
	public void unallotFunds() {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	protected IEntityType getTrackableEntityType() {
		throw new RuntimeException("This method needs to be implemented by the subclasses");
	}

	protected Trackable getTrackedEntity() {
		// For a reversal, the trackable is another tracker, so this follows it one step to that
		// tracker's trackable.
		return isTrackingReversal() ? ((FundsTracker) getTrackable()).getTrackable() : getTrackable();
	}

	protected void incrementAmountAllottedDenorm(MonetaryAmount amount) {
		setAmountAllottedDenorm(getAmountAllottedDenorm().add(amount));
	}

	protected void decrementAmountAllottedDenorm(MonetaryAmount amount) {
		setAmountAllottedDenorm(getAmountAllottedDenorm().subtract(amount));
	}

	protected void checkOkToAddAllotment(FundsAllotment allotment) {
		// For example, an allotment of 40 against 30 unallotted throws IllegalArgumentException,
		// with a message rendering both amounts and the tracker's long display name.
		Preconditions.checkArgument(
			MonetaryAmountsInternal.isLessThanOrEqualTo(allotment.getAmountAllotted(), getUnallottedAmount()),
			BCDisplayKeys.Java_FundsTracking_CannotOverAllotFundsTracker.localize(getLongDisplayName(),
				MonetaryAmounts.render(allotment.getAmountAllotted()),
				MonetaryAmounts.render(getUnallottedAmount())
			)
		);
	}

	private String getLongDisplayName() {
		return getDisplayName("Long");
	}

	/**
	 * Recomputed before insert and update, so the stored flag matches the amounts when they are
	 * written.
	 */
	public void beforeInsert() {
		setFullyAllottedFlag();
	}

	public void beforeUpdate() {
		setFullyAllottedFlag();
	}

	@Override
	public void setTotalAmount(MonetaryAmount value) {
		super.setTotalAmount(value);
		setFullyAllottedFlag();
	}

	@Override
	public void setAmountAllottedDenorm(MonetaryAmount value) {
		super.setAmountAllottedDenorm(value);
		setFullyAllottedFlag();
	}

	private void setFullyAllottedFlag() {
		// Natural ordering with nulls last avoids a NullPointerException while an amount is still
		// unset. Two nulls compare equal and set the flag, while one null clears it. A total of
		// 100 with 100 allotted gives 0 and sets the flag.
		int compare = Ordering.natural().nullsLast().compare(getTotalAmount(), getAmountAllottedDenorm());
		setFullyAllotted(compare == 0);
	}
}
