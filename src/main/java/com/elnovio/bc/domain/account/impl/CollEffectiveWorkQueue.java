/*
 * Batch work queue that finds collateral requirements still Pending compliance whose effective
 * date has arrived, and hands each one to CollEffectiveDistributedWorker, which marks it
 * NotCompliant. getFinder queries the requirement keys and passes them through the overridable key
 * filter. getWorkItemCreator then turns each key into a CollEffectiveWorkItem that references that
 * requirement. createWorker supplies the worker that reads the requirement back out of each item.
 * The batch process type and work item type come from the constructors and are stored by
 * WorkQueue.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.CollEffectiveWorkItem;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.typekey.ComplianceStatus;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Iterator;
import java.util.Set;

/**
 * @see com.elnovio.bc.system.batchprocessing.BCWorkQueue
 */
public class CollEffectiveWorkQueue extends WorkQueue<Key, CollEffectiveWorkItem> {

  /**
   * Adapter that lets BCWorkQueue.filterKeys call filterCollateralRequirementKeys on this
   * instance, so a subclass override of that method takes effect.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(final ImmutableSet<Key> argument) {
      return CollEffectiveWorkQueue.this.filterCollateralRequirementKeys(argument);
    }
  };

  /**
   * Standard queue, bound to the CollEffective batch process type and the base
   * CollEffectiveWorkItem entity type.
   */
  @SuppressWarnings("deprecation")
  public CollEffectiveWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_COLLEFFECTIVE.get(),
        CollEffectiveWorkItem.TYPE.get());
  }

  /**
   * Hook for a customized subclass: after super stores the arguments, BCWorkQueue checks that
   * processType is the CollEffective type and that entityType fits CollEffectiveWorkItem.
   */
  @Deprecated
  protected CollEffectiveWorkQueue(BatchProcessType processType, IEntityType entityType) {
    super(processType, entityType);
    BCWorkQueue.validateCustomizedWorkQueueType(processType, (BatchProcessType) BatchProcessTypeConstants.TC_COLLEFFECTIVE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(entityType, CollEffectiveWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, CollEffectiveWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, CollEffectiveWorkItem>() {
      @Override
      public CollEffectiveWorkItem createWorkItem(final Key target, final BatchProcessType bpType, final Bundle bundle) {
        final Key collEffID = target;
        // The item is created with the subtype key of getWorkItemType(), so a subclass built with
        // a work item subtype gets items of that subtype. The cast relies on the created bean
        // being a CollEffectiveWorkItemImpl.
        final CollEffectiveWorkItemImpl collEffectiveWorkItem = (CollEffectiveWorkItemImpl) BCEntities.create(CollEffectiveWorkItem.TYPE, bundle,
            CollEffectiveWorkQueue.this.getWorkItemType().getSubtypeTypeKey());
        // The item stores only the requirement's key; the worker later resolves it through
        // getCollateralRequirement.
        collEffectiveWorkItem.setCollateralRequirementID(collEffID);
        return collEffectiveWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {

      @Override
      public Iterator<Key> findTargets() {
        final Query query = new QueryImpl(CollateralRequirement.TYPE.get());
        final TableObject collateralRequirement = query.getPrimaryTableObject();
        // Targets are requirements with Pending compliance and an effective date on or before
        // today's date.
        collateralRequirement.getRestriction()
            .compareEquals(CollateralRequirement.COMPLIANCE_PROP.get(), ComplianceStatus.TC_PENDING.get(), false);
        collateralRequirement.getRestriction()
            .compare(CollateralRequirement.EFFECTIVEDATE_PROP.get(), Relop.LE_RELOP, DateTimeUtil.getTodaysDate(), false);

        final IQueryBeanResult processor = query.getProcessor();
        final Iterator<Key> keys = processor.keyIterator();
        // Keys go through _filter, so the default passes every queried key and a subclass can drop
        // some.
        return BCWorkQueue.filterKeys(keys, CollEffectiveWorkQueue.this._filter);
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Every target that findTargets returns is accepted here without further checks.
        return true;
      }
    };
  }

  @Override
  public final DistributedWorker<CollEffectiveWorkItem> createWorker() {
    return new CollEffectiveDistributedWorker();
  }

  /**
   * The default returns the key set unchanged.
   */
  @Deprecated
  protected Set<Key> filterCollateralRequirementKeys(final ImmutableSet<Key> unfilteredCollateralRequirementKeys) {
    return unfilteredCollateralRequirementKeys;
  }

  /**
   * This and the following final overrides only delegate to WorkQueue, so subclasses cannot change
   * queue identity, equality, hashing or batch process creation.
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
