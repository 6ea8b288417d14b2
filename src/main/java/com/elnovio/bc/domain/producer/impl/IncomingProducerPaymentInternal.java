/*
 * Internal interface merging the generated stub interface with the IncomingProducerPayment entity
 * type.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.IncomingProducerPaymentInternalStubI;

import gw.bc.producer.entity.IncomingProducerPayment;

public interface IncomingProducerPaymentInternal extends IncomingProducerPaymentInternalStubI, IncomingProducerPayment {
}
