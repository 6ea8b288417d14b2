/*
 * Internal view of the event that adds raw Key access to its ProducerPayableTransfer link, on top
 * of AuthorityEventInternal.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventInternal;

import gw.pl.persistence.core.Key;

public interface ProducerPayableTransferAuthorityEventInternalStubI extends ProducerPayableTransferAuthorityEventStubI, AuthorityEventInternal {
  public Key getProducerPayableTransferID();

  public void setProducerPayableTransferID(Key value);
}
