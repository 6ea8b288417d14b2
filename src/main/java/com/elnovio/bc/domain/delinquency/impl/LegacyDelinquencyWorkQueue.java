/*
 * Batch work queue for the legacy delinquency process type. The finder selects the keys of open
 * delinquency processes that do not yet have a top-level delinquency workflow and whose account's
 * delinquency plan is the one named by the LegacyDelinquencyPlan script parameter. The creator
 * wraps each key in a new work item in the given bundle. The worker from createWorker then loads
 * the process and starts it. Targets are carried as keys only, so entities are loaded later, at
 * the time each item is processed.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Account;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.delinquency.entity.DelinquencyPlan;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.LegacyDelinquencyWorkItem;
import gw.bc.delinquency.typekey.DelinquencyProcessStatus;
import gw.bc.workflow.entity.DelProcessWorkflow;
import gw.entity.ILinkPropertyInfo;
import gw.lang.ScriptParameters;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

public class LegacyDelinquencyWorkQueue extends WorkQueue<Key, LegacyDelinquencyWorkItem>
{
  public LegacyDelinquencyWorkQueue()
  {
    super((BatchProcessType) BatchProcessTypeConstants.TC_LEGACYDELINQUENCY.get(), LegacyDelinquencyWorkItem.TYPE.get());
  }

  public WorkItemCreator<Key, LegacyDelinquencyWorkItem> getWorkItemCreator()
  {
    return new WorkItemCreator<Key, LegacyDelinquencyWorkItem>()
    {
      public LegacyDelinquencyWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle)
      {
        // Targets are delinquency process keys from findTargets. Any matching process qualifies,
        // not just policy-level ones.
        Key policyDlnqProcessId = target;
        LegacyDelinquencyWorkItemImpl newWorkItem = (LegacyDelinquencyWorkItemImpl) BCEntities.create(LegacyDelinquencyWorkItem.TYPE, bundle);
        newWorkItem.setDelinquencyProcessID(policyDlnqProcessId);
        return newWorkItem;
      }
    };
  }

  public WorkQueueTargetFinder<Key> getFinder(Object... args)
  {
    return new WorkQueueTargetFinder<Key>()
    {
      public boolean shouldProcessItem(Key target)
      {
        // Every key found is accepted; all the selection happens in the query in findTargets.
        return true;
      }

      public Iterator<Key> findTargets()
      {
        Query query = new QueryImpl(DelinquencyProcess.TYPE.get());

        TableObject delinquencyProcess = query.getPrimaryTableObject();
        // Joins from the process to its account and on to the account's plan, so that the plan
        // name can restrict the results.
        TableObject account = delinquencyProcess.join((ILinkPropertyInfo) DelinquencyProcess.ACCOUNT_PROP.get());
        TableObject delinquencyPlan = account.join((ILinkPropertyInfo) Account.DELINQUENCYPLAN_PROP.get());
        // Leaves out processes that some DelProcessWorkflow already references as its top-level
        // process, so processes that already have a workflow are not started again.
        delinquencyProcess.getRestriction().antiReverseJoinThroughSubquery( DelProcessWorkflow.TOPLEVELDELINQUENCYPROCESS_PROP.get() );

        delinquencyProcess.getRestriction().compareEquals(DelinquencyProcess.STATUS_PROP.get(), DelinquencyProcessStatus.TC_OPEN.get(), false);
        // The plan name is read from a script parameter each time targets are found.
        delinquencyPlan.getRestriction().compareEquals(DelinquencyPlan.NAME_PROP.get(), ScriptParameters.getScriptValue( "LegacyDelinquencyPlan" ), false);

        IQueryBeanResult processor = query.getProcessor();
        // Iterates over keys rather than beans, which matches the Key target type of the queue.
        return processor.keyIterator();
      }
    };
  }

  public DistributedWorker<LegacyDelinquencyWorkItem> createWorker()
  {
    return new LegacyDelinquencyDistributedWorker();
  }
}
