/*
 * Implements the funds-transfer-reversal link on top of AuthorityEventImpl. The entity accessors
 * and the key accessors all go through the single field named by FUNDSTRANSFERREVERSAL_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.FundsTransferReversal;
import gw.pl.persistence.core.Key;

public abstract class FundsTransferReversalAuthorityEventStub extends AuthorityEventImpl implements FundsTransferReversalAuthorityEventInternalStubI {
  public FundsTransferReversal getFundsTransferReversal() {
    return (FundsTransferReversal)this.getFieldValue(FUNDSTRANSFERREVERSAL_PROP.get());
  }

  public void setFundsTransferReversal(FundsTransferReversal value) {
    this.setFieldValue(FUNDSTRANSFERREVERSAL_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue and casts to Key, whereas getFundsTransferReversal uses getFieldValue
   * and casts to the entity type.
   */
  public Key getFundsTransferReversalID() {
    return (Key)this.getRawFieldValue(FUNDSTRANSFERREVERSAL_PROP.get());
  }

  /**
   * Writes the same field as setFundsTransferReversal, so a key set here replaces any entity link,
   * and the reverse.
   */
  public void setFundsTransferReversalID(Key value) {
    this.setFieldValue(FUNDSTRANSFERREVERSAL_PROP.get(), value);
  }
}
