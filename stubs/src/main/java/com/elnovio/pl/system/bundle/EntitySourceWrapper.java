/* Stand-in for the host platform: an EntitySource that passes every load on to another one (by default the in-memory database); subclasses add to it. */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.entity.InMemoryDatabase;

import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntitySourceWrapper implements EntitySource {
  /** The source loads go to. */
  protected EntitySource getEntitySource() {
    return InMemoryDatabase.get();
  }

  public KeyableBean loadBean(Key id) {
    return getEntitySource().loadBean(id);
  }

  public List loadBeans(Collection<Key> ids) {
    return getEntitySource().loadBeans(ids);
  }

  public Collection refreshBeans(Collection beans) {
    return getEntitySource().refreshBeans(beans);
  }

  public Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo) {
    return getEntitySource().loadArrayIds(id, arrayInfo);
  }

  public Map<Key, Set<Key>> loadArrayIds(Set<Key> ids, IArrayPropertyInfo arrayInfo) {
    return getEntitySource().loadArrayIds(ids, arrayInfo);
  }

  public Set<Key> loadEffDatedArrayIds(EffDatedKey parentKey, IArrayPropertyInfo arrayInfo) {
    return getEntitySource().loadEffDatedArrayIds(parentKey, arrayInfo);
  }

  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo) {
    return getEntitySource().loadEffDatedArrayIds(parentKeys, arrayInfo);
  }

  public Set<Key> loadEffDatedIds(EffDatedKey key) {
    return getEntitySource().loadEffDatedIds(key);
  }

  public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys) {
    return getEntitySource().loadEffDatedIds(keys);
  }
}
