/*
 * Work queue that finds agency cycle processes whose producer is on the legacy agency bill plan
 * and that have no workflow yet. Each one becomes a work item for LegacyAGBLDistributedWorker. The
 * finder returns only keys, the item creator stores each key as the work item's cycle process ID,
 * and the worker later loads and initializes that process. Every found key passes
 * shouldProcessItem.
 */
package com.elnovio.bc.domain.producer.agencybill.impl;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.producer.agencybill.entity.AgencyBillCycle;
import gw.bc.producer.agencybill.entity.AgencyBillPlan;
import gw.bc.producer.agencybill.entity.AgencyCycleProcess;
import gw.bc.producer.agencybill.entity.LegacyAGBLWorkItem;
import gw.bc.producer.entity.Producer;
import gw.entity.ILinkPropertyInfo;
import gw.lang.ScriptParameters;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

/**
 * Queue for running legacy agency billing cycles.
 */
public class LegacyAGBLWorkQueue extends WorkQueue<Key, LegacyAGBLWorkItem> {

  public LegacyAGBLWorkQueue() {
    // Binds the queue to the legacy agency bill batch type and the legacy work item entity type.
    super((BatchProcessType) BatchProcessTypeConstants.TC_LEGACYAGENCYBILL.get(), LegacyAGBLWorkItem.TYPE.get());
  }

  @Override
  public WorkItemCreator<Key, LegacyAGBLWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, LegacyAGBLWorkItem>() {
      public LegacyAGBLWorkItem createWorkItem(Key target, BatchProcessType batchProcessType, Bundle bundle) {
        // The target key is the AgencyCycleProcess key produced by the finder below.
        Key agencyCycleProcessId = target;

        LegacyAGBLWorkItemImpl newWorkItem =
            (LegacyAGBLWorkItemImpl) BCEntities.create(LegacyAGBLWorkItem.TYPE, bundle);
        // Only the ID is stored. The worker resolves the process from it through
        // getAgencyCycleProcess when the item runs.
        newWorkItem.setAgencyCycleProcessID(agencyCycleProcessId);
        return newWorkItem;
      }
    };
  }

  @Override
  public WorkQueueTargetFinder<Key> getFinder(Object... parameters) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        Query query = new QueryImpl(AgencyCycleProcess.TYPE.get());

        // Searching for AgencyCycleProcesses through their cycle's producer and agency bill plan
        TableObject agencyCycleProcess = query.getPrimaryTableObject();
        // Joins the process to its cycle, the cycle to its producer, and the producer to its
        // agency bill plan, so the plan name can be restricted below.
        TableObject agencyBillCycle = agencyCycleProcess.join((ILinkPropertyInfo) AgencyCycleProcess.AGENCYBILLCYCLE_PROP.get());
        TableObject producer = agencyBillCycle.join((ILinkPropertyInfo) AgencyBillCycle.PRODUCER_PROP.get());
        TableObject agencyBillPlan = producer.join((ILinkPropertyInfo) Producer.AGENCYBILLPLAN_PROP.get());

        // Restricting it to legacy bill plans
        agencyBillPlan.getRestriction().compareEquals(AgencyBillPlan.NAME_PROP.get(),
            ScriptParameters.getScriptValue("LegacyAgencyBillPlan"), false);

        // The cycles we want are the ones which don't have a workflow
        agencyCycleProcess.getRestriction().compareEquals(AgencyCycleProcess.AGENCYBILLWORKFLOW_PROP.get(), null, false);

        // Iterates keys rather than loaded beans, which matches the Key-typed finder and the
        // key-based work item creator.
        IQueryBeanResult processor = query.getProcessor();
        return processor.keyIterator();
      }

      // There is no per-key check, so every key the query returns gets a work item.
      public boolean shouldProcessItem(Key target) {
        return true;
      }
    };
  }

  @Override
  public DistributedWorker<LegacyAGBLWorkItem> createWorker() {
    return new LegacyAGBLDistributedWorker();
  }
}
