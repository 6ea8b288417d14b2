/*
 * Gives FundsXferAcctToColl the behaviour of CollateralTransactionImpl unchanged, with no fields
 * or methods of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CollateralTransactionImpl;

public abstract class FundsXferAcctToCollStub extends CollateralTransactionImpl implements FundsXferAcctToCollInternalStubI {
}
