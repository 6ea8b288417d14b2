/*
 * Internal interface that combines the generated internal stub interface with the public
 * CondCmsnSubPlanSegment entity type and adds no members.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanSegmentInternalStubI;

import gw.bc.commission.entity.CondCmsnSubPlanSegment;

public interface CondCmsnSubPlanSegmentInternal extends CondCmsnSubPlanSegmentInternalStubI, CondCmsnSubPlanSegment {
}
