package com.elnovio.bc.system.cache;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.bc.accounting.config.entity.TAccountPattern;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.entity.TAccountContainer;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Utility class to handle efficient bulk loading of TAccounts for TAccountContainers
 */
public final class TAccountLoader {

  /*
   * The maximum number of ids placed in a single IN clause.
   */
  private static final int MAX_IDS_PER_QUERY = 1000;


  private final Set<TAccountPattern> tAccountPatterns;
  private final EntityBundleImpl bundle;
  private final Set<Key> tAccountContainerIds;

  /**
   * Constructor of a TAccount loader
   * @param tAccountPatterns The TAccount Patterns to filter by
   * @param tAccountContainers The TAccountContainers to retrieve TAccounts for
   */
  public TAccountLoader(Set<TAccountPattern> tAccountPatterns, Collection<TAccountContainer> tAccountContainers) {
    // Only the first container's bundle is used. An empty collection gives a null bundle; the
    // early return in cacheTAccounts and the null check in tAccountCacheSize keep it from being
    // dereferenced.
    this(tAccountPatterns, tAccountContainerIds(tAccountContainers), tAccountContainers.isEmpty() ? null : tAccountContainers.iterator().next().getBundle());
  }

  /**
   * Constructor for loader for internal framework use
   * @param tAccountPatterns The TAccount Patterns to filter by
   * @param tAccountContainerIds The ids of the TAccountContainers
   * @param bundle the bundle
   */
  public TAccountLoader(Set<TAccountPattern> tAccountPatterns, Set<Key> tAccountContainerIds, Bundle bundle) {
    this.tAccountPatterns = tAccountPatterns;
    this.tAccountContainerIds = tAccountContainerIds;
    this.bundle = (EntityBundleImpl) bundle;
  }

  public void cacheTAccounts() {
    // With no patterns or no container ids there is nothing to match, so no query runs and the
    // bundle is never touched.
    if (tAccountPatterns == null || tAccountPatterns.isEmpty() || tAccountContainerIds == null || tAccountContainerIds.isEmpty()) {
      //Nothing to do if no patterns or accounts
      return;
    }

    ImmutableSet<TAccount> tAccountsFromDB = tAccountsFromDB();
    Set<TAccount> tAccountsFoundInBundle = findTAccountsAlreadyInBundle();
    //Don't cache beans from the DB that are already in the bundle
    tAccountsFoundInBundle.removeAll(tAccountsFromDB);
    // Iterables.transform is lazy, so beans are added to the bundle only while line 72 iterates
    // them. Iterating this result a second time would call bundle.add again.
    Iterable<TAccount> dbBeansAddedToBundle = addTAccountsToBundle(tAccountsFromDB);
    cacheTAccounts(dbBeansAddedToBundle);
    cacheTAccounts(tAccountsFoundInBundle);
  }

  /**
   * Method for testing for determining the size of the TAccount cache
   */
  @VisibleForTesting
  int tAccountCacheSize() {
    // A read-only bundle never uses the cache, so zero is reported without creating one.
    if (tAccountPatterns == null || bundle == null || bundle.isReadOnly()) {
      //Cache isn't used if readonly or no patterns or containers were given
      return 0;
    }

    return TAccountCache.getTAccountCache(bundle).getTAccountCacheSize();
  }

  private static ImmutableSet<Key> tAccountContainerIds(Iterable<TAccountContainer> tAccountContainers) {
    ImmutableSet.Builder<Key> tAccountContainerKeys = ImmutableSet.builder();
    for (TAccountContainer tAccountContainer : tAccountContainers) {
      tAccountContainerKeys.add(tAccountContainer.getID());
    }

    return tAccountContainerKeys.build();
  }

  private void cacheTAccounts(Iterable<TAccount> tAccounts) {
    for (TAccount tAccount : tAccounts) {
      TAccountCache.cacheTAccount(tAccount);
    }
  }

  @SuppressWarnings("unchecked")
  private Set<TAccount> findTAccountsAlreadyInBundle() {
    Set<TAccount> tAccountsInBundle = Sets.newHashSet();
    // This scans every TAccount bean in the bundle and keeps those matching both a requested
    // pattern and a requested container id.
    Iterable<TAccount> tAccounts = (Iterable<TAccount>) bundle.getBeansByRootType(TAccount.TYPE.get().getRootType());
    for (TAccount tAccount : tAccounts) {
      if (tAccountPatterns.contains(tAccount.getTAccountPattern()) && tAccountContainerIds.contains(InternalMethods.asTAccountInternal(tAccount).getTAccountContainerID())) {
        tAccountsInBundle.add(tAccount);
      }
    }
    return tAccountsInBundle;
  }

  @SuppressWarnings("unchecked")
  private ImmutableSet<TAccount> tAccountsFromDB() {
    ImmutableSet<Key> nonInsertedTAccountContainerIds = nonInsertedTAccountContainerIds();
    // Each IN clause holds at most MAX_IDS_PER_QUERY ids. For example, 2500 ids become partitions
    // of 1000, 1000 and 500, which means three queries.
    Iterable<List<Key>> tAccountContainerIdsPartitions = Iterables.partition(nonInsertedTAccountContainerIds, MAX_IDS_PER_QUERY);
    Iterable<Iterable<TAccount>> iterables = tAccountsFromDBInPartitions(tAccountContainerIdsPartitions, tAccountPatterns);
    // The queries run lazily while copyOf iterates the concatenated results, and copyOf drops
    // duplicate TAccounts.
    return ImmutableSet.copyOf((Iterable<? extends TAccount>) Iterables.concat(iterables));
  }

  private Iterable<Iterable<TAccount>> tAccountsFromDBInPartitions(Iterable<List<Key>> tAccountContainerIdsPartitions,
                                                                             final Set<TAccountPattern> tAccountPatterns) {
    return Iterables.transform(tAccountContainerIdsPartitions, new Function<List<Key>, Iterable<TAccount>>() {
      @Override
      public Iterable<TAccount> apply(List<Key> tAccountContainerIdsPartition) {
        Query<TAccount> query = new QueryImpl<TAccount>(TAccount.TYPE.get());
        TableObject tAccountTable = query.getPrimaryTableObject();
        // This removes null from the pattern set given to the constructor itself and repeats for
        // every partition. That set must therefore be mutable.
        tAccountPatterns.remove(null); //Don't allow a null in the value list
        tAccountTable.getRestriction().compareValueListWithInClause(TAccount.TACCOUNTPATTERN_PROP.get(), tAccountPatterns.toArray());
        tAccountTable.getRestriction().compareValueListWithInClause(TAccount.TACCOUNTCONTAINER_PROP.get(), tAccountContainerIdsPartition.toArray());
        return query.getProcessor();
      }
    });
  }

  /**
   * Containers the bundle reports as for insert are left out of the query. Their TAccounts can
   * only be found by the in-bundle scan.
   */
  private ImmutableSet<Key> nonInsertedTAccountContainerIds() {
    ImmutableSet.Builder<Key> nonInsertedIds = ImmutableSet.builder();
    for (Key id : tAccountContainerIds) {
      if (!bundle.isForInsert(id)) {
        nonInsertedIds.add(id);
      }
    }

    return nonInsertedIds.build();
  }

  private Iterable<TAccount> addTAccountsToBundle(Iterable<TAccount> tAccountsToBeAddedToBundle) {
    return Iterables.transform(tAccountsToBeAddedToBundle, new Function<TAccount, TAccount>() {
      @Override
      public TAccount apply(TAccount tAccount) {
        // The bean returned by add, not the query result, is what gets cached.
        return (TAccount) bundle.add(tAccount);
      }
    });
  }
}
