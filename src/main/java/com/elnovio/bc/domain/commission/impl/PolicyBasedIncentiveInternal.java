/*
 * Internal view of a policy-based incentive, joining the generated stub interface with the entity
 * and adding bonus calculation for one policy commission.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.PolicyBasedIncentiveInternalStubI;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.commission.entity.PolicyBasedIncentive;
import gw.pl.currency.MonetaryAmount;

public interface PolicyBasedIncentiveInternal extends PolicyBasedIncentiveInternalStubI, PolicyBasedIncentive {
  MonetaryAmount calculateCommissionBonus(final PolicyCommission policyCommission);
}
