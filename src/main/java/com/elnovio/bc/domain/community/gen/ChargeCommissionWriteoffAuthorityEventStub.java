/*
 * Implements the commission-writeoff link on top of AuthorityEventImpl. The entity accessors and
 * the key accessors all go through the single field named by COMMISSIONWRITEOFF_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.commission.entity.CommissionWriteoff;
import gw.pl.persistence.core.Key;

public abstract class ChargeCommissionWriteoffAuthorityEventStub extends AuthorityEventImpl implements ChargeCommissionWriteoffAuthorityEventInternalStubI {
  public CommissionWriteoff getCommissionWriteoff() {
    return (CommissionWriteoff)this.getFieldValue(COMMISSIONWRITEOFF_PROP.get());
  }

  public void setCommissionWriteoff(CommissionWriteoff value) {
    this.setFieldValue(COMMISSIONWRITEOFF_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue and casts the result to Key, whereas getCommissionWriteoff uses
   * getFieldValue and casts to the entity type.
   */
  public Key getCommissionWriteoffID() {
    return (Key)this.getRawFieldValue(COMMISSIONWRITEOFF_PROP.get());
  }

  /**
   * Writes the same field as setCommissionWriteoff, so a key set here replaces any entity link set
   * there, and the reverse.
   */
  public void setCommissionWriteoffID(Key value) {
    this.setFieldValue(COMMISSIONWRITEOFF_PROP.get(), value);
  }
}
