/*
 * Adds no members; all behaviour comes from ProducerPaymentWorkItemStub.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerPaymentWorkItemStub;

public class ProducerPaymentWorkItemImpl extends ProducerPaymentWorkItemStub implements ProducerPaymentWorkItemInternal {
}
