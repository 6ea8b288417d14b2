/*
 * Rate entries store no rate of their own: reading or writing one goes straight to the owning
 * subplan's base rate for the entry's role.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.CommissionSubPlanRateEntryStub;

import java.math.BigDecimal;

public class CommissionSubPlanRateEntryImpl extends CommissionSubPlanRateEntryStub implements CommissionSubPlanRateEntryInternal {
  @Override
  public BigDecimal getRate() {
    return getCommissionSubPlan().getBaseRate(getRole());
  }

  @Override
  public void setRate(BigDecimal value) {
    getCommissionSubPlan().setBaseRate(getRole(), value);
  }
}
