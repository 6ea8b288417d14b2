/* Stand-in for the host platform: base of every work queue.
 * A queue is started through its batch process (createBatchProcess): the writer asks the queue's
 * finder for targets and has the queue's creator make one work item per target; then the work-queue
 * daemon has the queue's worker take every available item (runWorker): an item that is processed is
 * deleted, an item whose processing throws goes to handleException and is made available again or
 * fails for good, which the work-queue worker log category reports with its exception. Queues are
 * found by their BatchProcessType through WorkQueueRegistry. */
package com.elnovio.pl.system.workqueue;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.processes.BatchProcess;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class WorkQueue<T, W extends WorkItem> {
  /** Attempts an item gets before it fails for good. */
  private static final int MAX_ATTEMPTS = 3;

  private final BatchProcessType _queueType;
  private final IEntityType _workItemType;

  protected WorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    _queueType = queueType;
    _workItemType = workItemType;
  }

  public abstract WorkItemCreator<T, W> getWorkItemCreator();

  public abstract WorkQueueTargetFinder<T> getFinder(Object... args);

  public abstract DistributedWorker<W> createWorker();

  public BatchProcessType getQueueType() {
    return _queueType;
  }

  public IEntityType getWorkItemType() {
    return _workItemType;
  }

  public String getQueueName() {
    return _queueType.getCode();
  }

  public boolean doesWriterNeedsArgument() {
    return false;
  }

  public BatchProcess createBatchProcess(Object... args) {
    return new WorkQueueWriterBatchProcess<T, W>(getQueueType(), getFinder(args), getWorkItemCreator(), false, null);
  }

  /** Returns true when the item is to be tried again, false when it fails for good. */
  public boolean handleException(W workItem, Throwable exception, int consecutiveExceptions) {
    return consecutiveExceptions < MAX_ATTEMPTS;
  }

  /** Worker tasks run inline in the process that runs the queue, so none is ever left running. */
  protected InstrumentedWorkerTask[] findRunningWorkerTasks() {
    return new InstrumentedWorkerTask[0];
  }

  /** Restricts a work-item query to the items available at dbNow. */
  protected void modifyFindWorkItemQuery(Query<W> query, Date dbNow) {
    query.compare(WorkItem.STATUS_PROP.get(), Relop.Equals, WorkItemStatusType.TC_AVAILABLE.get());
    query.compare(WorkItem.AVAILABLESINCE_PROP.get(), Relop.LessThanOrEquals, BigDecimal.valueOf(dbNow.getTime()));
  }

  /** Items are worked one at a time here, so items that share the affinity column never run together. */
  protected void modifyFindWorkItemQueryAffinityOnColumn(Query<W> workItemQuery, Date now, ILinkPropertyInfo affinityColumn) {
    modifyFindWorkItemQuery(workItemQuery, now);
  }

  /**
   * Hands every available item of this queue to a new worker. Returns the number of items
   * processed and failed for good: {processed, failed}.
   */
  public int[] runWorker() {
    DistributedWorker<W> worker = createWorker();
    int processed = 0;
    int failed = 0;
    List<W> items = findAvailableItems();
    while (!items.isEmpty()) {
      for (W found : items) {
        Date now = PLDependencies.getSystemClock().getDateTime();
        Bundle checkout = new EntityBundleImpl();
        W item = checkout.add(found);
        item.checkOut(now, attempts(item) + 1, Thread.currentThread().getId());
        checkout.commit();
        try {
          worker.processWorkItem(item);
          Bundle done = new EntityBundleImpl();
          done.delete(item);
          done.commit();
          processed++;
        } catch (Throwable e) {
          worker.logStackTraceForWorkItem(item, e);
          Bundle result = new EntityBundleImpl();
          W failedItem = result.add(item);
          Date then = PLDependencies.getSystemClock().getDateTime();
          boolean retry = handleException(failedItem, e, attempts(failedItem));
          if (retry) {
            failedItem.checkIn(then, then);
          } else {
            failedItem.fail(then, String.valueOf(e));
          }
          result.commit();
          if (!retry) {
            PLLoggerCategory.WORK_QUEUE_WORKER.error(getQueueName() + ": " + failedItem + " failed after " + attempts(failedItem) + " attempts", e);
            worker.workItemFailed(failedItem);
            failed++;
          }
        }
      }
      items = findAvailableItems();
    }
    return new int[] {processed, failed};
  }

  private static int attempts(WorkItem item) {
    Integer attempts = ((WorkItemInternal) item).getAttempts();
    return attempts == null ? 0 : attempts;
  }

  private List<W> findAvailableItems() {
    Query<W> query = new Query<W>(_workItemType);
    modifyFindWorkItemQuery(query, PLDependencies.getSystemClock().getDateTime());
    List<W> items = new ArrayList<W>();
    for (W item : query.select()) {
      items.add(item);
    }
    return items;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((WorkQueue<?, ?>) o)._queueType.equals(_queueType);
  }

  @Override
  public int hashCode() {
    return _queueType.hashCode();
  }
}
