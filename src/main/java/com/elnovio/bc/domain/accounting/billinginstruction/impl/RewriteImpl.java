/*
 * Carries out a rewrite billing instruction, which applies to the new policy period and takes its
 * effective date from that period. Initialising from a prior period only delegates to the
 * superclass helper and, unlike renewal, leaves the closure status alone. Before execution, a
 * rewrite account together with a prior policy period is rejected. The superclass checks then run,
 * followed by the agency bill validation.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.RewriteStub;
import com.elnovio.pl.system.exception.InvalidFieldDataException;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.billinginstruction.entity.Rewrite;
import gw.entity.ILinkPropertyInfo;

import java.util.Date;

public class RewriteImpl extends RewriteStub implements RewriteInternal {

  public void initializeFromPriorPolicyPeriod(PolicyPeriod priorPolicyPeriod) {
    super.internalInitializeFromPriorPolicyPeriod(priorPolicyPeriod);
  }

  public Date getEffectiveDate() {
    return getNewPolicyPeriod().getPolicyPerEffDate();
  }

  @Override
  public PolicyPeriod getPolicyPeriod() {
    return getNewPolicyPeriod();
  }

  public boolean changesExistingPolicyPeriod() {
    return false;
  }

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {

    if (getRewriteAccount() != null && getPriorPolicyPeriod() != null) {
      // As in renewal, the error names the prior policy period property even though it is the
      // pairing with the rewrite account that fails.
      throw new InvalidFieldDataException(Rewrite.class, ((ILinkPropertyInfo) Rewrite.PRIORPOLICYPERIOD_PROP.get()).getName());
    }

    super.beforeExecute(chargeEffectiveDate);
    // The agency bill validation runs only after the superclass checks have passed.
    validateForAgencyBill();
  }

  @Override
  protected Account getTargetAccount() {
    return getRewriteAccount();
  }
}
