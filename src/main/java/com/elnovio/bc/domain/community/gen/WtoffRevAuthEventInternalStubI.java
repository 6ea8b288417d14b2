/*
 * Adds key-level access to the writeoff reversal link, for internal authority event use.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface WtoffRevAuthEventInternalStubI extends WtoffRevAuthEventStubI, AuthorityEventInternal {
  Key getWriteoffReversalID();

  void setWriteoffReversalID(Key writeoffReversalID);
}
