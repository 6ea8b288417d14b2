package com.elnovio.bc.domain.payment.impl;

import gw.bc.invoice.entity.Invoice;
import gw.bc.payment.entity.BaseDistItem;

import java.util.Collection;

/**
 * Helper for distributing payments to invoice items.
 */
public abstract class DistributionHelper {

  /**
   * From a collection of {@link gw.bc.payment.entity.BaseDistItem BaseDistItem}, move all the invoice items associated with BaseDistItem to due invoices.
   */
  protected abstract Iterable<Invoice> moveItemsBeingPaidToDueInvoiceAccordingToPlugin(Collection<BaseDistItem> itemsBeingPaid);

}
