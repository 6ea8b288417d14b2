/*
 * Internal interface that combines the generated internal stub interface with the public
 * CondCmsnSubPlanJurisdiction entity type and declares nothing of its own.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanJurisdictionInternalStubI;

import gw.bc.commission.entity.CondCmsnSubPlanJurisdiction;

public interface CondCmsnSubPlanJurisdictionInternal extends CondCmsnSubPlanJurisdictionInternalStubI, CondCmsnSubPlanJurisdiction {
}
