package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.PaymentMoneyReceivedImpl;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

/**
 * Producer and ProducerID are two views of the one PRODUCER_PROP field.
 */
@SuppressWarnings({"UnusedDeclaration"})
public abstract class AgencyBillMoneyRcvdStub extends PaymentMoneyReceivedImpl implements AgencyBillMoneyRcvdInternalStubI {

  /**
   * Returns the value of the Producer property
   */
  public Producer getProducer() {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }

  /**
   * Sets the value of the Producer property
   */
  public void setProducer(Producer value) {
    setFieldValue(PRODUCER_PROP.get(), value);
  }

  /**
   * Returns the value of the ProducerID property
   */
  public Key getProducerID() {
    // Reads the stored key without resolving it to a Producer entity.
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }

  /**
   * Sets the value of the ProducerID property
   */
  public void setProducerID(Key value) {
    // Writes the same field as setProducer, so the last call of either wins.
    setFieldValue(PRODUCER_PROP.get(), value);
  }

}
