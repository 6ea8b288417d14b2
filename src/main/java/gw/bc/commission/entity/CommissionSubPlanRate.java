package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateStubI;

import gw.lang.PublishInGosu;

/**
 * A rate of a commission sub-plan.
 */
@PublishInGosu
public interface CommissionSubPlanRate extends CommissionSubPlanRateStubI {

}
