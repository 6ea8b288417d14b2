/*
 * Entity class for a subplan's special rate per charge pattern and role, with no behaviour beyond
 * its stub.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanChargePatternRateStub;

public class CommissionSubPlanChargePatternRateImpl extends CommissionSubPlanChargePatternRateStub implements CommissionSubPlanChargePatternRateInternal {
}
