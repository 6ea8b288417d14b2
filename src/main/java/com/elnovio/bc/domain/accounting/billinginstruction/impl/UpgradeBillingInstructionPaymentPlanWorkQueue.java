/*
 * Batch queue that finds executed policy billing instructions with no payment plan and hands each
 * to the upgrade worker. The finder yields the instruction keys from one query. The creator wraps
 * each key in a new work item, storing only the key. The worker built here resolves that key back
 * to the instruction and initializes its plan. Every found key is accepted, so all selection
 * happens in the query.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.impl;

import com.google.common.annotations.VisibleForTesting;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.accounting.billinginstruction.entity.PlcyBillingInstruction;
import gw.bc.accounting.billinginstruction.entity.UpgradeBillingInstructionPaymentPlanWorkItem;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

public class UpgradeBillingInstructionPaymentPlanWorkQueue extends WorkQueue<Key, UpgradeBillingInstructionPaymentPlanWorkItem> {

  public UpgradeBillingInstructionPaymentPlanWorkQueue() {
    // Binds the queue to its batch process type and to the work item entity type it creates.
    super((BatchProcessType) BatchProcessTypeConstants.TC_UPGRADEBILLINGINSTRUCTIONPAYMENTPLAN.get(), UpgradeBillingInstructionPaymentPlanWorkItem.TYPE.get());
  }

  @Override
  public WorkItemCreator<Key, UpgradeBillingInstructionPaymentPlanWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, UpgradeBillingInstructionPaymentPlanWorkItem>() {
      @Override
      public UpgradeBillingInstructionPaymentPlanWorkItem createWorkItem(Key targetBillingInstructionID,
                                                                         BatchProcessType queueType,
                                                                         Bundle bundle) {
        // Casts to the Impl class to reach the ID setter. This relies on BCEntities.create
        // returning that class for this type.
        UpgradeBillingInstructionPaymentPlanWorkItemImpl newWorkItem =
            (UpgradeBillingInstructionPaymentPlanWorkItemImpl) BCEntities.create(UpgradeBillingInstructionPaymentPlanWorkItem.TYPE, bundle);
        // Only the key is stored. The worker later loads the instruction through
        // getPolicyBillingInstruction on this item.
        newWorkItem.setPolicyBillingInstructionID(targetBillingInstructionID);
        return newWorkItem;
      }
    };
  }

  @Override
  public DistributedWorker<UpgradeBillingInstructionPaymentPlanWorkItem> createWorker() {
    return new UpgradeBillingInstructionPaymentPlanDistributedWorker();
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... params) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        // Iterates keys rather than loaded instructions, which matches the queue's Key target
        // type.
        return findExecutedPolicyBillingInstructionsWithNoPaymentPlan().keyIterator();
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // Returns true for every target, so nothing is filtered after the query.
        return true;
      }
    };
  }

  /**
   * Public and static so tests can run the selection query directly, without a queue instance.
   */
  @VisibleForTesting
  public static IQueryBeanResult<PlcyBillingInstruction> findExecutedPolicyBillingInstructionsWithNoPaymentPlan() {
    Query<PlcyBillingInstruction> query = new Query<PlcyBillingInstruction>(PlcyBillingInstruction.TYPE.get());
    // Both comparisons sit on one query, so a row matches only if its payment plan is null and it
    // is executed.
    query.compare(PlcyBillingInstruction.PAYMENTPLAN_PROP.get(), Relop.Equals, null).
        compare(PlcyBillingInstruction.EXECUTED_PROP.get(), Relop.Equals, true);
    return query.getRawQuery().getProcessor();
  }
}
