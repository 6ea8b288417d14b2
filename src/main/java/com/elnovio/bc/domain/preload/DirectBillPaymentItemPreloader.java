/*
 * Direct-bill payment items use only the steps inherited from the payment-item and
 * distribution-item bases; nothing is added here.
 */
package com.elnovio.bc.domain.preload;

import gw.bc.payment.entity.DirectBillPaymentItem;

public class DirectBillPaymentItemPreloader
  extends BasePaymentItemPreloaderBase<DirectBillPaymentItem>
{

  public DirectBillPaymentItemPreloader(Iterable<DirectBillPaymentItem> beans) {
    super(beans);
  }

}
