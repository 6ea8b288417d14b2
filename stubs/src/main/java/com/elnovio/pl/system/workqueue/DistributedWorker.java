/* Stand-in for the host platform: the worker of a work queue; the queue hands it each work item. */
package com.elnovio.pl.system.workqueue;

import gw.pl.workqueue.entity.WorkItem;

public interface DistributedWorker<W extends WorkItem> {
  void processWorkItem(W workItem) throws Exception;

  void logStackTraceForWorkItem(W workItem, Throwable throwable);

  /** Called once a work item has failed for good. */
  void workItemFailed(W workItem);
}
