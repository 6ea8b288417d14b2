/*
 * Implements the Charge link of a commission rate override on the commission rate override base.
 * Entity access goes through getFieldValue, and key access goes through getRawFieldValue cast to
 * Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.CommissionRateOverrideImpl;

import gw.pl.persistence.core.Key;

public abstract class ChargeCommissionRateOverrideStub
    extends CommissionRateOverrideImpl implements ChargeCommissionRateOverrideInternalStubI
{
  public gw.bc.accounting.entity.Charge getCharge()
  {
    return (gw.bc.accounting.entity.Charge)getFieldValue(CHARGE_PROP.get());
  }

  public void setCharge(gw.bc.accounting.entity.Charge value)
  {
    setFieldValue(CHARGE_PROP.get(), value);
  }

  public Key getChargeID()
  {
    return (Key)getRawFieldValue(CHARGE_PROP.get());
  }

  /**
   * Writes the same property as setCharge, so the Charge can be set by entity or by key.
   */
  public void setChargeID(Key value)
  {
    setFieldValue(CHARGE_PROP.get(), value);
  }
}
