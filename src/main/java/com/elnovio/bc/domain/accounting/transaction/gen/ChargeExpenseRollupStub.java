/*
 * Takes all behaviour for ChargeExpenseRollup from ChargePatternTxnImpl and declares no fields or
 * methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternTxnImpl;

@SuppressWarnings("unused")
public abstract class ChargeExpenseRollupStub extends ChargePatternTxnImpl implements ChargeExpenseRollupInternalStubI {
}
