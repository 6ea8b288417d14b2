/*
 * Delinquency process whose target is a policy period rather than a whole account. The account
 * link is kept in step with the policy period: it is set only through setPolicyPeriod or
 * setTarget, and setting it directly or starting the process with an account throws. Event dates
 * are counted from the policy period's paid-through date. When the status leaves open, the policy
 * period's commission earnings are refreshed.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.domain.delinquency.gen.PolicyDlnqProcessStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.domain.delinquency.DelinquencyTarget;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.TAccountOwner;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.bc.troubleticket.typekey.HoldType;
import gw.pl.util.ArgCheck;

import java.util.Date;

import org.joda.time.DateTime;

public class PolicyDlnqProcessImpl extends PolicyDlnqProcessStub
    implements PolicyDlnqProcessInternal
{
  public DelinquencyTarget getTarget()
  {
    return getPolicyPeriod();
  }

  /**
   * Rejects a null target or one that is not a PolicyPeriod. It then writes the account and policy
   * period through super, because this class's setAccount always throws. The delinquency plan is
   * taken from the target.
   */
  public void setTarget(DelinquencyTarget policyPeriodTarget)
  {
    ArgCheck.nonNull(policyPeriodTarget, "policyPeriodTarget");
    ArgCheck.isAssignable(policyPeriodTarget.getClass(), PolicyPeriod.class, "policyPeriodTarget");
    PolicyPeriod policyPeriod = (PolicyPeriod) policyPeriodTarget;

    super.setAccount(policyPeriod.getAccount());
    super.setPolicyPeriod(policyPeriod);
    setDelinquencyPlan(policyPeriodTarget.getDelinquencyPlan());
  }

  public void start(Account account, DelinquencyReason reason)
  {
    throw new UnsupportedOperationException("PolicyDlnqProcesses must be started with a PolicyPeriod not an Account.");
  }

  /**
   * The policy period is the starting point; any other setup is left to init.
   */
  public void start(PolicyPeriod policy, DelinquencyReason reason)
  {
    init(policy, reason);
  }

  @Override
  protected String getTargetDescription()
  {
    return getAccount().getAccountNumber() + " / " + getPolicyPeriod().getPolicyNumber();
  }

  @Override
  protected boolean isTargetOfDelinquencyHold()
  {
    // A delinquency hold placed either directly on the policy period or implied for it counts as
    // holding this process.
    return getPolicyPeriod().isTargetOfHoldType((HoldType) HoldType.TC_DELINQUENCY.get()) ||
           getPolicyPeriod().isImpliedTargetOfHoldType((HoldType) HoldType.TC_DELINQUENCY.get());
  }

  @Override
  protected Date getEventTargetDateFromPaidThroughDate(Integer offsetDays)
  {
    Date equityDate = getPolicyPeriod().getPaidThroughDate();
    if (equityDate == null)
    {
      // With no paid-through date, events that depend on it have no target date.
      return null;
    }

    // Worked example: a paid-through date of the 10th at 15:00 with offset 5 gives midnight of the
    // 15th. A null offset gives midnight of the 10th.
    DateTime date = new DateTime(equityDate);
    if (null != offsetDays)
    {
      date = date.plusDays(offsetDays);
    }

    return date.toDateMidnight().toDate();
  }

  public void setAccount(Account account)
  {
    // Called with any value, this always throws; use setPolicyPeriod or setTarget instead.
    throw new UnsupportedOperationException("The Account can only be set on a PolicyDlnqProcesses when the PolicyPeriod is set.");
  }

  public void setPolicyPeriod(PolicyPeriod policyPeriod)
  {
    // The policy period must be non-null, because its account is read on the next step.
    super.setPolicyPeriod(policyPeriod);
    // maintain the denormalized link to the account
    super.setAccount(policyPeriod.getAccount());
  }

  // refreshes commission earnings when the process leaves the open status
  public void setStatus(DelinquencyProcessStatus value)
  {
    // The raw status is read before it is overwritten, so the transition can be detected.
    DelinquencyProcessStatus originalValue = getRawStatus();
    super.setStatus(value);

    // Only a change from open to a non-open status triggers the refresh; open to open, or closed
    // to closed, does nothing.
    if (isStatusOpen(originalValue) && !isStatusOpen(value))
    {
      InternalMethods.asPolicyPeriodInternal(getPolicyPeriod()).refreshCommissionEarnings();
    }
  }

  @Override
  protected TAccountOwner getDefaultChargeOwner()
  {
    // Charges default to the policy period as their owning T-account owner.
    return getPolicyPeriod();
  }
}
