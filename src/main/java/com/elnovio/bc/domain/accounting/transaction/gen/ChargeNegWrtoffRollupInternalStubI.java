/*
 * Combines the ChargeNegWrtoffRollup contract with ChargePatternTxnInternal, with no members of
 * its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternTxnInternal;

@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeNegWrtoffRollupInternalStubI
  extends ChargeNegWrtoffRollupStubI, ChargePatternTxnInternal
{
}
