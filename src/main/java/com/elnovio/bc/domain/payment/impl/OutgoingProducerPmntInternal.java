/*
 * Internal interface of outgoing producer payments; it adds issue, which binds the payment to a
 * producer payment and an amount.
 */
package com.elnovio.bc.domain.payment.impl;

import com.elnovio.bc.domain.payment.gen.OutgoingProducerPmntInternalStubI;

import gw.bc.payment.entity.OutgoingProducerPmnt;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

/**
 * Internal interface of OutgoingProducerPmnt.
 *
 */
public interface OutgoingProducerPmntInternal extends OutgoingProducerPmntInternalStubI, OutgoingProducerPmnt {
  public void issue(ProducerPayment producerPayment, MonetaryAmount amount);
}
