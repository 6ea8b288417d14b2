/*
 * Internal contract for charge commission rate overrides, declaring entity and key access to the
 * Charge link, which the public interface names by property reference but gives no accessor.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.CommissionRateOverrideInternal;

import gw.pl.persistence.core.Key;

public interface ChargeCommissionRateOverrideInternalStubI
    extends ChargeCommissionRateOverrideStubI,CommissionRateOverrideInternal
{
  public gw.bc.accounting.entity.Charge getCharge();
  public void setCharge(gw.bc.accounting.entity.Charge value);
  public Key getChargeID();
  public void setChargeID(Key value);
}
