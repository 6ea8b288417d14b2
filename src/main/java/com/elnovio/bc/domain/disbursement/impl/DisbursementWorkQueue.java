/*
 * Runs the disbursement batch process as a work queue keyed by disbursement keys. The finder
 * queries disbursements by status and reason and passes the key iterator through
 * BCWorkQueue.filterKeys with the _filter adapter, so filterDisbursementKeys can narrow each set
 * of keys. The creator turns each remaining key into a DisbursementWorkItem, and a
 * DisbursementDistributedWorker from createWorker processes the items. The public constructor
 * fixes the queue and item types, while the deprecated protected one accepts customized types
 * after validating them.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.entity.DisbursementWorkItem;
import gw.bc.disbursement.typekey.DisbursementStatus;
import gw.bc.disbursement.typekey.Reason;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

public class DisbursementWorkQueue extends WorkQueue<Key, DisbursementWorkItem> {

  /**
   * Adapter that lets BCWorkQueue.filterKeys call filterDisbursementKeys on each immutable set of
   * keys. Because it calls the instance method, a subclass override of that method takes effect.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter =
      new Function<ImmutableSet<Key>, Set<Key>>() {
        public Set<Key> apply(ImmutableSet<Key> disbursementKeys) {
          return filterDisbursementKeys(disbursementKeys);
        }
      };

  ///////////////////////////////////////////////////////////////////////////////
  // PUBLIC CONSTRUCTORS
  ///////////////////////////////////////////////////////////////////////////////
  public DisbursementWorkQueue() {
    // Fixes the queue to the disbursement batch process type and the base DisbursementWorkItem
    // type.
    super(BatchProcessTypeConstants.TC_DISBURSEMENT.get(), DisbursementWorkItem.TYPE.get());
  }

  ///////////////////////////////////////////////////////////////////////////////
  // PROTECTED CONSTRUCTORS
  ///////////////////////////////////////////////////////////////////////////////
  @Deprecated
  protected DisbursementWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);

    // Validate the customized queue type and work item subtype.

    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_DISBURSEMENT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, DisbursementWorkItem.TYPE);
  }

  ///////////////////////////////////////////////////////////////////////////////
  // PUBLIC METHODS
  ///////////////////////////////////////////////////////////////////////////////

  public final WorkItemCreator<Key, DisbursementWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, DisbursementWorkItem>() {
      public DisbursementWorkItem createWorkItem(Key targetId,
                                                 BatchProcessType bpType, Bundle bundle) {
        // The item is created in the caller's bundle with the subtype key from getWorkItemType, so
        // a customized item subtype is used. The cast requires that subtype to be a
        // DisbursementWorkItemImpl.
        DisbursementWorkItemImpl wi =
            (DisbursementWorkItemImpl) BCEntities.create(DisbursementWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        // Stores the target disbursement's key as the work item's disbursement ID.
        wi.setDisbursementID(targetId);
        return wi;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {

      // Find all Disbursements with a status of approved or awaiting approval or automatic
      public Iterator<Key> findTargets() {
        Query query =
            new QueryImpl(Disbursement.TYPE.get());
        TableObject disbursementTable = query.getPrimaryTableObject();
        // Approved and awaiting-approval statuses each get their own OR restriction. The AUTOMATIC
        // reason comparison is added to the same restriction as the awaiting-approval status.
        Restriction approved = disbursementTable.getRestriction().createOrRestriction();
        Restriction awaitingApproval = disbursementTable.getRestriction().createOrRestriction();
        approved.compareEquals(Disbursement.STATUS_PROP.get(),
            DisbursementStatus.TC_APPROVED.get(), false);
        awaitingApproval.compareEquals(Disbursement.STATUS_PROP.get(),
            DisbursementStatus.TC_AWAITINGAPPROVAL.get(), false);
        awaitingApproval.compareEquals(Disbursement.REASON_PROP.get(), Reason.TC_AUTOMATIC.get(), false);

        // Only keys are read from the query, and the filter then narrows them.
        Iterator<Key> keys = query.getProcessor().keyIterator();

        // filter the iterator of disbursement keys and return only those whose work is to be
        // performed by this particular processor
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      public boolean shouldProcessItem(Key target) {
        // Every key that survives the filter is processed; no per-item check is made here.
        return true;
      }

    };
  }

  @Deprecated
  protected Set<Key> filterDisbursementKeys(ImmutableSet<Key> unfilteredDisbursementKeys) {
    // filter so that only remaining keys that the current processor should process
    // return those keys
    return unfilteredDisbursementKeys;
  }

  public final DistributedWorker<DisbursementWorkItem> createWorker() {
    // A new worker is created on each call.
    return new DisbursementDistributedWorker();
  }

  // For documentation on these methods, see this class' superclass.
  @Override
  public final BatchProcessType getQueueType() {
    // These overrides are declared final, so each of them down to createBatchProcess only
    // delegates to the superclass and cannot be changed by subclasses.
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
  public final boolean equals(Object obj) {
    return super.equals(obj);
  }

  @Override
  public final int hashCode() {
    return super.hashCode();
  }

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    // Passes its arguments through to the superclass unchanged.
    return super.createBatchProcess(args);
  }

}
