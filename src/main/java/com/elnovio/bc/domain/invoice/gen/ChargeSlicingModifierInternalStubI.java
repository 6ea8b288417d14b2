/*
 * Widens ChargeSlicingModifierStubI with the setters and Key-level accessors the implementation
 * needs, on top of PaymentPlanModifierInternal.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierInternal;

import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.invoice.entity.ChargeSlicingOverrides;
import gw.bc.invoice.entity.PaymentPlan;
import gw.pl.persistence.core.Key;

public interface ChargeSlicingModifierInternalStubI extends ChargeSlicingModifierStubI, PaymentPlanModifierInternal {

  public PaymentPlan getPaymentPlan();
  public void setPaymentPlan(PaymentPlan value);
  public Key getPaymentPlanID();
  public void setPaymentPlanID(Key value);
  public BillingInstruction getBillingInstructionType();
  public void setBillingInstructionType(BillingInstruction value);
  /**
   * Only the setter is added here; getChargeSlicingOverrides comes from
   * ChargeSlicingModifierStubI, where it is read-only.
   */
  public void setChargeSlicingOverrides(ChargeSlicingOverrides value);
  public Key getChargeSlicingOverridesID();
  public void setChargeSlicingOverridesID(Key value);
  
}
