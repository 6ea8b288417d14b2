/*
 * Implements the advance commission payment link by passing its cached descriptor to the inherited
 * field accessors.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.commission.entity.AdvanceCmsnPayment;

public abstract class AdvcCmsnApprActivityStub extends ActivityCreatedByApprImpl implements AdvcCmsnApprActivityInternalStubI {

  public AdvanceCmsnPayment getAdvanceCmsnPayment() {
    return (AdvanceCmsnPayment) getFieldValue(ADVANCECMSNPAYMENT_PROP.get());
  }
    
  public void setAdvanceCmsnPayment(AdvanceCmsnPayment value) {
    setFieldValue(ADVANCECMSNPAYMENT_PROP.get(), value);
  }
    
  public gw.pl.persistence.core.Key getAdvanceCmsnPaymentID() {
    // The raw value is cast to Key, while getFieldValue on the same property is cast to the
    // payment entity.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ADVANCECMSNPAYMENT_PROP.get());
  }
    
  public void setAdvanceCmsnPaymentID(gw.pl.persistence.core.Key value) {
     // Uses the same setFieldValue as the entity setter, so the link can be set from a key alone.
     setFieldValue(ADVANCECMSNPAYMENT_PROP.get(), value);
  }

}
