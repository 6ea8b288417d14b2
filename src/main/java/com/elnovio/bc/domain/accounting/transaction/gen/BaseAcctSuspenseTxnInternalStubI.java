/*
 * Joins the BaseAcctSuspenseTxn public type with BaseSuspenseTxnInternal and adds no members of
 * its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseSuspenseTxnInternal;

@SuppressWarnings("unused")
public interface BaseAcctSuspenseTxnInternalStubI extends BaseAcctSuspenseTxnStubI, BaseSuspenseTxnInternal {
}
