/*
 * Adds an AccountContext link to the internal transaction contract, reachable as the entity or as
 * its Key. AccountContextInternalStubI, in turn, declares a Transaction link typed
 * AccountTransaction.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.TransactionInternal;

import gw.bc.accounting.transaction.entity.AccountContext;
import gw.pl.persistence.core.Key;

public abstract interface AccountTransactionInternalStubI
  extends AccountTransactionStubI, TransactionInternal
{
  public abstract AccountContext getAccountContext();
  
  public abstract void setAccountContext(AccountContext paramAccountContext);
  
  public abstract Key getAccountContextID();
  
  public abstract void setAccountContextID(Key paramKey);
}
