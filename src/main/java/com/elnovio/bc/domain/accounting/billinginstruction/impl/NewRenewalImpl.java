/*
 * Renewal billing instruction that brings in a new policy period. It accepts only a period that is
 * not yet persisted and seeds producer-code role entries for it. It reports the period's start
 * date as its effective date and names the new-renewal account as its target account. Its
 * beforeExecute runs the parent steps and then checks agency-bill requirements.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.domain.accounting.billinginstruction.gen.NewRenewalStub;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;

import java.util.Date;

public  class NewRenewalImpl extends NewRenewalStub implements NewRenewalInternal {
  
    public Date getEffectiveDate() {
      return this.getNewPolicyPeriod().getPolicyPerEffDate();
    }

    public PolicyPeriod getPolicyPeriod() {
      return this.getNewPolicyPeriod();
    }

    /**
     * A new renewal supplies a new period, so it reports that no existing period is changed.
     */
    public boolean changesExistingPolicyPeriod() {
      return false;
    }
    
    @Override
    protected void beforeExecute(Date chargeEffectiveDate) {
      super.beforeExecute(chargeEffectiveDate);
      validateForAgencyBill();
    }

    @Override
    protected Account getTargetAccount() {
      return this.getNewRenewalAccount();
    }
    
    public void initializeNewRenewalPolicyPeriod(PolicyPeriod newPolicyPeriod) {
      // checkState throws IllegalStateException for a period that already exists, before anything
      // is set.
      Preconditions.checkState(newPolicyPeriod.isNew(), "Cannot add an existing policy to a new policy period billing instruction");
      setNewPolicyPeriod(newPolicyPeriod);
      initializeProducerCodeRoleEntries();
    }
    

}
