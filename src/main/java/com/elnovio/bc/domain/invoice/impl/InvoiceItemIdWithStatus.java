package com.elnovio.bc.domain.invoice.impl;

import gw.bc.invoice.typekey.InvoiceStatus;
import gw.pl.persistence.core.Key;

/**
 * Value object used to capture an invoice item ID with the status of the invoice it belongs to.
 */
public class InvoiceItemIdWithStatus {
  /**
   * The status is that of the owning invoice, not of the item. Neither value is checked for null.
   */
  private final Key _invoiceItemId;
  private final InvoiceStatus _invoiceStatus;

  /**
   * Create a new instance with the given data.
   *
   * @param invoiceItemId Key for the invoice item.
   * @param invoiceStatus status value for the invoice the item belongs to.
   */
  public InvoiceItemIdWithStatus(final Key invoiceItemId, final InvoiceStatus invoiceStatus) {
    _invoiceItemId = invoiceItemId;
    _invoiceStatus = invoiceStatus;
  }

  public Key getInvoiceItemId() {
    return _invoiceItemId;
  }

  public InvoiceStatus getInvoiceStatus() {
    return _invoiceStatus;
  }
}
