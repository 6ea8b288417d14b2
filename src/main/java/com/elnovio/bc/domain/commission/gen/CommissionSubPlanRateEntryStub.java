/*
 * Backs every rate entry accessor with the versionable bean proxy's field store: each getter reads
 * the field named by a property reference from CommissionSubPlanRateEntryStubI and casts it, and
 * each setter writes through that same reference. The class is abstract, so a subclass supplies
 * whatever else the proxy needs.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.typekey.PolicyRole;
import gw.bc.commission.entity.CommissionSubPlan;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class CommissionSubPlanRateEntryStub
  extends AbstractVersionableBeanProxy
  implements CommissionSubPlanRateEntryInternalStubI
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
    // Reads the raw stored value of the link, cast to Key, instead of the resolved
    // CommissionSubPlan entity.
    return (Key)getRawFieldValue(COMMISSIONSUBPLAN_PROP.get());
  }
  @Override
  public void setCommissionSubPlanID(Key iValue) {
    // Writes the key through the same link property as setCommissionSubPlan, so both setters
    // change one stored field.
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
