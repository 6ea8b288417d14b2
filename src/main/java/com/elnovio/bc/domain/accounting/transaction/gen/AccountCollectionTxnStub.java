/*
 * Binds CreditTransactionImpl's behaviour to the AccountCollectionTxn internal stub contract and
 * declares nothing of its own.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.CreditTransactionImpl;

public abstract class AccountCollectionTxnStub extends CreditTransactionImpl
  implements AccountCollectionTxnInternalStubI
{}
