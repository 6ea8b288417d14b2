/*
 * Implements a charge pattern rate within a commission sub-plan. Each getter and setter pairs one
 * property reference from its stub interfaces with the field operations of
 * AbstractEditableRetireableBeanProxy, covering load command, policy role, charge pattern, rate
 * and owning sub-plan. The two links, charge pattern and sub-plan, each have an entity accessor
 * pair and a Key accessor pair that act on the same property.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class CommissionSubPlanChargePatternRateStub
  extends AbstractEditableRetireableBeanProxy
  implements CommissionSubPlanChargePatternRateInternalStubI
{
  public Long getLoadCommandID()
  {
    return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(Long value)
  {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  public PolicyRole getRole()
  {
    return (PolicyRole)getFieldValue(ROLE_PROP.get());
  }
  
  public void setRole(PolicyRole value)
  {
    setFieldValue(ROLE_PROP.get(), value);
  }
  
  public ChargePattern getChargePattern()
  {
    return (ChargePattern)getFieldValue(CHARGEPATTERN_PROP.get());
  }
  
  public void setChargePattern(ChargePattern value)
  {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
  
  public Key getChargePatternID()
  {
    // getRawFieldValue returns the link's stored Key instead of the ChargePattern that
    // getChargePattern resolves; setting either form replaces the one link.
    return (Key)getRawFieldValue(CHARGEPATTERN_PROP.get());
  }
  
  public void setChargePatternID(Key value)
  {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
  
  public BigDecimal getRate()
  {
    // Neither this getter nor setRate checks the value's range, sign or scale; whatever BigDecimal
    // is set is what is stored.
    return (BigDecimal)getFieldValue(RATE_PROP.get());
  }
  
  public void setRate(BigDecimal value)
  {
    setFieldValue(RATE_PROP.get(), value);
  }
  
  public CommissionSubPlan getCommissionSubPlan()
  {
    return (CommissionSubPlan)getFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }
  
  public void setCommissionSubPlan(CommissionSubPlan value)
  {
    setFieldValue(COMMISSIONSUBPLAN_PROP.get(), value);
  }
  
  public Key getCommissionSubPlanID()
  {
    // Same raw-Key view as getChargePatternID, here for the link to the owning sub-plan;
    // setCommissionSubPlan and setCommissionSubPlanID both write that one property.
    return (Key)getRawFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }
  
  public void setCommissionSubPlanID(Key value)
  {
    setFieldValue(COMMISSIONSUBPLAN_PROP.get(), value);
  }
}
