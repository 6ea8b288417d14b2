/*
 * Keeps the writeoff channel of a producer negative-writeoff transaction in the bean field named
 * by WRITEOFFCHANNEL_PROP; every other behaviour comes from ProducerTransactionImpl.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;

import gw.bc.accounting.transaction.typekey.WriteoffChannel;

public abstract class ProducerNegWriteoffTxnStub
  extends ProducerTransactionImpl
  implements ProducerNegWriteoffTxnInternalStubI
{
  @Override
  public WriteoffChannel getWriteoffChannel()
  {
    // The cast turns the stored field value into the WriteoffChannel typekey; null passes through
    // unchanged.
    return (WriteoffChannel) this.getFieldValue(WRITEOFFCHANNEL_PROP.get());
  }
  
  public void setWriteoffChannel( WriteoffChannel $value )
  {
    this.setFieldValue(WRITEOFFCHANNEL_PROP.get(), $value);
  }
}
