/*
 * Implements five properties of the NewPlcyPeriodBI entity: a producer-code array, links to the
 * prior and new policy periods and to the payment plan, and an offer number column. Each accessor
 * passes the matching NewPlcyPeriodBIStubI handle to an inherited field-value method and casts the
 * result. Each link property gets two pairs of accessors, one for the entity and one for the raw
 * Key, and both pairs write the same property.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionImpl;

import gw.pl.persistence.core.Key;

// Non generic super type for every entity instance.  Put non generated utility methods in here
public abstract class NewPlcyPeriodBIStub extends PlcyBillingInstructionImpl
implements NewPlcyPeriodBIInternalStubI
{
  /**
   * The array property has no setter here; callers change it one element at a time with
   * addToProducerCodes and removeFromProducerCodes.
   */
  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.account.entity.ProducerCodeRoleEntry[] getProducerCodes() { return (gw.bc.account.entity.ProducerCodeRoleEntry[]) (gw.bc.account.entity.ProducerCodeRoleEntry[]) this.getFieldValue(NewPlcyPeriodBIStubI.PRODUCERCODES_PROP.get()); }

  /**
   * Appends through addArrayElement on PRODUCERCODES_PROP, the same handle the getter reads.
   */
  @Override
  @SuppressWarnings("deprecation")
  public void addToProducerCodes(gw.bc.account.entity.ProducerCodeRoleEntry value) { this.addArrayElement(NewPlcyPeriodBIStubI.PRODUCERCODES_PROP.get(), value); }

  @Override
  @SuppressWarnings("deprecation")
  public void removeFromProducerCodes(gw.bc.account.entity.ProducerCodeRoleEntry value) { this.removeArrayElement(NewPlcyPeriodBIStubI.PRODUCERCODES_PROP.get(), value); }

  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.account.entity.PolicyPeriod getPriorPolicyPeriod() { return (gw.bc.account.entity.PolicyPeriod) this.getFieldValue(NewPlcyPeriodBIStubI.PRIORPOLICYPERIOD_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setPriorPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) { this.setFieldValue(NewPlcyPeriodBIStubI.PRIORPOLICYPERIOD_PROP.get(), value); }

  /**
   * Uses getRawFieldValue and casts the result to Key, returning the stored reference instead of
   * the PolicyPeriod that getPriorPolicyPeriod returns.
   */
  @Override
  @SuppressWarnings("deprecation")
  public Key getPriorPolicyPeriodID() { return (Key) this.getRawFieldValue(NewPlcyPeriodBIStubI.PRIORPOLICYPERIOD_PROP.get()); }
  /**
   * Writes the same property as setPriorPolicyPeriod, so whichever setter runs last wins.
   */
  @Override
  @SuppressWarnings("deprecation")

  public void setPriorPolicyPeriodID(Key value) { this.setFieldValue(NewPlcyPeriodBIStubI.PRIORPOLICYPERIOD_PROP.get(), value); }

  /**
   * Unlike the other accessors in this class, the offer number goes through
   * getFieldValueForCodegen and setFieldValueForCodegen.
   */
  @Override
  @SuppressWarnings("deprecation")
  public String getOfferNumber() { return (String) this.getFieldValueForCodegen(NewPlcyPeriodBIStubI.OFFERNUMBER_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setOfferNumber(String value) { this.setFieldValueForCodegen(NewPlcyPeriodBIStubI.OFFERNUMBER_PROP.get(), value); }

  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.invoice.entity.PaymentPlan getPolicyPaymentPlan() { return (gw.bc.invoice.entity.PaymentPlan) this.getFieldValue(NewPlcyPeriodBIStubI.POLICYPAYMENTPLAN_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setPolicyPaymentPlan(gw.bc.invoice.entity.PaymentPlan value) { this.setFieldValue(NewPlcyPeriodBIStubI.POLICYPAYMENTPLAN_PROP.get(), value); }

  /**
   * Returns the raw Key of the payment plan link, read with getRawFieldValue.
   */
  @Override
  @SuppressWarnings("deprecation")
  public Key getPolicyPaymentPlanID() { return (Key) this.getRawFieldValue(NewPlcyPeriodBIStubI.POLICYPAYMENTPLAN_PROP.get()); }
  /**
   * Shares POLICYPAYMENTPLAN_PROP with setPolicyPaymentPlan, so the two setters overwrite each
   * other.
   */
  @Override
  @SuppressWarnings("deprecation")

  public void setPolicyPaymentPlanID(Key value) { this.setFieldValue(NewPlcyPeriodBIStubI.POLICYPAYMENTPLAN_PROP.get(), value); }
  @SuppressWarnings("deprecation")

  @Override
  public gw.bc.account.entity.PolicyPeriod getNewPolicyPeriod() { return (gw.bc.account.entity.PolicyPeriod) this.getFieldValue(NewPlcyPeriodBIStubI.NEWPOLICYPERIOD_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setNewPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) { this.setFieldValue(NewPlcyPeriodBIStubI.NEWPOLICYPERIOD_PROP.get(), value); }

  /**
   * Returns the raw Key of the new policy period link, read with getRawFieldValue rather than
   * getFieldValue.
   */
  @Override
  @SuppressWarnings("deprecation")
  public Key getNewPolicyPeriodID() { return (Key) this.getRawFieldValue(NewPlcyPeriodBIStubI.NEWPOLICYPERIOD_PROP.get()); }
  /**
   * Writes the same property as setNewPolicyPeriod, so the last call of either wins.
   */
  @Override
  @SuppressWarnings("deprecation")

  public void setNewPolicyPeriodID(Key value) { this.setFieldValue(NewPlcyPeriodBIStubI.NEWPOLICYPERIOD_PROP.get(), value); }
}
