package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanJurisdictionStubI;

import gw.lang.PublishInGosu;

/**
 * Represents a jurisdiction condition of a conditional sub plan.
 */
@PublishInGosu
public interface CondCmsnSubPlanJurisdiction extends CondCmsnSubPlanJurisdictionStubI {
}
