package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.DBFunction;
import gw.api.database.GroupingQuery;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.entity.PolicyClosureWorkItem;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.account.typekey.PolicyCancelStatus;
import gw.bc.account.typekey.PolicyClosureStatus;
import gw.bc.accounting.billinginstruction.entity.Cancellation;
import gw.bc.accounting.entity.PolTAcctContainer;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Set;

/**
 * The work-queue used by the batch-processor to compute all eligible policy periods for closure. A separate worker, the
 * {@link PolicyClosureDistributedWorker} takes the policy period ID, enqueued to be picked up by the workers in this
 * queue, and actually performs the process.
 */
public class PolicyClosureWorkQueue extends WorkQueue<Key, PolicyClosureWorkItem> {
  /**
   * Adapts the overridable filterPolicyPeriodKeys hook to the Function form that
   * BCWorkQueue.filterKeys takes, so an override also applies to the keys findTargets returns.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterPolicyPeriodKeys(keys);
    }
  };

  /**
   * The default queue uses the standard policy closure batch type and the base
   * PolicyClosureWorkItem type.
   */
  public PolicyClosureWorkQueue() {
    super(BatchProcessTypeConstants.TC_POLICYCLOSURE.get(), PolicyClosureWorkItem.TYPE.get());
  }

  /**
   * Constructor provided to allow customizing the BatchProcessType and underlying entity type for the workqueue.
   *
   * @param queueType the {@link gw.pl.batchprocessing.typekey.BatchProcessType} to associate this work queue with. This type must be a
   * customized version of {@link gw.bc.batchprocessing.typekey.BatchProcessTypeConstants#TC_POLICYCLOSURE}.<br>
   * @param workItemType the {@link gw.entity.IEntityType IEntityType} that represents the {@link gw.bc.account.entity.PolicyClosureWorkItem}
   * for this work queue. This type needs to be a subtype of PolicyClosureWorkItem.
   * @see #getQueueType()
   * @see #getWorkItemType()
   */
  @Deprecated
  protected PolicyClosureWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);

    // Runs after super: rejects a queue type not customized from TC_POLICYCLOSURE and a work item
    // type that is not a PolicyClosureWorkItem subtype.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_POLICYCLOSURE.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, PolicyClosureWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, PolicyClosureWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, PolicyClosureWorkItem>() {
      // Each work item carries only the policy period key. The subtype typekey from
      // getWorkItemType makes a customized constructor produce its own subtype.
      public PolicyClosureWorkItem createWorkItem(Key policyPeriodId, BatchProcessType queueType, Bundle bundle)
      {
        final PolicyClosureWorkItemImpl newWorkItem = (PolicyClosureWorkItemImpl)
                BCEntities.create(PolicyClosureWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        newWorkItem.setPolicyPeriodID(policyPeriodId);
        return newWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public boolean shouldProcessItem(Key policyPeriodKey) {
        // Every found key is accepted here. The selection is done by the query and by
        // filterPolicyPeriodKeys.
        return true;
      }
      
      @Override
      @SuppressWarnings("all")
      public Iterator<Key> findTargets() {
        // Pick the PolicyPeriods
        // - that have closureStatus = TC_OPEN and no remaining billed, due or unbilled amount
        // - that are past the Policy Period Expiration Date, or
        // - that are canceled with a cancellation made on the Policy Period Effective Date ("flat" cancel)

        // Expired policy periods
        Query<PolicyPeriod> standardPolicyPeriodsForCancellation = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
        // Joined to read the denormalized billed, due and unbilled amounts for the period.
        Table tAccountContainerTable = standardPolicyPeriodsForCancellation.join((ILinkPropertyInfo) PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());

        // Only the sum is compared with zero, so the individual amounts need not each be zero. For
        // example, 10 billed, 0 due and -10 unbilled gives 0 and still qualifies.
        DBFunction remainingBalance = DBFunction.Expr("(", tAccountContainerTable.getColumnRef(PolTAcctContainer.BILLEDDENORM_AMT_PROP.get()), " + ", tAccountContainerTable.getColumnRef(PolTAcctContainer.DUEDENORM_AMT_PROP.get()), " + ", tAccountContainerTable.getColumnRef(PolTAcctContainer.UNBILLEDDENORM_AMT_PROP.get()), ")" );

        tAccountContainerTable.compare(remainingBalance, Relop.Equals, BigDecimal.ZERO);
        standardPolicyPeriodsForCancellation.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(), Relop.Equals, PolicyClosureStatus.TC_OPEN.get());
        // On or before the current time, so a period expiring exactly now is included.
        standardPolicyPeriodsForCancellation.compare(PolicyPeriod.POLICYPEREXPIRDATE_PROP.get(), Relop.LessThanOrEquals, DateTimeUtil.getNow());

        // Look at Canceled Policies with "flat" cancels
        Query<PolicyPeriod> flatCancelledPolicyPeriods = new Query<PolicyPeriod>(PolicyPeriod.TYPE.get());
        Table flatCancelledTAccountContainer = flatCancelledPolicyPeriods.join((ILinkPropertyInfo) PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
        // Links each period to the billing instructions whose associated policy period is this
        // period.
        Table<PolicyPeriod> cancellationBITable = flatCancelledPolicyPeriods.join(PolicyPeriod.ID_PROP.get(), Cancellation.ASSOCIATEDPOLICYPERIOD_PROP.get());
        cancellationBITable.cast(Cancellation.TYPE.get());

        flatCancelledPolicyPeriods.compare(PolicyPeriod.CLOSURESTATUS_PROP.get(),Relop.Equals, PolicyClosureStatus.TC_OPEN.get());
        flatCancelledPolicyPeriods.compare(PolicyPeriod.CANCELSTATUS_PROP.get(), Relop.Equals, PolicyCancelStatus.TC_CANCELED.get());

        DBFunction remainingBalanceOnFlatCancels = DBFunction.Expr("(", flatCancelledTAccountContainer.getColumnRef(PolTAcctContainer.BILLEDDENORM_AMT_PROP.get()), " + ", flatCancelledTAccountContainer.getColumnRef(PolTAcctContainer.DUEDENORM_AMT_PROP.get()), " + ", flatCancelledTAccountContainer.getColumnRef(PolTAcctContainer.UNBILLEDDENORM_AMT_PROP.get()), ")" );
        flatCancelledTAccountContainer.compare(remainingBalanceOnFlatCancels, Relop.Equals, BigDecimal.ZERO);

        // DateFromTimestamp drops the time of day, so a cancellation made at any hour of the
        // effective date counts as flat.
        cancellationBITable.compare(DBFunction.DateFromTimestamp(cancellationBITable.getColumnRef(Cancellation.MODIFICATIONDATE_PROP.get())), Relop.Equals, flatCancelledPolicyPeriods.getColumnRef(PolicyPeriod.POLICYPEREFFDATE_PROP.get()));
        GroupingQuery<PolicyPeriod> union = standardPolicyPeriodsForCancellation.union(flatCancelledPolicyPeriods);
        Iterator<Key> keyIterator = union.select().keyIterator();
        // Keys pass through _filter before the workers see them, so an override can drop periods.
        return BCWorkQueue.filterKeys(keyIterator, _filter);
      }
    };
  }

  /**
   * This method is provided to allowing customizing the filtering of policy periods. By default, it returns the
   * argument unchanged.
   *
   * @param unfilteredPolicyPeriodKeys the initial set of policy period keys that need to be filtered
   * @return the filtered set of policy period keys
   */
  @Deprecated
  protected Set<Key> filterPolicyPeriodKeys(ImmutableSet<Key> unfilteredPolicyPeriodKeys) {
    // Default behaviour: the keys are returned unchanged and nothing is removed.
    return unfilteredPolicyPeriodKeys;
  }

  /**
   * These overrides are final and only delegate to super, so subclasses cannot change them.
   */
  @Override
  public final DistributedWorker<PolicyClosureWorkItem> createWorker() {
    return new PolicyClosureDistributedWorker();
  }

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
