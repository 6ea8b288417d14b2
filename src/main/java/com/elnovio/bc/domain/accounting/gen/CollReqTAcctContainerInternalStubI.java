/*
 * Adds link setters and foreign-key accessors to the read-only collateral-requirement view, and
 * merges in ChargeTAcctContainerInternal for code that needs to write the link.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;

import gw.bc.account.entity.CollateralRequirement;
import gw.pl.persistence.core.Key;

public interface CollReqTAcctContainerInternalStubI extends CollReqTAcctContainerStubI, ChargeTAcctContainerInternal {
  
  public void setCollateralRequirement(CollateralRequirement entity);
  public Key getCollateralRequirementID();
  public void setCollateralRequirementID(Key foreignKey);
}
