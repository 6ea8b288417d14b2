/*
 * Sums invoice item amounts into a line item and names it after its charge's billing instruction
 * or, failing that, its charge category.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.InvoiceLineItemStub;

import gw.bc.invoice.entity.InvoiceItem;

public class InvoiceLineItemImpl extends InvoiceLineItemStub implements InvoiceLineItemInternal {

  void addToAmountsAndPaymentSource(InvoiceItem invoiceItem) {
    // Adding an item other than the linked one clears the link, so a non-null link means no other
    // item was summed in.
    boolean amAggregatingMulitpleInvoiceItems = getInvoiceItem() != null && !getInvoiceItem().equals(invoiceItem);
    if (amAggregatingMulitpleInvoiceItems) {
      setInvoiceItem(null);
    }

    setAmount(getAmount().add(invoiceItem.getAmount()));
    setPaidAmount(getPaidAmount().add(invoiceItem.getPaidAmount()));
  }

  @Override
  public String getContextName() {
    if (getCharge().getBillingInstruction() == null) {
      return getCharge().getChargePattern().getCategory().getDescription();
    } else {
      return getCharge().getBillingInstruction().getDisplayName();
    }
  }
}
