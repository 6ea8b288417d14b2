/*
 * Entity class for a subplan's per-role base rate; adds nothing to its stub.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateStub;

public class CommissionSubPlanRateImpl extends CommissionSubPlanRateStub implements CommissionSubPlanRateInternal {
}
