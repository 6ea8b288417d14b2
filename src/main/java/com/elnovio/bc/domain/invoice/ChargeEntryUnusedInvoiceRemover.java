package com.elnovio.bc.domain.invoice;

import gw.bc.invoice.entity.Invoice;

import java.util.Set;

/**
 *
 * The ChargeEntryUnusedInvoiceRemover is used to determine if
 * In memory invoices can be removed if they are no longer used
 */
public interface ChargeEntryUnusedInvoiceRemover {
  /**
   * In-memory invoices that are no longer used and so may be removed.
   */
  Set<Invoice> getInvoicesForRemoval();
}
