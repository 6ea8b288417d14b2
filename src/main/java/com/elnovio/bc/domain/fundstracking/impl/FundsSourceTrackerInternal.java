/*
 * Joins the generated internal stub interface and the FundsSourceTracker entity interface into one
 * type.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.elnovio.bc.domain.fundstracking.gen.FundsSourceTrackerInternalStubI;

import gw.bc.fundstracking.entity.FundsSourceTracker;

public interface FundsSourceTrackerInternal extends FundsSourceTrackerInternalStubI, FundsSourceTracker {
}
