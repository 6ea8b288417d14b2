package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.producer.impl.ProducerPaymentInternal;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see ManualPaymentImpl
 */
public interface ManualPaymentInternalStubI extends ManualPaymentStubI, ProducerPaymentInternal {
}
