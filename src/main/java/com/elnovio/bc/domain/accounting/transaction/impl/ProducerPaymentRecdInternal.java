/*
 * Internal contract for the payment-received transaction; adds the incoming-payment setter to the
 * generated stub and public entity interfaces.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentRecdInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerPaymentRecd;
import gw.bc.producer.entity.IncomingProducerPayment;

/**
 * Internal methods on ProducerPaymentRecdImpl.
 */
public interface ProducerPaymentRecdInternal extends ProducerPaymentRecdInternalStubI, ProducerPaymentRecd {
  void setIncomingPayment(IncomingProducerPayment ipp);
}
