/*
 * Implements the DownPaymentPercent accessors on top of the field storage inherited from
 * PaymentPlanModifierImpl, keyed by the DOWNPAYMENTPERCENT_PROP descriptor.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.invoice.impl.PaymentPlanModifierImpl;

@SuppressWarnings( { "unchecked", "deprecation", "CheckStyle" } )
public abstract class DownPaymentOverrideStub extends PaymentPlanModifierImpl
 implements DownPaymentOverrideInternalStubI
{


  @Override
  public java.math.BigDecimal getDownPaymentPercent() {
    // A stored value that is not a BigDecimal causes a ClassCastException, while null passes
    // through.
    return (java.math.BigDecimal) getFieldValue(DownPaymentOverrideInternalStubI.DOWNPAYMENTPERCENT_PROP.get());
  }
  
  @Override
  public void setDownPaymentPercent(java.math.BigDecimal value) {
    setFieldValue(DownPaymentOverrideInternalStubI.DOWNPAYMENTPERCENT_PROP.get(), value);
  }
  
  

}
