/*
 * Adds the Periodicity getter and setter to the shared charge pattern implementation, resolving
 * PERIODICITY_PROP with get() and casting the value read back to the Periodicity typekey.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.ChargePatternImpl;

public abstract class ProRataChargeStub extends ChargePatternImpl implements ProRataChargeInternalStubI {
  
  public gw.bc.system.typekey.Periodicity getPeriodicity() {
      return (gw.bc.system.typekey.Periodicity) getFieldValue(PERIODICITY_PROP.get());
  }
  
  public void setPeriodicity(gw.bc.system.typekey.Periodicity value) {
      setFieldValue(PERIODICITY_PROP.get(), value);
  }
}
