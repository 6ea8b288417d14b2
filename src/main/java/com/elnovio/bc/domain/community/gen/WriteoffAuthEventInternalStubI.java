/*
 * Adds key-level access to the writeoff link, for internal authority event use.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface WriteoffAuthEventInternalStubI extends WriteoffAuthEventStubI, AuthorityEventInternal {
  Key getWriteoffID();

  void setWriteoffID(Key writeoffID);
}
