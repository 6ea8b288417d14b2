/*
 * Abstract base for positive commissions reserve write-off transactions. It inherits all behaviour
 * from CommissionsReserveWriteoffTxnImpl and adds none of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveWriteoffTxnImpl;

public abstract class CommissionsReservePositiveWriteoffTxnStub
		extends CommissionsReserveWriteoffTxnImpl
		implements CommissionsReservePositiveWriteoffTxnInternalStubI {

}
