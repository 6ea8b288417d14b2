/*
 * Adds key-level access to the charge commission link, for internal callers, on top of the public
 * write-off contract.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionWriteoffInternal;

import gw.pl.persistence.core.Key;

public interface ChargeCommissionWriteoffInternalStubI 
 extends ChargeCommissionWriteoffStubI, CommissionWriteoffInternal { 


  public Key getChargeCommissionID();
  public void setChargeCommissionID(Key value);

}
