package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanChargePatternRateStubI;

import gw.lang.PublishInGosu;

/**
 * Special rates for the producer roles of a sub-plan for certain charge patterns.
 */
@PublishInGosu
public interface CommissionSubPlanChargePatternRate extends CommissionSubPlanChargePatternRateStubI {
}
