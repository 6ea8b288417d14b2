/*
 * Implements the disbursement link over AuthorityEventImpl, with entity and key accessors sharing
 * the field named by DISBURSEMENT_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.disbursement.entity.Disbursement;
import gw.pl.persistence.core.Key;

public abstract class DisbAuthEventStub extends AuthorityEventImpl implements DisbAuthEventInternalStubI {
  public Disbursement getDisbursement() {
    return (Disbursement)this.getFieldValue(DISBURSEMENT_PROP.get());
  }

  public void setDisbursement(Disbursement value) {
    this.setFieldValue(DISBURSEMENT_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue and casts to Key, whereas getDisbursement uses getFieldValue and casts
   * to the entity.
   */
  public Key getDisbursementID() {
    return (Key)this.getRawFieldValue(DISBURSEMENT_PROP.get());
  }

  /**
   * Writes the same field as setDisbursement, so either setter replaces the other's value.
   */
  public void setDisbursementID(Key value) {
    this.setFieldValue(DISBURSEMENT_PROP.get(), value);
  }
}
