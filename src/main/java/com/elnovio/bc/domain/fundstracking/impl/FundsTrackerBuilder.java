/*
 * Shared fluent builder for funds trackers. Subclasses provide the tracker subtype and the type
 * key being tracked, and set the trackable. buildIfNeeded returns null and does nothing when funds
 * tracking is switched off. Otherwise it runs the pre-build hook, creates the tracker in the
 * trackable's bundle, copies the collected settings into it and marks the builder used. Trackable,
 * unapplied fund, amount and date supplier must be set before building, since creation
 * dereferences them.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;

import gw.api.domain.fundstracking.FundsTrackingSwitch;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.Date;

public abstract class FundsTrackerBuilder<F extends FundsTracker, T extends TypeKey> {

	protected UnappliedFund _unappliedFund;
	private MonetaryAmount _amount;

	protected Bean _dateSupplier;
	protected Trackable _trackableBean;
	protected IEntityPropertyInfo _dateProperty;

	private boolean _isBuilt = false;
	private boolean _trackablePredatesFundsTracking = false;

	/**
	 * Defaults to a no-op. Subclasses replace it with work that must happen just before the
	 * tracker is created, and it runs only when tracking is enabled.
	 */
	protected Runnable _balanceForwardRunnable = new Runnable() {
		@Override public void run() {}
	};

	public final FundsTrackerBuilder<F, T> setUnappliedFund(UnappliedFund unappliedFund) {
		checkIsBuilt();
		_unappliedFund = unappliedFund;
		return this;
	}

	public final FundsTrackerBuilder<F, T> setAmount(MonetaryAmount amount) {
		checkIsBuilt();
		_amount = amount;
		return this;
	}

	public FundsTrackerBuilder<F, T> useEventDateFrom(Bean dateSupplier, IEntityPropertyInfo dateProperty) {
		checkIsBuilt();
		_dateSupplier = dateSupplier;
		_dateProperty = dateProperty;
		return this;
	}

	protected abstract IEntityType getFundType();

	private Bundle getBundle() {
		return _trackableBean.getBundle();
	}

	private F makeNewFundsTracker() {
		// The currency comes from the unapplied fund and the bundle from the trackable bean. A
		// missing unapplied fund or trackable fails here with a NullPointerException.
		F fundsTracker = (F) BCEntities.create(FundsTracker.TYPE, _unappliedFund.getCurrency(), getBundle(), getFundType().getSubtypeTypeKey());
		InternalMethods.asFundsTrackerInternal(fundsTracker).setTypeBeingTracked(getTrackableType());
		InternalMethods.asFundsTrackerInternal(fundsTracker).setUnappliedFund(_unappliedFund);
		InternalMethods.asFundsTrackerInternal(fundsTracker).setTotalAmount(_amount);
		// Besides copying the trackable's ID, this registers a syncer on the bundle's callback so
		// the stored ID can be refreshed when the bundle assigns IDs.
		InternalMethods.asFundsTrackerInternal(fundsTracker).useTrackableIdFrom(_trackableBean);
		InternalMethods.asFundsTrackerInternal(fundsTracker).setTrackablePredatesFundsTracking(_trackablePredatesFundsTracking);
		useEventDate(fundsTracker);
		return fundsTracker;
	}

	protected abstract T getTrackableType();

	/**
	 * The used flag is set only after the tracker is created, so a failure during creation leaves
	 * the builder usable. The hook, however, has already run by then.
	 */
	public final F buildIfNeeded() {
		F fundsTracker = null;
		if (FundsTrackingSwitch.isEnabled()) {
			checkIsBuilt();
			_balanceForwardRunnable.run();
			fundsTracker = makeNewFundsTracker();
			_isBuilt = true;
		}
		return fundsTracker;
	}

	/**
	 * Called by every setter except withTrackablePredatingFundsTracking, so that one still changes
	 * the flag after building without throwing.
	 */
	protected void checkIsBuilt() {
		if (_isBuilt) {
			throw new IllegalStateException(BCDisplayKeys.Java_FundsTracking_Builder_UsedAfterBuilding.localize());
		}
	}

	/**
	 * Stores the date read now. It also registers an EventDateSyncer with the bundle's callback,
	 * which runs its syncers after IDs are set during commit.
	 */
	private void useEventDate(F fundsTracker) {
		InternalMethods.asFundsTrackerInternal(fundsTracker).setEventDate(eventDate());
		updateEventDateOnCallback(fundsTracker);
	}

	private void updateEventDateOnCallback(F fundsTracker) {
		FundsTrackerCallback.callbackFor(getBundle())
			.addSyncer(new EventDateSyncer(fundsTracker, _dateSupplier, _dateProperty));
	}

	private Date eventDate() {
		// The cast needs the named property to hold a Date; any other value throws
		// ClassCastException.
		return (Date) _dateSupplier.getFieldValue(_dateProperty);
	}
	
	public FundsTrackerBuilder<F, T> withTrackablePredatingFundsTracking() {
		_trackablePredatesFundsTracking = true;
		return this;
	}

	protected void setTrackableBean(Trackable trackable) {
		checkIsBuilt();
		_trackableBean = trackable;
	}
}
