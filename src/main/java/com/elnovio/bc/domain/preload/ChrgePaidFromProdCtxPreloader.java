/*
 * Wraps the per-charge contexts of charge-paid-from-producer transactions and follows their links
 * back to the owning transaction and on to the charge commission.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.transaction.entity.ChrgePaidFromProdCtx;
import gw.entity.ILinkPropertyInfo;

public class ChrgePaidFromProdCtxPreloader
  extends PreloaderBase<ChrgePaidFromProdCtx>
{

  public ChrgePaidFromProdCtxPreloader(Iterable<ChrgePaidFromProdCtx> beans) {
    super(beans);
  }
  
  /**
   * The transaction link result is wrapped in the producer-specific transaction preloader, whose
   * context link leads back to this type.
   */
  public ChargePaidFromProducerPreloader loadTransactions() {
    return new ChargePaidFromProducerPreloader(loadLink((ILinkPropertyInfo) ChrgePaidFromProdCtx.TRANSACTION_PROP.get()));
  }
  
  public ChargeCommissionPreloader loadChargeCommissions() {
    return new ChargeCommissionPreloader(loadLink((ILinkPropertyInfo) ChrgePaidFromProdCtx.CHARGECOMMISSION_PROP.get()));
  }


}
