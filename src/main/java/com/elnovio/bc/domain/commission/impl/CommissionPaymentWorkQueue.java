/*
 * Finds delayed commission payments that are due and creates one CmsnPaymentWorkItem per payment
 * key, each handled by a CommissionPaymentDistributedWorker. The finder queries the database using
 * the current system clock time. The work item creator stores each target key as the item's
 * delayed payment ID, which the worker later uses to load the payment.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.commission.entity.CmsnPaymentWorkItem;
import gw.bc.commission.entity.DelayedCmsnPayment;
import gw.bc.commission.typekey.CommissionPaymentTime;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.community.typekey.ApprovalStatus;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Date;
import java.util.Iterator;

/**
 * work queue for {@link CmsnPaymentWorkItem}
 */
public class CommissionPaymentWorkQueue extends WorkQueue<Key, CmsnPaymentWorkItem> {

  public CommissionPaymentWorkQueue() {
    super(BatchProcessTypeConstants.TC_COMMISSIONPMT.get(), CmsnPaymentWorkItem.TYPE.get());
  }

  public WorkItemCreator<Key, CmsnPaymentWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, CmsnPaymentWorkItem>() {

      public CmsnPaymentWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // The target is the key of a DelayedCmsnPayment returned by the finder below.
        final Key delayedCmsnPaymentId = target;
        // The item is created in the supplied bundle, and the cast gives access to the ID setter.
        CmsnPaymentWorkItemImpl workItem = (CmsnPaymentWorkItemImpl) BCEntities.create(CmsnPaymentWorkItem.TYPE, bundle);
        workItem.setDelayedCmsnPaymentID(delayedCmsnPaymentId);
        return workItem;
      }
    };
  }

  public WorkQueueTargetFinder<Key> getFinder(final Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        // Read from the system clock so the due check follows the configured clock rather than the
        // machine time.
        Date today = PLDependencies.getSystemClock().getDateTime();
        Query<DelayedCmsnPayment> query
            = new QueryImpl<>(DelayedCmsnPayment.TYPE.get());
        TableObject delayedCommissionPayment = query.getPrimaryTableObject();
        // A payment is a target only if its PayOn is at or before now, its payment time is
        // PayOnDate, it is not yet paid and it is approved; the approval check matches the
        // precondition in CommissionPaymentImpl.execute.
        delayedCommissionPayment.getRestriction().compare(DelayedCmsnPayment.PAYON_PROP.get(), Relop.LE_RELOP, today, true);
        delayedCommissionPayment.getRestriction().compareEquals(DelayedCmsnPayment.PAYMENTTIME_PROP.get(), CommissionPaymentTime.TC_PAYONDATE.get(), false);
        delayedCommissionPayment.getRestriction().compareEquals(DelayedCmsnPayment.PAID_PROP.get(), Boolean.FALSE, false);
        delayedCommissionPayment.getRestriction().compareEquals(DelayedCmsnPayment.APPROVALSTATUS_PROP.get(), ApprovalStatus.TC_APPROVED.get(), false);
        IQueryBeanResult<DelayedCmsnPayment> processor = query.getProcessor();
        // Only keys are fetched, and the raw cast turns the key iterator into an Iterator of Key.
        return (Iterator) processor.keyIterator();
      }

      public boolean shouldProcessItem(Key target) {
        // Every key the query found is processed, with no further check here.
        return true;
      }
    };
  }

  @Override
  public DistributedWorker<CmsnPaymentWorkItem> createWorker() {
   // A new worker is created on each call.
   return new CommissionPaymentDistributedWorker();
  }
}
