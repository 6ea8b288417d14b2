/* Stand-in for the host platform: the process's one database, holding every committed bean in memory. */
package com.elnovio.pl.system.entity;

import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.entity.KeyableBean;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * For readers (the query engines):
 * <ul>
 * <li>{@code InMemoryDatabase.get().beansOf(type)}: the committed beans of the entity type and its
 * subtypes, retired ones included (a retired bean has a non-zero "Retired" value, see
 * {@code BeanProxy.isRetired()}), in id order.</li>
 * <li>{@code InMemoryDatabase.get().find(key)}: the committed bean with the key, or null.</li>
 * </ul>
 * Both hand back the shared read-only beans (their bundle is {@code ReadOnlyBundle.getSharedInstance()});
 * each always shows the last committed values. To change one, take the writable copy from a bundle:
 * {@code bundle.add(bean)}. Field values are read with {@code getFieldValue}, or raw by property name
 * from {@code ((BeanProxy) bean).getDataObject().getValues()}, where a link holds the target's Key and a
 * money property its "_amt"/"_cur" columns. Commits write here under this object's lock.
 */
public class InMemoryDatabase implements EntitySource {
  private static final InMemoryDatabase INSTANCE = new InMemoryDatabase();

  /** Root entity name -> id -> committed bean. */
  private final Map<String, TreeMap<Long, BeanProxy>> _tables = new HashMap<String, TreeMap<Long, BeanProxy>>();
  /** Root entity name -> link name -> target key -> ids of the beans whose link holds it; built on first use. */
  private final Map<String, Map<String, Map<Key, Set<Long>>>> _linkIndexes = new HashMap<String, Map<String, Map<Key, Set<Long>>>>();
  private final AtomicLong _ids = new AtomicLong();

  public static InMemoryDatabase get() {
    return INSTANCE;
  }

  /** A new id, never handed out before. */
  public long nextId() {
    return _ids.incrementAndGet();
  }

  public synchronized KeyableBean find(Key key) {
    TreeMap<Long, BeanProxy> table = _tables.get(key.getRootType().getName());
    return table == null ? null : table.get(key.getValue());
  }

  public synchronized List<KeyableBean> beansOf(IEntityType type) {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    TreeMap<Long, BeanProxy> table = _tables.get(type.getRootType().getName());
    if (table != null) {
      for (BeanProxy bean : table.values()) {
        if (type.isAssignableFrom(bean.getIntrinsicType())) {
          beans.add(bean);
        }
      }
    }
    return beans;
  }

  /** Keys of the committed beans of the element type whose link (by name) holds the parent's key, in id order. */
  public synchronized Set<Key> childKeys(IEntityType elementType, String link, Key parent) {
    String root = elementType.getRootType().getName();
    Set<Long> ids = linkIndex(root, link).get(parent);
    Set<Key> keys = new LinkedHashSet<Key>();
    if (ids != null) {
      for (Long id : new TreeSet<Long>(ids)) {
        BeanProxy bean = _tables.get(root).get(id);
        if (elementType.isAssignableFrom(bean.getIntrinsicType())) {
          keys.add(bean.getID());
        }
      }
    }
    return keys;
  }

  private Map<Key, Set<Long>> linkIndex(String root, String link) {
    Map<String, Map<Key, Set<Long>>> indexes = _linkIndexes.get(root);
    if (indexes == null) {
      indexes = new HashMap<String, Map<Key, Set<Long>>>();
      _linkIndexes.put(root, indexes);
    }
    Map<Key, Set<Long>> index = indexes.get(link);
    if (index == null) {
      index = new HashMap<Key, Set<Long>>();
      indexes.put(link, index);
      TreeMap<Long, BeanProxy> table = _tables.get(root);
      if (table != null) {
        for (Map.Entry<Long, BeanProxy> entry : table.entrySet()) {
          index(index, entry.getValue().getDataObject().getValues().get(link), entry.getKey(), true);
        }
      }
    }
    return index;
  }

  private static void index(Map<Key, Set<Long>> index, Object target, Long id, boolean add) {
    if (!(target instanceof Key)) {
      return;
    }
    Set<Long> ids = index.get(target);
    if (add) {
      if (ids == null) {
        ids = new HashSet<Long>();
        index.put((Key) target, ids);
      }
      ids.add(id);
    } else if (ids != null) {
      ids.remove(id);
    }
  }

  /** Moves the bean's entries in the link indexes of its table from its old values to its new ones (null when deleted). */
  private void reindex(String root, Long id, Map<String, Object> oldValues, Map<String, Object> newValues) {
    Map<String, Map<Key, Set<Long>>> indexes = _linkIndexes.get(root);
    if (indexes != null) {
      for (Map.Entry<String, Map<Key, Set<Long>>> entry : indexes.entrySet()) {
        if (oldValues != null) {
          index(entry.getValue(), oldValues.get(entry.getKey()), id, false);
        }
        if (newValues != null) {
          index(entry.getValue(), newValues.get(entry.getKey()), id, true);
        }
      }
    }
  }

  /** Writes the values of the bean with the key (used by commits). */
  public synchronized void store(IEntityType type, Key key, Map<String, Object> values) {
    TreeMap<Long, BeanProxy> table = _tables.get(type.getRootType().getName());
    if (table == null) {
      table = new TreeMap<Long, BeanProxy>();
      _tables.put(type.getRootType().getName(), table);
    }
    BeanProxy bean = table.get(key.getValue());
    reindex(type.getRootType().getName(), key.getValue(), bean == null ? null : bean.getDataObject().getValues(), values);
    if (bean == null) {
      EntityRow row = new EntityRow(type, values);
      table.put(key.getValue(), BeanProxy.newBeanInstanceForRow(row, ReadOnlyBundle.getSharedInstance(), new HashMap<String, Object>(values)));
    } else {
      bean.committed(key, values);
    }
  }

  /** Deletes the bean with the key (used by commits). */
  public synchronized void delete(Key key) {
    TreeMap<Long, BeanProxy> table = _tables.get(key.getRootType().getName());
    BeanProxy bean = table == null ? null : table.remove(key.getValue());
    if (bean != null) {
      reindex(key.getRootType().getName(), key.getValue(), bean.getDataObject().getValues(), null);
    }
  }

  // ---------------------------------------------------------------- EntitySource

  public KeyableBean loadBean(Key id) {
    return find(id);
  }

  public synchronized List loadBeans(Collection<Key> ids) {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (Key id : ids) {
      KeyableBean bean = find(id);
      if (bean != null) {
        beans.add(bean);
      }
    }
    return beans;
  }

  public synchronized Collection refreshBeans(Collection beans) {
    List<KeyableBean> fresh = new ArrayList<KeyableBean>();
    for (Object bean : beans) {
      KeyableBean stored = find(((KeyableBean) bean).getID());
      if (stored != null) {
        fresh.add(stored);
      }
    }
    return fresh;
  }

  public Set<Key> loadArrayIds(Key id, IArrayPropertyInfo arrayInfo) {
    IArrayPropInfoInternal array = (IArrayPropInfoInternal) arrayInfo;
    return childKeys(array.getComponentEntityType(), array.getAssociatedProperty().getName(), id);
  }

  public synchronized Map<Key, Set<Key>> loadArrayIds(Set<Key> ids, IArrayPropertyInfo arrayInfo) {
    Map<Key, Set<Key>> children = new LinkedHashMap<Key, Set<Key>>();
    for (Key id : ids) {
      children.put(id, loadArrayIds(id, arrayInfo));
    }
    return children;
  }

  /** No bean here is effective-dated, so these find nothing. */
  public Set<Key> loadEffDatedArrayIds(EffDatedKey parentKey, IArrayPropertyInfo arrayInfo) {
    return Collections.emptySet();
  }

  public Map<EffDatedKey, Set<Key>> loadEffDatedArrayIds(Set<EffDatedKey> parentKeys, IArrayPropertyInfo arrayInfo) {
    return Collections.emptyMap();
  }

  public Set<Key> loadEffDatedIds(EffDatedKey key) {
    return Collections.emptySet();
  }

  public Map<EffDatedKey, Set<Key>> loadEffDatedIds(Collection<EffDatedKey> keys) {
    return Collections.emptyMap();
  }
}
