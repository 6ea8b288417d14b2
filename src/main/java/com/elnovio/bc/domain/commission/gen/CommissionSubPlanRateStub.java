/*
 * Backs each commission sub plan rate accessor with the versionable bean proxy's field store,
 * reading and writing fields by the property references of CommissionSubPlanRateStubI. Getters
 * cast the stored value to the declared type, and setters pass the value through unchanged.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class CommissionSubPlanRateStub
  extends AbstractVersionableBeanProxy
  implements CommissionSubPlanRateInternalStubI
{
  //getters and setters
  @Override
  public CommissionSubPlan getCommissionSubPlan() {
    return (CommissionSubPlan)getFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }
  @Override
  public void setCommissionSubPlan(CommissionSubPlan iValue) {
    setFieldValue(COMMISSIONSUBPLAN_PROP.get(), iValue);
  }
  @Override
  public Key getCommissionSubPlanID() {
    // Returns the raw stored link value as a Key rather than the resolved sub plan entity.
    return (Key)getRawFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }
  @Override
  public void setCommissionSubPlanID(Key iValue) {
    // Uses the same link property as setCommissionSubPlan, so setting the key or the entity
    // replaces one stored owner.
    setFieldValue(COMMISSIONSUBPLAN_PROP.get(), iValue);
  }
  @Override
  public BigDecimal getRate() {
    return (BigDecimal)getFieldValue(RATE_PROP.get());
  }
  @Override
  public void setRate(BigDecimal iValue) {
    setFieldValue(RATE_PROP.get(), iValue);
  }
  @Override
  public PolicyRole getRole() {
    return (PolicyRole)getFieldValue(ROLE_PROP.get());
  }
  @Override
  public void setRole(PolicyRole iValue) {
    setFieldValue(ROLE_PROP.get(), iValue);
  }

}
