/*
 * Widens the new-policy-period contract for internal callers. It adds setters for the prior and
 * new policy period links, which the public NewPlcyPeriodBIStubI offers only as getters. It also
 * adds raw Key accessors for those two links and for the payment plan.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionInternal;

import gw.pl.persistence.core.Key;

public interface NewPlcyPeriodBIInternalStubI extends NewPlcyPeriodBIStubI, PlcyBillingInstructionInternal
{
  /**
   * Reachable only through this internal type, since the public interface declares no setter for
   * this link.
   */
  @SuppressWarnings("deprecation")
  public void setPriorPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);

  @SuppressWarnings("deprecation")
  public Key getPriorPolicyPeriodID();
  @SuppressWarnings("deprecation")

  public void setPriorPolicyPeriodID(Key value);
  @SuppressWarnings("deprecation")
  public Key getPolicyPaymentPlanID();
  @SuppressWarnings("deprecation")

  public void setPolicyPaymentPlanID(Key value);
  @SuppressWarnings("deprecation")

  public void setNewPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);

  @SuppressWarnings("deprecation")
  public Key getNewPolicyPeriodID();
  @SuppressWarnings("deprecation")

  public void setNewPolicyPeriodID(Key value);
}
