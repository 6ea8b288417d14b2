package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.invoice.gen.SnapshotInvoiceItemStub;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.pl.currency.MonetaryAmount;

public class SnapshotInvoiceItemImpl extends SnapshotInvoiceItemStub implements SnapshotInvoiceItemInternal {

  public SnapshotInvoiceItemImpl() {
  }

  /**
   * Reads through to the linked invoice item when called.
   */
  public MonetaryAmount getPrimaryPaidCommission() {
    return this.getInvoiceItem().getPrimaryPaidCommission();
  }

  /**
   * Provides a predicate to get the snapshot item that matches the
   * passing invoice item.
   *
   * @return Predicate to filter out only the snapshot item for the passing
   * invoice item
   */
  public static Predicate<SnapshotInvoiceItem> createPredicateToFindMatchingSnapshot(final InvoiceItem invoiceItem) {
    // Matches on the linked invoice item rather than on the snapshot itself. Use it to pick one
    // item's snapshot out of a collection.
    return new Predicate<SnapshotInvoiceItem>() {
      @Override
      public boolean apply(SnapshotInvoiceItem snapshotInvoiceItem) {
        return snapshotInvoiceItem.getInvoiceItem().equals(invoiceItem);
      }
    };
  }

}
