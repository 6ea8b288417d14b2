/*
 * Internal view of PlcyBillingInstruction that declares a PaymentPlan setter, key-level
 * PaymentPlan accessors, and setters for the separate amount and currency parts of the deposit
 * requirement, whose getters are public in PlcyBillingInstructionStubI.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionInternal;

import gw.bc.invoice.entity.PaymentPlan;

public interface PlcyBillingInstructionInternalStubI extends PlcyBillingInstructionStubI, BillingInstructionInternal
{
  @Override
  public PaymentPlan getPaymentPlan();
  
  public void setPaymentPlan(final PaymentPlan value);
  
  public gw.pl.persistence.core.Key getPaymentPlanID();
  
  public void setPaymentPlanID(final gw.pl.persistence.core.Key value);
  
  public void setDepositRequirement_amt(final java.math.BigDecimal value);
  
  public void setDepositRequirement_cur(final gw.pl.currency.typekey.Currency value);
}
