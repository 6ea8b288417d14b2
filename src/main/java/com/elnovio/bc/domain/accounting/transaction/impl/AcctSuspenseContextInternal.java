/*
 * Internal view of the account suspense context, joining its stub interface with the public
 * AcctSuspenseContext entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AcctSuspenseContextInternalStubI;

import gw.bc.accounting.transaction.entity.AcctSuspenseContext;

public interface AcctSuspenseContextInternal extends AcctSuspenseContextInternalStubI, AcctSuspenseContext {

}
