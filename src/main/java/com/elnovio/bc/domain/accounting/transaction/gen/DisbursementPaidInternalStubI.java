/*
 * Joins the DisbursementPaid type with AccountTransactionInternal and adds no members of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountTransactionInternal;

public interface DisbursementPaidInternalStubI extends DisbursementPaidStubI, AccountTransactionInternal {
}
