/*
 * Combines the public reserve write-off transaction contract with the internal commissions reserve
 * transaction contract for one implementing class.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnInternal;

public interface CommissionsReserveWriteoffTxnInternalStubI
    extends CommissionsReserveWriteoffTxnStubI,
            CommissionsReserveTxnInternal {
}
