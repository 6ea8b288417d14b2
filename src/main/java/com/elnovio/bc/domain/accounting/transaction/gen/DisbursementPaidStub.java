/*
 * Gives DisbursementPaid the behaviour of AccountTransactionImpl unchanged and declares no fields
 * or methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountTransactionImpl;

public abstract class DisbursementPaidStub extends AccountTransactionImpl implements DisbursementPaidInternalStubI {
}
