/*
 * Stores a suspense-payment transaction's link to its SuspPymtContext in the proxy field named by
 * SUSPPYMTCONTEXT_PROP, on top of TransactionImpl's behaviour.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionImpl;

import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.pl.persistence.core.Key;

public abstract class SuspPymtTransactionStub extends TransactionImpl implements SuspPymtTransactionInternalStubI {

  @Override
  public SuspPymtContext getSuspPymtContext() {
    return (SuspPymtContext) getFieldValue(SUSPPYMTCONTEXT_PROP.get());
  }

  @Override
  public void setSuspPymtContext(SuspPymtContext value) {
    setFieldValue(SUSPPYMTCONTEXT_PROP.get(), value);
  }

  /**
   * Returns the stored Key without loading the context; the Key and entity setters share one slot.
   */
  @Override
  public Key getSuspPymtContextID() {
    return (Key) getRawFieldValue(SUSPPYMTCONTEXT_PROP.get());
  }

  @Override
  public void setSuspPymtContextID(Key value) {
    setFieldValue(SUSPPYMTCONTEXT_PROP.get(), value);
  }

}
