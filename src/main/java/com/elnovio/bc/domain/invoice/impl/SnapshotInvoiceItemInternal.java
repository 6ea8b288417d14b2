/*
 * Internal view of a snapshot invoice item that adds a shared predicate. The predicate keeps only
 * snapshots whose underlying invoice item reports isSettled as false, so it can be used to filter
 * snapshot collections.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.invoice.gen.SnapshotInvoiceItemInternalStubI;

import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;

import javax.annotation.Nullable;

public interface SnapshotInvoiceItemInternal extends SnapshotInvoiceItemInternalStubI, SnapshotInvoiceItem {

    /**
     * Predicate that matches snapshot items whose invoice item is
     * not settled.
     */
    public Predicate<SnapshotInvoiceItem> IS_NOT_EXACTLY_PAID = new Predicate<SnapshotInvoiceItem>() {
        @Override
        public boolean apply(@Nullable SnapshotInvoiceItem snapshotInvoiceItem) {
            InvoiceItem invoiceItem = snapshotInvoiceItem.getInvoiceItem();
            return !invoiceItem.isSettled();
        }
    };
  }
