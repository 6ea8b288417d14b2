/*
 * Wraps an EntitySource so that each multi-parent array id load is checked against a per-thread
 * record of earlier loads. When the same array is loaded again for the same parent, a debug
 * message is logged. The record exists only while runWithNewBundle is running with debug logging
 * enabled; all other EntitySource calls pass straight through to the delegate.
 */
package com.elnovio.bc.system.cache;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;
import com.elnovio.bc.system.logging.BCLoggerCategory;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.entity.EntitySource;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

/**
 * Sometimes we can inadvertantly reload the same array twice. This detector emits log messages if we do this.
 */
public final class DuplicateArrayLoadDetector {
  @VisibleForTesting
  static Logger logger = BCLoggerCategory.ARRAY_LOAD;
  /**
   * A per-thread map from array property to the numeric values of parent keys already loaded; it
   * is null whenever no detection run is active on the thread.
   */
  private final static ThreadLocal<SetMultimap<IArrayPropertyInfo, Long>> arrayPropertyToParentsOfPreviousLoadsThreadLocal =
      new ThreadLocal<SetMultimap<IArrayPropertyInfo, Long>>();
  /**
   * Context text attached to each log message for the current run.
   */
  private final static ThreadLocal<String> contextThreadLocal = new ThreadLocal<String>();

  /**
   * Only the set-based loadArrayIds is checked; every other method just forwards to the delegate.
   */
  public static EntitySource decorate(EntitySource entitySource) {
    return new DuplicateArrayLoadDetectorEntitySource(entitySource);
  }

  /**
   * Runs the runnable with a new bundle. When debug logging is enabled, the arrayproperty
   * to parent bean mapping is kept on the threadlocal temporarily and duplicate array loads are logged.
   *
   * @param runnable runnable done with a new bundle
   * @param context string telling us the context in which this is done
   */
  public static void runWithNewBundle(BundleRunnable runnable, String context) {
    Preconditions.checkNotNull(runnable);
    Preconditions.checkNotNull(context);
    // The logging level is checked once at the start, so changing it during the run has no effect
    // on that run.
    if (logger.isDebugEnabled()) {
      runWithDetection(runnable, context);
    }
    else {
      runWithoutDetection(runnable);
    }
  }

  private static void runWithoutDetection(BundleRunnable runnable) {
    runnable.withNewBundle(new EntityBundleImpl());
  }

  private static void runWithDetection(BundleRunnable runnable, String context) {
    // A fresh map for each run, so loads from earlier runs are never counted as duplicates.
    arrayPropertyToParentsOfPreviousLoadsThreadLocal.set(HashMultimap.<IArrayPropertyInfo, Long>create());
    contextThreadLocal.set(context);
    try {
      runnable.withNewBundle(new EntityBundleImpl());
    }
    finally {
      // Cleared in finally, so a reused thread does not carry state from an earlier or failed run.
      arrayPropertyToParentsOfPreviousLoadsThreadLocal.set(null);
      contextThreadLocal.set(null);
    }
  }

  private static void detectDuplicateArrayLoads(IArrayPropertyInfo arrayProperty, Map<Key, Set<Key>> parentsToLoadedChildrenForThisArrayLoad) {
    SetMultimap<IArrayPropertyInfo, Long> arrayPropertyToParentsOfPreviousLoads = arrayPropertyToParentsOfPreviousLoadsThreadLocal.get();
    // Outside runWithDetection the record is null, and no checking is done.
    if (arrayPropertyToParentsOfPreviousLoads == null) {
      return;
    }

    Set<Key> parentsOfThisArrayLoad = parentsToLoadedChildrenForThisArrayLoad.keySet();
    // HashMultimap returns an empty set, not null, for an array that has not been loaded yet.
    Set<Long> parentsOfPreviousLoadsOfThisArray = arrayPropertyToParentsOfPreviousLoads.get(arrayProperty);

    for (Key parentOfThisArrayLoad : parentsOfThisArrayLoad) {
      // Parents are matched by numeric key value only. For example, if the first load covers
      // parents 5 and 7, those two are recorded; a second load covering 7 and 9 logs 7 and records
      // 9.
      if (parentsOfPreviousLoadsOfThisArray.contains(parentOfThisArrayLoad.getValue())) {
        Set<Key> childrenLoaded = parentsToLoadedChildrenForThisArrayLoad.get(parentOfThisArrayLoad);
        String parentType = parentOfThisArrayLoad.getType().getDisplayName();
        long parentID = parentOfThisArrayLoad.getValue();
        logger.debug("Reloading array " + parentType + '.' + arrayProperty + " size " + childrenLoaded.size() + " ID " + parentID + " context: " + contextThreadLocal.get());
      }
      else {
        // Only parents seen for the first time are recorded; a repeat is logged but not added
        // again.
        arrayPropertyToParentsOfPreviousLoads.put(arrayProperty, parentOfThisArrayLoad.getValue());
      }
    }
  }

  public interface BundleRunnable {
    void withNewBundle(Bundle bundle);
  }

  private static final class DuplicateArrayLoadDetectorEntitySource implements EntitySource {
    private final EntitySource delegate;

    private DuplicateArrayLoadDetectorEntitySource(EntitySource delegate) {
      this.delegate = delegate;
    }

    public KeyableBean loadBean(Key id) {
      return delegate.loadBean(id);
    }

    public List loadBeans(Collection ids) {
      return delegate.loadBeans(ids);
    }

    public Collection refreshBeans(Collection beans) {
      return delegate.refreshBeans(beans);
    }

    public Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo) {
      return delegate.loadArrayIds(id, arrayInfo);
    }

    public Map<Key, Set<Key>> loadArrayIds(Set<Key> parentIds, IArrayPropertyInfo arrayInfo) {
      Map<Key, Set<Key>> loadedChildren = delegate.loadArrayIds(parentIds, arrayInfo);
      // The check runs after the delegate returns, so it sees the actual child sets and can report
      // their sizes.
      detectDuplicateArrayLoads(arrayInfo, loadedChildren);
      return loadedChildren;
    }

    public Set<Key> loadEffDatedArrayIds(EffDatedKey parentKey, IArrayPropertyInfo arrayInfo) {
      return delegate.loadEffDatedArrayIds(parentKey, arrayInfo);
    }

    public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo) {
      return delegate.loadEffDatedArrayIds(parentKeys, arrayInfo);
    }

    public Set<Key> loadEffDatedIds(EffDatedKey key) {
      return delegate.loadEffDatedIds(key);
    }

    public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys) {
      return delegate.loadEffDatedIds(keys);
    }
  }
}
