/*
 * Feeds the automatic disbursement batch process. The writer side queries accounts that have an
 * unapplied or designated-unapplied T-account with a positive balance, and it creates one
 * AutoDisbWorkItem per account key. The worker side hands each item to
 * AutomaticDisbursementDistributedWorker. Most overrides are final and just delegate to the
 * superclass, so behavior can be varied only through the deprecated constructor and key filter.
 * That filter is applied only when the runtime class is a subclass.
 */
package com.elnovio.bc.domain.disbursement.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.system.batchprocessing.BCDistributedWorker;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;
import com.elnovio.pl.system.workqueue.WorkQueueWriterBatchProcess;

import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.bc.account.entity.Account;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.disbursement.entity.AutoDisbWorkItem;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.processes.BatchProcess;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AutomaticDisbursementWorkQueue extends WorkQueue<Key, AutoDisbWorkItem> {

  /**
   * Adapts the overridable filterAccountKeys into the Function form that BCWorkQueue.filterKeys
   * expects.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterAccountKeys(keys);
    }
  };

  public AutomaticDisbursementWorkQueue() {
    // Binds the queue to the automatic disbursement batch process type and the AutoDisbWorkItem
    // entity type.
    super((BatchProcessType) BatchProcessTypeConstants.TC_AUTOMATICDISBURSEMENT.get(), AutoDisbWorkItem.TYPE.get());
  }

  /**
   * @deprecated Use AutomaticDisbursementWorkQueue() directly when customizing AutomaticDisbursementWorkQueue.
   * @see com.elnovio.bc.domain.disbursement.impl.AutomaticDisbursementWorkQueue#AutomaticDisbursementWorkQueue()
   */
  @Deprecated
  protected AutomaticDisbursementWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType);
    // A subclass must still use the automatic disbursement process type and an AutoDisbWorkItem
    // subtype, or these validations reject it.
    BCWorkQueue.validateCustomizedWorkQueueType(queueType, (BatchProcessType) BatchProcessTypeConstants.TC_AUTOMATICDISBURSEMENT.get());
    BCWorkQueue.validateCustomizedWorkItemSubtype(workItemType, AutoDisbWorkItem.TYPE);
  }

  public final WorkItemCreator<Key, AutoDisbWorkItem> getWorkItemCreator() {
    return new WorkItemCreator<Key, AutoDisbWorkItem>() {
      public AutoDisbWorkItem createWorkItem(Key target, BatchProcessType queueType, Bundle bundle) {
        Key accountID = target;
        // The work item is created with the subtype of the configured work item type, so a
        // customized subtype is honored; the target key is stored as the account ID the worker
        // later reads.
        AutoDisbWorkItemImpl newWorkItem = (AutoDisbWorkItemImpl) BCEntities.create(AutoDisbWorkItem.TYPE, bundle, getWorkItemType().getSubtypeTypeKey());
        newWorkItem.setAccountID(target);
        return newWorkItem;
      }
    };
  }

  public final WorkQueueTargetFinder<Key> getFinder(Object... args) {
    return new WorkQueueTargetFinder<Key>() {
      public Iterator<Key> findTargets() {
        Query<Account> query = findAccountsWithUnappliedBalancesGreaterThanZero();
        Iterator<Key> keys = BCQueries.asynchronousKeyIterator(query);
        // The base class skips filtering entirely; only a subclass gets its filterAccountKeys
        // applied to the key stream.
        if (!AutomaticDisbursementWorkQueue.this.getClass().equals(AutomaticDisbursementWorkQueue.class)) {
          keys = BCWorkQueue.filterKeys(keys, _filter);
        }
        return keys;
      }

      public boolean shouldProcessItem(Key target) {
        // Every found account key becomes a work item; filtering is done only in findTargets.
        return true;
      }

      // The query selects accounts whose hidden T-account container holds a T-account of either
      // unapplied pattern with a denormalized balance strictly above zero, so zero or negative
      // balances are never queued.
      private Query<Account> findAccountsWithUnappliedBalancesGreaterThanZero() {
        TAccountPattern unapplied = TAccountPatternKey.UNAPPLIED.get(Account.TYPE.get());
        TAccountPattern designatedUnapplied = TAccountPatternKey.DESIGNATEDUNAPPLIED.get();
        List<Key> unappliedTAccountPatterns = Arrays.asList(designatedUnapplied.getID(), unapplied.getID());
        Query<Account> accountQuery = Queries.createQuery(Account.TYPE.get());
        Query<TAccount> taccountQuery = Queries.createQuery(gw.bc.accounting.entity.TAccount.TYPE.get());

        taccountQuery.compare(TAccount.BALANCEDENORM_AMT_PROP.get(), Relop.GreaterThan, BigDecimal.ZERO);
        taccountQuery.compareIn(TAccount.TACCOUNTPATTERN_PROP.get(), unappliedTAccountPatterns);
        accountQuery.subselect(Account.HIDDENTACCOUNTCONTAINER_PROP.get(), InOperation.CompareIn, taccountQuery,
            TAccount.TACCOUNTCONTAINER_PROP.get());

        return accountQuery;
      }
    };
  }

  @Override
  public final BCDistributedWorker<AutoDisbWorkItem> createWorker() {
    return new AutomaticDisbursementDistributedWorker();
  }

  /**
   * @deprecated Use AutomaticDisbursementWorkQueue() directly when customizing AutomaticDisbursementWorkQueue.
   * @see com.elnovio.bc.domain.disbursement.impl.AutomaticDisbursementWorkQueue#AutomaticDisbursementWorkQueue()
   */
  @Deprecated
  protected Set<Key> filterAccountKeys(ImmutableSet<Key> unfilteredAccountKeys) {
    // By default every key passes through unchanged.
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

  @Override
  public final BatchProcess createBatchProcess(Object... args) {
    // The writer combines this queue's target finder and work item creator to enqueue one item per
    // account found.
    return new WorkQueueWriterBatchProcess(getQueueType(), getFinder(args), getWorkItemCreator(), true, null);
  }
}
