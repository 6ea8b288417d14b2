/*
 * Adds the internal write side for a sub-plan charge pattern rate. It can set the load command
 * value, and it can set or read the charge pattern and owning sub-plan links as raw Keys. All of
 * this sits on top of the non-silo and retireable internal contracts.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

public interface CommissionSubPlanChargePatternRateInternalStubI
  extends NotInCurrencySiloInternal, CommissionSubPlanChargePatternRateStubI, RetireableInternal
{
  public abstract void setLoadCommandID(Long loadCommandID);
  
  public abstract Key getChargePatternID();
  
  public abstract void setChargePatternID(Key chargePatternID);
  
  public abstract void setCommissionSubPlan(CommissionSubPlan commissionSubPlan);
  
  public abstract Key getCommissionSubPlanID();
  
  public abstract void setCommissionSubPlanID(Key commissionSubPlanID);
}
