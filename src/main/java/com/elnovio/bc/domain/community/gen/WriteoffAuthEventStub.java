/*
 * Base writeoff authority event that keeps its writeoff link through the field accessors of
 * AuthorityEventImpl.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.pl.persistence.core.Key;

public abstract class WriteoffAuthEventStub extends AuthorityEventImpl implements WriteoffAuthEventInternalStubI {
  @Override
  public Writeoff getWriteoff() {
    return (Writeoff)getFieldValue(WRITEOFF_PROP.get());
  }

  @Override
  public void setWriteoff(Writeoff value) {
    setFieldValue(WRITEOFF_PROP.get(), value);
  }

  @Override
  public Key getWriteoffID() {
    // Reads the raw stored value of the same link through getRawFieldValue, cast to Key, while
    // getWriteoff reads through getFieldValue as a Writeoff.
    return (Key)getRawFieldValue(WRITEOFF_PROP.get());
  }

  @Override
  public void setWriteoffID(Key value) {
    setFieldValue(WRITEOFF_PROP.get(), value);
  }
}
