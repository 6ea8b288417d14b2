/*
 * Widens the public FundsUseTracker contract with its writable side. It adds setting the use type
 * and adding or removing single source allotments, next to the internal tracker interface.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.bc.domain.fundstracking.impl.FundsTrackerInternal;

import gw.bc.fundstracking.entity.FundsAllotment;
import gw.bc.fundstracking.typekey.FundsUseType;

/**
 * Tracks a specific use to which funds are put.
 */
@SuppressWarnings("all")
public interface FundsUseTrackerInternalStubI extends FundsUseTrackerStubI, FundsTrackerInternal {
  
  public FundsUseType getTrackableUseType();

  public void setTrackableUseType(FundsUseType fieldValue);

  /**
   * Changes the FundsSourceAllotments array one element at a time; the public interface offers
   * only a getter for it.
   */
  public void addToFundsSourceAllotments(FundsAllotment element);

  public void removeFromFundsSourceAllotments(FundsAllotment element);

}
