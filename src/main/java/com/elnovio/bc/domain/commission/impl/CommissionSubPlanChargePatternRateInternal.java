/*
 * Internal type for a charge-pattern rate override, joining its internal stub interface with the
 * public CommissionSubPlanChargePatternRate entity contract.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanChargePatternRateInternalStubI;

import gw.bc.commission.entity.CommissionSubPlanChargePatternRate;

public interface CommissionSubPlanChargePatternRateInternal extends CommissionSubPlanChargePatternRateInternalStubI, CommissionSubPlanChargePatternRate {
}
