/*
 * Runs funds allotment as a batch work queue. findTargets finds accounts with funds not yet fully
 * allotted, passes each batch of keys through filterAccountKeys and splits them into work items
 * sized by a configuration parameter. Each work item is then handled by
 * FundsAllotmentDistributedWorker, which allots all funds on every account. When the funds
 * tracking switch is off no targets are found.
 */
package com.elnovio.bc.domain.fundstracking.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.batchprocessing.ConfigurableKeysPerWorkItem;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.api.domain.fundstracking.FundsTrackingSwitch;
import gw.api.system.BCConfigParameters;
import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.bc.fundstracking.entity.FundsAllotmentWorkItem;
import gw.bc.fundstracking.entity.FundsTracker;
import gw.entity.IEntityType;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

public class FundsAllotmentWorkQueue extends BCWorkQueue<FundsAllotmentWorkItem> {

  /**
   * Wraps the overridable filterAccountKeys so subclasses can change filtering by overriding that
   * method.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> unfilteredKeys) {
      return filterAccountKeys(unfilteredKeys);
    }
  };

  private final ConfigurableKeysPerWorkItem _keysPerWorkItem;
  private final TargetProcessor<KeysToProcess> _targetProcessor = new FundsAllotmentDistributedWorker();

  public FundsAllotmentWorkQueue() {
    super(BatchProcessTypeConstants.TC_FUNDSALLOTMENT.get(), FundsAllotmentWorkItem.TYPE.get(), true);
    // Accounts per work item come from the FundsAllotmentAccountsPerWorkItem configuration
    // parameter.
    _keysPerWorkItem = new ConfigurableKeysPerWorkItem(this, BCConfigParameters.FundsAllotmentAccountsPerWorkItem);
  }

  @Deprecated
  protected FundsAllotmentWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType, true);
    // A custom subclass must still use the funds allotment queue type and a work item type derived
    // from FundsAllotmentWorkItem.
    validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_FUNDSALLOTMENT.get());
    validateCustomizedWorkItemSubtype(workItemType, FundsAllotmentWorkItem.TYPE);
    _keysPerWorkItem = new ConfigurableKeysPerWorkItem(this, BCConfigParameters.FundsAllotmentAccountsPerWorkItem);
  }

  @Override
  protected Iterator<? extends Iterable<Key>> findTargets() {
    // Account keys are filtered and then grouped into work item sized batches.
    return _keysPerWorkItem.filterAndPartitionKeys(findAccountsWithUnallottedFunds(), _filter);
  }

  @Override
  protected TargetProcessor<KeysToProcess> targetProcessor() {
    return _targetProcessor;
  }

  private Iterator<Key> findAccountsWithUnallottedFunds() {
    // With funds tracking disabled the queue finds nothing, so no work items are made.
    if (!FundsTrackingSwitch.isEnabled()) {
      return Iterators.emptyIterator();
    }

    // Selects unapplied funds that have a funds tracker pointing at them through its UnappliedFund
    // link with FullyAllotted false.
    Query<UnappliedFund> unappliedFundsQuery = new Query<UnappliedFund>(UnappliedFund.TYPE.get());
    Table<UnappliedFund> joinToFundsTracker = unappliedFundsQuery.join(UnappliedFund.ID_PROP.get(), FundsTracker.UNAPPLIEDFUND_PROP.get());
    BCQueries.compareConstant(joinToFundsTracker, FundsTracker.FULLYALLOTTED_PROP.get(), Relop.Equals, false);

    Query<Account> accountQuery = new Query<Account>(Account.TYPE.get());
    // Queries accounts, not funds, so an account with several matching unapplied funds appears
    // once.
    accountQuery.subselect(Account.ID_PROP.get(), InOperation.CompareIn, unappliedFundsQuery, UnappliedFund.ACCOUNT_PROP.get());
    return BCQueries.asynchronousKeyIterator(accountQuery);
  }

  /**
   * Given an immutable set of keys, returns a set of filtered keys that represent the accounts
   * that should be allotted.
   */
  @Deprecated
  protected Set<Key> filterAccountKeys(ImmutableSet<Key> unfilteredAccountKeys) {
    // Default keeps every key; overriding it narrows which accounts get allotted.
    return unfilteredAccountKeys;
  }
}
