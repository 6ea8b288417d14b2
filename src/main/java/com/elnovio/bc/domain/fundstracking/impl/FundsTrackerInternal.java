package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsTrackerInternalStubI;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.entity.TypeKey;

import java.util.Map;

public interface FundsTrackerInternal extends FundsTrackerInternalStubI, FundsTracker {

  /**
   * Get the allotments associated with this tracker.
   *
   * @return a map of allotments to their associated trackers.
   */
  Map<FundsAllotment, ? extends FundsTracker> getAllotments();

  /**
   * Callers pass a typekey of the tracker's own kind; the use-tracker implementation rejects
   * typekeys of any other type.
   */
  void setTypeBeingTracked(TypeKey key);

  void useTrackableIdFrom(Trackable trackable);

}
