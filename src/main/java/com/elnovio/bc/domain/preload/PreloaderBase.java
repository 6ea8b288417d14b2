package com.elnovio.bc.domain.preload;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Sets;
import com.elnovio.bc.system.cache.ArrayLoader;
import com.elnovio.commons.entity.type2.IOneToOnePropInfoInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Abstract base class for creating a preloader in BillingCenter. Typically used for preloading data.
 * <p></p>
 * A preloader class take an Iterable of one entity type and "pulls in" other entity data to minimize the number
 * of queries needed, eg, pulling in links or links of links of a collection of entities in a smaller number of queries.
 * <p></p>
 */
public abstract class PreloaderBase<T extends KeyableBean> {

  /**
   * Static helper method that takes an existing Bundle and a collection of beans of the same type and loads them
   * into the Bundle by ID, returning the loaded beans.
   *
   * @param bundle The Bundle for the query to be a part of, can be null if no beans.
   * @param beans The Iterable content that needs to be in the bundle.
   * @param <E> The type of bean in the Iterator.
   * @return The beans loaded into the bundle.
   */
  public static <E extends KeyableBean> Iterable<E> loadBeansIntoBundle(Bundle bundle, Iterable<E> beans) {
    // IDs go into a set, so a bean listed twice is loaded only once. An empty input gives an empty
    // set, and then loadBeans never touches the bundle.
    final Set<Key> ids = Sets.newHashSet();
    for (E bean : beans) {
      ids.add(bean.getID());
    }
    return loadBeans(bundle, ids);
  }

  private final Iterable<T> _beans;

  /**
   * The Iterable is kept as given, not copied. Later changes to it show up in getBeans and in
   * every later load.
   */
  protected PreloaderBase(@SuppressWarnings("BoundedWildcard") Iterable<T> beans) {
    _beans = Preconditions.checkNotNull(beans, "beans argument cannot be null");
  }

  protected PreloaderBase(final T[] beans) {
    // Arrays.asList wraps the array rather than copying it, so writes to the array are seen by
    // this preloader.
    this(Arrays.asList(beans));
  }

  public Iterable<T> getBeans() {
    return _beans;
  }

  /**
   * A List is returned as is. Any other Iterable is copied into a new immutable list on every
   * call.
   */
  public List<T> getBeansAsList() {
    return _beans instanceof List
        ? (List<T>) _beans
        : ImmutableList.copyOf(_beans);
  }

  public boolean isEmpty() {
    // A Collection answers directly. Other Iterables are probed by opening a fresh iterator.
    return _beans instanceof Collection
        ? ((Collection) _beans).isEmpty()
        : !_beans.iterator().hasNext();
  }

  /**
   * Edge links and one-to-one links resolve through their array property, so the beans loaded are
   * those that point back at these beans. Every other link is treated as a foreign key.
   */
  protected final <E extends KeyableBean> Iterable<E> loadLink(ILinkPropertyInfo linkPropertyInfo) {
    Preconditions.checkNotNull(linkPropertyInfo, "linkPropertyInfo argument cannot be null");
    if (linkPropertyInfo instanceof IEdgeLinkPropertyInfo) {
      return loadArray(InternalMethods.asIEdgeLinkPropertyInfoInternal((IEdgeLinkPropertyInfo) linkPropertyInfo).getArrayProperty());
    }
    else if (linkPropertyInfo instanceof IOneToOnePropInfoInternal) {
      return loadArray(((IOneToOnePropInfoInternal) linkPropertyInfo).getArrayProperty());
    }
    //
    // Many-to-one links (ie. Foreign Keys) are loaded by collecting the IDs and loading the beans by ID.
    //
    else { // Looks like an FK
      return loadForeignKey(linkPropertyInfo);
    }
  }

  protected final <E extends KeyableBean> Iterable<E> loadArray(IArrayPropertyInfo arrayPropertyInfo) {
    Preconditions.checkNotNull(arrayPropertyInfo, "arrayPropertyInfo argument cannot be null");
    // The loader is drained at once into an immutable list, so the result is fixed when this
    // method returns.
    final ArrayLoader<T, E> arrayLoader = new ArrayLoader<T, E>(arrayPropertyInfo, getBeans());
    return ImmutableList.copyOf(arrayLoader);
  }

       /*
    * Static helper method to load the beans for a set of Keys into the Bundle
    */

  protected static <E extends KeyableBean> List<E> loadBeans(Bundle bundle, Set<Key> ids) {
    final List<E> beans;
    // A bundle is needed only when there are IDs. With none, a null bundle is accepted and an
    // empty immutable list is returned.
    if (!ids.isEmpty()) {
      assert bundle != null;
      //noinspection TypeParameterUnusedInFormals,unchecked
      beans = ((EntityBundleImpl) bundle).<E>loadBeans(ids);
    }
    else {
      beans = ImmutableList.of();
    }
    return beans;
  }

  @SuppressWarnings("TypeParameterUnusedInFormals")
  private <E extends KeyableBean> Iterable<E> loadForeignKey(ILinkPropertyInfo linkPropertyInfo) {

    final Set<Key> ids = Sets.newHashSet();
    // The last bean's bundle is used for the whole load, so all beans are expected to share one
    // bundle. It stays null with no beans, and that is harmless because ids is then empty.
    Bundle bundle = null;
    for (T entity : _beans) {
      bundle = entity.getBundle();
      // This reads the stored key rather than the linked bean, so the targets are fetched together
      // below.
      Key id = (Key) InternalMethods.asKeyableBeanInternal(entity).getRawFieldValue(linkPropertyInfo);
      // Null keys are skipped, so beans with an unset link add nothing to the result.
      if (id != null) {
        ids.add(id);
      }
    }
    return loadBeans(bundle, ids);
  }
}
