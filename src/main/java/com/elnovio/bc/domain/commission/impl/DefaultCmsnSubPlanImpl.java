/*
 * Catch-all sub plan: appliesTo accepts every policy period and supportsIncentiveType accepts
 * every incentive type, both by returning true without condition.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.DefaultCmsnSubPlanStub;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.commission.typekey.Incentive;

public class DefaultCmsnSubPlanImpl extends DefaultCmsnSubPlanStub implements DefaultCmsnSubPlanInternal {
  @Override
  public boolean appliesTo(PolicyPeriod policy) {
    return true;
  }

  @Override
  public boolean supportsIncentiveType(Incentive incentiveType) {
    return true;
  }
}
