/*
 * Implements the suspense payment t-account container by extending TAccountContainerImpl and
 * storing its one extra field, the SuspensePayment link, through SUSPENSEPAYMENT_PROP.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerImpl;

import gw.bc.payment.entity.SuspensePayment;
import gw.pl.persistence.core.Key;

public abstract class SuspPymtTAcctContainerStub extends TAccountContainerImpl implements SuspPymtTAcctContainerInternalStubI {

  @Override
  public SuspensePayment getSuspensePayment() {
    return (SuspensePayment) getFieldValue(SUSPENSEPAYMENT_PROP.get());
  }
  
  @Override
  public void setSuspensePayment(SuspensePayment value) {
    setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }
  
  @Override
  public Key getSuspensePaymentID() {
    // Reads the same property as getSuspensePayment, but raw, so it yields the Key.
    // setSuspensePaymentID below writes into that same property.
    return (Key) getRawFieldValue(SUSPENSEPAYMENT_PROP.get());
  }
  
  @Override
  public void setSuspensePaymentID(Key value) {
    setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }

}
