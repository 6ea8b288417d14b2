/*
 * Implements the funds-transfer link over AuthorityEventImpl; the entity and key accessors share
 * the single field named by FUNDSTRANSFER_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.FundsTransfer;
import gw.pl.persistence.core.Key;

public abstract class FundsXferAuthEventStub extends AuthorityEventImpl implements FundsXferAuthEventInternalStubI {
  public FundsTransfer getFundsTransfer() {
    return (FundsTransfer)this.getFieldValue(FUNDSTRANSFER_PROP.get());
  }

  public void setFundsTransfer(FundsTransfer value) {
    this.setFieldValue(FUNDSTRANSFER_PROP.get(), value);
  }

  /**
   * Returns the stored value through getRawFieldValue, cast to Key, not the entity that
   * getFundsTransfer obtains.
   */
  public Key getFundsTransferID() {
    return (Key)this.getRawFieldValue(FUNDSTRANSFER_PROP.get());
  }

  /**
   * Writes the same field as setFundsTransfer, so a key written here replaces any entity link.
   */
  public void setFundsTransferID(Key value) {
    this.setFieldValue(FUNDSTRANSFER_PROP.get(), value);
  }
}
