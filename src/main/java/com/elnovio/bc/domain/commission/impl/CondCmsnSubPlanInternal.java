/*
 * Combines the generated internal stub contract with the CondCmsnSubPlan entity, declaring nothing
 * further.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanInternalStubI;

import gw.bc.commission.entity.CondCmsnSubPlan;

public interface CondCmsnSubPlanInternal extends CondCmsnSubPlanInternalStubI, CondCmsnSubPlan {
}
