/*
 * Combines the public commissions reserve transaction contract with the internal producer
 * transaction contract for one implementing class.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionInternal;

public interface CommissionsReserveTxnInternalStubI
    extends CommissionsReserveTxnStubI,
            ProducerTransactionInternal {
}
