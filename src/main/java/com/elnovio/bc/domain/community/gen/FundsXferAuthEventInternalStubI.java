/*
 * Adds raw key access to the funds-transfer link, on top of the public contract and the internal
 * authority-event one.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface FundsXferAuthEventInternalStubI extends FundsXferAuthEventStubI, AuthorityEventInternal {
  public Key getFundsTransferID();

  public void setFundsTransferID(Key value);
}
