package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanLOBCodeStubI;

import gw.lang.PublishInGosu;

/**
 * Represents a line of business condition of a conditional sub plan.
 */
@PublishInGosu
public interface CondCmsnSubPlanLOBCode extends CondCmsnSubPlanLOBCodeStubI {
}
