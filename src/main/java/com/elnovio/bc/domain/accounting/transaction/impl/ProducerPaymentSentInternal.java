package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentSentInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerPaymentSent;

/**
 * Internal methods on ProducerPaymentSentImpl.
 */
public interface ProducerPaymentSentInternal extends ProducerPaymentSentInternalStubI, ProducerPaymentSent {
}
