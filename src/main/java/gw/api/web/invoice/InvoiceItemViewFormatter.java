/*
 * Declares three overloads that turn an invoice item, an invoice item with an explicitly given
 * status, or a snapshot item into status text.
 */
package gw.api.web.invoice;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;

/**
 * Formats the status of invoice items for display.
 */
public interface InvoiceItemViewFormatter {

  String formatStatus(InvoiceItem invoiceItem);

  String formatStatus(InvoiceItem invoiceItem, InvoiceStatus invoiceStatus);

  @Deprecated
  String formatStatus(SnapshotInvoiceItem snapshotInvoiceItem);

}
