/*
 * Base writeoff-reversal authority event that keeps its reversal link through the field accessors
 * of AuthorityEventImpl.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.accounting.entity.WriteoffReversal;
import gw.pl.persistence.core.Key;

public abstract class WtoffRevAuthEventStub extends AuthorityEventImpl implements WtoffRevAuthEventInternalStubI {
  @Override
  public WriteoffReversal getWriteoffReversal() {
    return (WriteoffReversal)getFieldValue(WRITEOFFREVERSAL_PROP.get());
  }

  @Override
  public void setWriteoffReversal(WriteoffReversal value) {
    setFieldValue(WRITEOFFREVERSAL_PROP.get(), value);
  }

  @Override
  public Key getWriteoffReversalID() {
    // Same property as getWriteoffReversal, read through getRawFieldValue and cast to Key.
    // setWriteoffReversalID writes that property with a key.
    return (Key)getRawFieldValue(WRITEOFFREVERSAL_PROP.get());
  }

  @Override
  public void setWriteoffReversalID(Key value) {
    setFieldValue(WRITEOFFREVERSAL_PROP.get(), value);
  }
}
