/*
 * Backs the commission plan tier's accessors with the property references from
 * CommissionPlanTierStubI, reading and writing through the field operations of
 * AbstractVersionableBeanProxy.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.commission.entity.CommissionPlan;
import gw.bc.producer.typekey.ProducerTier;
import gw.pl.persistence.core.Key;

public abstract class CommissionPlanTierStub
  extends AbstractVersionableBeanProxy
  implements CommissionPlanTierInternalStubI
{
  public CommissionPlan getCommissionPlan()
  {
    return (CommissionPlan)getFieldValue(COMMISSIONPLAN_PROP.get());
  }
  
  public void setCommissionPlan(CommissionPlan value)
  {
    setFieldValue(COMMISSIONPLAN_PROP.get(), value);
  }
  
  public Key getCommissionPlanID()
  {
    // Reads the raw value of the same link that getCommissionPlan resolves, returning it as a Key.
    // setCommissionPlanID writes a Key to that same property, so the two setters overwrite each
    // other.
    return (Key)getRawFieldValue(COMMISSIONPLAN_PROP.get());
  }
  
  public void setCommissionPlanID(Key value)
  {
    setFieldValue(COMMISSIONPLAN_PROP.get(), value);
  }
  
  public ProducerTier getTier()
  {
    return (ProducerTier)getFieldValue(TIER_PROP.get());
  }
  
  public void setTier(ProducerTier value)
  {
    setFieldValue(TIER_PROP.get(), value);
  }
}
