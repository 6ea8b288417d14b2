/*
 * Defines the new-payment batch queue: its finder picks direct bill money received keys grouped by
 * account, its creator turns each group into one NewPaymentWorkItem holding those keys, and
 * NewPaymentDistributedWorker processes the items. A derived queue can change only the queue type,
 * the work item subtype and the key filter; the type and subtype are checked in the protected
 * constructor. Every other override is final and delegates to the superclass.
 */
package com.elnovio.bc.domain.payment.impl;

import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.payment.entity.NewPaymentWorkItem;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Set;

/**
 * Creates NewPaymentWorkItems for Direct Bill money received which can be distributed.
 */
public class NewPaymentWorkQueue extends WorkQueue<NewPaymentMoniesForAccount, NewPaymentWorkItem>
{
  public NewPaymentWorkQueue()
  {
    super((BatchProcessType) BatchProcessTypeConstants.TC_NEWPAYMENT.get(), NewPaymentWorkItem.TYPE.get());
  }

  /**
   * @deprecated This constructor is available only for implementing derived work queues.
   */
  @Deprecated
  protected NewPaymentWorkQueue(BatchProcessType queueType, IEntityType workItemType)
  {
    super(queueType, workItemType);
    // The new-payment batch type and NewPaymentWorkItem type are the references that the given
    // queue type and work item subtype are validated against.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_NEWPAYMENT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, NewPaymentWorkItem.TYPE);
  }

  public final WorkItemCreator<NewPaymentMoniesForAccount, NewPaymentWorkItem> getWorkItemCreator()
  {
    return new WorkItemCreator<NewPaymentMoniesForAccount, NewPaymentWorkItem>()
    {
      public NewPaymentWorkItem createWorkItem(NewPaymentMoniesForAccount workItemData, BatchProcessType queueType,
                                               Bundle bundle)
      {
        // Uses this queue's work item subtype, so a derived queue's subtype is created here; the
        // cast gives access to keysToProcess.
        NewPaymentWorkItemImpl workItem = (NewPaymentWorkItemImpl) BCEntities.create(NewPaymentWorkItem.TYPE,
            bundle, getWorkItemType().getSubtypeTypeKey());
        // All money received keys of one account go onto this single item, so one work item covers
        // exactly one account.
        workItem.keysToProcess().setKeys(workItemData.moneyRcvdKeys);
        return workItem;
      }
    };
  }

  public final WorkQueueTargetFinder<NewPaymentMoniesForAccount> getFinder(Object... args)
  {
    return new NewPaymentWorkItemTargetFinder()
    {
      protected Set<Key> filterDirectBillMoneyRcvdKeys(ImmutableSet<Key> unfilteredDirectBillMoneyRcvdKeys)
      {
        // Routes the finder's abstract filter to this queue's overridable method; the finder's
        // state check fails unless the returned keys are a subset of the keys passed in.
        return NewPaymentWorkQueue.this.filterDirectBillMoneyRcvdKeys(unfilteredDirectBillMoneyRcvdKeys);
      }
    };
  }

  @Override
  public final DistributedWorker<NewPaymentWorkItem> createWorker()
  {
    return new NewPaymentDistributedWorker();

  }

  /**
   * Filters the money received keys to process; by default returns all of them.
   *
   * @deprecated This method is available only for implementing derived work queues.
   */
  @Deprecated
  protected Set<Key> filterDirectBillMoneyRcvdKeys(ImmutableSet<Key> unfilteredDirectBillMoneyRcvdKeys)
  {
    // By default no key is dropped, so every selected money received of each account is processed.
    return unfilteredDirectBillMoneyRcvdKeys;
  }

  @Override
  public final BatchProcessType getQueueType()
  {
    return super.getQueueType();
  }

  @Override
  public final IEntityType getWorkItemType()
  {
    return super.getWorkItemType();
  }

  @Override
  public final String getQueueName()
  {
    return super.getQueueName();
  }

  @Override
  public final boolean doesWriterNeedsArgument()
  {
    return super.doesWriterNeedsArgument();
  }

  @Override
  public final boolean equals(Object o)
  {
    return super.equals(o);
  }

  @Override
  public final int hashCode()
  {
    return super.hashCode();
  }

  @Override
  public final BatchProcess createBatchProcess(Object... args)
  {
    return super.createBatchProcess(args);
  }
}
