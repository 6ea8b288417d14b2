/* Stand-in for the host platform: the workflow work queue: one item per active workflow; the worker
 * resumes the workflow in a bundle of its own (advanceSynchronously runs the steps that are due) and
 * commits it. */
package com.elnovio.pl.system.workflow.engine.monitor;

import com.elnovio.pl.domain.workflow.impl.WorkflowInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowWorkItemImpl;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.entity.WorkflowWorkItem;

import java.util.Iterator;

public class WorkflowDistributedWorkQueue extends WorkQueue<Key, WorkflowWorkItem> {

  public WorkflowDistributedWorkQueue() {
    this(BatchProcessType.TC_WORKFLOW.get(), WorkflowWorkItem.TYPE.get());
  }

  protected WorkflowDistributedWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
  }

  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        return PLDependencies.getWorkflowFinder().findActiveWorkflows().keyIterator();
      }

      public boolean shouldProcessItem(Key target) {
        return true;
      }
    };
  }

  public WorkItemCreator<Key, WorkflowWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, WorkflowWorkItem>() {
      public WorkflowWorkItem createWorkItem(Key workflow, BatchProcessType queueType, Bundle bundle) {
        WorkflowWorkItem item = WorkflowWorkItem.TYPE.newInstance(bundle);
        item.setFieldValue(WorkflowWorkItemImpl.WORKFLOW_PROP.get(), workflow);
        return item;
      }
    };
  }

  public DistributedWorker<WorkflowWorkItem> createWorker() {
    return new DistributedWorker<WorkflowWorkItem>() {
      public void processWorkItem(WorkflowWorkItem item) {
        Bundle bundle = new EntityBundleImpl();
        WorkflowInternal workflow = (WorkflowInternal) bundle.add((Workflow) item.getFieldValue(WorkflowWorkItemImpl.WORKFLOW_PROP.get()));
        workflow.advanceSynchronously();
        bundle.commit();
      }

      public void logStackTraceForWorkItem(WorkflowWorkItem item, Throwable throwable) {
      }

      public void workItemFailed(WorkflowWorkItem item) {
      }
    };
  }
}
