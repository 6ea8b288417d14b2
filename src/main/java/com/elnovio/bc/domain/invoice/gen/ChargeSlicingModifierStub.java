/*
 * Implements the charge slicing modifier accessors on top of PaymentPlanModifierImpl by routing
 * each one through generic field storage, keyed by the property references in
 * ChargeSlicingModifierStubI.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierImpl;

import gw.bc.accounting.billinginstruction.typekey.BillingInstruction;
import gw.bc.invoice.entity.ChargeSlicingOverrides;
import gw.bc.invoice.entity.PaymentPlan;
import gw.pl.persistence.core.Key;

abstract public class ChargeSlicingModifierStub extends PaymentPlanModifierImpl implements ChargeSlicingModifierInternalStubI {
  @Override
  public PaymentPlan getPaymentPlan() {
    return (PaymentPlan)getFieldValue(PAYMENTPLAN_PROP.get());
  }
  @Override
  public void setPaymentPlan(PaymentPlan value) {
    setFieldValue(PAYMENTPLAN_PROP.get(), value);
  }

  @Override
  public Key getPaymentPlanID() {
    // Reads the same PaymentPlan link as getPaymentPlan but through getRawFieldValue, returning
    // the stored Key instead of the linked entity.
    return (Key)getRawFieldValue(PAYMENTPLAN_PROP.get());
  }

  @Override
  public void setPaymentPlanID(Key value) {
    // Uses the same setFieldValue call as setPaymentPlan, so setting the entity or its Key updates
    // one and the same link field.
    setFieldValue(PAYMENTPLAN_PROP.get(), value);
  }

  @Override
  public BillingInstruction getBillingInstructionType() {
    return (BillingInstruction)getFieldValue(BILLINGINSTRUCTIONTYPE_PROP.get());
  }

  @Override
  public void setBillingInstructionType(BillingInstruction value) {
    setFieldValue(BILLINGINSTRUCTIONTYPE_PROP.get(), value);
  }

  @Override
  public ChargeSlicingOverrides getChargeSlicingOverrides() {
    return (ChargeSlicingOverrides)getFieldValue(CHARGESLICINGOVERRIDES_PROP.get());
  }

  @Override
  public void setChargeSlicingOverrides(ChargeSlicingOverrides value) {
    setFieldValue(CHARGESLICINGOVERRIDES_PROP.get(), value);
  }

  @Override
  public Key getChargeSlicingOverridesID() {
    // As with PaymentPlan, the ID form reads the raw Key of the ChargeSlicingOverrides link.
    return (Key)getRawFieldValue(CHARGESLICINGOVERRIDES_PROP.get());
  }

  @Override
  public void setChargeSlicingOverridesID(Key value) {
    setFieldValue(CHARGESLICINGOVERRIDES_PROP.get(), value);
  }
  
}
