package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.elnovio.bc.domain.accounting.billinginstruction.gen.PlcyBillingInstructionInternalStubI;

import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;

/*
 * This interface is responsible for declaring overridden or internal methods associated with the entity.
 * This interface is NOT exposed to the public API.
 * 
 * <br>Ensure that any methods listed in the {@link PlcyBillingInstruction} interface are override methods.
*/
public interface PlcyBillingInstructionInternal extends PlcyBillingInstructionInternalStubI, PlcyBillingInstruction {
  
  /**
   * Rebuilds this instruction's payment plan from the policy period's plan.
   */
  public void onPolicyPeriodPaymentPlanChange();
  
  /**
   * Sets the initial payment plan the same way.
   */
  public void initializePaymentPlan();
}
