/*
 * Widens PolicyCommissionStubI with mutators and key-level accessors, and also takes on the
 * TAccountOwnerInternal and RetireableInternal contracts. Each link property appears as an entity
 * setter plus a Key getter and setter, and the two commission collections are changed through
 * paired add and remove methods rather than a setter.
 */
package com.elnovio.bc.domain.account.gen;

public interface PolicyCommissionInternalStubI extends PolicyCommissionStubI,com.elnovio.bc.domain.accounting.impl.TAccountOwnerInternal,com.elnovio.pl.domain.persistence.core.impl.RetireableInternal {
  /**
   * For LoadCommandID, DefaultForPolicy and Role, only a setter is declared here. Any matching
   * getter would come from an extended interface.
   */
  public void setLoadCommandID(java.lang.Long value);
  public java.util.Date getEndDate();
  public void setEndDate(java.util.Date value);
  public void setDefaultForPolicy(java.lang.Boolean value);
  public java.util.Date getStartDate();
  public void setStartDate(java.util.Date value);
  public void setRole(gw.bc.account.typekey.PolicyRole value);
  public void setCommissionSubPlan(gw.bc.commission.entity.CommissionSubPlan value);
  /**
   * CommissionSubPlan, PolicyPeriod, PrimaryPolicyPeriod and ProducerCode each pair their entity
   * setter with a Key getter and setter over the same link.
   */
  public gw.pl.persistence.core.Key getCommissionSubPlanID();
  public void setCommissionSubPlanID(gw.pl.persistence.core.Key value);
  /**
   * HiddenTAccountContainer is the one link whose entity getter is declared in this interface,
   * alongside its setter and Key accessors.
   */
  public gw.bc.accounting.entity.PolicyCmsnTAcctContainer getHiddenTAccountContainer();
  public void setHiddenTAccountContainer(gw.bc.accounting.entity.PolicyCmsnTAcctContainer value);
  public gw.pl.persistence.core.Key getHiddenTAccountContainerID();
  public void setHiddenTAccountContainerID(gw.pl.persistence.core.Key value);
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);
  public gw.pl.persistence.core.Key getPolicyPeriodID();
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value);
  public void setPrimaryPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);
  public gw.pl.persistence.core.Key getPrimaryPolicyPeriodID();
  public void setPrimaryPolicyPeriodID(gw.pl.persistence.core.Key value);
  public void setProducerCode(gw.bc.producer.entity.ProducerCode value);
  public gw.pl.persistence.core.Key getProducerCodeID();
  public void setProducerCodeID(gw.pl.persistence.core.Key value);
  /**
   * Commissionable charges take ChargeCommission values and commissionable items take
   * ItemCommission values, each through its own add and remove pair.
   */
  public void addToCommissionableCharges(gw.bc.account.entity.ChargeCommission value);
  public void removeFromCommissionableCharges(gw.bc.account.entity.ChargeCommission value);
  public void addToCommissionableItems(gw.bc.invoice.entity.ItemCommission value);
  public void removeFromCommissionableItems(gw.bc.invoice.entity.ItemCommission value);
}
