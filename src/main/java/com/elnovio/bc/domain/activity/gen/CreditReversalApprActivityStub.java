/*
 * Implements the credit reversal link by passing one cached descriptor to the inherited field
 * accessors.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.CreditReversal;

public abstract class CreditReversalApprActivityStub extends ActivityCreatedByApprImpl implements CreditReversalApprActivityInternalStubI {

  public CreditReversal getCreditReversal() {
    return (CreditReversal) getFieldValue(CREDITREVERSAL_PROP.get());
  }
    
  public void setCreditReversal(CreditReversal value) {
    setFieldValue(CREDITREVERSAL_PROP.get(), value);
  }
    
  public gw.pl.persistence.core.Key getCreditReversalID() {
    // Reads the stored value as a Key, whereas getCreditReversal casts the same property to the
    // entity.
    return (gw.pl.persistence.core.Key) getRawFieldValue(CREDITREVERSAL_PROP.get());
  }
    
  public void setCreditReversalID(gw.pl.persistence.core.Key value) {
     // The key goes through the same setFieldValue call as the entity setter, so either form sets
     // the link.
     setFieldValue(CREDITREVERSAL_PROP.get(), value);
  }

}
