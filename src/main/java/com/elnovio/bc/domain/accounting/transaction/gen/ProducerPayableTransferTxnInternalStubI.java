/*
 * Joins the public ProducerPayableTransferTxnStubI view with the CommissionPayableInternal
 * contract into one type for implementations.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionPayableInternal;

public interface ProducerPayableTransferTxnInternalStubI extends ProducerPayableTransferTxnStubI, CommissionPayableInternal {
}
