/*
 * Internal contract for Incentive that adds a subtype setter and accessors for the owning
 * CommissionSubPlan link, both as an entity and as its raw Key. IncentiveStub implements all five
 * of these methods.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.commission.entity.CommissionSubPlan;
import gw.bc.commission.typekey.Incentive;
import gw.pl.persistence.core.Key;

public interface IncentiveInternalStubI extends InCurrencySiloInternal, IncentiveStubI, RetireableInternal {
  public void setSubtype(Incentive value);
  
  public CommissionSubPlan getCommissionSubPlan();
  public void setCommissionSubPlan(CommissionSubPlan value);
  
  public Key getCommissionSubPlanID();
  public void setCommissionSubPlanID(Key value);
  }
