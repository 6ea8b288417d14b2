/*
 * Implements the CollateralRequirement link of a CollReqContext over CollateralContextImpl; each
 * accessor resolves COLLATERALREQUIREMENT_PROP via get() and delegates to the inherited field
 * storage.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralContextImpl;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "RedundantCast", "unchecked", "rawtypes", "serial", "GosuUnusedJavaTypesInspection"})
public abstract class CollReqContextStub extends CollateralContextImpl implements CollReqContextInternalStubI {
  @Override
  public CollateralRequirement getCollateralRequirement() {
    return (CollateralRequirement) getFieldValue(COLLATERALREQUIREMENT_PROP.get());
  }

  @Override
  public void setCollateralRequirement(CollateralRequirement value) {
    setFieldValue(COLLATERALREQUIREMENT_PROP.get(), value);
  }

  @Override
  public Key getCollateralRequirementID() {
    // Returns the raw stored value, the Key, instead of the resolved requirement.
    return (Key) getRawFieldValue(COLLATERALREQUIREMENT_PROP.get());
  }

  @Override
  public void setCollateralRequirementID(Key value) {
    // Shares one property with setCollateralRequirement, so both overwrite the same link.
    setFieldValue(COLLATERALREQUIREMENT_PROP.get(), value);
  }
}
