/*
 * Abstract base for DelayedCmsnPayment that stores PaymentTime and PayOn in the entity's fields.
 * It looks each property up through the references in DelayedCmsnPaymentStubI and casts what
 * getFieldValue returns.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.bc.domain.commission.impl.CommissionPaymentImpl;

import gw.bc.commission.typekey.CommissionPaymentTime;

import java.util.Date;

public abstract class DelayedCmsnPaymentStub 
    extends CommissionPaymentImpl implements DelayedCmsnPaymentInternalStubI {
  
  public CommissionPaymentTime getPaymentTime() {
    // The cast throws ClassCastException if the stored value is not a CommissionPaymentTime.
    return (CommissionPaymentTime)getFieldValue( PAYMENTTIME_PROP.get() );
  }
  
  public void setPaymentTime( CommissionPaymentTime value ) {
    setFieldValue( PAYMENTTIME_PROP.get(), value );
  }
  
  public Date getPayOn() {
    return (Date)getFieldValue( PAYON_PROP.get() );
  }
  
  public void setPayOn( Date value ) {
    setFieldValue( PAYON_PROP.get(), value );
  }
  
  }
