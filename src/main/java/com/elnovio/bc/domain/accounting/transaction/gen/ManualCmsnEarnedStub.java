/*
 * Abstract base that binds the commission-earned implementation to the internal ManualCmsnEarned
 * contract and adds nothing of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public abstract class ManualCmsnEarnedStub extends com.elnovio.bc.domain.accounting.transaction.impl.CommissionEarnedImpl implements ManualCmsnEarnedInternalStubI
{
}
