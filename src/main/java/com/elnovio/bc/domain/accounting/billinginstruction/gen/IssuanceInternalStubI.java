/*
 * Adds internal, key-level access to the issuance account link, which the public IssuanceStubI
 * exposes only as an Account entity.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIInternal;

import gw.pl.persistence.core.Key;

public interface IssuanceInternalStubI extends IssuanceStubI, NewPlcyPeriodBIInternal
{
  @SuppressWarnings("deprecation")
  public Key getIssuanceAccountID();

  @SuppressWarnings("deprecation")
  public void setIssuanceAccountID(Key value);
}
