package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionPlanTierStubI;

import gw.lang.PublishInGosu;

/**
 * Links a commission plan to a producer tier.
 */
@PublishInGosu
public interface CommissionPlanTier extends CommissionPlanTierStubI {
}
