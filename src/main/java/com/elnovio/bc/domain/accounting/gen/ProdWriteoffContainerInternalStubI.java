/*
 * Adds only the Key accessors for Producer, because ProdWriteoffContainerStubI already declares
 * setProducer publicly.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.WriteoffInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProdWriteoffContainerInternalStubI extends
    ProdWriteoffContainerStubI,
    WriteoffInternal {
  public Key getProducerID();

  public void setProducerID(final Key value);
}
