/*
 * Adds raw key access to the credit-reversal link, joining the public event contract with the
 * internal authority-event contract.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface CreditReversalAuthEventInternalStubI extends CreditReversalAuthEventStubI, AuthorityEventInternal {
  public Key getCreditReversalID();

  public void setCreditReversalID(Key value);
}
