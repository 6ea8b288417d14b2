/*
 * Adds a writeoff-channel setter to ProducerNegWriteoffTxnStubI, which declares only the getter,
 * and joins it with the internal producer-transaction view.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionInternal;

import gw.bc.accounting.transaction.typekey.WriteoffChannel;

public interface ProducerNegWriteoffTxnInternalStubI
  extends ProducerNegWriteoffTxnStubI, ProducerTransactionInternal
{
  public void setWriteoffChannel(
      WriteoffChannel $value );
}
