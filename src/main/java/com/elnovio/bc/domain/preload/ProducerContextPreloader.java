/*
 * Wraps a set of producer contexts so their linked transactions can be loaded together and handed
 * on as a TransactionPreloader for further chaining.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.entity.ILinkPropertyInfo;

/**
 * Preloader class for producer contexts.
 */
public class ProducerContextPreloader extends PreloaderBase<ProducerContext> {

  public ProducerContextPreloader(Iterable<ProducerContext> beans) {
    super(beans);
  }

  public TransactionPreloader loadTransactions() {
    return new TransactionPreloader(loadLink((ILinkPropertyInfo) ProducerContext.TRANSACTION_PROP.get()));
  }
}
