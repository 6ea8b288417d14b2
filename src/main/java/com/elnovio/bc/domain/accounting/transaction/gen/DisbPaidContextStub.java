/*
 * Extends AccountContextImpl with the Disbursement link of a disbursement-paid context, which is
 * kept in the one DISBURSEMENT_PROP field.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountContextImpl;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public abstract class DisbPaidContextStub extends AccountContextImpl implements DisbPaidContextInternalStubI {
  public Disbursement getDisbursement() {
    return (Disbursement) this.getFieldValue(DISBURSEMENT_PROP.get());
  }
  
  public void setDisbursement(Disbursement value) {
    this.setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
  
  /**
   * Returns the field's raw Key through getRawFieldValue rather than the Disbursement entity.
   * setDisbursementID writes the same field as setDisbursement.
   */
  public Key getDisbursementID() {
    return (Key) this.getRawFieldValue(DISBURSEMENT_PROP.get());
  }
  
  public void setDisbursementID(Key value) {
    this.setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
}
