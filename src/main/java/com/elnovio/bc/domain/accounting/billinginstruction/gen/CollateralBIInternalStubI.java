/*
 * Adds key-level access to the collateral requirement link, reachable only through this internal
 * contract and not through the public CollateralBI stub interface.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.CltlBillingInstructionInternal;

import gw.pl.persistence.core.Key;

public interface CollateralBIInternalStubI extends CollateralBIStubI, CltlBillingInstructionInternal
{
  @SuppressWarnings("deprecation")
  public Key getCollateralRequirementID();

  @SuppressWarnings("deprecation")
  public void setCollateralRequirementID(Key value);
}
