/*
 * Joins the public positive write-off transaction contract with the internal commissions reserve
 * write-off contract, so that one class can implement both.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveWriteoffTxnInternal;

public interface CommissionsReservePositiveWriteoffTxnInternalStubI
    extends CommissionsReservePositiveWriteoffTxnStubI,
            CommissionsReserveWriteoffTxnInternal {
}
