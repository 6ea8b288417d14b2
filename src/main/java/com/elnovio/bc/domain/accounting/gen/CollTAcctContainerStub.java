/*
 * Implements the collateral link of a charge container over one link property, which can be read
 * either as the Collateral entity or as its stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerImpl;

import gw.bc.account.entity.Collateral;
import gw.pl.persistence.core.Key;

public abstract class CollTAcctContainerStub 
  extends ChargeTAcctContainerImpl 
  implements CollTAcctContainerInternalStubI {
  
  public  Collateral getCollateral() {
    return (Collateral)getFieldValue(COLLATERAL_PROP.get());
  }
  
  public  void setCollateral(Collateral value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }
  
  // Reads the stored key of the link rather than the linked entity
  public  Key getCollateralID() {
    return (Key)getRawFieldValue(COLLATERAL_PROP.get());
  }
  
  /**
   * Writes a Key into the same link property that setCollateral writes, so whichever of the two
   * calls comes later decides the stored link.
   */
  public  void setCollateralID(Key value) {
    setFieldValue(COLLATERAL_PROP.get(), value);
  }
  
}
