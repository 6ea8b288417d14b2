/*
 * Abstract class implementing the IncomingPayment accessors over ProducerContextImpl field
 * storage. Every accessor resolves its property through INCOMINGPAYMENT_PROP.get(), so the entity
 * pair and the key pair are two views of one stored link, not separate fields.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextImpl;

import gw.bc.producer.entity.IncomingProducerPayment;
import gw.pl.persistence.core.Key;

public abstract class ProdPymtRecdContextStub extends ProducerContextImpl implements ProdPymtRecdContextInternalStubI {

  @Override
  public IncomingProducerPayment getIncomingPayment() {
    return (IncomingProducerPayment) getFieldValue(INCOMINGPAYMENT_PROP.get());
  }

  @Override
  public void setIncomingPayment(IncomingProducerPayment value) {
    setFieldValue(INCOMINGPAYMENT_PROP.get(), value);
  }

  @Override
  public Key getIncomingPaymentID() {
    // Reads the link through getRawFieldValue and casts the result to Key, unlike the entity
    // getter above, which uses getFieldValue.
    return (Key) getRawFieldValue(INCOMINGPAYMENT_PROP.get());
  }

  @Override
  public void setIncomingPaymentID(Key value) {
    setFieldValue(INCOMINGPAYMENT_PROP.get(), value);
  }

}
