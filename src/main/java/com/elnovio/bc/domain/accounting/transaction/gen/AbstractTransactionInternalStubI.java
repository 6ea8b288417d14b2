/*
 * Joins the AbstractTransaction stub contract with TransactionInternal, so one type carries both.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

public interface AbstractTransactionInternalStubI
  extends AbstractTransactionStubI, TransactionInternal {}
