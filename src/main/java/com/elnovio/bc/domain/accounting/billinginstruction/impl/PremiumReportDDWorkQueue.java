/*
 * Turns overdue, unexecuted premium report due dates into work items for a batch queue. The finder
 * queries PremiumReportDueDate rows whose due date falls in a range ending at yesterday's date and
 * whose executed flag is false. It then passes their keys through BCWorkQueue.filterKeys with the
 * _filter function, which by default hands them back unchanged. The work item creator stores each
 * surviving key on a new PremiumReportDDWorkItem, and createWorker supplies the worker that
 * processes those items. A due date keeps matching the query until something sets its executed
 * flag to true, which PremiumReportDueDateImpl.markCompleted does.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDDWorkItem;
import gw.bc.accounting.billinginstruction.entity.PremiumReportDueDate;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

public class PremiumReportDDWorkQueue extends WorkQueue<Key, PremiumReportDDWorkItem> {
  public PremiumReportDDWorkQueue() {
    super(BatchProcessTypeConstants.TC_PREMIUMREPORTREPORTDUE.get(), PremiumReportDDWorkItem.TYPE.get());
  }

  /**
   * @deprecated Use parameterless constructor
   */
  @Deprecated
  protected PremiumReportDDWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // The queue type and work item subtype passed in are handed to BCWorkQueue together with the
    // types the parameterless constructor uses, so a subclass built this way is checked against
    // them.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_PREMIUMREPORTREPORTDUE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, PremiumReportDDWorkItem.TYPE);
  }

  @Override
  public final WorkItemCreator<Key, PremiumReportDDWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, PremiumReportDDWorkItem>(){
      public PremiumReportDDWorkItem createWorkItem(Key target, BatchProcessType batchProcessType, Bundle bundle) {
        Key invoiceID = target;
        // The item is created with the subtype key of this queue's work item type and then cast to
        // the impl class, because the setter for the due date key is used on that class.
        PremiumReportDDWorkItemImpl newWorkItem = (PremiumReportDDWorkItemImpl) BCEntities.create(PremiumReportDDWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        // The target is a key produced by the finder's PremiumReportDueDate query, so each work
        // item points back to one due date row.
        newWorkItem.setPremiumReportDueDateID(invoiceID);
        return newWorkItem;
      }
    };
  }

  @Override
  public final WorkQueueTargetFinder<Key> getFinder(Object ...args) {

      return new WorkQueueTargetFinder<Key>() {

        public Iterator<Key> findTargets() {
          Query query = new QueryImpl(PremiumReportDueDate.TYPE.get());

          TableObject tableObject = query.getPrimaryTableObject();
          // The range has a null start and yesterday's date as its end, so the query is bounded
          // only by the latest due date it admits.
          tableObject.getRestriction().compareRange(PremiumReportDueDate.DUEDATE_PROP.get(), new DBDateRange(null, DateTimeUtil.getYesterdaysDate(), true), true);
          // This pairs with PremiumReportDueDateImpl: afterExecute resets executed to false, so a
          // newly executed due date still matches here until markCompleted sets it to true.
          tableObject.getRestriction().compareEquals(PremiumReportDueDate.EXECUTED_PROP.get(), false, false);

          IQueryBeanResult processor = query.getProcessor();

          Iterator<Key> keys = processor.keyIterator();

          // _filter is an instance field declared further down, but it is initialised when the
          // queue is constructed, so it is already set when findTargets runs.
          return BCWorkQueue.filterKeys(keys, _filter);
        }

        public boolean shouldProcessItem(Key target) {
          // No per-item recheck is done, so every key that survives the query and the filter is
          // processed.
          return true;
        }
      };
  }

  @Override
  public final DistributedWorker<PremiumReportDDWorkItem> createWorker() {
    return new PremiumReportDDDistributedWorker();
  }

  /**
   * Adapts the protected filter hook to the Function form that BCWorkQueue.filterKeys takes, so an
   * override of filterPremiumReportDueDateKeys takes effect for every finder.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterPremiumReportDueDateKeys(keys);
    }
  };

  /**
   * @param unfilteredPremiumReportDueDateKeys A set of PremiumReportDueDateIDs found by the finder.
   * @return A set of PremiumReportDueDateIDs
   */
  @Deprecated
  protected Set<Key> filterPremiumReportDueDateKeys(ImmutableSet<Key> unfilteredPremiumReportDueDateKeys) {
    // Returns the finder's set as it is, so by default every key the query yields becomes a work
    // item.
    return unfilteredPremiumReportDueDateKeys;
  }
  /**
   * These final overrides only call super, and being final they prevent subclasses from replacing
   * the queue's identity, equality or batch process creation.
   */
  @Override
  public final BatchProcessType getQueueType() {
    return super.getQueueType();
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
  public final boolean equals(Object obj) {
    return super.equals(obj);
  }
  @Override
  public final int hashCode() {
    return super.hashCode();
  }
  @Override
  public final BatchProcess createBatchProcess(Object ...args) {
    return super.createBatchProcess(args);
  }
}
