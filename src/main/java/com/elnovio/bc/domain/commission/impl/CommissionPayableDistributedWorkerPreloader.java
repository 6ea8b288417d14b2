/*
 * Turns policy commission keys into policy commissions that are ready for processing, using bulk
 * loads per partition instead of a load per entity. Keys are split into partitions no larger than
 * the database's maximum fetch size. Each partition is preloaded only when iteration reaches it,
 * loading its policy commissions, their policy periods, those periods' policies and their
 * commissionable charge commissions through the shared read-only bundle. As each commission is
 * returned, it and its preloaded relatives are added to a fresh work queue bundle, so every item
 * can be changed and committed on its own.
 */
package com.elnovio.bc.domain.commission.impl;

import com.google.common.base.Function;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.elnovio.bc.system.batchprocessing.BCWorkQueueBundles;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.entity.EntitySource;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.entity.PolicyPeriod;
import gw.entity.IArrayPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommissionPayableDistributedWorkerPreloader implements Iterable<PolicyCommission> {

  private final Iterable<Key> policyCommissionIds;

  /**
   * Package-private; the keys are only stored here and are not read until iterator() is called.
   */
  CommissionPayableDistributedWorkerPreloader(Iterable<Key> policyCommissionIds) {
    this.policyCommissionIds = policyCommissionIds;
  }

  @Override
  public Iterator<PolicyCommission> iterator() {
    // Partitions are made again on each iterator() call. Iterables.partition is lazy, so keys are
    // read as each partition is reached.
    final Iterable<List<Key>> partitions = partitionPolicyCommissionKeys(policyCommissionIds);
    Function<List<Key>, Iterator<PolicyCommission>> partitionToPreloadIterator =
        new Function<List<Key>, Iterator<PolicyCommission>>() {
          @Override
          public Iterator<PolicyCommission> apply(List<Key> policyCommissionIds) {
            return new PreloadIterator(policyCommissionIds);
          }
        };
    // Iterators.transform and concat are lazy, so the next partition's PreloadIterator and its
    // bulk loads are created only once the previous one runs out.
    return Iterators.concat(Iterators.transform(partitions.iterator(), partitionToPreloadIterator));
  }

  private Iterable<List<Key>> partitionPolicyCommissionKeys(final Iterable<Key> policyCommissionIDs) {
    DatabaseDependencies.getDatabase().getDBSupport();
    // Partitions hold at most this many keys. For example, 2,500 keys with a size of 1,000 give
    // partitions of 1,000, 1,000 and 500.
    final int partitionSize = DBSupport.getMaxSupportedFetchSize();
    return Iterables.partition(policyCommissionIDs, partitionSize);
  }

  /**
   * Iterates over one partition of policy commissions, loading their policy periods, policies and commissionable
   * charges in bulk, and adds each policy commission with its related entities to a new work queue bundle.
   */
  private static class PreloadIterator extends AbstractIterator<PolicyCommission> {

    private final Iterator<PolicyCommission> policyCommissions;
    /**
     * The keys here are policy period IDs, because preloadEntities keys each child by its own ID
     * and computeNext looks periods up by the commission's policy period ID.
     */
    private final ImmutableMap<Key, PolicyPeriod> policyCommissionIdToPolicyPeriod;
    private final ImmutableMap<Key, Policy> policyIdToPolicy;
    /**
     * A policy commission with no commissionable charges has no entry, and get then returns an
     * empty collection.
     */
    private final ImmutableMultimap<Key, ChargeCommission> policyCommissionIdToCommissionableCharges;

    /**
     * All bulk loads run here in a set order. Commissions come first because periods are found
     * through them, and policies are found through the periods. Charges are loaded straight from
     * the keys.
     */
    PreloadIterator(List<Key> policyCommissionIds) {
      final List<PolicyCommission> policyCommissions = preloadPolicyCommissions(policyCommissionIds);
      policyCommissionIdToPolicyPeriod = preloadPolicyPeriods(policyCommissions);
      policyIdToPolicy = preloadPolicies(policyCommissionIdToPolicyPeriod.values());
      policyCommissionIdToCommissionableCharges = preloadCommissionableCharges(policyCommissionIds);

      this.policyCommissions = policyCommissions.iterator();
    }

    @Override
    protected PolicyCommission computeNext() {
      if (!policyCommissions.hasNext()) {
        return endOfData();
      } else {
        // A new work queue bundle is made for each policy commission, so each returned commission
        // can be committed apart from the rest of its partition.
        final Bundle bundle = BCWorkQueueBundles.create();
        final PolicyCommission policyCommission = policyCommissions.next();
        // The policy ID is read from the period instance that bundle.add returns.
        final PolicyPeriod policyPeriod = bundle.add(policyCommissionIdToPolicyPeriod.get(InternalMethods.asPolicyCommissionInternal(policyCommission).getPolicyPeriodID()));
        bundle.add(policyIdToPolicy.get(InternalMethods.asPolicyPeriodInternal(policyPeriod).getPolicyID()));
        // Adds every commissionable charge commission of this policy commission; there may be
        // none.
        for (ChargeCommission commissionableCharge : policyCommissionIdToCommissionableCharges.get(policyCommission.getID())) {
          bundle.add(commissionableCharge);
        }
        // Returns the instance given back by bundle.add, so the worker's getBundle().commit()
        // commits this work bundle.
        return bundle.add(policyCommission);
      }
    }

    private ImmutableMap<Key, Policy> preloadPolicies(Collection<PolicyPeriod> policyPeriods) {
      return preloadEntities(policyPeriods, PolicyPeriod.POLICY_PROP.get());
    }

    /**
     * Collects the distinct keys that the link holds on each parent, loads those children in one
     * call and maps each child by its own ID. Parents that share a child load it only once,
     * because the key set removes duplicates.
     */
    private <P extends KeyableBean, C extends KeyableBean> ImmutableMap<Key, C> preloadEntities(
        Iterable<P> parents, ILinkPropertyInfo link) {
      ImmutableSet.Builder<Key> keys = ImmutableSet.builder();
      for (P parent : parents) {
        // Reads the raw key stored in the link field instead of the linked entity.
        keys.add((Key) com.elnovio.pl.system.internal.InternalMethods.asKeyableBeanInternal(parent).getRawFieldValue(link));
      }
      List<C> children = ReadOnlyBundle.getSharedInstance().loadBeans(keys.build());
      ImmutableMap.Builder<Key, C> builder = ImmutableMap.builder();
      for (C child : children) {
        builder.put(child.getID(), child);
      }
      return builder.build();
    }

    /**
     * Reads only the ID sets of the commissionable charges array for all keys at once, then loads
     * the charge commissions in one call. The loaded charges are grouped by their policy
     * commission.
     */
    private ImmutableMultimap<Key, ChargeCommission> preloadCommissionableCharges(List<Key> policyCommissionKeys) {
      EntitySource entitySource = ReadOnlyBundle.getSharedInstance().getBackingEntitySource();
      ImmutableSet<Key> keySet = ImmutableSet.copyOf(policyCommissionKeys);
      Map<Key, Set<Key>> map = entitySource.loadArrayIds(keySet, (IArrayPropertyInfo) PolicyCommission.COMMISSIONABLECHARGES_PROP.get());
      ImmutableSet.Builder<Key> commissionableChargeIds = ImmutableSet.builder();
      for (Set<Key> values : map.values()) {
        commissionableChargeIds.addAll(values);
      }

      List<ChargeCommission> commissionableCharges = ReadOnlyBundle.getSharedInstance().loadBeans(commissionableChargeIds.build());

      final ImmutableMultimap.Builder<Key, ChargeCommission> policyCommissionToCommissionableCharges = ImmutableMultimap.builder();
      for (ChargeCommission commissionableCharge : commissionableCharges) {
        // Grouped by each charge commission's own policy commission ID, not by the map entry its
        // ID came from.
        policyCommissionToCommissionableCharges.put(InternalMethods.asChargeCommissionInternal(commissionableCharge).getPolicyCommissionID(),
            commissionableCharge);
      }
      return policyCommissionToCommissionableCharges.build();
    }

    /**
     * Loads the whole partition in one call through the shared read-only bundle.
     */
    private List<PolicyCommission> preloadPolicyCommissions(List<Key> policyCommissionIds) {
      return ReadOnlyBundle.getSharedInstance().loadBeans(policyCommissionIds);
    }

    private ImmutableMap<Key, PolicyPeriod> preloadPolicyPeriods(List<PolicyCommission> policyCommissions) {
      return preloadEntities(policyCommissions, PolicyCommission.POLICYPERIOD_PROP.get());
    }

  }

}
