/*
 * Abstract, package-private base that gives every distribution-item preloader one step: load the
 * linked invoice item of each held item and continue from those invoice items.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.payment.entity.BaseDistItem;
import gw.entity.ILinkPropertyInfo;

abstract class BaseDistItemPreloaderBase<T extends BaseDistItem>
  extends PreloaderBase<T>
{
  protected BaseDistItemPreloaderBase(Iterable<T> beans) {
    super(beans);
  }
  
  public InvoiceItemPreloader loadInvoiceItems() {
    return new InvoiceItemPreloader(loadLink((ILinkPropertyInfo) BaseDistItem.INVOICEITEM_PROP.get()));
  }
}
