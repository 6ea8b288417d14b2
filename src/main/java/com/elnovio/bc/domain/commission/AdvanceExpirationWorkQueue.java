/*
 * Work queue for the advance expiration batch process. Its finder queries advance commission
 * payments that are not expired and whose maintain-until date is at or before the system clock. It
 * then passes their keys through an overridable filter, and the creator turns each remaining key
 * into a work item holding the payment's ID. Workers from createWorker expire those payments. Most
 * public methods are final and only delegate to WorkQueue, so subclasses cannot change queue
 * identity or equality.
 */
package com.elnovio.bc.domain.commission;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.domain.commission.impl.AdvanceExpirationWorkItemImpl;
import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.commission.entity.AdvanceCmsnPayment;
import gw.bc.commission.entity.AdvanceExpirationWorkItem;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

public class AdvanceExpirationWorkQueue extends WorkQueue<Key, AdvanceExpirationWorkItem> {

  /**
   * Adapter that lets BCWorkQueue.filterKeys call filterAdvanceCmsnPaymentKeys; the method is
   * resolved on each call, so a subclass override takes effect.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterAdvanceCmsnPaymentKeys(keys);
    }
  };

  public AdvanceExpirationWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_ADVANCEEXPIRATION.get(), AdvanceExpirationWorkItem.TYPE.get());
  }

    @Deprecated
    protected AdvanceExpirationWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
        super(queueType, workItemType);
        // Runs after super, and checks that a customized subclass still uses the advance
        // expiration process type and an AdvanceExpirationWorkItem subtype.
        BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_ADVANCEEXPIRATION.get());
        BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, AdvanceExpirationWorkItem.TYPE);
    }

  public final WorkItemCreator<Key, AdvanceExpirationWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, AdvanceExpirationWorkItem>() {
      @Override
      public AdvanceExpirationWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // Uses the configured work item type's subtype key, so a subclass-supplied subtype is what
        // gets created in the given bundle.
        AdvanceExpirationWorkItemImpl advanceExpirationWorkItem = (AdvanceExpirationWorkItemImpl) BCEntities.create(AdvanceExpirationWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        // Only the payment key is stored; the worker later resolves it to the entity through
        // getAdvanceCmsnPayment.
        advanceExpirationWorkItem.setAdvanceCmsnPaymentID(target);
        return advanceExpirationWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        Query query = new QueryImpl(AdvanceCmsnPayment.TYPE.get());
        TableObject commissionAdvance = query.getPrimaryTableObject();
        // Selects unexpired payments only, so once the worker sets Expired a payment drops out of
        // later runs.
        commissionAdvance.getRestriction().compareEquals(AdvanceCmsnPayment.EXPIRED_PROP.get(),Boolean.FALSE,false);
        // With the clock at 10:00, payments maintained until 09:59 or 10:00 match and one
        // maintained until 10:01 does not.
        commissionAdvance.getRestriction().compare(AdvanceCmsnPayment.MAINTAINUNTIL_PROP.get(), Relop.LE_RELOP, PLDependencies.getSystemClock().getDateTime(),true);

        IQueryBeanResult processor = query.getProcessor();
        // Only keys are read here; the payment bean is fetched later through each work item.
        Iterator<Key> keys = processor.keyIterator();

        return BCWorkQueue.filterKeys(keys, _filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Every found key is accepted, because all narrowing already happened in the query and the
        // filter.
        return true;
      }
    };
  }

  @Override
  public final BCDistributedWorker<AdvanceExpirationWorkItem> createWorker() {
    return new AdvanceExpirationDistributedWorker();
  }

  @Deprecated
  protected Set<Key> filterAdvanceCmsnPaymentKeys(ImmutableSet<Key> unfilteredAdvanceCmsnPaymentKeys) {
    // The default passes every key through unchanged, and an override can return a smaller set to
    // drop payments from the run.
    return unfilteredAdvanceCmsnPaymentKeys;
  }

    //////////////////////////////////////////////////////////////////////////
    // DO NOT ADD METHODS BELOW HERE
    //////////////////////////////////////////////////////////////////////////

    @Override
    public final BatchProcessType getQueueType() {
        // These final overrides only delegate to WorkQueue, which keeps subclasses from altering
        // the queue's type, name, equality or batch process creation.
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
