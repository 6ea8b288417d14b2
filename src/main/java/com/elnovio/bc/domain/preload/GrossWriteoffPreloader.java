/*
 * Wraps gross write-offs of any subtype and loads their charge-written-off context arrays. The
 * contexts are handed on to a charge instance context preloader.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.GrossWriteoff;
import gw.entity.IArrayPropertyInfo;

public class GrossWriteoffPreloader
  extends PreloaderBase<GrossWriteoff>
{

  public GrossWriteoffPreloader(Iterable<? extends GrossWriteoff> beans) {
    // The unchecked cast is sound for reading because every element of the subtype iterable is a
    // GrossWriteoff.
    super((Iterable<GrossWriteoff>) beans);
  }
  
  public ChargeInstanceCtxPreloader loadChargeWrittenOffCtxs() {
    return new ChargeInstanceCtxPreloader(loadArray((IArrayPropertyInfo) GrossWriteoff.CHARGEWRITTENOFFCTXS_PROP.get()));
  }

}
