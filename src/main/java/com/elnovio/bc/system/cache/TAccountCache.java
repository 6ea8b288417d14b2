package com.elnovio.bc.system.cache;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;

import gw.bc.accounting.config.entity.SingleTAccountPattern;
import gw.bc.accounting.entity.MultiTAccount;
import gw.bc.accounting.entity.TAccount;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.transaction.BundleTransactionCallback;

import java.util.List;

/**
 * One cache per editable bundle, kept alive by a callback attached to that bundle.
 */
public final class TAccountCache {
  // cache with 2-key map {T-account owner id, T-account pattern id} -> T-Account id
  private final DualKeyMap<Key, Key, Key> cache = new DualKeyMap<Key, Key, Key>();

  /** Add T-Account to the cache for a particular target container and T-account pattern. */
  public static void cacheTAccount(TAccount tAccount) {
    // Only single T-accounts can be cached; a multi T-account fails this check.
    Preconditions.checkArgument(!MultiTAccount.TYPE.get().isAssignableFrom(tAccount.getIntrinsicType()), BCDisplayKeys.Java_Error_TAccountCache_CantCacheMultiTAccount);
    // Read-only bundles are skipped here because getTAccountCache would reject them.
    if (tAccount.getBundle().isReadOnly()) {
      return;
    }
    TAccountCache tAccountCacheSource = getTAccountCache(tAccount.getBundle());
    tAccountCacheSource.addToCache(InternalMethods.asTAccountInternal(tAccount).getTAccountContainerID(), tAccount.getTAccountPattern().getID(), tAccount.getID());
  }

  /**
   * Returns a SingleTAccount previously cached for the passed owner entity and SingleTAccountPattern. If there is none,
   * or the bundle is read-only, then returns null.
   * T-accounts are cached per bundle through the {@link TAccountCache#cacheTAccount(TAccount)} method.
   */
  public static TAccount getTAccount(Bundle bundle, Key ownerId, SingleTAccountPattern tAccountPattern) {
    // Read-only bundles get null instead of the precondition failure in getTAccountCache.
    if (bundle.isReadOnly()) {
      return null;
    }
    TAccountCache tAccountCacheSource = getTAccountCache(bundle);
    return tAccountCacheSource.getTAccountInternal(bundle, ownerId, tAccountPattern.getID());
  }

  public static TAccountCache getTAccountCache(Bundle bundle) {
    Preconditions.checkArgument(!bundle.isReadOnly(), "Can only use TAccountCache on an editable bundle");
    List<BundleTransactionCallback> callbacks = bundle.getBundleTransactionCallbacks();
    // The cache lives in its callback on the bundle. getOnlyElement throws if more than one such
    // callback is attached.
    final Iterable<TAccountCacheCallback> cachingCallbacks = Iterables.filter(callbacks, TAccountCacheCallback.class);
    if (!Iterables.isEmpty(cachingCallbacks)) {
      return Iterables.getOnlyElement(cachingCallbacks).cache();
    }
    else {
      // The constructor registers the callback, so the next call for this bundle finds this same
      // instance.
      return new TAccountCache(bundle);
    }
  }

  private TAccountCache(Bundle bundle) {
    bundle.addBundleTransactionCallback(new TAccountCacheCallback());
  }

  int getTAccountCacheSize() {
    return cache.size();
  }

  void addToCache(Key ownerId, Key tAccountPatternId, Key tAccountId) {
    // Ids are never null in the map, so a null from get always means "not cached".
    if (tAccountId == null) {
      throw new IllegalArgumentException("tAccountId cannot be null.");
    }
    // An existing entry for the same owner and pattern is replaced.
    cache.put(ownerId, tAccountPatternId, tAccountId);
  }

  // returns null if there is no cached T-account for owner/pattern, otherwise loads it into the bundle.
  private TAccount getTAccountInternal(Bundle bundle, Key ownerId, Key tAccountPatternId) {
    Key tAccountKey = cache.get(ownerId, tAccountPatternId);
    // The cached key is loaded through the given bundle, so the T-account returned belongs to it.
    return (tAccountKey == null) ? null : (TAccount) bundle.loadBean(tAccountKey);
  }

  /**
   * A bundle transaction callback that holds the cache for the bundle it is attached to.
   */
  private final class TAccountCacheCallback extends AbstractBundleTransactionCallback {
    /**
     * Return the cache associated with this callback.
     *
     * @return the cache
     */
    TAccountCache cache() {
      // The callback is an inner class, so it holds its cache through the outer instance.
      return TAccountCache.this;
    }
  }
}
