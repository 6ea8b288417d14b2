/*
 * Internal contract for the charge commission T-account container, adding the ChargeCommission
 * setter and key-level get and set of that link to the public interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;

import gw.pl.persistence.core.Key;

public interface ChargeCmsnTAcctContainerInternalStubI
    extends ChargeCmsnTAcctContainerStubI,TAccountContainerInternal
{
  public void setChargeCommission(gw.bc.account.entity.ChargeCommission chargeCommission);
  public Key getChargeCommissionID();
  public void setChargeCommissionID(Key value);
}
