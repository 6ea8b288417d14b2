/* Stand-in for the host platform: a work queue of standard work items, one per target bean (the
 * item's Target); the worker loads the target in a new bundle, processes it and commits. */
package com.elnovio.pl.domain.escalation;

import com.elnovio.pl.domain.workqueue.impl.StandardWorkItemImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workqueue.entity.StandardWorkItem;

import java.util.Iterator;

abstract class StandardWorkItemQueue extends WorkQueue<Key, StandardWorkItem> {

  protected StandardWorkItemQueue(BatchProcessType queueType) {
    super(queueType, StandardWorkItem.TYPE.get());
  }

  /** The targets of this run. */
  protected abstract IQueryBeanResult<? extends KeyableBean> findTargetBeans();

  /** Works one target, in a bundle that is committed afterwards. */
  protected abstract void process(KeyableBean target);

  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        return findTargetBeans().keyIterator();
      }

      public boolean shouldProcessItem(Key target) {
        return true;
      }
    };
  }

  public WorkItemCreator<Key, StandardWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, StandardWorkItem>() {
      public StandardWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        StandardWorkItem item = StandardWorkItem.TYPE.newInstance(bundle);
        item.setFieldValue(StandardWorkItemImpl.TARGET_PROP.get(), target);
        return item;
      }
    };
  }

  public DistributedWorker<StandardWorkItem> createWorker() {
    return new DistributedWorker<StandardWorkItem>() {
      public void processWorkItem(StandardWorkItem item) {
        Bundle bundle = new EntityBundleImpl();
        KeyableBean target = bundle.add(((StandardWorkItemImpl) item).getTarget());
        process(target);
        bundle.commit();
      }

      public void logStackTraceForWorkItem(StandardWorkItem item, Throwable throwable) {
      }

      public void workItemFailed(StandardWorkItem item) {
      }
    };
  }
}
