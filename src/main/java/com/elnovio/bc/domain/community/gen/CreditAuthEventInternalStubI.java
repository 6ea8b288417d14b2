/*
 * Adds raw key access to the credit link, combining the public contract with the internal
 * authority-event one.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface CreditAuthEventInternalStubI extends CreditAuthEventStubI, AuthorityEventInternal {
  public Key getCreditID();

  public void setCreditID(Key value);
}
