/*
 * Carries out a renewal billing instruction, which applies to the new policy period rather than to
 * an existing one. When it is initialised from a prior period, the superclass helper builds the
 * target period, and that period's closure status is then set to OPEN. The effective date is the
 * new period's effective date, and the target account is the renewal account. Before execution,
 * setting both a renewal account and a prior policy period is rejected, with the error naming the
 * prior policy period property. Execution then continues in the superclass.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.RenewalStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.exception.InvalidFieldDataException;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.billinginstruction.entity.Renewal;
import gw.entity.ILinkPropertyInfo;

import java.util.Date;

public class RenewalImpl extends RenewalStub implements RenewalInternal {

  public void initializeFromPriorPolicyPeriod(PolicyPeriod srcPolicyPeriod) {
    // The period returned by the superclass helper is the one whose closure status is opened.
    PolicyPeriod targetPolicyPeriod = internalInitializeFromPriorPolicyPeriod(srcPolicyPeriod);
    // The renewal policy period starts out open
    InternalMethods.asPolicyPeriodInternal(targetPolicyPeriod).setClosureStatus(PolicyClosureStatus.TC_OPEN.get());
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
  protected Account getTargetAccount() {
    return getRenewalAccount();
  }

  @Override
  protected void beforeExecute(Date chargeEffectiveDate) {

    // Only the combination of both links fails, so either link alone or neither one goes on to the
    // superclass checks.
    if (getTargetAccount() != null && getPriorPolicyPeriod() != null) {
      throw new InvalidFieldDataException(Renewal.class, ((ILinkPropertyInfo) Renewal.PRIORPOLICYPERIOD_PROP.get()).getName());
    }

    super.beforeExecute(chargeEffectiveDate);
  }
}
