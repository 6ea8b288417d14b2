/*
 * Joins the BaseSuspenseTxn public type with BaseNonReceivableTxnInternal and adds no members of
 * its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.BaseNonReceivableTxnInternal;

@SuppressWarnings("unused")
public interface BaseSuspenseTxnInternalStubI extends BaseSuspenseTxnStubI, BaseNonReceivableTxnInternal {
}
