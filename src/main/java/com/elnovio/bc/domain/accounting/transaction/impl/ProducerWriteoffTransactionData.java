package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

/**
 * Input for ProducerWriteoffImpl.initialize.
 */
public class ProducerWriteoffTransactionData {
  private MonetaryAmount _amount;
  private AgencyCyclePayment _agencyCyclePayment;
  private Producer _producer;

  /*
    We have either 1) an AgencyCyclePayment to write off,
                2) a Producer to write off,
                3) an AgencyCyclePayment and a Producer to write off,
      so Amount is always passed in.
    The producer of the AgencyCyclePayment, if any, takes precedence.
   */
  public ProducerWriteoffTransactionData(MonetaryAmount amount, AgencyCyclePayment agencyCyclePayment, Producer producer) {
    _amount = amount;
    _agencyCyclePayment = agencyCyclePayment;
    // When a payment is given, the producer argument is ignored and the payment's producer is
    // used.
    setProducerFromDist(agencyCyclePayment, producer);
  }

  public Producer getProducer() {
    return _producer;
  }

  public MonetaryAmount getAmount() {
    return _amount;
  }

  public void setAmount(MonetaryAmount amount) {
    _amount = amount;
  }

  public void setAgencyCyclePayment(AgencyCyclePayment agencyCyclePayment) {
    _agencyCyclePayment = agencyCyclePayment;
    // Setting the payment replaces the producer with the payment's producer. Setting null also
    // clears the producer.
    setProducerFromDist(agencyCyclePayment, null);
  }

  public AgencyCyclePayment getAgencyCyclePayment() {
    return _agencyCyclePayment;
  }

  private boolean setProducerFromDist(AgencyCycleDist agencyCycleDist, Producer producer) {
    if (agencyCycleDist != null) {
      _producer = agencyCycleDist.getProducer();
      return true;
    } else {
      _producer = producer;
    }

    return false;
  }
}
