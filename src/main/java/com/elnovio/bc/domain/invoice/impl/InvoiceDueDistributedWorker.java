/*
 * Makes the invoices named by a work item due. The item's invoice keys pass through a static
 * sub-target processor to a per-invoice processor, which calls makeDue through the internal
 * invoice interface. Both processors are built once and shared by all worker instances.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SubTargetProcessor;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.DistributedWorker;

import gw.api.system.BCLoggerCategory;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceDueWorkItem;
import gw.pl.persistence.core.Key;

public final class InvoiceDueDistributedWorker implements DistributedWorker<InvoiceDueWorkItem> {

  private static final TargetProcessor<Key> putInNewBundleAndMakeDue = InvoiceTargetProcessor.forInvoiceKey(new TargetProcessor<AccountInvoice>() {
    public void process(AccountInvoice target) {
      // The due check keeps a rerun from making an invoice due twice; an invoice that is already
      // due is only logged at info level.
      if (!target.isDue()) {
        InternalMethods.asInvoiceInternal(target).makeDue();
      } else {
        BCLoggerCategory.INVOICE_WORK_QUEUE.info("AccountInvoice already due: " + target.getPublicID() + " Did worker restart after processing?");
      }
    }
  });

  private static final SubTargetProcessor<Key> subTargetProcessor = SubTargetProcessor.forKeys(putInNewBundleAndMakeDue);

  @VisibleForTesting
  void process(KeysToProcess target) {
    subTargetProcessor.process(target);
  }

  public void processWorkItem(InvoiceDueWorkItem workItem) throws Exception {
    process(workItem.keysToProcess());
  }

  /**
   * The failure and stack-trace callbacks are empty, so no per-item cleanup or logging happens
   * here.
   */
  public void workItemFailed(InvoiceDueWorkItem invoiceDueWorkItem) {
  }

  public void logStackTraceForWorkItem(InvoiceDueWorkItem invoiceDueWorkItem, Throwable throwable) {
  }
}
