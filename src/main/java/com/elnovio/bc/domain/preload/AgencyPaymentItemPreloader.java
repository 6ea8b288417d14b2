/*
 * Adds three array loads for agency payment items to the payment-item base. Each method loads one
 * array property for the held items and wraps the returned children in a new preloader. Because of
 * that wrapping, callers can chain from charge-paid contexts, gross write-offs or commission
 * write-offs to the next level.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.payment.entity.AgencyPaymentItem;
import gw.entity.IArrayPropertyInfo;

public class AgencyPaymentItemPreloader
  extends BasePaymentItemPreloaderBase<AgencyPaymentItem>
{

  public AgencyPaymentItemPreloader(Iterable<AgencyPaymentItem> beans) {
    super(beans);
  }
  
  public ChrgePaidFromProdCtxPreloader loadChrgePaidFromProdCtxs() {
    return new ChrgePaidFromProdCtxPreloader(loadArray((IArrayPropertyInfo) AgencyPaymentItem.CHRGEPAIDFROMPRODCTXS_PROP.get()));
  }
  
  public GrossWriteoffPreloader loadGrossWriteoffs() {
    return new GrossWriteoffPreloader(loadArray((IArrayPropertyInfo) AgencyPaymentItem.GROSSWRITEOFFS_PROP.get()));
  }
  
  public ItemCommissionWriteoffPreloader loadCommissionWriteoffs() {
    return new ItemCommissionWriteoffPreloader(loadArray((IArrayPropertyInfo) AgencyPaymentItem.COMMISSIONWRITEOFFS_PROP.get()));
  }

}
