/*
 * Implements the charge-reversal link over AuthorityEventImpl; the entity and key accessors share
 * the single field named by CHARGEREVERSAL_PROP.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.ChargeReversal;
import gw.pl.persistence.core.Key;

public abstract class ChrgRvslAuthEventStub extends AuthorityEventImpl implements ChrgRvslAuthEventInternalStubI {
  public ChargeReversal getChargeReversal() {
    return (ChargeReversal)this.getFieldValue(CHARGEREVERSAL_PROP.get());
  }

  public void setChargeReversal(ChargeReversal value) {
    this.setFieldValue(CHARGEREVERSAL_PROP.get(), value);
  }

  /**
   * Returns the stored value through getRawFieldValue, cast to Key, not the entity that
   * getChargeReversal obtains.
   */
  public Key getChargeReversalID() {
    return (Key)this.getRawFieldValue(CHARGEREVERSAL_PROP.get());
  }

  /**
   * Writes the same field as setChargeReversal, so a key written here replaces any entity link.
   */
  public void setChargeReversalID(Key value) {
    this.setFieldValue(CHARGEREVERSAL_PROP.get(), value);
  }
}
