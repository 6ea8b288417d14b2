/*
 * Field syncer that copies a trackable's ID value onto its funds tracker's trackable-ID field when
 * syncValue runs. The trackable is captured once, at construction.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.fundstracking.entity.FundsTracker;

public class TrackableIDSyncer extends FieldSyncer {

  private Trackable _trackable;

  public TrackableIDSyncer(FundsTracker fundsTracker) {
    _fundsTracker = fundsTracker;
    _trackable = fundsTracker.getTrackable();
  }

  @Override
  public void syncValue() {
    InternalMethods.asFundsTrackerInternal(_fundsTracker).setTrackableID(_trackable.getID().getValue());
  }

}
