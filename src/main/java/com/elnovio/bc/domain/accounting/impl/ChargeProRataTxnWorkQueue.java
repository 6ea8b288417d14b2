/*
 * Batch work queue that finds accounts having charge pro-rata transactions that pass
 * ChargeProRataTxs.findEarnable, then hands them to a ChargeProRataTxnDistributedWorker for
 * processing. findTargets builds the account query and reads its keys through an asynchronous
 * iterator. It runs those keys through the overridable filterAccountKeys hook by way of the
 * _filter function, then passes the survivors to SingleKeyToProcess.targetFinder. A disabled
 * creation config parameter only logs a warning, and the queue still runs. The deprecated
 * constructor lets subclasses supply their own process type and work item subtype, which are
 * checked against the standard ones.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.elnovio.bc.domain.accounting.ChargeProRataTxs;
import com.elnovio.bc.system.batchprocessing.BCQueries;
import com.elnovio.bc.system.batchprocessing.BCWorkQueue;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.SingleKeyToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.InOperation;
import gw.api.database.Query;
import gw.api.database.Table;
import gw.api.system.BCConfigParameters;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.accounting.entity.ChargeProRataTxWorkItem;
import gw.bc.batchprocessing.typekey.BatchProcessTypeConstants;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Key;

import java.util.Iterator;
import java.util.Set;

public class ChargeProRataTxnWorkQueue extends BCWorkQueue<ChargeProRataTxWorkItem> {
  /**
   * Adapter that lets filterKeys call filterAccountKeys; because it calls an instance method, a
   * subclass override of that hook is the one used.
   */
  private final Function<ImmutableSet<Key>, Set<Key>> _filter = new Function<ImmutableSet<Key>, Set<Key>>() {
    @Override
    public Set<Key> apply(ImmutableSet<Key> keys) {
      return filterAccountKeys(keys);
    }
  };

  public ChargeProRataTxnWorkQueue() {
    super(BatchProcessTypeConstants.TC_CHARGEPRORATATX.get(), ChargeProRataTxWorkItem.TYPE.get(), true);
  }

  /**
   * Constructor for customized variants of this work queue.
   *
   * @param queueType    a customized batch process type
   * @param workItemType a customized work item subtype
   * @deprecated
   */
  @Deprecated
  protected ChargeProRataTxnWorkQueue(BatchProcessType queueType, IEntityType workItemType) {
    super(queueType, workItemType, true);
    // Validation runs after the base constructor; what counts as an acceptable customized type or
    // subtype is decided in BCWorkQueue.
    validateCustomizedWorkQueueType(queueType, BatchProcessTypeConstants.TC_CHARGEPRORATATX.get());
    validateCustomizedWorkItemSubtype(workItemType, ChargeProRataTxWorkItem.TYPE);
  }

  @Override
  protected final Iterator<? extends Iterable<Key>> findTargets() {
    // Only a warning: targets are still found and processed when creation is disabled. The cast
    // unboxes the value, so a null parameter value would throw NullPointerException.
    if (!(Boolean) BCConfigParameters.EnableChargeProRataTxCreation.getValue()) {
      PLLoggerCategory.WORK_QUEUE.warn("ChargeProRataTx creation is disabled in the config, " +
          "but the ChargeProRataTxnWorkQueue has not been disabled yet.");
    }

    Query<Account> query = findAccountsWithUnearnedChargeProRataTxs();
    Iterator<Key> accountKeys = BCQueries.asynchronousKeyIterator(query);
    // _filter receives keys as ImmutableSets; with the default hook every key is kept.
    Iterator<Key> filteredKeys = filterKeys(accountKeys, _filter);

    return SingleKeyToProcess.targetFinder(filteredKeys);
  }

  /**
   * Finds all accounts with un-earned charge prorata tx's
   */
  private Query<Account> findAccountsWithUnearnedChargeProRataTxs() {
    Query<Account> query = new Query<Account>(Account.TYPE.get());
    // An IN subselect on Policy.account, so each matching account is returned once however many
    // policies, periods, charges or transactions match.
    Table<Policy> policy = query.subselect(Account.ID_PROP.get(), InOperation.CompareIn, Policy.ACCOUNT_PROP.get());
    Table<PolicyPeriod> policyPeriod = policy.join((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get());
    // Charges are reached through the period's hidden T-account container, matched to each
    // charge's container link.
    Table<Charge> charge = policyPeriod.join(PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get(), Charge.TACCOUNTCONTAINER_PROP.get());
    Table<ChargeProRataTx> chargeProRataTx = charge.join((ILinkPropertyInfo) ChargeProRataTx.CHARGE_PROP.get());

    // Called for its effect on the joined transaction table; its return value is not used, so the
    // restrictions it adds there are what narrow the account query.
    ChargeProRataTxs.findEarnable(chargeProRataTx);

    return query;
  }

  @Override
  protected final TargetProcessor<KeysToProcess> targetProcessor() {
    return new ChargeProRataTxnDistributedWorker();
  }

  /**
   * Filters the account keys whose ChargeProRataTx's will be earned. By default all keys are kept.
   *
   * @param unfilteredAccountKeys the target accounts not yet filtered, which may be an empty set
   * @return non null.
   * @deprecated
   */
  @Deprecated
  protected Set<Key> filterAccountKeys(ImmutableSet<Key> unfilteredAccountKeys) {
    // The default returns the input set itself, so every key is kept; an override must return a
    // non-null set, which may be empty.
    return unfilteredAccountKeys;
  }
}
