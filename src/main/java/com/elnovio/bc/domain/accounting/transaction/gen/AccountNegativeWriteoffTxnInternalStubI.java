/*
 * Gives internal code a setter for WriteoffChannel; the public AccountNegativeWriteoffTxnStubI
 * declares only the getter.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountTransactionInternal;

import gw.bc.accounting.transaction.typekey.WriteoffChannel;

public abstract interface AccountNegativeWriteoffTxnInternalStubI
  extends AccountNegativeWriteoffTxnStubI, AccountTransactionInternal
{
  public abstract void setWriteoffChannel(WriteoffChannel paramWriteoffChannel);
}
