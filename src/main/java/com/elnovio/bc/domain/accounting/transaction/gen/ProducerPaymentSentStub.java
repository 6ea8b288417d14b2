/*
 * Abstract base for ProducerPaymentSent that inherits everything from ProducerPaymentTxnImpl and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerPaymentTxnImpl;

public abstract class ProducerPaymentSentStub extends ProducerPaymentTxnImpl implements ProducerPaymentSentInternalStubI {
}
