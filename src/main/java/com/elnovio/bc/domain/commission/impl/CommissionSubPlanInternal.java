/*
 * Internal contract for commission subplans: computes the commission bonus for a policy
 * commission, tests whether the subplan applies to a policy period, and whether it supports an
 * incentive type.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanInternalStubI;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.typekey.Incentive;
import gw.pl.currency.MonetaryAmount;

public interface CommissionSubPlanInternal extends CommissionSubPlanInternalStubI, CommissionSubPlan {
  public MonetaryAmount calculateCommissionBonus(PolicyCommission policyCommission);
  boolean appliesTo(PolicyPeriod policy);
  boolean supportsIncentiveType(Incentive incentiveType);
}
