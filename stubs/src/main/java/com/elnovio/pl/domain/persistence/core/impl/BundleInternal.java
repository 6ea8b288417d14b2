/* Stand-in for the host platform: the host-internal side of a bundle (bean states, eviction, versions). */
package com.elnovio.pl.domain.persistence.core.impl;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.EntityBundleVersion;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;

public interface BundleInternal extends Bundle {
  /** The bean with the key if it is in this bundle (nothing is loaded); else null. */
  KeyableBean getBeanInBundle(Key key);

  /** This bundle's copy of the bean with the key, loaded if needed. */
  KeyableBean lazyLoadBean(Key key);

  /** This bundle's copies of the beans with the keys (those that exist), in the keys' order. */
  List loadBeans(Collection<Key> keys);

  Collection<KeyableBean> getBeansInBundle();

  /** The beans read and not changed. */
  Collection<KeyableBean> getReadBeans();

  /** The beans to be inserted, updated or removed by the next commit. */
  List<KeyableBean> getModifiedBeans();

  /** The state of the bean with the key in this bundle, or null if it is not here. */
  BeanStatus getStatusInBundle(Key key);

  boolean isForInsert(Key key);

  boolean isForDelete(Key key);

  /** Drops the bean from this bundle, with its changes. */
  void evict(Key key);

  /** Copies every bean of the other bundle, with its changes, into this one. */
  void copy(Bundle other);

  /** Saves the bundle's state and returns it, for a later {@link #rollbackVersion}. */
  EntityBundleVersion pushVersion();

  /** Puts the bundle back in the state saved by {@link #pushVersion}. */
  void rollbackVersion(EntityBundleVersion version);
}
