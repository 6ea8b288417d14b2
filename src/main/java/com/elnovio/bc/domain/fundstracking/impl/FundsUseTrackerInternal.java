/*
 * Internal view combining generated stub methods with the public funds-use tracker entity; adds
 * nothing.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsUseTrackerInternalStubI;

import gw.bc.fundstracking.entity.FundsUseTracker;

public interface FundsUseTrackerInternal extends FundsUseTrackerInternalStubI, FundsUseTracker {

}
