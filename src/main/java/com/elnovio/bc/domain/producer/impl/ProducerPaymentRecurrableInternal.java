package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerPaymentRecurrableInternalStubI;

import gw.bc.producer.entity.ProducerPaymentRecurrable;

/**
 * Интернал интерфейс для ProducerPaymentRecurrableImpl
 */
public interface ProducerPaymentRecurrableInternal
    extends ProducerPaymentRecurrableInternalStubI, ProducerPaymentRecurrable {
}
