/*
 * Drives the invoice batch process, which makes planned invoices billed. A finder selects invoices
 * whose status is planned and whose event date is on or before the current cutoff, ordered by
 * event date. The creator copies each WorkItemData's invoice keys into a new work item, and each
 * worker bills the keys of one item. Every override of the base class is final; only the
 * deprecated constructor and the key filter remain open to subclasses.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceBilledWorkItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.processes.BatchProcess;

import java.util.Date;
import java.util.Set;

/**
 * Creates {@link InvoiceBilledWorkItem}s for the invoices that need to be billed.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class InvoiceBilledWorkQueue
    extends WorkQueue<AccountInvoiceWorkQueueTargetFinder.WorkItemData, InvoiceBilledWorkItem> {

  /**
   * Creates an instance of <code>InvoiceBilledWorkQueue</code>
   * for the default <code>Invoice</code> work queue type and the
   * default <code>InvoiceBilledWorkItem</code> work item type
   */
  public InvoiceBilledWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_INVOICE.get(), InvoiceBilledWorkItem.TYPE.get());
  }

  /**
   * Creates an instance for a customized queue type and work item type,
   * both of which are validated against the defaults.
   */
  @Deprecated
  protected InvoiceBilledWorkQueue(BatchProcessType customQueueType, IEntityType customWorkItemType) {
    super(customQueueType, customWorkItemType);
    // Java requires the super call first, so the custom types are checked against the invoice
    // defaults only after the base has been built.
    BCWorkQueue.validateCustomizedWorkQueueType(customQueueType, (BatchProcessType) BatchProcessTypeConstants.TC_INVOICE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(customWorkItemType, InvoiceBilledWorkItem.TYPE);
  }

  @Override
  public final WorkItemCreator<AccountInvoiceWorkQueueTargetFinder.WorkItemData, InvoiceBilledWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<AccountInvoiceWorkQueueTargetFinder.WorkItemData, InvoiceBilledWorkItem>() {
      public InvoiceBilledWorkItem createWorkItem(AccountInvoiceWorkQueueTargetFinder.WorkItemData workItemData, BatchProcessType queueType, Bundle bundle) {
        final InvoiceBilledWorkItemImpl workItem = (InvoiceBilledWorkItemImpl) BCEntities.create(InvoiceBilledWorkItem.TYPE,
            bundle, getWorkItemType().getSubtypeTypeKey());
        // keysToProcess() returns the item's single key holder, so setting keys here fills the IDs
        // column that the worker later reads.
        workItem.keysToProcess().setKeys(workItemData.accountInvoiceKeys);
        return workItem;
      }
    };
  }

  @Override
  public final WorkQueueTargetFinder<AccountInvoiceWorkQueueTargetFinder.WorkItemData> getFinder(Object... args) {
    return new AccountInvoiceWorkQueueTargetFinder() {

      @Override
      protected void whereClauseForAccountInvoiceTable(Query<AccountInvoice> accountInvoiceQuery) {
        // Only invoices still in planned status whose event date is at or before the cutoff are
        // selected. For example, with a cutoff on the 15th, invoices dated the 15th are included
        // and those dated the 16th are not.
        accountInvoiceQuery.compare(AccountInvoice.STATUS_PROP.get(), Relop.Equals, InvoiceStatus.TC_PLANNED.get());
        accountInvoiceQuery.compare(AccountInvoice.EVENTDATE_PROP.get(), Relop.LessThanOrEquals, currentCutoffDate());
      }

      @Override
      protected OrderByColumn orderByAccountInvoiceColumn() {
        return new OrderByColumn(new QueryColumnBeanPath(AccountInvoice.EVENTDATE_PROP.get()), 0);
      }

      @Override
      protected Set<Key> filterAccountInvoiceKeys(ImmutableSet<Key> unfilteredAccountInvoiceKeys) {
        // Delegates to the outer queue's hook so that a subclass override of the deprecated filter
        // still applies. The default returns the keys unchanged.
        return InvoiceBilledWorkQueue.this.filterAccountInvoiceKeys(unfilteredAccountInvoiceKeys);
      }

      private int plannedStatusId() {
        return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(InvoiceStatus.TC_PLANNED.get());
      }

      private Date currentCutoffDate() {
        // A fresh InvoicePeriodCutoff is created on each call, and the where clause calls this
        // once per query.
        return new InvoicePeriodCutoff().getCurrentCutoffDate();
      }
    };
  }

  @Deprecated
  protected Set<Key> filterAccountInvoiceKeys(ImmutableSet<Key> unfilteredAccountInvoiceKeys) {
    // The default keeps every found key; a subclass may return a subset to skip some invoices.
    return unfilteredAccountInvoiceKeys;
  }

  @Override
  public final DistributedWorker<InvoiceBilledWorkItem> createWorker() {
    // Each call returns a new worker, which holds no state because its processors are static.
    return new InvoiceBilledDistributedWorker();
  }

  // The overrides below only delegate to super; they are final so subclasses cannot change them.

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    return super.createBatchProcess(args);
  }

  @Override
  public final IEntityType getWorkItemType() {
    return super.getWorkItemType();
  }

  @Override
  public final String getQueueName() {
    return super.getQueueName();
  }

  @Override
  public final boolean doesWriterNeedsArgument() {
    return super.doesWriterNeedsArgument();
  }

  @Override
  public final boolean equals(Object o) {
    // Equality and hash code stay those of the base queue, and they remain consistent with each
    // other because neither can be overridden.
    return super.equals(o);
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  @Override
  public final BatchProcessType getQueueType() {
    return super.getQueueType();
  }

  @Override
  public final boolean handleException(InvoiceBilledWorkItem workItem, Throwable exception, int consecutiveExceptions) {
    return super.handleException(workItem, exception, consecutiveExceptions);
  }

  @Override
  protected final InstrumentedWorkerTask[] findRunningWorkerTasks() {
    return super.findRunningWorkerTasks();
  }

}
