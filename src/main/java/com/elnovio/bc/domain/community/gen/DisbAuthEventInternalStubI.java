/*
 * Adds raw key access to the disbursement link, on top of the public contract and the internal
 * authority-event one.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface DisbAuthEventInternalStubI extends DisbAuthEventStubI, AuthorityEventInternal {
  public Key getDisbursementID();

  public void setDisbursementID(Key value);
}
