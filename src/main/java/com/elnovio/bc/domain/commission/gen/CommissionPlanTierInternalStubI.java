/*
 * Declares the internal accessors of a commission plan tier. These cover its owning plan,
 * reachable either as an entity or as a raw Key, and the ProducerTier typekey it represents,
 * layered over the non-silo and versionable internal contracts.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.bc.commission.entity.CommissionPlan;
import gw.bc.producer.typekey.ProducerTier;
import gw.pl.persistence.core.Key;

public interface CommissionPlanTierInternalStubI
  extends NotInCurrencySiloInternal, CommissionPlanTierStubI, VersionableInternal
{
  public abstract CommissionPlan getCommissionPlan();
  
  public abstract void setCommissionPlan(CommissionPlan commissionPlan);
  
  public abstract Key getCommissionPlanID();
  
  public abstract void setCommissionPlanID(Key commissionPlanID);
  
  public abstract ProducerTier getTier();
  
  public abstract void setTier(ProducerTier tier);
}
