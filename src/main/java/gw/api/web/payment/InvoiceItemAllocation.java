/*
 * Holds a mutable pairing of an invoice item with a monetary amount; the constructor stores both
 * as given, and each setter replaces one field on its own, with no null or range checks.
 */
package gw.api.web.payment;

import gw.bc.invoice.entity.InvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class InvoiceItemAllocation {
  private InvoiceItem _invoiceItem;
  private MonetaryAmount _allocation;

  public InvoiceItemAllocation(InvoiceItem invoiceItem, MonetaryAmount allocation) {
    _invoiceItem = invoiceItem;
    _allocation = allocation;
  }

  public InvoiceItem getInvoiceItem() {
    return _invoiceItem;
  }

  public void setInvoiceItem(InvoiceItem invoiceItem) {
    _invoiceItem = invoiceItem;
  }

  public MonetaryAmount getAllocation() {
    return _allocation;
  }

  public void setAllocation(MonetaryAmount allocation) {
    _allocation = allocation;
  }
}
