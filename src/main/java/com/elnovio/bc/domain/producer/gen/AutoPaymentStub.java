package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.producer.impl.ProducerPaymentImpl;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see AutoPaymentImpl
 */
public abstract class AutoPaymentStub extends ProducerPaymentImpl implements AutoPaymentInternalStubI{
}
