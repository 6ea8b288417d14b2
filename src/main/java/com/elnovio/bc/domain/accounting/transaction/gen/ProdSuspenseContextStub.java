/*
 * Abstract class implementing the ProducerWithSuspense accessors over NonReceivableItemContextImpl
 * field storage. Every accessor resolves its property through PRODUCERWITHSUSPENSE_PROP.get(), so
 * the entity pair and the key pair are two views of one stored link.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextImpl;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

public abstract class ProdSuspenseContextStub extends NonReceivableItemContextImpl implements ProdSuspenseContextInternalStubI {

  @Override
  public Producer getProducerWithSuspense() {
    return (Producer) getFieldValue(PRODUCERWITHSUSPENSE_PROP.get());
  }

  @Override
  public void setProducerWithSuspense(Producer value) {
    setFieldValue(PRODUCERWITHSUSPENSE_PROP.get(), value);
  }

  @Override
  public Key getProducerWithSuspenseID() {
    // Uses getRawFieldValue and a Key cast, while the entity getter uses getFieldValue on the same
    // property.
    return (Key) getRawFieldValue(PRODUCERWITHSUSPENSE_PROP.get());
  }

  @Override
  public void setProducerWithSuspenseID(Key value) {
    setFieldValue(PRODUCERWITHSUSPENSE_PROP.get(), value);
  }

}
