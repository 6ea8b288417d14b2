/*
 * Joins the internal stub interface with the public TransactionContext entity type and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransactionContextInternalStubI;

import gw.bc.accounting.transaction.entity.TransactionContext;

public interface TransactionContextInternal
		extends TransactionContextInternalStubI, TransactionContext {

}
