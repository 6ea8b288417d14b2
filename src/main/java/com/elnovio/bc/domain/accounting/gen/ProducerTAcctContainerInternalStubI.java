/*
 * Adds write access to the Producer link of producer T-account containers for internal code.
 * Callers can set the link by entity or by Key, and can read back the stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerInternal;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

@SuppressWarnings({"unchecked", "RedundantCast"})
public interface ProducerTAcctContainerInternalStubI extends
    ProducerTAcctContainerStubI,
    TAccountContainerInternal {
  public void setProducer(final Producer value);

  public Key getProducerID();

  public void setProducerID(final Key value);
}
