/*
 * Binds ChargePatternTxnImpl to ChargeNegWrtoffRollupInternalStubI without adding any behaviour.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ChargePatternTxnImpl;

public abstract class ChargeNegWrtoffRollupStub extends ChargePatternTxnImpl
    implements ChargeNegWrtoffRollupInternalStubI
{
}
