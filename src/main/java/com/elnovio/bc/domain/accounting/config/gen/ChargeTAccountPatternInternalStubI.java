/*
 * Adds Key-level access to the ChargePattern link on top of the public charge T-account pattern
 * interface.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.SingleTAccountPatternInternal;

import gw.pl.persistence.core.Key;

public interface ChargeTAccountPatternInternalStubI extends ChargeTAccountPatternStubI, SingleTAccountPatternInternal {
  
  public Key getChargePatternID();
  
  public void setChargePatternID(Key value);
}
