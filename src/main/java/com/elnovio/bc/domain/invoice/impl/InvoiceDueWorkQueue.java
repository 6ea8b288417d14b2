/*
 * Runs the invoice-due batch. A target finder queries account invoices whose payment due date is
 * before the current cutoff. A work item creator stores each group of found invoice keys on a new
 * InvoiceDueWorkItem, and InvoiceDueDistributedWorker processes those items. An invoice is
 * eligible if it is billed, or if it is written off or carried forward and still has an invoice
 * item with no charge-due transaction and a non-zero amount. The finder sends its key filtering
 * through the queue's overridable filterAccountInvoiceKeys hook, while most other members are
 * final pass-throughs to WorkQueue.
 */
package com.elnovio.bc.domain.invoice.impl;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.GroupingQuery;
import gw.api.database.IQueryResult;
import gw.api.database.OracleUseHashHint;
import gw.api.database.Query;
import gw.api.database.QueryOptimizers;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.invoice.entity.InvoiceDueWorkItem;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.processes.BatchProcess;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Work queue to make invoices due.
 */
public class InvoiceDueWorkQueue extends WorkQueue<AccountInvoiceWorkQueueTargetFinder.WorkItemData, InvoiceDueWorkItem> {
  /**
   * Binds the queue to the INVOICEDUE batch process type and the InvoiceDueWorkItem entity type.
   */
  public InvoiceDueWorkQueue() {
    super(BatchProcessTypeConstants.TC_INVOICEDUE.get(), InvoiceDueWorkItem.TYPE.get());
  }

  @Deprecated
  protected InvoiceDueWorkQueue(final BatchProcessType queueType, final IEntityType workItemType) {
    super(queueType, workItemType);
    // Subclasses using this constructor must still pass the INVOICEDUE process type and an
    // InvoiceDueWorkItem subtype; both are checked after super has stored them.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_INVOICEDUE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType,
        InvoiceDueWorkItem.TYPE);
  }

  @SuppressWarnings("deprecation")
  public final WorkItemCreator<AccountInvoiceWorkQueueTargetFinder.WorkItemData, InvoiceDueWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<AccountInvoiceWorkQueueTargetFinder.WorkItemData, InvoiceDueWorkItem>() {
      @Override
      public InvoiceDueWorkItem createWorkItem(final AccountInvoiceWorkQueueTargetFinder.WorkItemData workItemData, final BatchProcessType queueType,
          final Bundle writableBundle) {
        // Creates the item in the caller's writable bundle using the subtype of the configured
        // work item type, so a customized subtype from the deprecated constructor is honoured; the
        // cast requires the created entity to be an InvoiceDueWorkItemImpl.
        final InvoiceDueWorkItemImpl workItem = (InvoiceDueWorkItemImpl) BCEntities.create(InvoiceDueWorkItem.TYPE, writableBundle, InvoiceDueWorkQueue.this.getWorkItemType()
            .getSubtypeTypeKey());
        // Copies the whole group of account invoice keys gathered for this item, so one work item
        // can carry several invoices.
        workItem.keysToProcess().setKeys(workItemData.accountInvoiceKeys);
        return workItem;
      }
    };
  }

  public final WorkQueueTargetFinder<AccountInvoiceWorkQueueTargetFinder.WorkItemData> getFinder(final Object... args) {
    return new AccountInvoiceWorkQueueTargetFinder() {
      @Override
      @SuppressWarnings("deprecation")
      protected IQueryResult<AccountInvoice, QueryRow> selectAccountInvoicesSql() {
        // First half of the union: invoices in BILLED status whose payment due date is before the
        // cutoff.
        final Query<AccountInvoice> billedOnlyAccountInvoiceQuery = new Query<AccountInvoice>(AccountInvoice.TYPE.get());
        whereClauseForAccountInvoiceTable(billedOnlyAccountInvoiceQuery);
        whereClauseForBilledStatus(billedOnlyAccountInvoiceQuery);

        // Second half: WRITTENOFF or CARRIEDFORWARD invoices past the cutoff, joined to invoice
        // items that still qualify. For example, a carried-forward invoice whose items all already
        // have charge-due transactions is not selected.
        final Query<AccountInvoice> unbilledAccountInvoiceQuery = new Query<AccountInvoice>(AccountInvoice.TYPE.get());
        whereClauseForAccountInvoiceTable(unbilledAccountInvoiceQuery);
        final Table invoiceItemTable = whereClauseForCarryForwardAndWrittenOffStatus(unbilledAccountInvoiceQuery);
        // Asks Oracle for a hash join against the joined invoice item table of this half only.
        unbilledAccountInvoiceQuery.addHint(new OracleUseHashHint(unbilledAccountInvoiceQuery, invoiceItemTable));

        final GroupingQuery<AccountInvoice> accountInvoiceQuery = billedOnlyAccountInvoiceQuery.union(unbilledAccountInvoiceQuery);
        // Index skip scan is disabled on the combined query, so it covers both halves.
        accountInvoiceQuery.getRawQuery().addOptimizer(QueryOptimizers.createDisableIndexSkipScan());

        final List<OrderByColumn> orderByColumns = orderByColumns();

        final QueryColumnBeanPath accountColumn = new QueryColumnBeanPath(AccountInvoice.ACCOUNT_PROP.get());
        final QueryColumnBeanPath invoiceIdColumn = new QueryColumnBeanPath(AccountInvoice.ID_PROP.get());
        // Only the account and invoice ID columns are selected. Rows are then sorted by account
        // and then by payment due date, so all invoices of one account come out together.
        return InternalMethods.asIQueryResultInternal(((DBQueryProcessor) accountInvoiceQuery.select()).select(new QueryColumnBeanPath[] { accountColumn, invoiceIdColumn })).orderBy(orderByColumns);
      }

      private List<OrderByColumn> orderByColumns() {
        List<OrderByColumn> orderByColumns = Lists.newArrayList(new OrderByColumn(new QueryColumnBeanPath(AccountInvoice.ACCOUNT_PROP.get()),
            0));
        orderByColumns.add(orderByAccountInvoiceColumn());
        return orderByColumns;
      }

      private void whereClauseForBilledStatus(final Query<AccountInvoice> accountInvoiceQuery) {
        accountInvoiceQuery.compare(AccountInvoice.STATUS_PROP.get(), Relop.Equals, InvoiceStatus.TC_BILLED.get());
      }

      private Table whereClauseForCarryForwardAndWrittenOffStatus(final Query<AccountInvoice> accountInvoiceQuery) {
        final List<InvoiceStatus> invoiceStatuses = unbilledStatusIds();
        accountInvoiceQuery.compareIn(AccountInvoice.STATUS_PROP.get(), invoiceStatuses);
        final Table invoiceItemTable = accountInvoiceQuery.join((ILinkPropertyInfo) InvoiceItem.INVOICE_PROP.get());
        // Items that already have a charge-due transaction, and zero-amount items, do not qualify
        // an unbilled invoice.
        invoiceItemTable.compare(InvoiceItem.HASCHARGEDUETRANSACTION_PROP.get(), Relop.Equals, false);
        invoiceItemTable.compare(InvoiceItem.AMOUNT_AMT_PROP.get(), Relop.NotEquals, BigDecimal.ZERO);
        return invoiceItemTable;
      }

      @Override
      protected void whereClauseForAccountInvoiceTable(final Query<AccountInvoice> accountInvoiceQuery) {
        // Strictly before: an invoice whose payment due date equals the cutoff is left for a later
        // run.
        accountInvoiceQuery.compare(AccountInvoice.PAYMENTDUEDATE_PROP.get(), Relop.LessThan, currentCutoffDate());
      }

      @Override
      protected OrderByColumn orderByAccountInvoiceColumn() {
        return new OrderByColumn(new QueryColumnBeanPath(AccountInvoice.PAYMENTDUEDATE_PROP.get()), 0);
      }

      @Override
      protected Set<Key> filterAccountInvoiceKeys(final ImmutableSet<Key> unfilteredAccountInvoiceKeys) {
        // Delegates to the queue-level hook, so subclasses of the queue rather than of this
        // anonymous finder control key filtering.
        return InvoiceDueWorkQueue.this.filterAccountInvoiceKeys(unfilteredAccountInvoiceKeys);
      }

      private Date currentCutoffDate() {
        // A new InvoicePeriodDueCutoff is built on each call, and
        // whereClauseForAccountInvoiceTable calls this once for each half of the union.
        return new InvoicePeriodDueCutoff().getCurrentCutoffDate();
      }

      private List<InvoiceStatus> unbilledStatusIds() {
        return Lists.newArrayList(InvoiceStatus.TC_WRITTENOFF.get(), InvoiceStatus.TC_CARRIEDFORWARD.get());
      }
    };
  }

  @Override
  public final DistributedWorker<InvoiceDueWorkItem> createWorker() {
    return new InvoiceDueDistributedWorker();
  }

  @Deprecated
  protected Set<Key> filterAccountInvoiceKeys(final ImmutableSet<Key> unfilteredAccountInvoiceKeys) {
    return unfilteredAccountInvoiceKeys;
  }

  /**
   * This and the following overrides only call the WorkQueue implementation. Declaring them final
   * stops subclasses from changing queue identity, worker task lookup or exception handling.
   */
  @Override
  public final BatchProcess createBatchProcess(final Object... args) {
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
  public final boolean equals(final Object o) {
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
  public final boolean handleException(final InvoiceDueWorkItem workItem, final Throwable exception, final int consecutiveExceptions) {
    return super.handleException(workItem, exception, consecutiveExceptions);
  }

  @Override
  protected final InstrumentedWorkerTask[] findRunningWorkerTasks() {
    return super.findRunningWorkerTasks();
  }
}
