/*
 * Defines the batch queue that releases charge holds once their release date has arrived. The
 * finder queries charges whose hold release date falls within a range ending at the current clock
 * time and passes their keys through the filter function. Each remaining key becomes a work item
 * that stores the charge ID. The worker from createWorker then clears each charge's hold. Every
 * public method here is final, so the deprecated constructor and the protected filterChargeKeys
 * are the hooks this class leaves for a subclass.
 */
package com.elnovio.bc.domain.accounting.impl;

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
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ReleaseChgHoldWorkItem;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public class ReleaseChargeHoldWorkQueue extends WorkQueue<Key, ReleaseChgHoldWorkItem> {

  public ReleaseChargeHoldWorkQueue() {
    // Fixes the queue to the charge-hold release type and its base work item type.
    super(BatchProcessTypeConstants.TC_RELEASECHARGEHOLDS.get(), ReleaseChgHoldWorkItem.TYPE.get());
  }

  /**
   * @deprecated Use the default constructor instead.
   */
  @Deprecated
  protected ReleaseChargeHoldWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // A subclass using this constructor must still pass the charge-hold release queue type and a
    // ReleaseChgHoldWorkItem subtype; both are checked after super has run.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_RELEASECHARGEHOLDS.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, ReleaseChgHoldWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, ReleaseChgHoldWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, ReleaseChgHoldWorkItem>() {
      @Override
      public ReleaseChgHoldWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        Key chargeId = target;
        // Created with the work item type's subtype key, so a subtype passed to the deprecated
        // constructor is the one instantiated; the cast expects that subtype's class to be
        // ReleaseChgHoldWorkItemImpl.
        ReleaseChgHoldWorkItemImpl newWorkItem = (ReleaseChgHoldWorkItemImpl) BCEntities.create(
                ReleaseChgHoldWorkItem.TYPE,
                bundle,
                getWorkItemType().getSubtypeTypeKey());
        newWorkItem.setChargeID(chargeId);
        return newWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        // The clock is read once per search, so every charge is compared against the same instant.
        Date now = PLDependencies.getSystemClock().getDateTime();

        Query<Charge> query = new QueryImpl<Charge>(Charge.TYPE.get());
        TableObject chargeTable = query.getPrimaryTableObject();
        // With no start and an end of now, the range selects charges whose hold release date has
        // already been reached; a date one minute in the future is left for a later run.
        DBDateRange dateRange = new DBDateRange(null, now, true);
        chargeTable.getRestriction().compareRange(Charge.HOLDRELEASEDATE_PROP.get(), dateRange, true);

        IQueryBeanResult<Charge> processor = query.getProcessor();

        Iterator<Key> keys = processor.keyIterator();
        // The keys go through _filter, which calls filterChargeKeys; by default every key passes
        // unchanged.
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // A charge is returned only if the hold release date is not after now, so there is no need to check that here
        return true;
      }
    };
  }

  @Override
  public final DistributedWorker<ReleaseChgHoldWorkItem> createWorker() {
    // Each call returns a new worker.
    return new ReleaseChargeHoldDistributedWorker();
  }

  /**
   * <p>Filters the charges that would be part of this process. </p>
   * <p><em>This method lets you filter the {@link Charge}s to process and does not intend to replace
   * {@link ReleaseChargeHoldDistributedWorker#isProcessHeld(gw.pl.persistence.core.entity.KeyableBean)}.</em></p>
   *
   * @param unfilteredChargeKeys the unfiltered charge keys
   * @return the keys of the {@link Charge}s to process.
   *
   * @deprecated
   */
  @Deprecated
  protected Set<Key> filterChargeKeys(ImmutableSet<Key> unfilteredChargeKeys) {
    // Returns the set unchanged; overriding this is the way to drop charges before work items are
    // created.
    return unfilteredChargeKeys;
  }

  /**
   * This override and the ones below only call super; being final, they keep a subclass from
   * changing the queue's identity, equality or batch creation.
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

  /**
   * An instance field of an anonymous inner class, so it calls the filterChargeKeys of the actual
   * runtime class, including a subclass override.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterChargeKeys(keys);
    }
  };

}
