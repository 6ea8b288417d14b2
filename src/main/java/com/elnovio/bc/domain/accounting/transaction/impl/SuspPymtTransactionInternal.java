/*
 * Joins the internal stub interface with the public SuspPymtTransaction entity type and adds no
 * members.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymtTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.SuspPymtTransaction;

public interface SuspPymtTransactionInternal
		extends SuspPymtTransactionInternalStubI, SuspPymtTransaction {

}
