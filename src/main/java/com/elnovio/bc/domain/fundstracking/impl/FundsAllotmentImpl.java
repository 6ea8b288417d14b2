/*
 * Creates and removes a funds allotment, the entity that records an amount moved from one funds
 * source tracker to one funds use tracker. Creation and removal both update the two trackers'
 * allotment arrays, so the link stays on both sides.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsAllotmentStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsSourceTracker;
import gw.bc.fundstracking.entity.FundsUseTracker;
import gw.pl.currency.MonetaryAmount;

public class FundsAllotmentImpl extends FundsAllotmentStub implements FundsAllotmentInternal {

  public static FundsAllotment createFundsAllotment(FundsSourceTracker fundsSource, FundsUseTracker fundsUse, MonetaryAmount amountAllotted) {
    // The allotment takes its currency from the use tracker; the given amount is stored as is.
    FundsAllotmentImpl fundsAllotment = ((FundsAllotmentImpl) BCEntities.createWithSameCurrencyAs(FundsAllotment.TYPE, fundsUse));

    fundsAllotment.setAmountAllotted(amountAllotted);

    // Both trackers get the new allotment, so it is reachable from either side.
    InternalMethods.asFundsSourceTrackerInternal(fundsSource).addToFundsUseAllotments(fundsAllotment);
    InternalMethods.asFundsUseTrackerInternal(fundsUse).addToFundsSourceAllotments(fundsAllotment);

    return fundsAllotment;
  }

  @Override
  public void unallot() {
    // Removes this allotment from both trackers' arrays, undoing the two additions made when it
    // was created.
    InternalMethods.asFundsSourceTrackerInternal(getFundsSourceTracker()).removeFromFundsUseAllotments(this);
    InternalMethods.asFundsUseTrackerInternal(getFundsUseTracker()).removeFromFundsSourceAllotments(this);
  }
}
