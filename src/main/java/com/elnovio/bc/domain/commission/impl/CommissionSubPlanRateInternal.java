/*
 * Internal type for per-role base rates, combining the internal stub interface with public
 * CommissionSubPlanRate.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateInternalStubI;

import gw.bc.commission.entity.CommissionSubPlanRate;

public interface CommissionSubPlanRateInternal extends CommissionSubPlanRateInternalStubI, CommissionSubPlanRate {
}
