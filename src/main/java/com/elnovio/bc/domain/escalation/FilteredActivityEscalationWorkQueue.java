/*
 * Narrows the activity escalation work queue to the target keys a subclass keeps in
 * filterActivityBaseKeys. getFinder wraps the parent's finder. Its findTargets passes the parent's
 * keys, together with _filter, to BCWorkQueue.filterKeys, while per-item checks go to the parent
 * unchanged. Every other public method is final and only calls the parent, so the key filter is
 * the one thing a subclass can change.
 */
package com.elnovio.bc.domain.escalation;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.pl.domain.escalation.ActivityEscalationWorkQueue;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

@Deprecated
abstract public class FilteredActivityEscalationWorkQueue extends ActivityEscalationWorkQueue {
  protected FilteredActivityEscalationWorkQueue(BatchProcessType batchProcessType) {
    super(batchProcessType);
    // The parent is built first with the supplied type, and only then does BCWorkQueue check that
    // type against the activity escalation type.
    BCWorkQueue.validateCustomizedWorkQueueType(batchProcessType, BatchProcessType.TC_ACTIVITYESC.get());
  }

  /** Concrete work queues supply the filter applied to the found target keys. */
  abstract protected Set<Key> filterActivityBaseKeys(ImmutableSet<Key> allKeys);

  /**
   * Same as the parent, but wraps the target finder with a delegate that applies the
   * key filter of this work queue.
   */
  @Override
  final public WorkQueueTargetFinder<Key> getFinder(Object... inputs) {
    final WorkQueueTargetFinder<Key> delegate = super.getFinder(inputs);
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        // _filter is assigned only after the parent constructor returns. If findTargets ran during
        // that constructor, null would be passed as the filter.
        return BCWorkQueue.filterKeys(delegate.findTargets(), _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Targets are narrowed only in findTargets, so this check is decided by the parent finder
        // alone.
        return delegate.shouldProcessItem(target);
      }
    };
  }

  /** Adapts filterActivityBaseKeys to a function usable by BCWorkQueue.filterKeys. */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter =
      new Function<ImmutableSet<Key>, Set<Key>>() {
        @Override
        public Set<Key> apply(ImmutableSet<Key> keys) {
          // The keys arrive as an ImmutableSet, and whatever Set the subclass returns is what
          // filterKeys gets back.
          return filterActivityBaseKeys(keys);
        }
      };

  @Override
  final public BatchProcessType getQueueType() {
    return super.getQueueType();
  }

  @Override
  final public IEntityType getWorkItemType() {
    return super.getWorkItemType();
  }

  @Override
  final public String getQueueName() {
    return super.getQueueName();
  }

  @Override
  final public boolean doesWriterNeedsArgument() {
    return super.doesWriterNeedsArgument();
  }

  @Override
  final public boolean equals(Object o) {
    return super.equals(o);
  }

  @Override
  final public int hashCode() {
    return super.hashCode();
  }

  @Override
  final public BatchProcess createBatchProcess(Object... objects) {
    return super.createBatchProcess(objects);
  }

  @Override
  final public WorkItemCreator<Key, StandardWorkItem> getWorkItemCreator() {
    return super.getWorkItemCreator();
  }

  @Override
  final public DistributedWorker<StandardWorkItem> createWorker() {
    return super.createWorker();
  }
}
