/* Stand-in for the host platform: a writable bundle; holds its own copies of the beans it reads, creates, changes and removes, and commits them to the in-memory database. */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.entity.EntityBundleVersion;
import com.elnovio.commons.metadata.runtime.EdgeLinkPropertyInfoImpl;
import com.elnovio.pl.domain.persistence.core.impl.BundleInternal;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.EntitySource;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.EntityRow;
import com.elnovio.pl.system.exception.TransactionException;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Beans read from the database are copies; a commit (through the registered TransactionManager,
 * which runs {@link BundleCommit}) writes the new, changed and removed ones back.
 */
public class EntityBundleImpl implements BundleInternal {
  private final Map<Key, BeanProxy> _beans = new LinkedHashMap<Key, BeanProxy>();
  private final Set<Key> _removed = new LinkedHashSet<Key>();
  private final List<BundleTransactionCallback> _callbacks = new ArrayList<BundleTransactionCallback>();
  private final List<BatchBulkUpdate> _bulkWrites = new ArrayList<BatchBulkUpdate>();
  private final CommitOptions _commitOptions = new CommitOptions();
  private EntitySource _source;
  private Version _version = new Version(null, null);

  public EntityBundleImpl() {
    this(InMemoryDatabase.get());
  }

  public EntityBundleImpl(EntitySource source) {
    _source = source;
  }

  public Bundle getBundle() {
    return this;
  }

  public boolean isReadOnly() {
    return false;
  }

  /** Throws when the bean may not be changed (it lives in a read-only bundle). */
  public void checkWritable(BeanProxy bean) {
    if (isReadOnly()) {
      throw new IllegalStateException(bean + " is read-only; add it to a writable bundle to change it");
    }
  }

  // ---------------------------------------------------------------- beans in the bundle

  /** Takes in a bean just made for this bundle. */
  public void attach(BeanProxy bean) {
    _beans.put(bean.getID(), bean);
  }

  public boolean contains(Key key) {
    return _beans.containsKey(key);
  }

  /** The bundle's copy of a stored bean (the bean itself when it is already here; null for null). */
  @SuppressWarnings("unchecked")
  public <T extends Bean> T add(T bean) {
    KeyableBean keyable = (KeyableBean) bean;
    if (keyable == null || keyable.getBundle() == this) {
      return bean;
    }
    KeyableBean here = loadBean(keyable.getID());
    if (here == null) {
      throw new IllegalArgumentException(bean + " is not in the database; a new bean stays in the bundle that made it");
    }
    return (T) here;
  }

  public KeyableBean loadBean(Key key) {
    if (key == null) {
      return null;
    }
    BeanProxy here = _beans.get(key);
    if (here != null || key.isTemporary()) {
      return here;
    }
    KeyableBean stored = _source.loadBean(key);
    return stored == null ? null : attachCopy(stored);
  }

  public KeyableBean lazyLoadBean(Key key) {
    return loadBean(key);
  }

  public List loadBeans(Collection<Key> keys) {
    List<Key> missing = new ArrayList<Key>();
    for (Key key : keys) {
      if (!_beans.containsKey(key) && !key.isTemporary()) {
        missing.add(key);
      }
    }
    if (!missing.isEmpty()) {
      for (Object stored : _source.loadBeans(missing)) {
        if (!_beans.containsKey(((KeyableBean) stored).getID())) {
          attachCopy((KeyableBean) stored);
        }
      }
    }
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (Key key : keys) {
      KeyableBean bean = getBeanInBundle(key);
      if (bean != null) {
        beans.add(bean);
      }
    }
    return beans;
  }

  /** This bundle's own copy of a committed bean. */
  protected KeyableBean attachCopy(KeyableBean stored) {
    EntityRow row = ((BeanProxy) stored).getDataObject();
    Map<String, Object> values = row.getValues();
    BeanProxy copy = BeanProxy.newBeanInstanceForRow(new EntityRow(row.getType(), values), this, new HashMap<String, Object>(values));
    _beans.put(copy.getID(), copy);
    return copy;
  }

  public KeyableBean getBeanInBundle(Key key) {
    return _beans.get(key);
  }

  /** Reads a copy of the beans here: a join row's links may load beans into the bundle. */
  public Collection getBeansByRootType(IEntityType rootType) {
    List<KeyableBean> joinRows = EdgeLinkPropertyInfoImpl.joinRows(rootType, getBeansInBundle());
    return joinRows != null ? joinRows : beansOfRootType(rootType);
  }

  /** The beans here whose type has the root type of the given one. */
  public List<KeyableBean> beansOfRootType(IEntityType type) {
    String root = type.getRootType().getName();
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (BeanProxy bean : _beans.values()) {
      if (bean.getIntrinsicType().getRootType().getName().equals(root)) {
        beans.add(bean);
      }
    }
    return beans;
  }

  public Collection<KeyableBean> getBeansInBundle() {
    return new ArrayList<KeyableBean>(_beans.values());
  }

  public void evict(Key key) {
    _beans.remove(key);
    _removed.remove(key);
  }

  // ---------------------------------------------------------------- removing

  /** Removes the bean (this bundle's copy of it) the way the bean's remove() does. */
  public void delete(Bean bean) {
    add(bean).remove();
  }

  /**
   * Marks the bean for removal: a new bean just leaves the bundle, a committed retireable bean is
   * retired (its Retired field gets its id) and written as an update, any other is deleted.
   */
  public void removeFromBundle(BeanProxy bean) {
    checkWritable(bean);
    if (bean.isNew()) {
      _beans.remove(bean.getID());
      return;
    }
    _removed.add(bean.getID());
    if (bean.getIntrinsicType().isRetireable() && !bean.isRetired()) {
      bean.getDataObject().getValues().put("Retired", bean.getID().getValue());
    }
  }

  public boolean isForDelete(Key key) {
    return _removed.contains(key);
  }

  public boolean isForInsert(Key key) {
    BeanProxy bean = _beans.get(key);
    return bean != null && bean.isNew();
  }

  /** The beans marked for removal; with includeRetired false, only those that will be deleted rather than retired. */
  public List<KeyableBean> getBeansToBeRemoved(boolean includeRetired) {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (Key key : _removed) {
      BeanProxy bean = _beans.get(key);
      if (includeRetired || !bean.getIntrinsicType().isRetireable()) {
        beans.add(bean);
      }
    }
    return beans;
  }

  // ---------------------------------------------------------------- states

  public BeanStatus getStatusInBundle(Key key) {
    BeanProxy bean = _beans.get(key);
    if (bean == null) {
      return null;
    }
    if (_removed.contains(key)) {
      return BeanStatus.DELETE;
    }
    if (bean.isNew()) {
      return BeanStatus.INSERT;
    }
    return bean.isAnyLocalFieldChanged() ? BeanStatus.UPDATE : BeanStatus.READONLY;
  }

  private List<KeyableBean> beansWithStatus(BeanStatus status) {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (Key key : new ArrayList<Key>(_beans.keySet())) {
      if (getStatusInBundle(key) == status) {
        beans.add(_beans.get(key));
      }
    }
    return beans;
  }

  public Collection<KeyableBean> getInsertedBeans() {
    return beansWithStatus(BeanStatus.INSERT);
  }

  public Collection<KeyableBean> getUpdatedBeans() {
    return beansWithStatus(BeanStatus.UPDATE);
  }

  public Collection<KeyableBean> getRemovedBeans() {
    return beansWithStatus(BeanStatus.DELETE);
  }

  public Collection<KeyableBean> getReadBeans() {
    return beansWithStatus(BeanStatus.READONLY);
  }

  public List<KeyableBean> getModifiedBeans() {
    List<KeyableBean> beans = new ArrayList<KeyableBean>();
    for (Key key : new ArrayList<Key>(_beans.keySet())) {
      if (getStatusInBundle(key) != BeanStatus.READONLY) {
        beans.add(_beans.get(key));
      }
    }
    return beans;
  }

  public BundleChanges getBundleChangeSummary() {
    return new BundleChanges(this);
  }

  // ---------------------------------------------------------------- copies and versions

  public void copy(Bundle other) {
    EntityBundleImpl source = (EntityBundleImpl) other;
    for (BeanProxy bean : source._beans.values()) {
      EntityRow row = bean.getDataObject();
      Map<String, Object> original = bean.getOriginalData();
      BeanProxy copy = BeanProxy.newBeanInstanceForRow(new EntityRow(row.getType(), row.getValues()), this,
          original == null ? null : new HashMap<String, Object>(original));
      _beans.put(copy.getID(), copy);
    }
    _removed.addAll(source._removed);
  }

  public EntityBundleVersion getVersion() {
    return _version;
  }

  public EntityBundleVersion pushVersion() {
    Map<Key, Object[]> states = new LinkedHashMap<Key, Object[]>();
    Map<Key, BeanProxy> beans = new LinkedHashMap<Key, BeanProxy>(_beans);
    for (Map.Entry<Key, BeanProxy> entry : beans.entrySet()) {
      states.put(entry.getKey(), entry.getValue().saveState());
    }
    Version saved = new Version(beans, states);
    saved._removed.addAll(_removed);
    _version = new Version(null, null);
    return saved;
  }

  public void rollbackVersion(EntityBundleVersion version) {
    for (BeanProxy bean : new ArrayList<BeanProxy>(_beans.values())) {
      bean.rollbackCleanup();
    }
    Version saved = (Version) version;
    _beans.clear();
    for (Map.Entry<Key, BeanProxy> entry : saved._beans.entrySet()) {
      entry.getValue().restoreState(saved._states.get(entry.getKey()));
      _beans.put(entry.getValue().getID(), entry.getValue());
    }
    _removed.clear();
    _removed.addAll(saved._removed);
    _version = saved;
  }

  /** A saved state of the bundle; also the identity of the bundle's current version. */
  private static class Version implements EntityBundleVersion {
    private final Map<Key, BeanProxy> _beans;
    private final Map<Key, Object[]> _states;
    private final Set<Key> _removed = new LinkedHashSet<Key>();

    Version(Map<Key, BeanProxy> beans, Map<Key, Object[]> states) {
      _beans = beans;
      _states = states;
    }
  }

  // ---------------------------------------------------------------- committing

  public CommitOptions getCommitOptions() {
    return _commitOptions;
  }

  public EntitySource getBackingEntitySource() {
    return _source;
  }

  public void setBackingEntitySource(EntitySource source) {
    _source = source;
  }

  public void addBundleTransactionCallback(BundleTransactionCallback callback) {
    _callbacks.add(callback);
  }

  public List<BundleTransactionCallback> getBundleTransactionCallbacks() {
    return _callbacks;
  }

  /** Adds a bulk update that the commit applies to the database after writing the beans. */
  public void addBulkWrite(BatchBulkUpdate bulkWrite) {
    _bulkWrites.add(bulkWrite);
  }

  List<BatchBulkUpdate> bulkWrites() {
    return _bulkWrites;
  }

  Map<Key, BeanProxy> beans() {
    return _beans;
  }

  /** Files a bean under the real key it got at commit. */
  void rekey(Key temporary, BeanProxy bean) {
    _beans.remove(temporary);
    _beans.put(bean.getID(), bean);
  }

  /** Commits through the registered TransactionManager. */
  public void commit() {
    try {
      ServerDependencies.getTransactionManager().commitBundle(this);
    } catch (TransactionException e) {
      throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e);
    }
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + _beans.size() + " beans)";
  }
}
