/*
 * Lets a workflow work queue narrow the keys its inherited finder returns. getFinder wraps the
 * base finder so that findTargets passes its keys through BCWorkQueue.filterKeys with _filter,
 * which calls the subclass's filterWorkflowKeys. shouldProcessItem is left to the base finder. All
 * other inherited methods shown are final and only call super, so subclasses cannot change them.
 */
package com.elnovio.bc.system.workflow.engine.monitor;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.pl.system.workflow.engine.monitor.WorkflowDistributedWorkQueue;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.WorkflowWorkItem;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

/**
 * Base class for defining WorkQueue implementations that locate targets of
 * {@code WorkflowWorkItem} type where a second filtering of targets is required
 * once the targets have been retrieved by the base class
 * implementation of {@link #getFinder(Object...)}.
 */
public abstract class FilteredWorkflowDistributedWorkQueue extends WorkflowDistributedWorkQueue {
  /**
   * Receives a set of candidate keys and returns the ones to keep. How the finder's keys are
   * grouped into sets is decided by BCWorkQueue.filterKeys.
   */
  protected abstract Set<Key> filterWorkflowKeys(ImmutableSet<Key> keys);
  
  @Deprecated
  protected FilteredWorkflowDistributedWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // After the base class is set up, BCWorkQueue checks the queue type against the workflow batch
    // process type and the item type against WorkflowWorkItem.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType,
        (BatchProcessType) BatchProcessTypeConstants.TC_WORKFLOW.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, WorkflowWorkItem.TYPE);
  }

  /**
   * Adapts filterWorkflowKeys to the Guava Function form that BCWorkQueue.filterKeys takes. Being
   * an instance field, it is only assigned after the superclass constructor has returned.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>,Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterWorkflowKeys(keys);
    }
  };

  @Override
  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    // The base finder is built once per getFinder call with the same arguments and is shared by
    // both methods of the returned finder.
    final WorkQueueTargetFinder<Key> delegate = super.getFinder(args);
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        Iterator<Key> targets = delegate.findTargets();
        return BCWorkQueue.filterKeys(targets, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        return delegate.shouldProcessItem(target);
      }
    };
  }

  /**
   * This and the final overrides below keep the base class behaviour and block subclasses from
   * overriding it.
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
  public final boolean equals(Object o) {
    return super.equals(o);
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    return super.createBatchProcess(args);
  }

  @Override
  public final WorkItemCreator<Key, WorkflowWorkItem> getWorkItemCreator() {
    return super.getWorkItemCreator();
  }

  @Override
  public final DistributedWorker<WorkflowWorkItem> createWorker() {
    return super.createWorker();
  }
}
