/*
 * Stores one due-processing work item's invoice keys as an ordered key list backed by its
 * account-invoice IDs column.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.elnovio.bc.domain.invoice.gen.InvoiceDueWorkItemStub;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.MultipleKeysToProcess;

import gw.bc.invoice.entity.AccountInvoice;
import gw.entity.IColumnPropertyInfo;

public class InvoiceDueWorkItemImpl extends InvoiceDueWorkItemStub implements InvoiceDueWorkItemInternal {
  /**
   * Built once per item, so the keys set by the queue are the ones the worker reads.
   */
  private final KeysToProcess accountInvoiceIDs =
      MultipleKeysToProcess.withOrderedKeys(this, (IColumnPropertyInfo) ACCOUNTINVOICEIDS_PROP.get(), AccountInvoice.TYPE.get());

  public KeysToProcess keysToProcess() {
    return accountInvoiceIDs;
  }
}
