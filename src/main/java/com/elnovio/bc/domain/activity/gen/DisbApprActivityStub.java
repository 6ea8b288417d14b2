/*
 * Implements the disbursement link by passing the disbursement property descriptor to the
 * inherited field accessors.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.disbursement.entity.Disbursement;

public abstract class DisbApprActivityStub extends ActivityCreatedByApprImpl implements DisbApprActivityInternalStubI {

  /**
   * getFieldValue yields the linked value, which is cast to Disbursement.
   */
  public Disbursement getDisbursement() {
    return (Disbursement) getFieldValue(DISBURSEMENT_PROP.get());
  }
    
  public void setDisbursement(Disbursement value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
    
  /**
   * The raw stored value is cast to Key, unlike the entity getter, which reads the same property.
   */
  public gw.pl.persistence.core.Key getDisbursementID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(DISBURSEMENT_PROP.get());
  }
    
  /**
   * The key is written through the same setFieldValue call as setDisbursement, so both write one
   * property.
   */
  public void setDisbursementID(gw.pl.persistence.core.Key value) {
     setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

}
