/*
 * Adds the producer-payment writers and the raw-key reader for the producer-payment variant, kept
 * apart from its public interface, which exposes only getProducerPayment.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.OutgoingPaymentInternal;

import gw.bc.producer.entity.ProducerPayment;
import gw.pl.persistence.core.Key;

public interface OutgoingProducerPmntInternalStubI extends OutgoingProducerPmntStubI, OutgoingPaymentInternal {
   void setProducerPayment(ProducerPayment value);

   Key getProducerPaymentID();

   void setProducerPaymentID(Key value);
}
