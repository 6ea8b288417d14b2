package com.elnovio.bc.util;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.BundleSensitiveIterator;
import gw.api.database.IQuery;
import gw.api.restriction.Restriction;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A collection of utility functions related to Bundles.
 */
public final class Bundles {

  /**
   * The bundle every call in this chain works on. It is never null, because both public factories
   * check it before construction.
   */
  private final Bundle _bundle;

  /** Private constructor to prevent instantiation from outside of this class. */
  private Bundles(Bundle bundle) {
    _bundle = bundle;
  }

  /**
   * Starts a chain of calls involving a specific bundle.
   *
   * @param bundle a non-null bundle.
   * @return an instance that can be used to perform operations on the given bundle
   */
  public static Bundles withBundle(Bundle bundle) {
    // Fails here, at the start of the chain, rather than at the first bundle call.
    Preconditions.checkNotNull(bundle, "Bundle can't be Null.");
    return new Bundles(bundle);
  }


  /** Starts a chain of calls involving the bundle associated with the given bean. */
  public static Bundles withBundleOf(KeyableBean bean) {
    Preconditions.checkNotNull(bean, "The bean can't be Null.");
    Bundle bundle = bean.getBundle();
    // A bean can exist without a bundle. The message names its type and ID so the failing bean can
    // be found.
    Preconditions.checkNotNull(
        bundle,
        "The bean of type \"" + bean.getIntrinsicType().getRelativeName() + "\"" +
            ", ID = " + bean.getID() + ", has a Null bundle, but the bundle can't be Null."
    );
    return new Bundles(bundle);
  }


  /**
   * Instantiate a new bundle to work with.
   *
   * @return an instance that can be used to perform operations on a new bundle.
   */
  public static Bundles withNewBundle() {
    return withBundle(new EntityBundleImpl());
  }

  /**
   * Adds multiple beans to the bundle.
   * 
   * @param beans beans to add to the bundle.
   * 
   * @return A list of the beans that where added to the bundle.
   */
  public <T extends KeyableBean> Iterable<T> add(Iterable<T> beans) {
    // Holds what the bundle returned for each bean, which may not be the instance passed in. The
    // loop runs eagerly, so all beans are in the bundle before this returns. Empty input gives an
    // empty list.
    List<T> beansInBundle = Lists.newArrayList();
    for (T bean : beans) {
      beansInBundle.add(add(bean));
    }
    return beansInBundle;
  }

  /** Adds a single bean to the bundle. */
  public <T extends KeyableBean> T add(T bean) {
    // Unchecked cast. It relies on the bundle returning a bean of the same type it was given.
    return (T) _bundle.add(bean);
  }

  public <T extends KeyableBean> T load(T keyableBean) {
    // Loads by ID, so the result is this bundle's copy of the bean, not the argument itself.
    return (T) _bundle.loadBean(keyableBean.getID());
  }

  public <T extends KeyableBean> T load(@Nullable Key key) {
    // Unchecked cast. The caller's target type decides T, and a mismatch fails only where the
    // result is used.
    return (T) _bundle.loadBean(key);
  }

  /**
   * First step in creating a query. Declares the starting table for the query.
   *
   * @return a {@link Matcher}, which allows the query to be declared in a
   *   readable way.
   */
  public <T extends KeyableBean> Matcher<T> beansOfType(EntityTypeReference<T> entityType) {
    return new Matcher<T>(entityType);
  }

  /**
   * Returns the set of beans that match a certain restriction.
   * 
   * @param type Type of entity to filter
   * @param restriction Restrictions to apply to the query for the entity
   * @return Beans in the bundle that match this restriction.
   */
  public <T extends KeyableBean> Set<T> forRestriction(@Nonnull EntityTypeReference<T> type, @Nonnull Restriction<T> restriction) {
    IQuery<T> query = restriction.makeQuery();
    Predicate<T> predicate = restriction.makePredicate();
    // The restriction is used twice: as a query for stored rows, and as a predicate for beans
    // already in the bundle.
    return beansOfType(type).combinedWith(query.select()).matching(predicate);
  }
  
  /**
   * Search mechanism for returning the set of beans that match certain criteria, including both beans from the
   *   database and beans currently in the bundle. Result will include beans that have been modified or created in the
   *   bundle that match the search parameters.
   * <p/>
   * Currently allows searching on one type of entity at a time.
   */
  public class Matcher<T extends KeyableBean> {

    private IEntityType _entityType;
    /**
     * Starts empty, so calling matching without combinedWith returns bundle beans only.
     */
    private Iterable<T> _maybeOutOfDateMatchingBeansFromQuery = Collections.emptyList();

    private Matcher(EntityTypeReference<T> rootEntityType) {
      _entityType = rootEntityType.get();
    }

    /**
     * Takes a query, presumably returned from a search of the database, and
     *   include the Query's results when performing the requested "matching"
     *   operation. It is assumed that the beans returned from the query may be
     *   out-of-date with respect to the bundle (e.g. modified in the bundle
     *   instead of received in a version matching the bundle's), and in this
     *   case, it returns the bundle-specific bean instead.
     *
     * Takes only one query right now. Calling this method again just overrides the
     *   old query.
     */
    public Matcher<T> combinedWith(Iterable<T> maybeOutOfDateMatchingBeansFromQuery) {
      // Replaces any earlier results; it never accumulates them.
      _maybeOutOfDateMatchingBeansFromQuery = maybeOutOfDateMatchingBeansFromQuery;
      return this;
    }

    /**
     * Returns beans from the maybeOutOfDateMatchingBeansFromQuery and the bundle that match the predicate.
     *
     * @param queryAsPredicate The predicate version of the query used to generate the maybeOutOfDateMatchingBeansFromQuery parameter.
     * @return a query result that is the combination of the maybeOutOfDateMatchingBeansFromQuery query results and the
     *   beans from the bundle that match the query.
     */
    public Set<T> matching(Predicate<? super T> queryAsPredicate)
    {
      // Both sides are copied into hash sets, so a bean found by both the query and the bundle
      // appears once. Sets.union returns an unmodifiable view over those copies.
      return Sets.union(Sets.newHashSet(getMatchingBeansFromQuery(queryAsPredicate)), Sets.newHashSet(getMatchingBeansFromBundle(queryAsPredicate)));
    }

    /**
     * Returns beans from the maybeOutOfDateMatchingBeansFromQuery.
     *
     * @param queryAsPredicate The predicate version of the query used to generate the maybeOutOfDateMatchingBeansFromQuery parameter.
     * @return the beans from the maybeOutOfDateMatchingBeansFromQuery.
     */
    private BundleSensitiveIterator<T> getMatchingBeansFromQuery(Predicate<? super T> queryAsPredicate)
    {
      // The query results are read through this bundle together with the predicate, so they
      // reflect the bundle's state.
      return new BundleSensitiveIterator<T>(_maybeOutOfDateMatchingBeansFromQuery.iterator(), queryAsPredicate, _bundle);
    }

    /**
     * Returns beans from the bundle that match the predicate.
     *
     * @param queryAsPredicate The predicate version of the query used to generate the maybeOutOfDateMatchingBeansFromQuery parameter.
     * @return the beans from the bundle that match the predicate.
     */
    private Iterable<T> getMatchingBeansFromBundle(Predicate<? super T> queryAsPredicate)
    {
      Predicate<KeyableBean> typeFilter = new Predicate<KeyableBean>() {
        @Override
        public boolean apply(KeyableBean keyableBean) {
          // Subtypes pass. The bundle lookup below returns the whole root-type hierarchy, so this
          // narrows it to the requested type.
          return _entityType.isAssignableFrom(keyableBean.getIntrinsicType());
        }
      };
      Iterable bundleBeansFilteredByType = Iterables.filter(
          _bundle.getBeansByRootType(_entityType.getRootType()), typeFilter);

      // Takes a snapshot of the bundle's beans now. Later changes to the bundle do not affect this
      // result.
      List<T> unfiltered = Lists.newArrayList(bundleBeansFilteredByType);
      Predicate<KeyableBean> ignoreRemovedBeanPredicate = new Predicate<KeyableBean>() {
        @Override
        public boolean apply(@Nullable KeyableBean bean) {
          return !isRemoved(bean);
        }

      };

      // Removed beans are dropped before the query predicate is applied. The filter is lazy and
      // runs when matching copies the result.
      return Iterables.filter(unfiltered, Predicates.and(ignoreRemovedBeanPredicate, queryAsPredicate));
    }

    /**
     * Check to see whether a bean has been deleted.
     *
     * @param bean the bean.
     * @return whether the bean has been deleted.  Bean has been deleted if it is bundle.isForDelete OR it has been retired.
     */
    private boolean isRemoved(KeyableBean bean)
    {
      // Deletion is checked in the bean's own bundle. Retired beans also count as removed.
      return InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID())|| (bean instanceof Retireable && ((Retireable)bean).isRetired());
    }

  }
}
