/*
 * Implements the Producer accessors on TAccountContainerImpl. Every accessor passes
 * PRODUCER_PROP.get() to the inherited field-access methods.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerImpl;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public abstract class ProducerTAcctContainerStub extends TAccountContainerImpl implements
    ProducerTAcctContainerInternalStubI {
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(final Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * Returns the raw stored value cast to Key, not the loaded Producer. Both setters write this
   * same property.
   */
  public Key getProducerID() {
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  public void setProducerID(final Key value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }
}
