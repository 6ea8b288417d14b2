/*
 * Adds raw key access to the funds-transfer-reversal link, joining the public event contract with
 * the internal authority-event contract.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface FundsTransferReversalAuthorityEventInternalStubI extends FundsTransferReversalAuthorityEventStubI, AuthorityEventInternal {
  public Key getFundsTransferReversalID();

  public void setFundsTransferReversalID(Key value);
}
