/* Stand-in for the host platform: the writer of a work queue. doWork makes one work item per target
 * the finder gives, each in its own committed bundle, and counts the items written; the work-queue
 * daemon then has the queue's worker take them (WorkQueue.runWorker). */
package com.elnovio.pl.system.workqueue;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.WorkItem;
import gw.processes.BatchProcess;

import java.util.Iterator;

public class WorkQueueWriterBatchProcess<T, W extends WorkItem> extends BatchProcess {
  private final WorkQueueTargetFinder<T> _finder;
  private final WorkItemCreator<T, W> _creator;

  /** notifyWhileInProgress and the last argument (null from every caller) change nothing here. */
  public WorkQueueWriterBatchProcess(BatchProcessType queueType, WorkQueueTargetFinder<T> finder, WorkItemCreator<T, W> creator,
      boolean notifyWhileInProgress, Object argument) {
    super(queueType);
    _finder = finder;
    _creator = creator;
  }

  @Override
  public void doWork() {
    Iterator<T> targets = _finder.findTargets();
    while (targets.hasNext()) {
      T target = targets.next();
      if (_finder.shouldProcessItem(target)) {
        Bundle bundle = new EntityBundleImpl();
        W item = _creator.createWorkItem(target, getType(), bundle);
        item.initialize(PLDependencies.getSystemClock().getDateTime());
        bundle.commit();
        incrementOperationsCompleted();
      }
    }
  }
}
