/*
 * Internal view of the event that adds raw Key access to its NegativeWriteoff link, on top of
 * AuthorityEventInternal.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface NegWrofAuthEventInternalStubI extends NegWrofAuthEventStubI, AuthorityEventInternal {
  public Key getNegativeWriteoffID();

  public void setNegativeWriteoffID(Key value);
}
