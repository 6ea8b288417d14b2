/*
 * Internal statement invoice contract that adds to the public entity a way to reach the previous
 * statement invoice, look up and remove snapshot invoice items, list displayed and unpaid items,
 * and decide about planned invoices.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.StatementInvoiceInternalStubI;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;

import java.util.List;

/**
 * @see StatementInvoiceInternalStubI
 */
public interface StatementInvoiceInternal extends StatementInvoiceInternalStubI, StatementInvoice {

  StatementInvoice getPreviousStatementInvoice();

  boolean hasSnapshotOfInvoiceItem(final InvoiceItem policyItem);

  void removeAllSnapshotItemsOfPolicyPeriod(final PolicyPeriod policyPeriod);

  List<InvoiceItem> getDisplayedInvoiceItems();

  /**
   * Takes the same argument as hasSnapshotOfInvoiceItem but returns the snapshot item itself
   * rather than a yes or no answer.
   */
  SnapshotInvoiceItem findSnapshotOfInvoiceItem(InvoiceItem invoiceItem);

  void createPlannedInvoiceIfMyStatusIsNotPlannedAndItemIsNotPaid(InvoiceItem clone);

  boolean isEarliestOnSequencePlannedInvoice();

  /**
   * Finds unpaid {@link InvoiceItem}s from previous invoices.
   * @return Unpaid {@link InvoiceItem}s from previous invoices
   */
  List<InvoiceItem> findUnpaidItemsFromPreviousInvoices();
}
