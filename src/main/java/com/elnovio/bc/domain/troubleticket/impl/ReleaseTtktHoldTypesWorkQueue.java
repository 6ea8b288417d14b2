/*
 * Runs the batch process that releases hold types. The finder queries the keys of every
 * HoldTypeEntry whose release date is at or before the system clock's current time. It passes them
 * through the overridable filter, and each key that remains becomes a ReleaseHoldsWorkItem. That
 * item is handed to ReleaseTtktHoldTypesDistributedWorker, which casts it back to
 * ReleaseHoldsWorkItemImpl. The creator and the worker must therefore agree on that implementation
 * class.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.ReleaseHoldsWorkItem;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

public class ReleaseTtktHoldTypesWorkQueue extends WorkQueue<Key, ReleaseHoldsWorkItem> {

  /**
   * Adapts filterHoldTypeEntryKeys to the Function form that BCWorkQueue.filterKeys takes, so an
   * override in a subclass changes which targets the finder returns.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterHoldTypeEntryKeys(keys);
    }
  };

  public ReleaseTtktHoldTypesWorkQueue() {
    // Ties the queue to the release-hold-types batch process type and to the ReleaseHoldsWorkItem
    // entity type.
    super((BatchProcessType) BatchProcessTypeConstants.TC_RELEASETTKTHOLDTYPES.get(), ReleaseHoldsWorkItem.TYPE.get());
  }

  @Deprecated
  protected ReleaseTtktHoldTypesWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // A customized queue type and work item type are checked against the expected batch process
    // type and ReleaseHoldsWorkItem subtype before the queue is used.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_RELEASETTKTHOLDTYPES.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, ReleaseHoldsWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, ReleaseHoldsWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, ReleaseHoldsWorkItem>() {
      @Override
      public ReleaseHoldsWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        Key holdTypeEntryId = target;

        // The item is created in the caller's bundle, using the subtype key of this queue's work
        // item type. The cast exposes the HoldTypeEntry ID setter, and the worker later reads that
        // ID back through getHoldTypeEntry.
        ReleaseHoldsWorkItemImpl newWorkItem = (ReleaseHoldsWorkItemImpl) BCEntities.create(ReleaseHoldsWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        newWorkItem.setHoldTypeEntryID(holdTypeEntryId);
        return newWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        Query query = new QueryImpl( HoldTypeEntry.TYPE.get() );

        TableObject holdTypeEntryTable = query.getPrimaryTableObject();

        // find all HoldTypeEntries with a release date up to the current time
        holdTypeEntryTable.getRestriction().compareRange(HoldTypeEntry.RELEASEDATE_PROP.get(), new DBDateRange( null, PLDependencies.getSystemClock().getDateTime(), true), true );

        // Only keys are iterated, not loaded beans, because each key is stored on a work item as
        // the HoldTypeEntry ID.
        IQueryBeanResult processor = query.getProcessor();
        Iterator<Key> keys = processor.keyIterator();

        // For example, if the query yields three keys and an override keeps two, only two work
        // items are created.
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Every found target is accepted, so any narrowing has to happen in the query or in
        // filterHoldTypeEntryKeys.
        return true;
      }
    };
  }

  /**
   * Implementers can override this method to filter the query result of the WorkQueueTargetFinder
   * before the targets are passed on to the DistributedWorker for processing.
   *
   * The _filter instance used in getFinder() above delegates to this method.
   *
   * @param unfilteredHoldTypeEntryKeys  unfiltered list of HoldTypeEntry targets for ReleaseHoldsWorkItem
   * @return filtered list of HoldTypeEntry targets for ReleaseHoldsWorkItem
     */
  @Deprecated
  protected Set<Key> filterHoldTypeEntryKeys(ImmutableSet<Key> unfilteredHoldTypeEntryKeys) {
    // Default implementation - process all targets.
    return unfilteredHoldTypeEntryKeys;
  }

  /**
   * Pairs this queue with the worker that casts each item to ReleaseHoldsWorkItemImpl, matching
   * the type that the creator above builds.
   */
  @Override
  public final DistributedWorker<ReleaseHoldsWorkItem> createWorker() {
    return new ReleaseTtktHoldTypesDistributedWorker();
  }

  /**
   * This and the following final overrides only delegate to WorkQueue. Declaring them final stops
   * subclasses from changing queue identity, naming, equality or batch process creation.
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
}
