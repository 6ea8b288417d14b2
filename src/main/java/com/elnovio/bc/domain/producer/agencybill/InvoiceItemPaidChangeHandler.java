package com.elnovio.bc.domain.producer.agencybill;

import gw.bc.invoice.entity.InvoiceItem;

/**
 * Interface definition for handlers of events triggered when InvoiceItems change paid status.
 */
public interface InvoiceItemPaidChangeHandler {
  /**
   * Called with the item whose paid state has moved away from exactly paid.
   */
  void onBecameNotExactlyPaid(InvoiceItem invoiceItem);
}
