/*
 * Joins the ProducerPaymentTxnStubI view with ProducerTransactionInternal so that implementations
 * carry both contracts.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionInternal;

public interface ProducerPaymentTxnInternalStubI extends ProducerPaymentTxnStubI, ProducerTransactionInternal {
}
