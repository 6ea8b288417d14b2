/*
 * Specialises the generic tracker builder for funds-use trackers by supplying the entity type and
 * reading the use type from the trackable bean. asReversal points the use at the funds source's
 * existing source tracker when one is found. Otherwise it stores a deferred action in
 * _balanceForwardRunnable. That action builds a zero-amount source tracker flagged as predating
 * funds tracking and makes it the trackable.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.api.financials.MonetaryAmountsInternal;

import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.bc.fundstracking.typekey.FundsUseType;
import gw.entity.IEntityType;

public final class FundsUseTrackerBuilder
  extends FundsTrackerBuilder<FundsUseTracker, FundsUseType> {

  @Override
  protected IEntityType getFundType() {
    return FundsUseTracker.TYPE.get();
  }

  @Override
  protected FundsUseType getTrackableType() {
    // The cast holds only when the trackable bean is a FundsUse, as withTrackable ensures.
    return ((FundsUse) _trackableBean).getFundsUseType();
  }

  public final FundsUseTrackerBuilder withTrackable(FundsUse fundsUse) {
    setTrackableBean(fundsUse);

    return this;
  }

  public FundsUseTrackerBuilder asReversal(final FundsSource trackable) {
    FundsSourceTracker fundsSourceTracker = FundsSources
        .getFundsSourceTracker(trackable);

    if (fundsSourceTracker != null) {
      withTrackable(fundsSourceTracker);
    } else {
      // The deferred action reads _unappliedFund, _dateSupplier and _dateProperty only when it
      // runs, so these must be set on the builder by then; the zero amount takes the unapplied
      // fund's currency.
      _balanceForwardRunnable = new Runnable() {

        @Override
        public void run() {
          withTrackable((FundsUse) new FundsSourceTrackerBuilder()
              .withTrackable(trackable)
              .setAmount(MonetaryAmountsInternal.zeroOf(_unappliedFund.getCurrency())).setUnappliedFund(_unappliedFund)
              .useEventDateFrom(_dateSupplier, _dateProperty)
              .withTrackablePredatingFundsTracking().buildIfNeeded());
        }

      };
    }

    return this;
  }

}
