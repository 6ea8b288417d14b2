/*
 * Wraps charge instance contexts and follows their two links, to the transaction and to the
 * charge. A caller can move from the contexts to either side and keep loading from there.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.entity.ILinkPropertyInfo;

public class ChargeInstanceCtxPreloader
  extends PreloaderBase<ChargeInstanceCtx>
{
  public ChargeInstanceCtxPreloader(Iterable<ChargeInstanceCtx> beans) {
    super(beans);
  }
  
  public TransactionPreloader loadTransactions() {
    return new TransactionPreloader(loadLink((ILinkPropertyInfo) ChargeInstanceCtx.TRANSACTION_PROP.get()));
  }
  
  public ChargePreloader loadCharges() {
    return new ChargePreloader(loadLink((ILinkPropertyInfo) ChargeInstanceCtx.CHARGE_PROP.get()));
  }

}
