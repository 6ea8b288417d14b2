/*
 * Backs the SuspensePayment link of a suspense disbursement with the inherited field storage. All
 * four accessors go through the single SUSPENSEPAYMENT_PROP handle, so the entity and key forms
 * read and write the same field.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementImpl;

import gw.bc.payment.entity.SuspensePayment;
import gw.pl.persistence.core.Key;

/**
 * Internal Stub for type entity.SuspenseDisbursement
 */
public abstract class SuspenseDisbursementStub extends DisbursementImpl implements SuspenseDisbursementInternalStubI {
  
  // ------- Property: SuspensePayment - Column: SuspensePayment -------
  public SuspensePayment getSuspensePayment() {
    return (SuspensePayment) getFieldValue(SUSPENSEPAYMENT_PROP.get());
  }
  
  public void setSuspensePayment(SuspensePayment value) {
    setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
  }
  
  public Key getSuspensePaymentID() {
    // Reads the stored raw value rather than the resolved entity, so the key is returned without
    // loading a SuspensePayment.
    return (Key) getRawFieldValue(SUSPENSEPAYMENT_PROP.get());
  }
  
  public void setSuspensePaymentID(Key key) {
    setFieldValue(SUSPENSEPAYMENT_PROP.get(), key);
  }
  
}
