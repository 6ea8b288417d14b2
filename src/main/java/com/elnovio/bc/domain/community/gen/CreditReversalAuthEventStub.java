/*
 * Implements the credit-reversal link over AuthorityEventImpl; the entity and key accessors share
 * the single field named by CREDITREVERSAL_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.CreditReversal;
import gw.pl.persistence.core.Key;

public abstract class CreditReversalAuthEventStub extends AuthorityEventImpl implements CreditReversalAuthEventInternalStubI {
  public CreditReversal getCreditReversal() {
    return (CreditReversal)this.getFieldValue(CREDITREVERSAL_PROP.get());
  }

  public void setCreditReversal(CreditReversal value) {
    this.setFieldValue(CREDITREVERSAL_PROP.get(), value);
  }

  /**
   * Returns the stored value through getRawFieldValue, cast to Key, not the entity that
   * getCreditReversal obtains.
   */
  public Key getCreditReversalID() {
    return (Key)this.getRawFieldValue(CREDITREVERSAL_PROP.get());
  }

  /**
   * Writes the same field as setCreditReversal, so a key written here replaces any entity link.
   */
  public void setCreditReversalID(Key value) {
    this.setFieldValue(CREDITREVERSAL_PROP.get(), value);
  }
}
