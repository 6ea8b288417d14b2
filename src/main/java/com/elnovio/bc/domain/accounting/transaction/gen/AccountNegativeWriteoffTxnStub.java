/*
 * Extends AccountTransactionImpl with the WriteoffChannel typekey field, stored through the proxy
 * field accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.AccountTransactionImpl;

import gw.bc.accounting.transaction.typekey.WriteoffChannel;

public abstract class AccountNegativeWriteoffTxnStub extends AccountTransactionImpl implements AccountNegativeWriteoffTxnInternalStubI
{
  public WriteoffChannel getWriteoffChannel()
  {
    // Casts whatever getFieldValue holds under WRITEOFFCHANNEL_PROP to WriteoffChannel; an unset
    // field gives null.
    return (WriteoffChannel)getFieldValue(AccountNegativeWriteoffTxnStubI.WRITEOFFCHANNEL_PROP.get());
  }
  
  public void setWriteoffChannel(WriteoffChannel value)
  {
    setFieldValue(AccountNegativeWriteoffTxnStubI.WRITEOFFCHANNEL_PROP.get(), value);
  }
}
