/*
 * Binds TransactionImpl's behaviour to the AbstractTransaction internal stub contract and declares
 * nothing of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

public abstract class AbstractTransactionStub extends TransactionImpl
  implements AbstractTransactionInternalStubI {}
