package com.elnovio.bc.domain.producer.agencybill.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.payment.entity.BaseNonReceivableDistItem;
import gw.bc.payment.entity.BaseSuspDistItem;
import gw.bc.producer.agencybill.entity.AGBLSuspPmntWorkItem;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

/**
 * Finds and creates AGBLSuspPmntWorkItems for each executed agency BaseSuspDistItem which
 * has no matching policy, released date, or reversed date
 */
public class AgencySuspensePaymentWorkQueue extends WorkQueue<Key, AGBLSuspPmntWorkItem> {

  /**
   * Default queue, bound to the agency suspense payment batch process type and
   * AGBLSuspPmntWorkItem.
   */
  public AgencySuspensePaymentWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_AGENCYSUSPENSEPAYMENT.get(), AGBLSuspPmntWorkItem.TYPE.get());
  }
  
  /**
   * Constructor for custom work queue subtypes.  The caller must use this constructor instead of the base WorkQueue
   * constructor for any custom work queue subtypes.
   *
   * @param queueType The work queue type.
   * @param workItemType The work item type.
   * @deprecated Java extension customization support.  Do not call.
   */
  @Deprecated
  protected AgencySuspensePaymentWorkQueue(final BatchProcessType queueType, final IEntityType workItemType) {
    // The base setup runs first; the given queue type and work item subtype are then checked
    // against agency suspense payment and AGBLSuspPmntWorkItem.
    super(queueType, workItemType);

    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_AGENCYSUSPENSEPAYMENT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, AGBLSuspPmntWorkItem.TYPE);
  }


  @Override
  final public WorkQueueTargetFinder<Key> getFinder(Object... parameters) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        Query query = new QueryImpl(BaseSuspDistItem.TYPE.get());

        // Finds all the BaseSuspDistItems where the MatchingPolicy has not been set,
        // ReleasedDate has not been set, ReversedDate has not been set, and ExecutedDate has been set
        //
        TableObject agencySuspDistItemTable = query.getPrimaryTableObject();
        // Items that later get a matching policy, a release date or a reversal date drop out of
        // later runs. Unexecuted items are never targets.
        agencySuspDistItemTable.getRestriction().compare(BaseSuspDistItem.MATCHINGPOLICY_PROP.get(), Relop.EQ_RELOP, null, false);
        agencySuspDistItemTable.getRestriction().compare(BaseSuspDistItem.RELEASEDDATE_PROP.get(), Relop.EQ_RELOP, null, false);
        agencySuspDistItemTable.getRestriction().compare(BaseSuspDistItem.REVERSEDDATE_PROP.get(), Relop.EQ_RELOP, null, false);
        agencySuspDistItemTable.getRestriction().compare(BaseSuspDistItem.EXECUTEDDATE_PROP.get(), Relop.NE_RELOP, null, false);

        // Subtype conditions naming the agency suspense payment item and agency suspense promise
        // item subtypes.
        agencySuspDistItemTable.getRestriction().createOrRestriction()
            .compareEquals(BaseNonReceivableDistItem.SUBTYPE_DYNPROP.get(BaseNonReceivableDistItem.TYPE.get()),
            gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_AGENCYSUSPPMNTITEM.get(), false);
        agencySuspDistItemTable.getRestriction().createOrRestriction()
            .compareEquals(BaseNonReceivableDistItem.SUBTYPE_DYNPROP.get(BaseNonReceivableDistItem.TYPE.get()),
            gw.bc.payment.typekey.BaseNonReceivableDistItem.TC_AGENCYSUSPPROMISEITEM.get(), false);

        Iterator<Key> keys =  query.getProcessor().keyIterator();
        // Keys pass through _filter, which calls the overridable filterBaseSuspDistItemKeys hook.
        // By default every key is kept.
        return BCWorkQueue.filterKeys(keys, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Every key that survives the query and the key filter is processed.
        return true;
      }

    };
  }

  @Override
  final public BCDistributedWorker<AGBLSuspPmntWorkItem> createWorker() {
    return new AgencySuspensePaymentDistributedWorker();
  }

  @Override
  final public WorkItemCreator<Key, AGBLSuspPmntWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, AGBLSuspPmntWorkItem>() {

      @Override
      public AGBLSuspPmntWorkItem createWorkItem(Key target, final BatchProcessType batchProcessType, Bundle bundle) {
        Key agencySuspDistItemId = target;
        // Uses the queue's own work item subtype key, so a customized subtype gets work items of
        // that subtype. Only the suspense item key is stored; the worker loads the item itself.
        AGBLSuspPmntWorkItemImpl newWorkItem = (AGBLSuspPmntWorkItemImpl)BCEntities.create(AGBLSuspPmntWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        newWorkItem.setBaseSuspDistItemID(agencySuspDistItemId);
        return newWorkItem;
      }
    };
  };

  /**
   * Filters the given set of BaseSuspDistItem {@link Key}s, returning only those to be used in process.
   * This method is provided as a hook to allow custom implementations using java extensions to provide custom logic.
   *
   * @param unfilteredBaseSuspDistItemKeys {@link Set} of all BaseSuspDistItem {@link Key}s.
   * @return The reduced set of BaseSuspDistItem {@link Key}s to be used in process.
   *
   * @deprecated Java extension customization support.  Do not call.
   */
  @Deprecated
  protected Set<Key> filterBaseSuspDistItemKeys(ImmutableSet<Key> unfilteredBaseSuspDistItemKeys) {
    // By default the input set is returned unchanged.
    return unfilteredBaseSuspDistItemKeys;
  }

  /**
   * An instance field, so the hook call reaches any subclass override of
   * filterBaseSuspDistItemKeys.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    public Set<Key> apply(ImmutableSet<Key> unfilteredBaseSuspDistItemKeys) {
      return filterBaseSuspDistItemKeys(unfilteredBaseSuspDistItemKeys);
    }
  };

  /**
   * These overrides only delegate to WorkQueue. Being final, they cannot be changed by custom
   * subtypes.
   */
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
  final public BatchProcess createBatchProcess(Object... parameters) {
    return super.createBatchProcess(parameters);
  }


}
