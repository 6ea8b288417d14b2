package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanEvaluationStubI;

import gw.lang.PublishInGosu;

/**
 * Represents an evaluation condition of a conditional sub plan.
 */
@PublishInGosu
public interface CondCmsnSubPlanEvaluation extends CondCmsnSubPlanEvaluationStubI {
}
