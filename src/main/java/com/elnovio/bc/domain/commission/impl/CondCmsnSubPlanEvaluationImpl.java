/*
 * Joins the generated CondCmsnSubPlanEvaluation stub to its internal interface, adding no
 * behavior.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanEvaluationStub;

public class CondCmsnSubPlanEvaluationImpl extends CondCmsnSubPlanEvaluationStub implements CondCmsnSubPlanEvaluationInternal {
}
