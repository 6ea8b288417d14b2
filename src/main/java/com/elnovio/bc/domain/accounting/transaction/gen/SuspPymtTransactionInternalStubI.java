/*
 * Adds the internal accessors for a suspense-payment transaction's linked context, in entity and
 * raw Key form, which SuspPymtTransactionStub implements over one property slot.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.pl.persistence.core.Key;

public interface SuspPymtTransactionInternalStubI extends SuspPymtTransactionStubI, TransactionInternal  {

  public SuspPymtContext getSuspPymtContext();
  public void setSuspPymtContext(SuspPymtContext value);
  public Key getSuspPymtContextID();
  public void setSuspPymtContextID(Key value);
  
}
