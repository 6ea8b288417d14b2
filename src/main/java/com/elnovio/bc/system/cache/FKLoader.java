/*
 * Collects the key values of one link property from source beans and loads all the linked beans
 * into the bundle with a single loadBeans call.
 */
package com.elnovio.bc.system.cache;

import com.google.common.collect.ImmutableSet;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Helper to load a collection of foreign key objects (link properties). */
public class FKLoader<F extends KeyableBean, T extends KeyableBean> {
  /**
   * The set builder removes duplicates, so sources that share a target cause it to be loaded once.
   */
  private final ImmutableSet.Builder<Key> keys = ImmutableSet.builder();
  private final ILinkPropertyInfo property;
  private final Bundle bundle;

  public static <F extends KeyableBean, T extends KeyableBean> FKLoader<F, T> newInstance(ILinkPropertyInfo property, Bundle bundle) {
    return new FKLoader<F, T>(property, bundle);
  }

  public static <F extends KeyableBean, T extends KeyableBean> List<T> load(ILinkPropertyInfo property, F[] froms) {
    return load(property, Arrays.asList(froms));
  }

  public static <F extends KeyableBean, T extends KeyableBean> List<T> load(ILinkPropertyInfo property, Collection<F> froms) {
    // A null property or an empty collection returns an empty list without looking for a bundle.
    if (property == null || froms.isEmpty()) {
      return Collections.emptyList();
    }

    // The bundle is taken from the first bean, and the other beans' bundles are not checked.
    FKLoader<F, T> loader = FKLoader.newInstance(property, froms.iterator().next().getBundle());
    for (F from: froms) {
      loader.add(from);
    }
    return loader.load();
  }

  private FKLoader(ILinkPropertyInfo property, Bundle bundle) {
    this.property = property;
    this.bundle = bundle;
  }

  public void add(F parent) {
    Key key = (Key) InternalMethods.asKeyableBeanInternal(parent).getRawFieldValue(property);
    // Null links are skipped, and so are keys that the bundle marks for insert.
    if (key != null && !InternalMethods.asBundleInternal(bundle).isForInsert(key)) {
      keys.add(key);
    }
  }

  public List<T> load() {
    // Builds the key set on each call, so add may be called again and load repeated with the
    // larger set.
    return InternalMethods.asBundleInternal(bundle).loadBeans(keys.build());
  }
}
