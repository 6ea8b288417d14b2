/*
 * Takes all behaviour for BaseAcctSuspenseTxn from BaseSuspenseTxnImpl and declares no fields or
 * methods.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseSuspenseTxnImpl;

@SuppressWarnings("unused")
public abstract class BaseAcctSuspenseTxnStub extends BaseSuspenseTxnImpl implements BaseAcctSuspenseTxnInternalStubI {
}
