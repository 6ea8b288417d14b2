/*
 * Internal type for commission plan tiers, joining the internal stub interface with the public
 * CommissionPlanTier entity.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionPlanTierInternalStubI;

import gw.bc.commission.entity.CommissionPlanTier;

public interface CommissionPlanTierInternal extends CommissionPlanTierInternalStubI, CommissionPlanTier {
}
