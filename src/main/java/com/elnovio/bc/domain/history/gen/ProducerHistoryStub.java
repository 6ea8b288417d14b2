/*
 * Backs the producer link of a producer history entity with the single property PRODUCER_PROP.
 * Entity and key accessors share that one stored field.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryImpl;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public abstract class ProducerHistoryStub
    extends HistoryImpl
    implements ProducerHistoryInternalStubI
{


  public Producer getProducer() {
    return (Producer) getFieldValue(ProducerHistoryStubI.PRODUCER_PROP.get());
  }

  public void setProducer(Producer value) {
    setFieldValue(ProducerHistoryStubI.PRODUCER_PROP.get(), value);
  }

  public Key getProducerID() {
    // Reads the raw stored value cast to Key, whereas getProducer reads through getFieldValue and
    // casts to Producer.
    return (Key) getRawFieldValue(ProducerHistoryStubI.PRODUCER_PROP.get());
  }

  public void setProducerID(Key value) {
    // Writes the same property as setProducer, so assigning a key replaces the linked Producer.
    setFieldValue(ProducerHistoryStubI.PRODUCER_PROP.get(), value);
  }

}
