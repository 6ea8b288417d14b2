/*
 * Wraps item commissions and follows their links to the reversed item commission and to the
 * invoice item. The static create method builds an instance the same way the constructor does.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.invoice.entity.ItemCommission;
import gw.entity.ILinkPropertyInfo;

public class ItemCommissionPreloader
  extends PreloaderBase<ItemCommission>
{
  
  public static ItemCommissionPreloader create(Iterable<ItemCommission> beans) {
    return new ItemCommissionPreloader(beans);
  }

  public ItemCommissionPreloader(Iterable<ItemCommission> beans) {
    super(beans);
  }
  
  /**
   * Returns the same preloader type, so repeated calls step further back through chains of
   * reversed item commissions.
   */
  public ItemCommissionPreloader loadReversals() {
    return new ItemCommissionPreloader(loadLink((ILinkPropertyInfo) ItemCommission.REVERSEDITEMCOMMISSION_PROP.get()));    
  }
  
  public InvoiceItemPreloader loadInvoiceItems() {
    return new InvoiceItemPreloader(loadLink((ILinkPropertyInfo) ItemCommission.INVOICEITEM_PROP.get()));    
  }
}
