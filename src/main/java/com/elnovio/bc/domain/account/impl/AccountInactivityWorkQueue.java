/*
 * Defines the account inactivity work queue. A finder selects accounts that have no open activity
 * and no activity-counting history event within the configured number of days. A creator turns
 * each selected key into a work item holding that account ID, and
 * AccountInactivityDistributedWorker processes the items. Found keys pass through
 * filterAccountKeys, which returns them unchanged unless a subclass overrides it. The remaining
 * overrides are final and only delegate, so a subclass can change the key filter but not the
 * finder, creator or worker.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;

import gw.api.database.DBDateRange;
import gw.api.database.IQueryBeanResult;
import gw.api.system.BCConfigParameters;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountInactivityWorkItem;
import gw.bc.activity.entity.AcctInactiveActivity;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.history.entity.AccountHistory;
import gw.bc.history.entity.HistoryCoreExt;
import gw.entity.IEntityType;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

/**
 * Generic {@link WorkQueue} subclass that retrieves accounts with no open inactivity activity and no recent account history counting as activity
 */
public class AccountInactivityWorkQueue extends WorkQueue<Key, AccountInactivityWorkItem> {

  // Filter defined as Function to allow application (sub)class to modify/filter the Keys at a higher level

  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    // Delegates to filterAccountKeys at call time, so a subclass override takes effect.
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterAccountKeys(keys);
    }
  };

  /**
   * Constructor
   */
  public AccountInactivityWorkQueue() {
    // Binds the queue to the account inactivity batch type and the base work item type.
    super(BatchProcessTypeConstants.TC_ACCOUNTINACTIVITY.get(), AccountInactivityWorkItem.TYPE.get());
  }

  /**
   * This constructor is for use in customized classes of this work queue.
   */
  @Deprecated
  protected AccountInactivityWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    // The superclass is built first, and then both arguments are checked against the account
    // inactivity batch type and a subtype of its work item.
    super(queueType, workItemType);
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_ACCOUNTINACTIVITY.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, AccountInactivityWorkItem.TYPE);
  }

  @Override
  public final WorkItemCreator<Key, AccountInactivityWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, AccountInactivityWorkItem>() {
      @Override
      public AccountInactivityWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        // Uses the queue's configured work item subtype, so a subtype passed to the protected
        // constructor is the one created.
        AccountInactivityWorkItemImpl workItem = (AccountInactivityWorkItemImpl) BCEntities.create(
            AccountInactivityWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        workItem.setAccountID(target);
        return workItem;
      }
    };
  }

  @Override
  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      @Override
      public boolean shouldProcessItem(Key target) {
        // Every found key is processed; all selection happens in the query in findTargets.
        return true;
      }

      @Override
      public Iterator<Key> findTargets() {
        // For example, with the parameter set to 30, the cutoff is 30 days before today, and the
        // history window below runs from that cutoff to today.
        int offset = (Integer) BCConfigParameters.DaysBeforeAccountIsConsideredInactive.getValue();
        Date today = DateTimeUtil.getTodaysDate();
        Date cutoffDate = DateTimeUtil.addDays(today, -offset, true);

        QueryImpl accountQuery = new QueryImpl(Account.TYPE.get());
        TableObject queryTable = accountQuery.getPrimaryTableObject();

        // Construct custom subquery invoking an antijoin
        TableObject activityTable = queryTable.getRestriction().antiReverseJoinThroughSubquery(ActivityCoreExt.ACCOUNT_PROP.get());
        activityTable.getRestriction().compareEquals(AcctInactiveActivity.STATUS_PROP.get(), ActivityStatus.TC_OPEN.get(), false);

        // Construct custom subquery invoking an antijoin to AccountHistory that counts as activity
        TableObject accountHistoryTable = queryTable.getRestriction().antiReverseJoinThroughSubquery(AccountHistory.ACCOUNT_PROP.get());
        accountHistoryTable.getRestriction().compareRange(HistoryCoreExt.EVENTDATE_PROP.get(),
            new DBDateRange(cutoffDate, today, true), false);
        accountHistoryTable.getRestriction().compareEquals(HistoryCoreExt.COUNTSASACTIVITY_PROP.get(), true, false);

        IQueryBeanResult processor = accountQuery.getProcessor();

        // Only keys are read from the query, and BCWorkQueue.filterKeys applies _filter before
        // they become targets.
        Iterator<Key> keys = processor.keyIterator();
        return BCWorkQueue.filterKeys(keys, _filter);
      }
    };
  }

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    return super.createBatchProcess(args);
  }

  @Override
  public final BCDistributedWorker<AccountInactivityWorkItem> createWorker() {
    // Each call builds a new worker.
    return new AccountInactivityDistributedWorker();
  }

  /**
   * Applications may override to further filter the keys.
   *
   * @param unfilteredAccountKeys the potential keys to process
   * @return returned keys are used.
   */
  @Deprecated
  protected Set<Key> filterAccountKeys(ImmutableSet<Key> unfilteredAccountKeys) {
    // By default the keys are returned unchanged.
    return unfilteredAccountKeys;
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
}
