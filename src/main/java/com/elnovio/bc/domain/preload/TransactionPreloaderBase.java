/*
 * Gives transaction preloaders two steps. Line items come back as a LineItemPreloader. Reversed
 * transactions come back as the subclass's own preloader type P, which the abstract factory
 * builds.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;

/**
 * Stricly abstract base class for TransactionPreloader subclasses.
 */
public abstract class TransactionPreloaderBase<T extends Transaction, P extends TransactionPreloaderBase>
    extends PreloaderBase<T> {

  protected TransactionPreloaderBase(Iterable<T> beans) {
    super(beans);
  }

  public LineItemPreloader loadLineItems() {
    return new LineItemPreloader(loadArray((IArrayPropertyInfo) Transaction.LINEITEMS_PROP.get()));
  }

  public P loadReversedTransactions() {
    return createPreloaderOfThisType(loadLink((ILinkPropertyInfo) Transaction.REVERSEDTRANSACTION_PROP.get()));
  }

  /**
   * Subclasses wrap the given transactions in a new preloader of their own type P.
   */
  protected abstract P createPreloaderOfThisType(Iterable<T> beans);
}
