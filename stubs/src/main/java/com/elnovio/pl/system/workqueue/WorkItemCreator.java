/* Stand-in for the host platform: makes the work item for one target of a work queue. */
package com.elnovio.pl.system.workqueue;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.workqueue.entity.WorkItem;

public interface WorkItemCreator<T, W extends WorkItem> {
  W createWorkItem(T target, BatchProcessType queueType, Bundle bundle);
}
