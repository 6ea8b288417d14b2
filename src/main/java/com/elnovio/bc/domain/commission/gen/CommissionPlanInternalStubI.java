/*
 * Extends the public commission plan contract with add and remove operations for the AllowedTiers
 * and SubPlans arrays plus a getter for the tiers. It joins these to the internal currency-silo
 * and plan contracts that CommissionPlanStub implements.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.plan.impl.PlanInternal;

import gw.bc.commission.entity.CommissionPlanTier;
import gw.bc.commission.entity.CommissionSubPlan;

public interface CommissionPlanInternalStubI
  extends InCurrencySiloInternal, CommissionPlanStubI, PlanInternal
{
  public abstract CommissionPlanTier[] getAllowedTiers();
  
  public abstract void addToAllowedTiers(CommissionPlanTier tier);
  
  public abstract void removeFromAllowedTiers(CommissionPlanTier tier);
  
  public abstract void addToSubPlans(CommissionSubPlan subPlan);
  
  public abstract void removeFromSubPlans(CommissionSubPlan subPlan);
}
