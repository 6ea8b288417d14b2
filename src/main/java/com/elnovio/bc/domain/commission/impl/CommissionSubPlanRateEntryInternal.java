/*
 * Internal type for per-role rate entries, combining the internal stub interface with the public
 * CommissionSubPlanRateEntry entity.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateEntryInternalStubI;

import gw.bc.commission.entity.CommissionSubPlanRateEntry;

public interface CommissionSubPlanRateEntryInternal extends CommissionSubPlanRateEntryInternalStubI, CommissionSubPlanRateEntry {
}
