/*
 * Implements the ProducerPayableTransfer link accessors by delegating to the inherited field
 * storage, keyed by the PRODUCERPAYABLETRANSFER_PROP descriptor. The entity setter and the ID
 * setter write the same property, so either one replaces the single stored link on the event.
 */
package com.elnovio.bc.domain.community.gen;

import com.elnovio.bc.domain.community.impl.AuthorityEventImpl;

import gw.bc.producer.entity.ProducerPayableTransfer;
import gw.pl.persistence.core.Key;

public abstract class ProducerPayableTransferAuthorityEventStub extends AuthorityEventImpl implements ProducerPayableTransferAuthorityEventInternalStubI {
  @Override
  public ProducerPayableTransfer getProducerPayableTransfer() {
    return ((ProducerPayableTransfer)getFieldValue(PRODUCERPAYABLETRANSFER_PROP.get()));
  }

  @Override
  public void setProducerPayableTransfer(ProducerPayableTransfer value) {
    setFieldValue(PRODUCERPAYABLETRANSFER_PROP.get(), value);
  }

  @Override
  public Key getProducerPayableTransferID() {
    // Uses getRawFieldValue rather than getFieldValue, so the stored value is cast to Key instead
    // of ProducerPayableTransfer.
    return ((Key)getRawFieldValue(PRODUCERPAYABLETRANSFER_PROP.get()));
  }

  @Override
  public void setProducerPayableTransferID(Key value) {
    setFieldValue(PRODUCERPAYABLETRANSFER_PROP.get(), value);
  }
}
