package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AbstractTransactionStub;

/**
 *  Abstract superclass for all transactions.
 */
public abstract class AbstractTransactionImpl extends AbstractTransactionStub implements AbstractTransactionInternal {

}
