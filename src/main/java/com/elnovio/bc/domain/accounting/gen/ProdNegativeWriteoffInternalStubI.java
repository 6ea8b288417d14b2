/*
 * Adds write access to the Producer link of a producer negative write-off for internal code.
 * Callers can set the link by entity or by Key, and can read back the stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffInternal;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProdNegativeWriteoffInternalStubI extends
    ProdNegativeWriteoffStubI,
    NegativeWriteoffInternal {
  public void setProducer(final Producer value);

  public Key getProducerID();

  public void setProducerID(final Key value);
}
