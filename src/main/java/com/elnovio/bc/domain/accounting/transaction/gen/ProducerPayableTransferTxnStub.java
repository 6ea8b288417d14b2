/*
 * Abstract base for ProducerPayableTransferTxn that takes all its behaviour from
 * CommissionPayableImpl and adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionPayableImpl;

public abstract class ProducerPayableTransferTxnStub extends CommissionPayableImpl implements ProducerPayableTransferTxnInternalStubI {
}
