/*
 * Binds AccountTransactionImpl's behaviour to the AccountAdjustment internal stub contract and
 * declares nothing of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountTransactionImpl;

public abstract class AccountAdjustmentStub extends AccountTransactionImpl
  implements AccountAdjustmentInternalStubI {}
