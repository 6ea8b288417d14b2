/*
 * Implements the charge reversal link through the inherited field accessors, keyed by one cached
 * property descriptor.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.ChargeReversal;

public abstract class ChrgRvslApprActivityStub extends ActivityCreatedByApprImpl implements ChrgRvslApprActivityInternalStubI {

  public ChargeReversal getChargeReversal() {
    return (ChargeReversal) getFieldValue(CHARGEREVERSAL_PROP.get());
  }
    
  public void setChargeReversal(ChargeReversal value) {
    setFieldValue(CHARGEREVERSAL_PROP.get(), value);
  }
    
  public gw.pl.persistence.core.Key getChargeReversalID() {
    // Returns the stored key cast to Key, while getChargeReversal reads the same property as an
    // entity.
    return (gw.pl.persistence.core.Key) getRawFieldValue(CHARGEREVERSAL_PROP.get());
  }
    
  public void setChargeReversalID(gw.pl.persistence.core.Key value) {
     // Setting by key goes through the same setFieldValue call as setting the entity.
     setFieldValue(CHARGEREVERSAL_PROP.get(), value);
  }

}
