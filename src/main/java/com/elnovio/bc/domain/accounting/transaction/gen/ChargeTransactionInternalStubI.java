/*
 * Combines the public ChargeTransaction contract with the internal transaction contract and
 * declares no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargeTransactionInternalStubI
    extends ChargeTransactionStubI, TransactionInternal {


}
