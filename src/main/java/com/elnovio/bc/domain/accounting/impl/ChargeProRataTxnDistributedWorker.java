/*
 * Batch worker that earns pro-rata charges one account at a time. For the account key it gets, it
 * queries the earnable charge pro-rata transactions on that account's policy periods, ordered by
 * earn date. It adds them to a new bundle and preloads their charges, charge patterns and
 * t-accounts in bulk. It then books a pro-rata-charge-earned transaction for each, marks it earned
 * and commits the bundle once.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.bc.domain.accounting.ChargeProRataTxs;
import com.elnovio.bc.domain.preload.ChargePreloader;
import com.elnovio.bc.system.batchprocessing.BCWorkQueueBundles;
import com.elnovio.bc.system.batchprocessing.KeysToProcess;
import com.elnovio.bc.system.batchprocessing.TargetProcessor;
import com.elnovio.bc.system.cache.DuplicateArrayLoadDetector;
import com.elnovio.bc.system.cache.TAccountLoader;
import com.elnovio.bc.system.dependency.BCDependencies;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.config.entity.ProRataCharge;
import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.Charge;
import gw.bc.accounting.entity.ChargeProRataTx;
import gw.bc.accounting.typekey.ProRataChargeStatus;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

public final class ChargeProRataTxnDistributedWorker implements TargetProcessor<KeysToProcess> {

  private final static Logger WORK_QUEUE_LOGGER = PLLoggerCategory.WORK_QUEUE_WORKER;

  @Override
  public void process(KeysToProcess target) {
    // Exactly one key must be present; getOnlyElement throws when the target has none or several.
    processAccountId(Iterables.getOnlyElement(target.getKeys()));
  }

  private void processAccountId(final Key accountId) {

    DuplicateArrayLoadDetector.BundleRunnable withNewBundle = new DuplicateArrayLoadDetector.BundleRunnable() {
      @Override
      public void withNewBundle(Bundle bundle) {
        // Validation is turned off on the new bundle before any bean is added to it.
        BCWorkQueueBundles.disableValidation(bundle);

        Iterable<ChargeProRataTxImpl> txsFromDb = findEarnableChargeProRataTxsForAccount(accountId);
        // The loop must use the objects this returns, not the query results, since those are the
        // ones in the bundle that gets committed.
        Iterable<ChargeProRataTxImpl> chargeProRataTxs = addToBundleAndPreload(txsFromDb, bundle);

        for (ChargeProRataTxImpl chargeProRataTx : chargeProRataTxs) {
          // Each transaction books an earned entry for its charge and its own amount, then moves
          // to the earned status in the same bundle.
          BCDependencies.accounting().getTransactionFactory().proRataChargeEarned(bundle, chargeProRataTx.getCharge(), chargeProRataTx.getAmount());
          chargeProRataTx.setStatus((ProRataChargeStatus) ProRataChargeStatus.TC_EARNED.get());
          WORK_QUEUE_LOGGER.debug("Processed ChargeProRataTx id " + chargeProRataTx.getID().getValue() + ".");
        }
        // One commit covers all transactions of the account, so an exception before it leaves none
        // of them committed by this bundle.
        bundle.commit();
      }
    };

    // Runs the work in a fresh bundle, labelled with the account key's value.
    DuplicateArrayLoadDetector.runWithNewBundle(withNewBundle, "ChargeProRataTxn Account " + accountId.getValue());

  }

  private Iterable<ChargeProRataTxImpl> addToBundleAndPreload(Iterable<ChargeProRataTxImpl> chargeProRataTxsFromDb, Bundle bundle) {
    List<ChargeProRataTxImpl> chargeProRataTxs = Lists.newArrayList();
    Set<Key> chargeIds = Sets.newHashSet();
    for (ChargeProRataTxImpl chargeProRataTx : chargeProRataTxsFromDb) {
      // Each bean is replaced by what bundle.add returns, and the charge ids are collected in a
      // set, so a charge shared by several transactions is loaded once.
      chargeProRataTxs.add(bundle.add(chargeProRataTx));
      chargeIds.add(chargeProRataTx.getChargeID());
    }

    //
    //  preload charges and charge patterns for all chargeProRataTxs, then their tAccounts
    //
    ChargePreloader chargePreloader = ChargePreloader.loadChargesByIds(chargeIds, bundle);
    // Charges are loaded by id in one pass, then their patterns, then the t-accounts, so the loop
    // later finds them in the bundle instead of querying per transaction.
    Iterable<ChargePattern> chargePatterns = chargePreloader.loadChargePatterns().getBeans();
    preloadTAccounts(bundle, chargePreloader.getBeansAsList(), chargePatterns);


    return chargeProRataTxs;
  }

  private void preloadTAccounts(Bundle bundle, List<Charge> charges, Iterable<ChargePattern> chargePatterns) {
    Set<TAccountPattern> tAccountPatterns = Sets.newHashSet();
    for (ChargePattern chargePattern : chargePatterns) {
      // Each loaded pattern is cast to ProRataCharge, so every charge reached here must use a
      // pro-rata pattern. Both its unearned and its revenue t-account patterns are kept, the two
      // accounts an earning entry touches.
      tAccountPatterns.add(InternalMethods.asProRataChargeInternal((ProRataCharge)chargePattern).getUnearnedTAccountPattern());
      tAccountPatterns.add(InternalMethods.asChargePatternInternal(chargePattern).getRevenueTAccountPattern());
    }

    Set<Key> tAccountContainerIds = Sets.newHashSet();
    for (Charge charge : charges) {
      tAccountContainerIds.add(InternalMethods.asChargeInternal(charge).getTAccountContainerID());
    }

    // Caches the t-accounts for every pair of collected pattern and container, all in one load.
    new TAccountLoader(tAccountPatterns, tAccountContainerIds, bundle).cacheTAccounts();
  }

  @SuppressWarnings("unchecked")
  protected Iterable<ChargeProRataTxImpl> findEarnableChargeProRataTxsForAccount(Key accountId) {
    // Starts from all charge pro-rata transactions and lets ChargeProRataTxs.findEarnable narrow
    // the query before the joins.
    Query<ChargeProRataTxImpl> query = new Query(ChargeProRataTx.TYPE.get());
    ChargeProRataTxs.findEarnable(query);
    Table charge = query.join((ILinkPropertyInfo) ChargeProRataTx.CHARGE_PROP.get());
    // Joining the charge's t-account container to a policy period's hidden container keeps only
    // charges held by policy periods, whose policy's account is then matched to the key.
    Table policyPeriod = charge.join(Charge.TACCOUNTCONTAINER_PROP.get(), PolicyPeriod.HIDDENTACCOUNTCONTAINER_PROP.get());
    Table policy = policyPeriod.join((ILinkPropertyInfo) PolicyPeriod.POLICY_PROP.get());
    policy.compare(Policy.ACCOUNT_PROP.get(), Relop.Equals, accountId);
    // Ordering by earn date makes earlier transactions book first: one earning in January runs
    // before one earning in March.
    return query.select().orderBy(ChargeProRataTx.EARNDATE_PROP.get());
  }
}
