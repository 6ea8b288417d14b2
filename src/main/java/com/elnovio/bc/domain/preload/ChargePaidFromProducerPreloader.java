/*
 * Transaction preloader for charge-paid-from-producer transactions. It passes its own class to the
 * transaction base as the self type and links each transaction back to its per-charge context.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.transaction.entity.ChargePaidFromProducer;
import gw.entity.ILinkPropertyInfo;

public class ChargePaidFromProducerPreloader
  extends TransactionPreloaderBase<ChargePaidFromProducer, ChargePaidFromProducerPreloader>
{

  public ChargePaidFromProducerPreloader(Iterable<ChargePaidFromProducer> beans) {
    super(beans);
  }
  
  /**
   * The charge instance context link is wrapped in the producer-specific context preloader, which
   * can link back to these transactions.
   */
  public ChrgePaidFromProdCtxPreloader loadChargeInstanceCtxs() {
    return new ChrgePaidFromProdCtxPreloader(loadLink((ILinkPropertyInfo) ChargePaidFromProducer.CHARGEINSTANCECTX_PROP.get()));
  }

  /**
   * Gives the transaction base a factory that builds a preloader of this concrete class over any
   * given beans.
   */
  @Override
  protected ChargePaidFromProducerPreloader createPreloaderOfThisType(Iterable<ChargePaidFromProducer> beans) {
    return new ChargePaidFromProducerPreloader(beans);
  }
}
