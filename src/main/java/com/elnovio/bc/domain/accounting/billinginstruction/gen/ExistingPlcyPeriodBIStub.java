/*
 * Implements three properties of ExistingPlcyPeriodBI: a modification date, the associated policy
 * period link and a special-handling typekey. Every accessor forwards to the inherited
 * getFieldValue, getRawFieldValue or setFieldValue with the matching handle from
 * ExistingPlcyPeriodBIStubI. Getters cast the stored object on the way out, so a value of another
 * type would fail with ClassCastException.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.PlcyBillingInstructionImpl;

import gw.pl.persistence.core.Key;

import java.util.Date;

// Non generic super type for every entity instance.  Put non generated utility methods in here
public abstract class ExistingPlcyPeriodBIStub extends PlcyBillingInstructionImpl
implements ExistingPlcyPeriodBIInternalStubI
{
  @Override
  @SuppressWarnings("deprecation")
  public Date getModificationDate() { return (Date) this.getFieldValue(ExistingPlcyPeriodBIStubI.MODIFICATIONDATE_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setModificationDate(Date value) { this.setFieldValue(ExistingPlcyPeriodBIStubI.MODIFICATIONDATE_PROP.get(), value); }

  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.account.entity.PolicyPeriod getAssociatedPolicyPeriod() { return (gw.bc.account.entity.PolicyPeriod) this.getFieldValue(ExistingPlcyPeriodBIStubI.ASSOCIATEDPOLICYPERIOD_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setAssociatedPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) { this.setFieldValue(ExistingPlcyPeriodBIStubI.ASSOCIATEDPOLICYPERIOD_PROP.get(), value); }

  /**
   * Reads the raw value of the link property rather than the PolicyPeriod from
   * getAssociatedPolicyPeriod, and returns it cast to Key.
   */
  @Override
  @SuppressWarnings("deprecation")
  public Key getAssociatedPolicyPeriodID() { return (Key) this.getRawFieldValue(ExistingPlcyPeriodBIStubI.ASSOCIATEDPOLICYPERIOD_PROP.get()); }
  /**
   * Shares ASSOCIATEDPOLICYPERIOD_PROP with setAssociatedPolicyPeriod, so the entity setter and
   * this key setter overwrite each other.
   */
  @Override
  @SuppressWarnings("deprecation")

  public void setAssociatedPolicyPeriodID(Key value) { this.setFieldValue(ExistingPlcyPeriodBIStubI.ASSOCIATEDPOLICYPERIOD_PROP.get(), value); }

  /**
   * SpecialHandling is a typekey property, so the getter casts the field value to the typekey
   * class.
   */
  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.accounting.billinginstruction.typekey.SpecialHandling getSpecialHandling() { return (gw.bc.accounting.billinginstruction.typekey.SpecialHandling) this.getFieldValue(ExistingPlcyPeriodBIStubI.SPECIALHANDLING_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setSpecialHandling(gw.bc.accounting.billinginstruction.typekey.SpecialHandling value) { this.setFieldValue(ExistingPlcyPeriodBIStubI.SPECIALHANDLING_PROP.get(), value); }
}
