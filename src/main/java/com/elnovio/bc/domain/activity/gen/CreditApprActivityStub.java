/*
 * Implements the credit link by handing its cached descriptor to the inherited field accessors.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.accounting.entity.Credit;

public abstract class CreditApprActivityStub extends ActivityCreatedByApprImpl implements CreditApprActivityInternalStubI {

  public Credit getCredit() {
    return (Credit) getFieldValue(CREDIT_PROP.get());
  }
    
  public void setCredit(Credit value) {
    setFieldValue(CREDIT_PROP.get(), value);
  }
    
  public gw.pl.persistence.core.Key getCreditID() {
    // The stored key is read and cast to Key, while getCredit casts the same property to Credit.
    return (gw.pl.persistence.core.Key) getRawFieldValue(CREDIT_PROP.get());
  }
    
  public void setCreditID(gw.pl.persistence.core.Key value) {
     // The key is stored with the same setFieldValue call used by setCredit.
     setFieldValue(CREDIT_PROP.get(), value);
  }

}
