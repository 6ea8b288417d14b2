/*
 * Internal interface that combines the generated internal stub interface with the public
 * DefaultCmsnSubPlan entity type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.DefaultCmsnSubPlanInternalStubI;

import gw.bc.commission.entity.DefaultCmsnSubPlan;

public interface DefaultCmsnSubPlanInternal extends DefaultCmsnSubPlanInternalStubI, DefaultCmsnSubPlan {
}
