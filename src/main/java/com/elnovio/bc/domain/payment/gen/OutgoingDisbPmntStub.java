/*
 * Keeps an outgoing disbursement payment's Disbursement link in one field, DISBURSEMENT_PROP,
 * which the entity getter and both setters share.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.OutgoingPaymentImpl;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public abstract class OutgoingDisbPmntStub extends OutgoingPaymentImpl implements OutgoingDisbPmntInternalStubI {
  public Disbursement getDisbursement() {
    return (Disbursement) this.getFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursement(Disbursement value) {
    this.setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  public Key getDisbursementID() {
    // Reads the raw stored Key without loading the Disbursement, while setDisbursementID writes a
    // Key into the same field the entity setter uses.
    return (Key) this.getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursementID(Key value) {
    this.setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
}
