/*
 * Adds raw key access to the charge-reversal link, on top of the public contract and the internal
 * authority-event one.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface ChrgRvslAuthEventInternalStubI extends ChrgRvslAuthEventStubI, AuthorityEventInternal {
  public Key getChargeReversalID();

  public void setChargeReversalID(Key value);
}
