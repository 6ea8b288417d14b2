/*
 * Adds raw key access to the commission-writeoff link, joining the public event contract with the
 * internal authority-event contract.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface ChargeCommissionWriteoffAuthorityEventInternalStubI extends ChargeCommissionWriteoffAuthorityEventStubI, AuthorityEventInternal {
  public Key getCommissionWriteoffID();

  public void setCommissionWriteoffID(Key value);
}
