/*
 * Implements the charge T-account pattern accessors on top of the single T-account pattern base
 * class, resolving each property reference from ChargeTAccountPatternStubI with get() and reading
 * or writing it through the inherited field methods.
 */
package com.elnovio.bc.domain.accounting.config.gen;

import com.elnovio.bc.domain.accounting.config.impl.SingleTAccountPatternImpl;

import gw.pl.persistence.core.Key;

public abstract class ChargeTAccountPatternStub extends SingleTAccountPatternImpl implements ChargeTAccountPatternInternalStubI {
  
  public gw.bc.accounting.config.entity.ChargePattern getChargePattern() {
      return (gw.bc.accounting.config.entity.ChargePattern) getFieldValue(CHARGEPATTERN_PROP.get());
  }
  
  public void setChargePattern(gw.bc.accounting.config.entity.ChargePattern value) {
      setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
  
  public Key getChargePatternID() {
    // Reads the same link as getChargePattern, but through getRawFieldValue and cast to Key;
    // setChargePatternID below writes that same slot, so the entity setter and the ID setter
    // overwrite each other.
    return (Key) getRawFieldValue(CHARGEPATTERN_PROP.get());
  }
  
  public void setChargePatternID(Key value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
  
  public gw.bc.accounting.config.typekey.TAccountPatternSuffix getSuffix() {
      return (gw.bc.accounting.config.typekey.TAccountPatternSuffix) getFieldValue(SUFFIX_PROP.get());
  }
  
  public void setSuffix(gw.bc.accounting.config.typekey.TAccountPatternSuffix value) {
      setFieldValue(SUFFIX_PROP.get(), value);
  }
}
