/*
 * Queues one work item per matching collateral under the legacy letter-of-credit batch type. The
 * finder returns collateral keys narrowed by a reverse join to CollateralRequirement, and the
 * creator stores each key on a new work item. The worker then touches that collateral. Every key
 * the finder returns is processed.
 */
package com.elnovio.bc.domain.account.impl;

import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.workqueue.DistributedWorker;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.IQueryBeanResult;
import gw.bc.account.entity.Collateral;
import gw.bc.account.entity.CollateralRequirement;
import gw.bc.account.entity.LegacyCollateralWorkItem;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Iterator;

public class LegacyCollateralWorkQueue extends WorkQueue<Key, LegacyCollateralWorkItem> {

  public LegacyCollateralWorkQueue() {
    super((BatchProcessType) BatchProcessTypeConstants.TC_LEGACYLETTEROFCREDIT.get(), LegacyCollateralWorkItem.TYPE.get());
  }

  public WorkItemCreator<Key, LegacyCollateralWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, LegacyCollateralWorkItem>() {
      @Override
      public LegacyCollateralWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // The target is a collateral key; it is stored as the work item's CollateralID.
        Key cltlID = target;
        LegacyCollateralWorkItemImpl lcWorkItem = (LegacyCollateralWorkItemImpl) BCEntities.create(LegacyCollateralWorkItem.TYPE, bundle);
        lcWorkItem.setCollateralID(cltlID);
        return lcWorkItem;
      }
    };
  }

  public WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public Iterator<Key> findTargets() {
        QueryImpl hasRequirement = new QueryImpl(Collateral.TYPE.get());
        TableObject collateralTableLOCCash = hasRequirement.getPrimaryTableObject();
        // An AND restriction on the primary Collateral table, so the join added below narrows the
        // rows rather than widening them.
        Restriction requirementRestrictionForLOC = collateralTableLOCCash.getRestriction().createAndRestriction();
        // Keeps only collateral reached through the Collateral property of CollateralRequirement,
        // by way of a subquery.
        requirementRestrictionForLOC.reverseJoinThroughSubquery(CollateralRequirement.COLLATERAL_PROP.get());
        IQueryBeanResult processor = hasRequirement.getProcessor();
        // Returns keys, not loaded beans, so each work item only carries an ID.
        return processor.keyIterator();
      }

      @Override
      public boolean shouldProcessItem(Key target) {
        // There is no per-key filter, so every key found becomes a work item.
        return true;
      }
    };
  }

  @Override
  public DistributedWorker<LegacyCollateralWorkItem> createWorker() {
    return new LegacyCollateralDistributedWorker();
  }
}
