/*
 * Takes all behaviour for BaseSuspenseTxn from BaseNonReceivableTxnImpl and declares no fields or
 * methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseNonReceivableTxnImpl;

@SuppressWarnings("unused")
public abstract class BaseSuspenseTxnStub extends BaseNonReceivableTxnImpl implements BaseSuspenseTxnInternalStubI {
}
