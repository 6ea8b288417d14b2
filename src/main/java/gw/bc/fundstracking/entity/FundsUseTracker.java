/*
 * Tracker entity that is also a FundsSource, linking back to the FundsSourceTracker of a reversed
 * entity and listing the source trackers it was allotted from.
 */
package gw.bc.fundstracking.entity;

import com.elnovio.bc.domain.fundstracking.gen.FundsUseTrackerStubI;
import com.elnovio.bc.domain.fundstracking.impl.FundsSource;

import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface FundsUseTracker extends FundsUseTrackerStubI, FundsSource {

  public FundsSourceTracker getTrackerOfReversedEntity();

  public List<FundsSourceTracker> getSourceTrackersAllottedFrom();

}
