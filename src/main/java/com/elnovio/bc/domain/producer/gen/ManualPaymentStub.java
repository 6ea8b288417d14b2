package com.elnovio.bc.domain.producer.gen;

import com.elnovio.bc.domain.producer.impl.ProducerPaymentImpl;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see ManualPaymentImpl
 */
public abstract class ManualPaymentStub extends ProducerPaymentImpl implements ManualPaymentInternalStubI{
}
