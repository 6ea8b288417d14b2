/*
 * Internal view of the abstract transaction, joining its stub interface with the public
 * AbstractTransaction entity type.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AbstractTransactionInternalStubI;

import gw.bc.accounting.transaction.entity.AbstractTransaction;

public interface AbstractTransactionInternal extends AbstractTransactionInternalStubI, AbstractTransaction {

}
