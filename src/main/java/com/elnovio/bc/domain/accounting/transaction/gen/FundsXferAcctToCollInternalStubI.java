/*
 * Joins the FundsXferAcctToColl type with CollateralTransactionInternal and adds no members.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionInternal;

public interface FundsXferAcctToCollInternalStubI extends FundsXferAcctToCollStubI, CollateralTransactionInternal {
}
