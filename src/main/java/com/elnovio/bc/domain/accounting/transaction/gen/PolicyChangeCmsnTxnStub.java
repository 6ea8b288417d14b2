/*
 * Abstract base that binds the commissions-reserve implementation to the internal
 * PolicyChangeCmsnTxn contract and adds no code of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

public abstract class PolicyChangeCmsnTxnStub extends com.elnovio.bc.domain.accounting.transaction.impl.CommissionsReserveTxnImpl implements PolicyChangeCmsnTxnInternalStubI
{
}
