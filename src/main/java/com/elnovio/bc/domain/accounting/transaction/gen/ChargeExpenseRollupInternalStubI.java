/*
 * Joins the ChargeExpenseRollup public type with ChargePatternTxnInternal and adds no members of
 * its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternTxnInternal;

@SuppressWarnings("unused")
public interface ChargeExpenseRollupInternalStubI extends ChargeExpenseRollupStubI, ChargePatternTxnInternal {
}
