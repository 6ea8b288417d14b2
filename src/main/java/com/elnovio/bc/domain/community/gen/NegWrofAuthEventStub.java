/*
 * Implements the NegativeWriteoff link accessors by delegating to the inherited field storage,
 * keyed by the NEGATIVEWRITEOFF_PROP descriptor. The entity setter and the ID setter write the
 * same property, so either one replaces the single stored link.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.NegativeWriteoff;
import gw.pl.persistence.core.Key;

public abstract class NegWrofAuthEventStub extends AuthorityEventImpl implements NegWrofAuthEventInternalStubI {
  @Override
  public NegativeWriteoff getNegativeWriteoff() {
    return ((NegativeWriteoff)getFieldValue(NEGATIVEWRITEOFF_PROP.get()));
  }

  @Override
  public void setNegativeWriteoff(NegativeWriteoff value) {
    setFieldValue(NEGATIVEWRITEOFF_PROP.get(), value);
  }

  @Override
  public Key getNegativeWriteoffID() {
    // Uses getRawFieldValue rather than getFieldValue, so the stored value is cast to Key instead
    // of NegativeWriteoff.
    return ((Key)getRawFieldValue(NEGATIVEWRITEOFF_PROP.get()));
  }

  @Override
  public void setNegativeWriteoffID(Key value) {
    setFieldValue(NEGATIVEWRITEOFF_PROP.get(), value);
  }
}
