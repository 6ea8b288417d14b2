/*
 * Keeps a collateral disbursement's single collateral link in the inherited disbursement field
 * storage, readable as a Collateral entity or as its raw Key.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementImpl;

import gw.bc.account.entity.Collateral;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public abstract class CollateralDisbursementStub extends DisbursementImpl implements CollateralDisbursementInternalStubI
{
  public Collateral getCollateral()
  {
    return (Collateral) super.getFieldValue( COLLATERAL_PROP.get() );
  }

  public void setCollateral( Collateral value )
  {
    super.setFieldValue( COLLATERAL_PROP.get(), value );
  }

  public Key getCollateralID()
  {
    return (Key) super.getRawFieldValue( COLLATERAL_PROP.get() );
  }

  /**
   * Writes the same COLLATERAL_PROP field as setCollateral, replacing whatever link value was set
   * before.
   */
  public void setCollateralID( Key value )
  {
    super.setFieldValue( COLLATERAL_PROP.get(), value );
  }
}
