/*
 * Adds payment-item steps on top of the distribution-item base. Producer contexts are returned as
 * a preloader for further chaining. Zero-commission-earned markers are loaded with nothing
 * returned.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.payment.entity.BasePaymentItem;
import gw.entity.IArrayPropertyInfo;

public class BasePaymentItemPreloaderBase<T extends BasePaymentItem>
  extends BaseDistItemPreloaderBase<T>
{

  public BasePaymentItemPreloaderBase(Iterable<T> beans) {
    super(beans);
  }
  
  public ProducerContextPreloader loadProducerContexts() {
    return new ProducerContextPreloader(loadArray((IArrayPropertyInfo) BasePaymentItem.PRODUCERCONTEXTS_PROP.get()));
  }
  
  public void loadZeroCmsnEarnedMarkers() {
    loadArray((IArrayPropertyInfo) BasePaymentItem.ZEROCMSNEARNEDMARKERS_PROP.get());
  }

}
