/*
 * Wraps item commission write-offs and loads their commission write-off distribution item arrays.
 * The resulting preloader can then reach each item's producer context.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.entity.IArrayPropertyInfo;

public class ItemCommissionWriteoffPreloader
  extends PreloaderBase<ItemCommissionWriteoff>
{
  public ItemCommissionWriteoffPreloader(Iterable<ItemCommissionWriteoff> beans) {
    super(beans);
  }
  
  public CommissionWriteoffDistItemPreloader loadItemCommissionReductions() {
    return new CommissionWriteoffDistItemPreloader(loadArray((IArrayPropertyInfo) ItemCommissionWriteoff.COMMISSIONWRITEOFFDISTITEMS_PROP.get()));
  }

}
