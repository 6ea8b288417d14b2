/*
 * Issuance billing instruction that takes a policy period not yet persisted and seeds
 * producer-code role entries for it. It reports the period's start date as its effective date and
 * that period as its policy period. It names the issuance account as its target account. Its
 * beforeExecute runs the parent steps first and then checks agency-bill requirements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.IssuanceStub;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;

import java.util.Date;

public class IssuanceImpl extends IssuanceStub implements IssuanceInternal{
  
  public void initializeIssuancePolicyPeriod(PolicyPeriod newPolicyPeriod) {
    // checkState throws IllegalStateException for a period that already exists, so nothing is set
    // or seeded in that case.
    Preconditions.checkState(newPolicyPeriod.isNew(), "Cannot add an existing policy to an Issuance billing instruction");
    setNewPolicyPeriod(newPolicyPeriod);
    initializeProducerCodeRoleEntries();
  }

  public Date getEffectiveDate() {
    return this.getNewPolicyPeriod().getPolicyPerEffDate();
  }
  
  public PolicyPeriod getPolicyPeriod() {
    return this.getNewPolicyPeriod();
  }

  /**
   * An issuance supplies a new period, so it reports that no existing period is changed.
   */
  public boolean changesExistingPolicyPeriod() {
    return false;
  }
  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {
    super.beforeExecute(chargeEffectiveDate);
    // The agency-bill check runs only after the parent's beforeExecute has returned.
    validateForAgencyBill();
  }

  @Override
  protected Account getTargetAccount() {
    return this.getIssuanceAccount();
  }
}
