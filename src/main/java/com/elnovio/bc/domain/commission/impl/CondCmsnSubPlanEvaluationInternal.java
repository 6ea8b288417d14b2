/*
 * Combines the generated internal stub contract with the CondCmsnSubPlanEvaluation entity
 * interface, declaring nothing further.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanEvaluationInternalStubI;

import gw.bc.commission.entity.CondCmsnSubPlanEvaluation;

public interface CondCmsnSubPlanEvaluationInternal extends CondCmsnSubPlanEvaluationInternalStubI, CondCmsnSubPlanEvaluation {
}
