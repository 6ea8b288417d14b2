/*
 * Queues staging work for charge gross writeoffs that have a load command ID, are not reversed and
 * are not yet referenced by any ChargeWrittenOffCtx through its writeoff property. The finder runs
 * one query over ChargeGrossWriteoff and returns only the keys of matching rows. The creator turns
 * each key into a WriteoffStagingWorkItem that records it as the charge writeoff ID. createWorker
 * supplies the worker that handles those items. Because shouldProcessItem accepts every key, the
 * query's restrictions are the only filter between a writeoff and a work item.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.accounting.entity.ChargeGrossWriteoff;
import gw.bc.accounting.entity.WriteoffStagingWorkItem;
import gw.bc.accounting.transaction.entity.ChargeWrittenOffCtx;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

public class WriteoffStagingWorkQueue extends WorkQueue<Key, WriteoffStagingWorkItem> {
  public WriteoffStagingWorkQueue() {
    // Binds this queue to the writeoff-staging batch process type and to WriteoffStagingWorkItem
    // as the entity type of its items.
    super(BatchProcessTypeConstants.TC_WRITEOFFSTAGING.get(), WriteoffStagingWorkItem.TYPE.get());
  }

  @Override
  public WorkItemCreator<Key, WriteoffStagingWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, WriteoffStagingWorkItem>() {
      @Override
      public WriteoffStagingWorkItem createWorkItem(final Key target, BatchProcessType queueType, Bundle bundle) {
        final Key chargeWriteoffID = target;
        // The item is created in the bundle the caller passes in, so it is written along with
        // whatever else that bundle commits.
        WriteoffStagingWorkItemImpl newWorkItem = (WriteoffStagingWorkItemImpl) BCEntities.create(WriteoffStagingWorkItem.TYPE, bundle);
        // The item holds only the writeoff's key, not the loaded writeoff, which matches the
        // key-only results the finder returns.
        newWorkItem.setChargeWriteoffID(chargeWriteoffID);
        return newWorkItem;
      }
    };
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        Query<ChargeGrossWriteoff> query = new QueryImpl(ChargeGrossWriteoff.TYPE.get());
        // Each restriction added below narrows the ChargeGrossWriteoff rows that this single query
        // returns.
        TableObject chargeWriteoff = query.getPrimaryTableObject();

        // 1. restrict on the load command ID
        chargeWriteoff.getRestriction().compare(
                Loadable.LOADCOMMANDID_DYNPROP.get(ChargeGrossWriteoff.TYPE.get()),
                Relop.NE_RELOP, null, true);

        // 2. find unreversed writeoffs
        chargeWriteoff.getRestriction().compare(ChargeGrossWriteoff.REVERSED_PROP.get(), Relop.EQ_RELOP, false, true);

        // 3. find writeoffs which haven't been staged
        chargeWriteoff.getRestriction().antiReverseJoinThroughSubquery(ChargeWrittenOffCtx.WRITEOFF_PROP.get());

        // keyIterator yields keys rather than loaded entities, so finding targets does not load
        // whole writeoff beans.
        IQueryBeanResult<ChargeGrossWriteoff> processor = query.getProcessor();
        return processor.keyIterator();
      }

      public boolean shouldProcessItem(Key writeoffId) {
        return true; // the query does all the work
      }
    };
  }

  @Override
  public DistributedWorker<WriteoffStagingWorkItem> createWorker() {
    return new WriteoffStagingDistributedWorker();
  }
}
