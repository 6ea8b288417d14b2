/*
 * Gathers every child of one array property for a set of parent beans: children already in the
 * parents' bundle come first, followed by children fetched from the database and added to that
 * bundle. The constructors fix the array property, the parent key set and the bundle. Each
 * iterator() call then scans the bundle, asks the bundle's backing entity source for the array ids
 * of the qualifying parents, and loads only the keys not already seen. When parents are given as
 * beans, they must all share the first parent's bundle.
 */
package com.elnovio.bc.system.cache;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import com.google.common.collect.PeekingIterator;
import com.google.common.collect.Sets;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Utility for quickly loading all the elements of an array belonging to a given set of parents.
 * <p/>
 * Children already in the bundle are returned first, followed by children loaded from the database.
 * All parents must be in the same bundle, otherwise an exception is thrown.
 */
public final class ArrayLoader<P extends KeyableBean, C extends KeyableBean> implements Iterable<C> {
  /**
   * Keys of the requested parents; children found in the bundle and children loaded from the
   * database are both kept only if their parent link is in this set.
   */
  private final Set<Key> parentIds;
  /**
   * Null only when the loader was built from an empty parent collection, and iterator() then
   * returns nothing.
   */
  private final EntityBundleImpl bundle;
  private final ArrayProperty arrayProperty;


  public ArrayLoader(IArrayPropertyInfo arrayPropertyInfo, Iterable<P> parents) {
    this.arrayProperty = new ArrayProperty(arrayPropertyInfo);

    // Peeking reads the first parent's bundle without consuming it, so parentIds still checks and
    // collects the first parent too.
    PeekingIterator<P> parentsPeeker = Iterators.peekingIterator(parents.iterator());

    if (parentsPeeker.hasNext()) {
      this.bundle = (EntityBundleImpl) parentsPeeker.peek().getBundle();
      // Throws IllegalArgumentException if any parent's bundle is not equal to the first parent's
      // bundle.
      this.parentIds = parentIds(parentsPeeker);
    }
    else {
      // With no parents there is no bundle to take, and the null makes iterator() return an empty
      // result.
      this.bundle = null;
      this.parentIds = ImmutableSet.of();
    }
  }

  public ArrayLoader(IArrayPropertyInfo arrayPropertyInfo, P[] parents) {
    this(arrayPropertyInfo, Lists.newArrayList(parents));
  }

  /**
   * @param parentIds parent ids of all parents of the resolved children.  If you need to restrict this to 1 parent pass in a singleton.
   * @param bundle bundle which should be used to load children into. All parents must be part of this Bundle
   */
  public ArrayLoader(IArrayPropertyInfo arrayPropertyInfo, Iterable<Key> parentIds, Bundle bundle) {
    this.arrayProperty = new ArrayProperty(arrayPropertyInfo);
    // Unlike the bean-based constructors, nothing checks that the given parents belong to this
    // bundle, and the cast fails if the bundle is not an EntityBundleImpl.
    this.bundle = (EntityBundleImpl) bundle;
    // Copied into a new set, so later changes to the passed iterable do not affect this loader.
    this.parentIds = Sets.newHashSet(parentIds);
  }

  public void iterateOverAllElements() {
    // Walks the whole result only for its side effect, which is loading the database children into
    // the bundle.
    for (@SuppressWarnings("UnusedDeclaration") C child: this) {}
  }

  @Override
  public Iterator<C> iterator() {
    // A null array property or a missing bundle yields an empty iterator before the bundle is
    // touched.
    if (arrayProperty.arrayProperty == null || bundle == null) {
      return Iterators.emptyIterator();
    }
    // Nothing is kept between calls, so each iteration scans the bundle and queries again.
    return loadChildren().iterator();
  }

  private ImmutableSet<Key> parentIds(Iterator<P> parents) {
    ImmutableSet.Builder<Key> parentKeys = ImmutableSet.builder();

    while (parents.hasNext()) {
      P parent = parents.next();
      ensureParentIsInTheCorrectBundle(parent);
      parentKeys.add(parent.getID());
    }
    return parentKeys.build();
  }

  private Iterable<C> loadChildren() {
    ImmutableMap<Key, C> childrenAlreadyInBundle = childrenAlreadyInBundle();

    // Passing the in-bundle keys lets the database pass skip them, so no child appears twice in
    // the combined result.
    Iterable<C> dbChildrenAddedToBundle = new ChildrenFromDB<C>(childrenAlreadyInBundle.keySet());

    // Iterables.concat asks ChildrenFromDB for its iterator only after the in-bundle children are
    // used up, so the database query runs lazily at that point.
    return Iterables.concat(childrenAlreadyInBundle.values(), dbChildrenAddedToBundle);
  }

  private void ensureParentIsInTheCorrectBundle(P parent) {
    if (!parent.getBundle().equals(bundle)) {
      throw new IllegalArgumentException(parent + " is not in the same bundle as other parents.");
    }
  }

  /**
   * Looks in the Bundle and gets any children that are already loaded
   * @return loaded children mapped by key.
   */
  private ImmutableMap<Key, C> childrenAlreadyInBundle() {
    ImmutableMap.Builder<Key, C> children = ImmutableMap.builder();

    // The bundle is searched by root type, so the loop below narrows the results to the array's
    // component type and its subtypes.
    IEntityType rootType = arrayProperty.childType().getRootType();
    Iterable<? extends KeyableBean> beansInBundle = bundle.getBeansByRootType(rootType);

    for (KeyableBean beanInBundle : beansInBundle) {
      // Beans the bundle marks for delete are left out, just as the database pass leaves them out.
      if (arrayProperty.isValueSameTypeAs(beanInBundle) && !bundle.isForDelete(beanInBundle.getID())) {
        // Reads the raw link key, so the parent itself does not need to be loaded.
        Key parentId = arrayProperty.parentOfChild(beanInBundle);
        if (parentIds.contains(parentId)) {
          @SuppressWarnings("unchecked") C child = (C) beanInBundle;
          children.put(child.getID(), child);
        }
      }
    }
    return children.build();
  }

  @Override
  public String toString() {
    return arrayProperty.toString();
  }

  /**
   * Wraps the array property info to give the child entity type, the link from child to parent,
   * and a child's parent key.
   */
  final static class ArrayProperty {
    /**
     * May be null, in which case iterator() returns nothing.
     */
    final IArrayPropertyInfo arrayProperty;

    ArrayProperty(IArrayPropertyInfo arrayProperty) {
      this.arrayProperty = arrayProperty;
    }

    boolean isValueSameTypeAs(KeyableBean bean) {
      return this.childType().isAssignableFrom(bean.getIntrinsicType());
    }

    Key parentOfChild(KeyableBean child) {
      return (Key) InternalMethods.asKeyableBeanInternal(child).getRawFieldValue(childPropertyForParent());
    }

    IEntityType childType() {
      return InternalMethods.asIArrayPropInfoInternal(arrayProperty).getComponentEntityType();
    }

    ILinkPropertyInfo childPropertyForParent() {
      return InternalMethods.asIArrayPropInfoInternal(arrayProperty).getAssociatedProperty();
    }

    @Override
    public String toString() {
      return arrayProperty.toString();
    }
  }

  // Loads from the database the children that are neither already in the bundle nor removed.
  private final class ChildrenFromDB<C extends KeyableBean> implements Iterable<C> {
    /**
     * Rejects child keys that were already found in the bundle or that the bundle marks for
     * delete.
     */
    private final Predicate<Key> notAlreadyInBundleOrRemoved;

    private ChildrenFromDB(final ImmutableSet<Key> childrenAlreadyInBundle) {
      notAlreadyInBundleOrRemoved = new Predicate<Key>() {

        public boolean apply(Key key) {
          return !childrenAlreadyInBundle.contains(key)
              && !bundle.isForDelete(key);
        }
      };
    }

    public Iterator<C> iterator() {
      List<C> childrenFromDB = Lists.newArrayList();
      // The bundle loads these keys and returns them as beans, and the loop below filters them by
      // parent.
      List<C> loadedInBundle = bundle.loadBeans(childKeys());
      for (C child: loadedInBundle) {
        // Re-checks the parent link on each loaded bean, keeping only the children whose link
        // still points at one of the requested parents.
        if (parentIds.contains(arrayProperty.parentOfChild(child))) {
          childrenFromDB.add(child);
        }
      }
      return childrenFromDB.iterator();
    }

    private ImmutableSet<Key> childKeys() {
      // Only parents that the bundle does not mark for insert or delete are sent to the backing
      // entity source.
      Map<Key, Set<Key>> parentToChildren = bundle.getBackingEntitySource().loadArrayIds(nonInsertedNonRemovedParentIds(), arrayProperty.arrayProperty);
      ImmutableSet.Builder<Key> union = ImmutableSet.builder();

      // Flattens every parent's child-key set into one sequence, and the builder removes any
      // duplicate keys.
      Iterable<Key> children = Iterables.concat(parentToChildren.values());
      Iterable<Key> notAlreadyInBundle = Iterables.filter(children, notAlreadyInBundleOrRemoved);
      union.addAll(notAlreadyInBundle);

      return union.build();
    }

    private ImmutableSet<Key> nonInsertedNonRemovedParentIds() {
      ImmutableSet.Builder<Key> nonInsertedNonRemovedIds = ImmutableSet.builder();

      for (Key id : parentIds) {
        // For example, with parents {1, 2, 3}, where 2 is marked for insert and 3 for delete, only
        // 1 is queried.
        if (!bundle.isForInsert(id) && !bundle.isForDelete(id)) {
          nonInsertedNonRemovedIds.add(id);
        }
      }

      return nonInsertedNonRemovedIds.build();
    }
  }
}
