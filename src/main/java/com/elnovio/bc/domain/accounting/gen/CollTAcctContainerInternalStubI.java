/*
 * Adds setters and foreign-key accessors for the collateral link to the read-only collateral view,
 * combined with ChargeTAcctContainerInternal.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;

import gw.bc.account.entity.Collateral;
import gw.pl.persistence.core.Key;

public interface CollTAcctContainerInternalStubI extends CollTAcctContainerStubI, ChargeTAcctContainerInternal {
  
  public void setCollateral(Collateral entity);
  public Key getCollateralID();
  public void setCollateralID(Key foreignKey);
}
