/*
 * Implements the ChargeCommission link of the charge commission T-account container on the
 * T-account container base, backing each accessor with the field stored under
 * CHARGECOMMISSION_PROP.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerImpl;

import gw.pl.persistence.core.Key;

public abstract class ChargeCmsnTAcctContainerStub
    extends TAccountContainerImpl implements ChargeCmsnTAcctContainerInternalStubI
{
  public gw.bc.account.entity.ChargeCommission getChargeCommission()
  {
    return (gw.bc.account.entity.ChargeCommission)getFieldValue(CHARGECOMMISSION_PROP.get());
  }

  public void setChargeCommission(gw.bc.account.entity.ChargeCommission value)
  {
    setFieldValue(CHARGECOMMISSION_PROP.get(), value);
  }

  public Key getChargeCommissionID()
  {
    return (Key)getRawFieldValue(CHARGECOMMISSION_PROP.get());
  }

  /**
   * Shares its property reference with setChargeCommission, so both setters write one link field.
   */
  public void setChargeCommissionID(Key value)
  {
    setFieldValue(CHARGECOMMISSION_PROP.get(), value);
  }
}
