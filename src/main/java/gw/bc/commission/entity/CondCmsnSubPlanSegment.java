package gw.bc.commission.entity;

import com.elnovio.bc.domain.commission.gen.CondCmsnSubPlanSegmentStubI;

import gw.lang.PublishInGosu;

/**
 * Represents a segment condition of a conditional sub plan.
 */
@PublishInGosu
public interface CondCmsnSubPlanSegment extends CondCmsnSubPlanSegmentStubI {

}
