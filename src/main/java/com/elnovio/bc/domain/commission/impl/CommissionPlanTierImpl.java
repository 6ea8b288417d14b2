/*
 * Commission plan tier entity class, adding nothing beyond its stub and interface.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionPlanTierStub;

public class CommissionPlanTierImpl extends CommissionPlanTierStub implements CommissionPlanTierInternal {
}
