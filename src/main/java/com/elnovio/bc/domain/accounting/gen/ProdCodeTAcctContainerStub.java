/*
 * Adds a ProducerCode link to a TAccountContainerImpl, readable either as the ProducerCode entity
 * or as its stored Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.TAccountContainerImpl;

import gw.bc.producer.entity.ProducerCode;
import gw.pl.persistence.core.Key;

public abstract class ProdCodeTAcctContainerStub extends TAccountContainerImpl implements
    ProdCodeTAcctContainerInternalStubI {
  public ProducerCode getProducerCode() {
    return (ProducerCode) getFieldValue(PRODUCERCODE_PROP.get());
  }

  public void setProducerCode(final ProducerCode value) {
    setFieldValue(PRODUCERCODE_PROP.get(), value);
  }

  /**
   * Raw read of the ProducerCode link, returning the stored Key, not the entity.
   */
  public Key getProducerCodeID() {
    return (Key) getRawFieldValue(PRODUCERCODE_PROP.get());
  }

  /**
   * Writes the same field as setProducerCode, but takes a Key instead of an entity.
   */
  public void setProducerCodeID(final Key value) {
    setFieldValue(PRODUCERCODE_PROP.get(), value);
  }
}
