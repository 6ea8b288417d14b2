/*
 * Abstract base for commissions reserve transactions, with all behaviour inherited from
 * ProducerTransactionImpl and none added here.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;

public abstract class CommissionsReserveTxnStub
		extends ProducerTransactionImpl
		implements CommissionsReserveTxnInternalStubI {

}
