/*
 * Abstract base for ProducerWriteoff that inherits everything from ProducerTransactionImpl and
 * adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;

public abstract class ProducerWriteoffStub extends ProducerTransactionImpl implements ProducerWriteoffInternalStubI {
}
