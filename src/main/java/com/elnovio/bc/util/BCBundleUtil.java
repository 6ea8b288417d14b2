package com.elnovio.bc.util;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.Iterables;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.google.common.collect.SortedSetMultimap;
import com.google.common.collect.TreeMultimap;
import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.cache.GlobalCache;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.AbstractBundleTransactionCallback;
import gw.transaction.BundleTransactionCallback;
import gw.transaction.Transaction;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

@PublishInGosu
@SuppressWarnings({"JavaDoc"})
public class BCBundleUtil {

  /**
   * Allows code that isn't part of an active transaction to access the @non-persistent@ entities whose CG reference only
   * exists at Gosu compile-time and thus need a context-sensitive bundle to exist in order to be accessed. A new bundle
   * is created for just the lifetime of the {@code Transaction.BlockRunnable.run()} method. At the end of that method,
   * the local variable holding the non-persistent entity will go out of scope anyway, so nothing can be done to modify
   * the bundle after the method exits.
   */
  public static void runWithNonPersistentBundle( Transaction.BlockRunnable block ) {
    // Fails before any bundle is created, so nothing is left on the thread.
    if (PLDependencies.getCommonDependencies().getCurrentUser() == null) {
      throw new IllegalStateException(PLDisplayKeys.Java_Transaction_NoActiveUser.localize());
    }

    EntityBundleImpl bundle = new EntityBundleImpl();
    // Publishing the bundle on the thread lets code inside the block find it without being passed
    // it.
    ThreadLocalBundleProvider.set( bundle );
    try
    {
      // The finally clears the provider even if the block throws, so the bundle never leaks into
      // later work on this thread.
      block.run( bundle );
    }
    finally
    {
      // Throw away the thread-local Bundle created for the block.
      ThreadLocalBundleProvider.clear();
    }
  }

  /**
   * Removes from {@code elements} every element whose {@link BundleProvider}, as returned by
   * {@code getBundleProvider}, no longer has a {@link Bundle}.
   *
   * @param elements The iterable collection from which elements are removed.
   * @param getBundleProvider The function that returns the {@link BundleProvider} for each iterable element.
   * @param <T> The element type contained by the given {@code elements} Iterable.
   * @param <B> The {@link BundleProvider} type returned by {@code getBundleProvider}.
   */
  public static <T, B extends BundleProvider> void removeObjectsReferencingBeansNoLongerInBundle(
    final Iterable<T> elements, final Function<T, B> getBundleProvider)
  {
    // getBundleProvider must return a non-null provider for every element.
    Predicate<T> isBundleNull = new Predicate<T>() {
      public boolean apply(T element) {
        return getBundleProvider.apply(element).getBundle() == null;
      }
    };

    // The iterable's iterator must support remove().
    Iterables.removeIf(elements, isBundleNull);
  }

  // Returns the one callback assignable to clazz, or null if none; more than one match throws
  // IllegalArgumentException. The bundle must be an EntityBundleImpl.
  public static <T extends BundleTransactionCallback> T getBundleTransactionCallback( Bundle bundle, Class<T> clazz )
  {
    EntityBundleImpl bundleImpl = (EntityBundleImpl) bundle;
    List<BundleTransactionCallback> callbacks = bundleImpl.getBundleTransactionCallbacks();
    Iterable<T> cachingCallbacks = Iterables.filter( callbacks, clazz );
    return Iterables.getOnlyElement( cachingCallbacks, null );
  }

  // True at the first bean of the root type that is new, has a changed local field, or is marked
  // for delete.
  public static boolean bundleContainsModifiedBeansOfType(Bundle bundle, IEntityType type) {
    Collection<KeyableBean> beans = bundle.getBeansByRootType(type);
    for (KeyableBean bean : beans) {
      if (bean.isNew()) {
        return true;
      }

      if (((AbstractKeyableBeanProxy) bean).isAnyLocalFieldChanged()) {
        return true;
      }

      // Have to reach down even further and use the bundle.
      if (((EntityBundleImpl) bundle).isForDelete(bean.getID())) {
        return true;
      }
    }
    return false;
  }

  public static boolean bundleContainsModifiedProperties(Bundle bundle, IEntityPropertyInfo... properties) {
    // An empty property list never reports a modification.
    if (properties.length == 0) {
      return false;
    }

    // Grouping by root type loads each root type's beans once, however many properties share it.
    Multimap<IEntityType, IEntityPropertyInfo> propertiesByOwnerType = HashMultimap.create();
    for (IEntityPropertyInfo property : properties) {
      propertiesByOwnerType.put(property.getOwnersType().getRootType(), property);
    }

    for (IEntityType type : propertiesByOwnerType.keySet()) {
      Collection<AbstractKeyableBeanProxy> beans = bundle.getBeansByRootType(type);
      for (AbstractKeyableBeanProxy bean : beans) {
        for (IEntityPropertyInfo property : propertiesByOwnerType.get(type)) {
          if (beanIsModifiedWithRespectToProperty(bean, property)) {
            return true;
          }
        }
      }
    }

    return false;
  }

  private static boolean beanIsModifiedWithRespectToProperty(AbstractKeyableBeanProxy bean, IEntityPropertyInfo property) {
    // Beans fetched by root type can be subtypes that do not own a property declared on another
    // subtype.
    if (!property.getOwnersType().isAssignableFrom(bean.getIntrinsicType())) {
      // The property does not apply to this bean
      return false;
    }

    if (bean.isNew() || bean.isFieldChanged(property)) {
      return true;
    }

    // Have to reach down even further and use the bundle.
    if (InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID())) {
      return true;
    }

    return false;
  }

  public static void flushFromCacheOnCommit(KeyableBean bean) {
    FlushCacheCallback.flushFromCache(bean);
  }

  private static class FlushCacheCallback extends AbstractBundleTransactionCallback {
    private Set<Key> _idsToFlush = Sets.newHashSet();

    /**
     * New beans are not cached yet and read-only bundles never write, so no callback is registered
     * for them.
     */
    public static void flushFromCache(KeyableBean bean) {
      // Only add for commit callback on persistent beans
      if (bean == null || bean.isNew() || bean.getBundle().isReadOnly()) {
        return;
      }

      Bundle bundle = bean.getBundle();

      // At most one callback per bundle; later calls add to its key set, so each bean is evicted
      // once per write however often it is added.
      FlushCacheCallback cachingCallback = getBundleTransactionCallback(bundle, FlushCacheCallback.class);
      if (cachingCallback == null) {
        cachingCallback = new FlushCacheCallback();
        bundle.addBundleTransactionCallback(cachingCallback);
      }

      cachingCallback._idsToFlush.add(bean.getID());
    }

    /**
     * Keys are evicted only after the bundle's changes have been written to the database.
     */
    @Override
    public void afterWriteToDatabase(Bundle bundle) {
      GlobalCache cache = PLDependencies.getGlobalCache();
      for (Key id : _idsToFlush) {
        cache.evictBean(id);
      }
    }
  }

  // One header "Type: count" per intrinsic type, sorted by name, followed by indented R, I, X and
  // U counts with zero counts omitted, e.g. "Invoice: 3", "  R: 2", "  U: 1".
  public static String describeModifications(Bundle bundle) {
    StringBuilder builder = new StringBuilder();

    SortedSetMultimap<String, KeyableBean> beansByType = partitionBeansByType(bundle);
    for (String type : beansByType.keySet()) {
      describeBeansOfType(builder, beansByType.get(type));
    }

    return builder.toString();
  }

  private static SortedSetMultimap<String, KeyableBean> partitionBeansByType(Bundle bundle) {
    // Beans are ordered by ID; within one type, beans with equal IDs are kept only once.
    Ordering<KeyableBean> beanComparator = Ordering.natural().onResultOf(new Function<KeyableBean, Key>() {
      @Override
      public Key apply(KeyableBean input) {
        return input.getID();
      }
    });

    TreeMultimap<String, KeyableBean> multimap = TreeMultimap.create(Ordering.natural(), beanComparator);

    for (KeyableBean bean : ((BundleInternal) bundle).getBeansInBundle()) {
      multimap.put(bean.getIntrinsicType().getRelativeName(), bean);
    }

    return multimap;
  }

  private static void describeBeansOfType(StringBuilder builder, SortedSet<KeyableBean> beans) {
    // beans is never empty, since every key of the multimap has at least one bean.
    builder.append(beans.first().getIntrinsicType().getRelativeName()).append(": ").append( beans.size()).append("\n");

    int readCount = 0;
    int removeCount = 0;
    int insertCount = 0;
    Set<KeyableBean> updated = Sets.newHashSet();
    for (KeyableBean bean : beans) {
      // Read-only wins over delete, and delete over insert; any other status counts as updated.
      BeanStatus status = ((BundleInternal) bean.getBundle()).getStatusInBundle(bean.getID());
      if (status.isReadOnly()) {
        readCount++;
      } else if (status.isDelete()) {
        removeCount++;
      } else if (status.isInsert()) {
        insertCount++;
      } else {
        updated.add(bean);
      }
    }

    appendBeanCount(builder, "R", readCount);
    appendBeanCount(builder, "I", insertCount);
    appendBeanCount(builder, "X", removeCount);
    if (appendBeanCount(builder, "U", updated.size())) {
      describeModifiedBeans(builder, updated);
    }
  }

  // Returns whether a line was written, so the caller prints update details only when there are
  // updated beans.
  private static boolean appendBeanCount(StringBuilder builder, String label, int count) {
    if (count <= 0) {
      return false;
    }

    builder.append("  ").append(label).append(": ").append(count).append("\n");
    return true;
  }

  private static void describeModifiedBeans(StringBuilder builder, Set<KeyableBean> updated) {
    Multiset<String> changedFields = HashMultiset.create();
    for (KeyableBean bean : updated) {
      // Beans whose changed-field sets print the same are counted together.
      changedFields.add(bean.getChangedFields().toString());
    }

    Comparator<Multiset.Entry<String>> entryComparator = new Comparator<Multiset.Entry<String>>() {
      @Override
      public int compare(Multiset.Entry<String> o1, Multiset.Entry<String> o2) {
        if (o1.getCount() != o2.getCount()) {
          // Sorted by ascending count, so the most common change set is printed last.
          return o1.getCount() - o2.getCount();
        }
        // Tie-break on the element so entries with equal counts are not dropped by the sorted set
        return o1.getElement().compareTo(o2.getElement());
      }
    };
    Set<Multiset.Entry<String>> entries = Sets.newTreeSet(entryComparator);
    entries.addAll(changedFields.entrySet());

    for (Multiset.Entry<String> entry : entries) {
      builder.append("    ").append(entry.getElement()).append(": ").append(entry.getCount()).append("\n");
    }
  }
}
