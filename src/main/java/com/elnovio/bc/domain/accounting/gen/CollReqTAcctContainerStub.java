/*
 * Implements the collateral-requirement link of a charge container on top of
 * ChargeTAcctContainerImpl. The link is kept under the single property COLLATERALREQUIREMENT_PROP.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerImpl;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Key;

public abstract class CollReqTAcctContainerStub 
  extends ChargeTAcctContainerImpl 
  implements CollReqTAcctContainerInternalStubI {
  
  public  CollateralRequirement getCollateralRequirement() {
    return (CollateralRequirement)getFieldValue(COLLATERALREQUIREMENT_PROP.get());
  }
  
  public  void setCollateralRequirement(CollateralRequirement value) {
    setFieldValue(COLLATERALREQUIREMENT_PROP.get(), value);
  }
  
  // Reads the stored key of the link rather than the linked entity
  public  Key getCollateralRequirementID() {
    return (Key)getRawFieldValue(COLLATERALREQUIREMENT_PROP.get());
  }
  
  /**
   * Writes a Key into the same link property that setCollateralRequirement fills with an entity,
   * so whichever of the two setters runs last determines the stored link.
   */
  public  void setCollateralRequirementID(Key value) {
    setFieldValue(COLLATERALREQUIREMENT_PROP.get(), value);
  }
  
}
