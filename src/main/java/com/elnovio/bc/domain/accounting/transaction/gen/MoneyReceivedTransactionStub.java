/*
 * Abstract base that binds the transaction implementation to the internal MoneyReceivedTransaction
 * contract and adds no code of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public abstract class MoneyReceivedTransactionStub extends com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl implements MoneyReceivedTransactionInternalStubI
{
}
