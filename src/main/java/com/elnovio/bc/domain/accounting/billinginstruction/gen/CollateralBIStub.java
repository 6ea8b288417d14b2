/*
 * Implements the collateral requirement link for CollateralBI by reading and writing the single
 * COLLATERALREQUIREMENT_PROP property through the inherited field-value methods. The link is
 * offered both as an entity and as a raw Key.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.CltlBillingInstructionImpl;

import gw.pl.persistence.core.Key;

// Non generic super type for every entity instance.  Put non generated utility methods in here
public abstract class CollateralBIStub extends CltlBillingInstructionImpl
implements CollateralBIInternalStubI
{
  @Override
  @SuppressWarnings("deprecation")
  public gw.bc.account.entity.CollateralRequirement getCollateralRequirement() { return (gw.bc.account.entity.CollateralRequirement) this.getFieldValue(CollateralBIStubI.COLLATERALREQUIREMENT_PROP.get()); }

  @Override
  @SuppressWarnings("deprecation")
  public void setCollateralRequirement(gw.bc.account.entity.CollateralRequirement value) { this.setFieldValue(CollateralBIStubI.COLLATERALREQUIREMENT_PROP.get(), value); }

  /**
   * Uses getRawFieldValue instead of getFieldValue and casts the result to Key, so it returns the
   * stored key rather than the linked entity.
   */
  @Override
  @SuppressWarnings("deprecation")
  public Key getCollateralRequirementID() { return (Key) this.getRawFieldValue(CollateralBIStubI.COLLATERALREQUIREMENT_PROP.get()); }
  /**
   * Writes the same property as setCollateralRequirement, so setting the key replaces whatever
   * entity was linked before.
   */
  @Override
  @SuppressWarnings("deprecation")

  public void setCollateralRequirementID(Key value) { this.setFieldValue(CollateralBIStubI.COLLATERALREQUIREMENT_PROP.get(), value); }
}
