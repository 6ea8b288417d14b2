/*
 * Internal contract for funds source trackers: it adds a setter for the source type and add and
 * remove operations on the funds-use allotments array to the getter-only public interface.
 */
package com.elnovio.bc.domain.fundstracking.gen;

public interface FundsSourceTrackerInternalStubI extends com.elnovio.bc.domain.fundstracking.impl.FundsTrackerInternal, com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerStubI {
  public gw.bc.fundstracking.typekey.FundsSourceType getTrackableSourceType();

  public void setTrackableSourceType(gw.bc.fundstracking.typekey.FundsSourceType value);

  public void addToFundsUseAllotments(gw.bc.fundstracking.entity.FundsAllotment value);

  public void removeFromFundsUseAllotments(gw.bc.fundstracking.entity.FundsAllotment value);
}
