/*
 * Gives the disbursement-paid entity all suspense-payment transaction behaviour by inheritance
 * alone.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.SuspPymtTransactionImpl;

public abstract class SuspPymtDisbPaidStub extends SuspPymtTransactionImpl implements SuspPymtDisbPaidInternalStubI {

}
