/* Stand-in for the host platform: where bundles load committed beans and array members from. */
package com.elnovio.pl.system.entity;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface EntitySource {
  KeyableBean loadBean(Key id);

  /** The committed beans with the keys (those that exist), in the keys' order. */
  List loadBeans(Collection<Key> ids);

  /** The current committed state of the beans. */
  Collection refreshBeans(Collection beans);

  /** The keys of the array's members for the owner. */
  Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo);

  Map<Key, Set<Key>> loadArrayIds(Set<Key> ids, IArrayPropertyInfo arrayInfo);

  Set<Key> loadEffDatedArrayIds(EffDatedKey parentKey, IArrayPropertyInfo arrayInfo);

  Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo);

  Set<Key> loadEffDatedIds(EffDatedKey key);

  Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys);
}
