package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.DefaultCmsnSubPlanStubI;

import gw.lang.PublishInGosu;

/**
 * Represents the default part of a commission plan.
 */
@PublishInGosu
public interface DefaultCmsnSubPlan extends DefaultCmsnSubPlanStubI {
}
