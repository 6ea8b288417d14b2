package com.elnovio.bc.domain.payment.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.entity.SuspensePaymentWorkItem;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

/**
 * Work queue that creates a work item for each open suspense payment.
 */
public class SuspensePaymentWorkQueue extends WorkQueue<Key, SuspensePaymentWorkItem> {

  /**
   * Built once per queue, this delegates to filterSuspensePaymentKeys at call time, so a subclass
   * override of that method decides which keys become work items.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterSuspensePaymentKeys(keys);
    }
  };

  public SuspensePaymentWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_SUSPENSEPAYMENT.get(), SuspensePaymentWorkItem.TYPE.get());
  }

  /**
   * Constructor for a customized queue type and a customized work item subtype.
   *
   * @deprecated do not extend this class.
   *
   * @param queueType the customized {@link BatchProcessType}, validated against
   * {@link BatchProcessTypeConstants#TC_SUSPENSEPAYMENT}
   * @param workItemType a customized subtype of {@link SuspensePaymentWorkItem}
   */
  @Deprecated
  protected SuspensePaymentWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // These checks run after super() because Java requires the super call first. They compare the
    // given types against the standard suspense payment queue type and work item type.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_SUSPENSEPAYMENT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, SuspensePaymentWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, SuspensePaymentWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, SuspensePaymentWorkItem>() {
      public SuspensePaymentWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // The entity is created with this queue's work item subtype key, so a customized queue
        // gets items of its own subtype. The cast needs that entity to be a
        // SuspensePaymentWorkItemImpl.
        SuspensePaymentWorkItemImpl suspensePaymentWorkItem = (SuspensePaymentWorkItemImpl) BCEntities.create(SuspensePaymentWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        // The item only holds the payment key; the payment itself is loaded by the worker.
        suspensePaymentWorkItem.setSuspensePaymentID(target);
        return suspensePaymentWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      /**
       * Returns keys of all SuspensePayments with status Open, passed through the filter
       */
      public Iterator<Key> findTargets() {
        Query query = new QueryImpl(SuspensePayment.TYPE.get());
        TableObject suspensePayment = query.getPrimaryTableObject();
        // Only suspense payments whose status is Open become targets.
        suspensePayment.getRestriction().compareEquals(SuspensePayment.STATUS_PROP.get(), SuspensePaymentStatus.TC_OPEN.get(), false);
        Iterator<Key> keys = query.getProcessor().keyIterator();
        // The raw key iterator goes through _filter, so keys dropped by filterSuspensePaymentKeys
        // never get a work item.
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      // All filtering happens in findTargets; every target found here is processed.
      public boolean shouldProcessItem(Key suspensePaymentID) {
        return true;
      }
    };
  }

  @Override
  public final DistributedWorker<SuspensePaymentWorkItem> createWorker() {
    // even for a customized SuspensePaymentWorkQueue, a non-customized worker is used.
    return new SuspensePaymentDistributedWorker();
  }

  /**
   * Intended for customers to override and provide their custom filter implementation.
   * @param unfilteredSuspensePaymentKeys set of unfiltered suspense payment keys
   * @return set of suspense payment keys to process
   */
  @Deprecated
  protected Set<Key> filterSuspensePaymentKeys(ImmutableSet<Key> unfilteredSuspensePaymentKeys) {
    // customers may override this method with their custom behavior, default behavior does not filter
    return unfilteredSuspensePaymentKeys;
  }

  /**
   * The methods below only call super and are final, so subclasses cannot change this queue's
   * type, name, equality, hashing or batch process creation.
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
