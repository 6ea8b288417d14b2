/*
 * Implements the NegativeWriteoffRev link accessors by delegating to the inherited field storage,
 * keyed by the NEGATIVEWRITEOFFREV_PROP descriptor. The entity setter and the ID setter write the
 * same property, so either one replaces the single stored link.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.NegativeWriteoffRev;
import gw.pl.persistence.core.Key;

public abstract class NegWtoffRevAuthEventStub extends AuthorityEventImpl implements NegWtoffRevAuthEventInternalStubI {
  @Override
  public NegativeWriteoffRev getNegativeWriteoffRev() {
    return ((NegativeWriteoffRev)getFieldValue(NEGATIVEWRITEOFFREV_PROP.get()));
  }

  @Override
  public void setNegativeWriteoffRev(NegativeWriteoffRev value) {
    setFieldValue(NEGATIVEWRITEOFFREV_PROP.get(), value);
  }

  @Override
  public Key getNegativeWriteoffRevID() {
    // Uses getRawFieldValue rather than getFieldValue, so the stored value is cast to Key instead
    // of NegativeWriteoffRev.
    return ((Key)getRawFieldValue(NEGATIVEWRITEOFFREV_PROP.get()));
  }

  @Override
  public void setNegativeWriteoffRevID(Key value) {
    setFieldValue(NEGATIVEWRITEOFFREV_PROP.get(), value);
  }
}
