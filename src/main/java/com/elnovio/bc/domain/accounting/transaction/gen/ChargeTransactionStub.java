/*
 * Abstract base that binds TransactionImpl's behaviour to the ChargeTransaction internal contract
 * and adds nothing.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

public abstract class ChargeTransactionStub extends TransactionImpl implements ChargeTransactionInternalStubI  {


}
