/*
 * Internal view of the negative write-off context, whose write-off accessors
 * AccountNegativeWriteoffTxnImpl reaches through InternalMethods.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountNegativeWriteoffContextInternalStubI;

import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffContext;

public interface AccountNegativeWriteoffContextInternal extends AccountNegativeWriteoffContextInternalStubI, AccountNegativeWriteoffContext {

}
