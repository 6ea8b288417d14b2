/*
 * Implements the Disbursement link for SuspPymntDisbPdContext over the field store of
 * SuspPymtContextImpl, passing DISBURSEMENT_PROP to the inherited field access on every call.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtContextImpl;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public abstract class SuspPymntDisbPdContextStub extends SuspPymtContextImpl implements SuspPymntDisbPdContextInternalStubI {
  public Disbursement getDisbursement() {
    return (Disbursement) getFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursement(Disbursement value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  /**
   * Reads the raw stored Key rather than the resolved Disbursement; setDisbursementID below and
   * setDisbursement above both write DISBURSEMENT_PROP, so they change the same property.
   */
  public Key getDisbursementID() {
    return (Key) getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursementID(Key value) {
    setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
}
