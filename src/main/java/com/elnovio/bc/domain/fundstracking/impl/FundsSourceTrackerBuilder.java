/*
 * Builds funds source trackers, supplying the source tracker entity subtype and the source's own
 * type key to the shared builder. When the tracker records the reversal of a funds use, the use's
 * existing tracker becomes the trackable. If that use has no tracker yet, a deferred step runs at
 * build time. It first creates a zero-amount use tracker marked as predating funds tracking, then
 * makes that new tracker the trackable.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.typekey.FundsSourceType;
import gw.entity.IEntityType;

public final class FundsSourceTrackerBuilder extends FundsTrackerBuilder<FundsSourceTracker, FundsSourceType> {

	@Override
	protected IEntityType getFundType() {
		return FundsSourceTracker.TYPE.get();
	}

	@Override
	protected FundsSourceType getTrackableType() {
		return ((FundsSource) _trackableBean).getFundsSourceType();
	}

	public FundsSourceTrackerBuilder withTrackable(FundsSource fundsSource) {
		setTrackableBean(fundsSource);
		return this;
	}

	public FundsSourceTrackerBuilder asReversal(final FundsUse trackable) {
		FundsUseTracker fundsUseTracker = FundsUses.getFundsUseTracker(trackable);
		if (fundsUseTracker != null) {
			withTrackable(fundsUseTracker);
		} else {
			// The runnable reads _unappliedFund, _dateSupplier and _dateProperty only when
			// buildIfNeeded runs it. Those settings may therefore be set after asReversal, but
			// they must be set before building.
			_balanceForwardRunnable = new Runnable() {
				@Override
				public void run() {
					withTrackable(new FundsUseTrackerBuilder()
						.withTrackable(trackable)
						.setAmount(MonetaryAmountsInternal.zeroOf(_unappliedFund.getCurrency()))
						.setUnappliedFund(_unappliedFund)
						.useEventDateFrom(_dateSupplier, _dateProperty)
						.withTrackablePredatingFundsTracking()
						.buildIfNeeded());
				}
			};
		}
		return this;
	}
}
