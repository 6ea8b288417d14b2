/*
 * Internal view of account-level transactions, joining the stub interface with the public
 * AccountTransaction entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.AccountTransaction;

public interface AccountTransactionInternal extends AccountTransactionInternalStubI, AccountTransaction {

}
