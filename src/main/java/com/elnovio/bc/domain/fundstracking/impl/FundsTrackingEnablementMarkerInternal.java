/*
 * Internal view joining generated stub methods with the public funds-tracking enablement marker
 * entity; it adds no members.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsTrackingEnablementMarkerInternalStubI;

import gw.bc.fundstracking.entity.FundsTrackingEnablementMarker;

public interface FundsTrackingEnablementMarkerInternal extends FundsTrackingEnablementMarkerInternalStubI, FundsTrackingEnablementMarker {

}
