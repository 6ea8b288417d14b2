/*
 * Exposes the associated policy period link as a raw Key for internal callers, beside the entity
 * accessors that ExistingPlcyPeriodBIStubI makes public.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionInternal;

import gw.pl.persistence.core.Key;

public interface ExistingPlcyPeriodBIInternalStubI extends ExistingPlcyPeriodBIStubI, PlcyBillingInstructionInternal
{
  @SuppressWarnings("deprecation")
  public Key getAssociatedPolicyPeriodID();

  @SuppressWarnings("deprecation")
  public void setAssociatedPolicyPeriodID(Key value);
}
