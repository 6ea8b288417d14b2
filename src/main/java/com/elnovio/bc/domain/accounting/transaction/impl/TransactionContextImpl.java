/*
 * Concrete transaction context type whose only constructor passes the owning TransactionContext to
 * the stub superclass, with no other behaviour of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.TransactionContextStub;

import gw.bc.accounting.transaction.entity.TransactionContext;

public class TransactionContextImpl
		extends TransactionContextStub
		implements TransactionContextInternal {

	public TransactionContextImpl(TransactionContext owner) {
		super(owner);
	}
}
