/*
 * Implements the bonus commission payment link by passing one cached descriptor to the inherited
 * field accessors.
 */
package com.elnovio.bc.domain.activity.gen;

import com.elnovio.bc.domain.activity.impl.ActivityCreatedByApprImpl;

import gw.bc.commission.entity.BonusCmsnPayment;

public abstract class BonusCmsnApprActivityStub extends ActivityCreatedByApprImpl implements BonusCmsnApprActivityInternalStubI {

  public BonusCmsnPayment getBonusCmsnPayment() {
    return (BonusCmsnPayment) getFieldValue(BONUSCMSNPAYMENT_PROP.get());
  }
    
  public void setBonusCmsnPayment(BonusCmsnPayment value) {
    setFieldValue(BONUSCMSNPAYMENT_PROP.get(), value);
  }
    
  public gw.pl.persistence.core.Key getBonusCmsnPaymentID() {
    // The stored value is cast to Key here, whereas the getter above casts the same property to
    // the payment entity.
    return (gw.pl.persistence.core.Key) getRawFieldValue(BONUSCMSNPAYMENT_PROP.get());
  }
    
  public void setBonusCmsnPaymentID(gw.pl.persistence.core.Key value) {
     // The key is written through the ordinary setFieldValue, sharing one storage slot with the
     // entity setter.
     setFieldValue(BONUSCMSNPAYMENT_PROP.get(), value);
  }

}
