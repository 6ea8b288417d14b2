/*
 * Abstract base that binds the commission-payable implementation to the internal PolicyCmsnPayable
 * contract and adds nothing.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public abstract class PolicyCmsnPayableStub extends com.elnovio.bc.domain.accounting.transaction.impl.CommissionPayableImpl implements PolicyCmsnPayableInternalStubI
{
}
