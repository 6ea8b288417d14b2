/*
 * Concrete transaction preloader that gives the base class a factory for itself, so loading
 * reversed transactions returns another TransactionPreloader that can be chained again.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.transaction.entity.Transaction;

public class TransactionPreloader extends TransactionPreloaderBase<Transaction, TransactionPreloader> {

  @SuppressWarnings("BoundedWildcard")
  public TransactionPreloader(Iterable<? extends Transaction> beans) {
    super((Iterable<Transaction>) beans);
  }

  @Override
  protected TransactionPreloader createPreloaderOfThisType(Iterable<Transaction> beans) {
    return new TransactionPreloader(beans);
  }
}
