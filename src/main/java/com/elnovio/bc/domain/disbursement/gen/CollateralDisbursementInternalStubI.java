/*
 * Adds raw key access to a collateral disbursement's collateral link for internal code, along with
 * the shared internal disbursement operations.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementInternal;

import gw.pl.persistence.core.Key;

public interface CollateralDisbursementInternalStubI extends CollateralDisbursementStubI, DisbursementInternal
{
  public Key getCollateralID();

  public void setCollateralID( Key value );
}
