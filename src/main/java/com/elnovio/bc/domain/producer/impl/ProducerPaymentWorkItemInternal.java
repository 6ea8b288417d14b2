package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerPaymentWorkItemInternalStubI;

import gw.bc.producer.entity.ProducerPaymentWorkItem;

/**
 * Interface to expose the implementation for the {@link ProducerPaymentWorkItem} entity.
 */
public interface ProducerPaymentWorkItemInternal extends ProducerPaymentWorkItemInternalStubI, ProducerPaymentWorkItem {
}
