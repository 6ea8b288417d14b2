/*
 * Internal interface that combines the generated internal stub interface with the public
 * CondCmsnSubPlanLOBCode entity type and adds no members.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanLOBCodeInternalStubI;

import gw.bc.commission.entity.CondCmsnSubPlanLOBCode;

public interface CondCmsnSubPlanLOBCodeInternal extends CondCmsnSubPlanLOBCodeInternalStubI, CondCmsnSubPlanLOBCode {
}
