/*
 * Internal view of the account context, joining its stub interface with the public AccountContext
 * entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountContextInternalStubI;

import gw.bc.accounting.transaction.entity.AccountContext;

public interface AccountContextInternal extends AccountContextInternalStubI, AccountContext {

}
