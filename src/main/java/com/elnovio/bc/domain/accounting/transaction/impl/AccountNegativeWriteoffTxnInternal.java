/*
 * Internal view of the negative write-off transaction, adding accessors for the write-off, which
 * the implementation keeps in its account context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.AccountNegativeWriteoffTxnInternalStubI;

import gw.bc.accounting.entity.AcctNegativeWriteoff;
import gw.bc.accounting.transaction.entity.AccountNegativeWriteoffTxn;

public interface AccountNegativeWriteoffTxnInternal extends AccountNegativeWriteoffTxnInternalStubI, AccountNegativeWriteoffTxn {

  public AcctNegativeWriteoff getAcctNegativeWriteoff();

  public void setAcctNegativeWriteoff( AcctNegativeWriteoff value );
}
