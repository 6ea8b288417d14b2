/*
 * Data for a commission rate change on one invoice item. The inherited amount holds the new
 * commission, and the old commission is kept beside it.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class CommissionRateOverrideData extends CommissionReservedByChargeData {

  private final MonetaryAmount _oldCommissionAmount;
  private final InvoiceItem _invoiceItem;

  protected CommissionRateOverrideData(ChargeCommission chargeCommission, InvoiceItem invoiceItem,
                                       MonetaryAmount oldCommissionAmount, MonetaryAmount newCommissionAmount) {
    super(chargeCommission, newCommissionAmount);
    _invoiceItem = invoiceItem;
    _oldCommissionAmount = oldCommissionAmount;
  }

  @Override
  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  public MonetaryAmount getCommissionAmountChanged() {
    // Positive when the commission rose: new 120 minus old 100 gives 20, while a drop from 100 to
    // 80 gives -20.
    return getAmount().subtract(_oldCommissionAmount);
  }
}
