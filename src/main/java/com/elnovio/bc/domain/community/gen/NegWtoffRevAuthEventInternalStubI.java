/*
 * Internal view of the event that adds raw Key access to its NegativeWriteoffRev link, on top of
 * AuthorityEventInternal.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface NegWtoffRevAuthEventInternalStubI extends NegWtoffRevAuthEventStubI, AuthorityEventInternal {
  public Key getNegativeWriteoffRevID();

  public void setNegativeWriteoffRevID(Key value);
}
