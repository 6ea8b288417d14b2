/*
 * Adds internal get and set access to a NewRenewalAccount key, combining NewRenewalStubI with
 * NewPlcyPeriodBIInternal.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIInternal;

import gw.pl.persistence.core.Key;

public interface NewRenewalInternalStubI extends NewRenewalStubI, NewPlcyPeriodBIInternal
{
  @SuppressWarnings("deprecation")
  public Key getNewRenewalAccountID();

  @SuppressWarnings("deprecation")
  public void setNewRenewalAccountID(Key value);
}
