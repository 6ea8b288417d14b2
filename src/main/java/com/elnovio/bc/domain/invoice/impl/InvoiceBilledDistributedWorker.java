/*
 * Bills the invoices named by a work item. The item's ordered invoice keys go through a shared
 * sub-target processor, which passes each key to a processor that turns it into its invoice and
 * makes it billed. Both processors are built once as static fields and hold no per-item state.
 * Billing is committed before snapshot data is computed, so a rerun finds the invoice already
 * billed and only fills in any missing snapshot.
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
import gw.bc.invoice.entity.InvoiceBilledWorkItem;
import gw.pl.persistence.core.Key;

import org.slf4j.Logger;

public final class InvoiceBilledDistributedWorker implements DistributedWorker<InvoiceBilledWorkItem> {

  private static final TargetProcessor<Key> putInNewBundleAndMakeBilled = InvoiceTargetProcessor.forInvoiceKey(new TargetProcessor<AccountInvoice>() {
    public void process(AccountInvoice target) {
      final Logger logger = BCLoggerCategory.INVOICE_WORK_QUEUE;
      // The billed check makes this step repeatable: an invoice billed by an earlier run is only
      // logged, not billed again.
      if (!target.isBilled()) {
        logger.debug("Making invoice Billed...");
        target.makeBilled();
        logger.debug("...Invoice is now Billed.");
        logger.debug("Committing Bundle...");
        target.getBundle().commit();

        logger.debug("Bundle committed.");
      } else {
        logger.info("AccountInvoice already billed: " + target.getPublicID() + " Did worker restart after processing?");
      }
      // Snapshot data is calculated only once, for invoices that do not have it yet
      if (target.getOutstandingAmount() == null) {
        logger.debug("Calculating Snapshot Data...");

        InternalMethods.asInvoiceInternal(target).calculateSnapshotData();

        logger.debug("Snapshot Data calculated.");
      }
    }
  });

  private static final SubTargetProcessor<Key> subTargetProcessor = SubTargetProcessor.forKeys(putInNewBundleAndMakeBilled);

  @VisibleForTesting
  void process(KeysToProcess target) {
    subTargetProcessor.process(target);
  }

  public void processWorkItem(InvoiceBilledWorkItem workItem) throws Exception {
    process(workItem.keysToProcess());
  }

  /**
   * A failed item gets no cleanup here, because both failure callbacks are empty.
   */
  public void workItemFailed(InvoiceBilledWorkItem sInvoiceBilledWorkItem) {
  }

  public void logStackTraceForWorkItem(InvoiceBilledWorkItem sInvoiceBilledWorkItem, Throwable throwable) {
  }
}
