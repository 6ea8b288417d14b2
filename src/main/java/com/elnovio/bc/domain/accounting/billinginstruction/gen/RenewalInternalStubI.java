/*
 * Adds Key-based access to the renewal account link, on top of the public renewal contract and
 * NewPlcyPeriodBIInternal.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

@SuppressWarnings("rawtypes")
public interface RenewalInternalStubI extends RenewalStubI, com.elnovio.bc.domain.accounting.billinginstruction.impl.NewPlcyPeriodBIInternal {

  public gw.pl.persistence.core.Key getRenewalAccountID();

  public void setRenewalAccountID(gw.pl.persistence.core.Key value);
}
