package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsTrackingEnablementMarkerStub;

/**
 * Represents a record stating that Funds Tracking is enabled.
 */
public class FundsTrackingEnablementMarkerImpl extends FundsTrackingEnablementMarkerStub
  implements FundsTrackingEnablementMarkerInternal {

}
