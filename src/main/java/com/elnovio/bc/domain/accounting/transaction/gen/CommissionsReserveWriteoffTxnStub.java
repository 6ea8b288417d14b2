/*
 * Abstract base for commissions reserve write-off transactions, inheriting everything from
 * CommissionsReserveTxnImpl without additions.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnImpl;

public abstract class CommissionsReserveWriteoffTxnStub
		extends CommissionsReserveTxnImpl
		implements CommissionsReserveWriteoffTxnInternalStubI {

}
