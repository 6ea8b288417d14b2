/* Stand-in for the host platform: the commit of a bundle into the in-memory database, with its callbacks. */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.commons.metadata.runtime.ArrayPropertyInfoImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.transaction.DefaultBundleTransactionCallbacks;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.system.PLConfigParameters;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;
import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The steps, in order: the default and the bundle's transaction callbacks get beforeCommit; the
 * beans' beforeRemove / beforeInsert / beforeUpdate run until no bean is left without its call (the
 * owner of a changed element of an owner-updating array is changed too);
 * afterSearchDenormObjects; validation (unless the bundle's commit options say not to);
 * afterValidation; new beans get their ids, public ids and create times; afterSetIds; the message
 * generator makes the messages of the bundle's events in the bundle (they get their ids too); the beans
 * are written (a bean changed by another commit since it was read fails the commit with a
 * ConcurrentDataChangeException) and the bulk updates applied; afterWriteToDatabase; and always
 * afterCommit(bundle, committed). The callbacks registered on the bundle are used up by the commit.
 */
public final class BundleCommit {
  private final EntityBundleImpl _bundle;
  private final List<BundleTransactionCallback> _callbacks = new ArrayList<BundleTransactionCallback>();
  /** The new beans of the bundle by the temporary keys they had before their ids were set. */
  private final Map<Key, KeyableBean> _byTemporaryKey = new HashMap<Key, KeyableBean>();

  private BundleCommit(EntityBundleImpl bundle) {
    _bundle = bundle;
  }

  public static ChangedBeans run(EntityBundleImpl bundle) {
    return new BundleCommit(bundle).commit();
  }

  private ChangedBeans commit() {
    if (_bundle.isReadOnly()) {
      return new ChangedBeans();
    }
    DefaultBundleTransactionCallbacks defaults = ServerDependencies.getDefaultBundleTransactionCallbacks();
    if (defaults != null) {
      _callbacks.addAll(defaults.getDefaultCallbacks());
    }
    boolean committed = false;
    try {
      for (int i = 0; i < callbacks().size(); i++) {
        callbacks().get(i).beforeCommit(_bundle);
      }
      runBeanCallbacks();
      for (BundleTransactionCallback callback : callbacks()) {
        callback.afterSearchDenormObjects(_bundle);
      }
      if (_bundle.getCommitOptions().getValidationOption() != BundleValidationOption.DONT_VALIDATE) {
        BundleValidation.validate(_bundle);
      }
      for (BundleTransactionCallback callback : callbacks()) {
        callback.afterValidation(_bundle);
      }
      setIds(new ArrayList<KeyableBean>(_bundle.getInsertedBeans()));
      for (BundleTransactionCallback callback : callbacks()) {
        callback.afterSetIds(_bundle);
      }
      if (PLDependencies.getMessageGenerator() != null) {
        PLDependencies.getMessageGenerator().generateMessages(_bundle);
      }
      setIds(lateInserts());
      write();
      for (BundleTransactionCallback callback : callbacks()) {
        callback.afterWriteToDatabase(_bundle);
      }
      committed = true;
      return new ChangedBeans();
    } finally {
      for (BundleTransactionCallback callback : callbacks()) {
        callback.afterCommit(_bundle, committed);
      }
    }
  }

  /** The callbacks of this commit, with any the bundle got since the last look moved over. */
  private List<BundleTransactionCallback> callbacks() {
    List<BundleTransactionCallback> registered = _bundle.getBundleTransactionCallbacks();
    for (BundleTransactionCallback callback : new ArrayList<BundleTransactionCallback>(registered)) {
      if (!_callbacks.contains(callback)) {
        _callbacks.add(callback);
      }
    }
    registered.clear();
    return _callbacks;
  }

  private void runBeanCallbacks() {
    Set<Object> inserted = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    Set<Object> updated = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    Set<Object> removed = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    boolean called = true;
    while (called) {
      called = false;
      touchOwnersOfChangedElements();
      for (BeanProxy bean : new ArrayList<BeanProxy>(_bundle.beans().values())) {
        BeanStatus status = _bundle.getStatusInBundle(bean.getID());
        if (status == BeanStatus.DELETE && bean instanceof RemoveCallback && removed.add(bean)) {
          ((RemoveCallback) bean).beforeRemove();
          called = true;
        } else if (status == BeanStatus.INSERT && bean instanceof InsertCallback && inserted.add(bean)) {
          ((InsertCallback) bean).beforeInsert();
          called = true;
        } else if (status == BeanStatus.UPDATE && bean instanceof UpdateCallback && updated.add(bean)) {
          ((UpdateCallback) bean).beforeUpdate();
          called = true;
        }
      }
    }
  }

  /** An owner here of a changed element of one of its owner-updating arrays is changed too. */
  private void touchOwnersOfChangedElements() {
    for (BeanProxy bean : new ArrayList<BeanProxy>(_bundle.beans().values())) {
      if (_bundle.getStatusInBundle(bean.getID()) != BeanStatus.READONLY) {
        for (ArrayPropertyInfoImpl array : OwnerUpdatingArrays.holding(bean.getIntrinsicType())) {
          Object owner = bean.getFieldValue(array.getAssociatedProperty());
          if (owner instanceof BeanProxy && _bundle.getStatusInBundle(((BeanProxy) owner).getID()) == BeanStatus.READONLY) {
            ((BeanProxy) owner).touch();
          }
        }
      }
    }
  }

  private void setIds(List<KeyableBean> inserted) {
    InMemoryDatabase database = InMemoryDatabase.get();
    Date now = DateTimeUtil.getNow();
    Key user = PLDependencies.getCommonDependencies().getCurrentUserID();
    for (KeyableBean insert : inserted) {
      BeanProxy bean = (BeanProxy) insert;
      Key temporary = bean.getID();
      if (temporary.isTemporary()) {
        bean.assignId(new Key(bean.getIntrinsicType(), database.nextId()));
        _bundle.rekey(temporary, bean);
      }
      Map<String, Object> values = bean.getDataObject().getValues();
      if (values.get("PublicID") == null) {
        values.put("PublicID", PLConfigParameters.PublicIDPrefix.getValue() + ":" + bean.getID().getValue());
      }
      putIfDeclared(bean, "CreateTime", now);
      putIfDeclared(bean, "CreateUser", user);
      putIfDeclared(bean, "BeanVersion", 0);
    }
  }

  /** New beans made after the ids were set (by the callbacks); they get theirs now. */
  private List<KeyableBean> lateInserts() {
    List<KeyableBean> late = new ArrayList<KeyableBean>();
    for (KeyableBean bean : _bundle.getInsertedBeans()) {
      if (bean.getID().isTemporary()) {
        late.add(bean);
      }
    }
    return late;
  }

  private static void putIfDeclared(BeanProxy bean, String name, Object value) {
    if (bean.getIntrinsicType().getTypeInfo().getProperty(name) != null) {
      bean.getDataObject().getValues().put(name, value);
    }
  }

  /** Writes the bundle's changes under the database's lock, after checking no one changed them first. */
  private void write() {
    InMemoryDatabase database = InMemoryDatabase.get();
    Date now = DateTimeUtil.getNow();
    Key user = PLDependencies.getCommonDependencies().getCurrentUserID();
    for (BeanProxy bean : _bundle.beans().values()) {
      if (bean.getTemporaryID() != null) {
        _byTemporaryKey.put(bean.getTemporaryID(), bean);
      }
    }
    synchronized (database) {
      List<Versionable> conflicts = new ArrayList<Versionable>();
      for (BeanProxy bean : _bundle.beans().values()) {
        BeanStatus status = _bundle.getStatusInBundle(bean.getID());
        if ((status == BeanStatus.UPDATE || status == BeanStatus.DELETE) && bean instanceof Versionable
            && !sameVersion(bean, database.find(bean.getID()))) {
          conflicts.add((Versionable) bean);
        }
      }
      if (!conflicts.isEmpty()) {
        throw new ConcurrentDataChangeException(conflicts.toArray(new Versionable[conflicts.size()]), null);
      }
      for (BeanProxy bean : new ArrayList<BeanProxy>(_bundle.beans().values())) {
        BeanStatus status = _bundle.getStatusInBundle(bean.getID());
        boolean retire = status == BeanStatus.DELETE && bean.getIntrinsicType().isRetireable();
        if (status == BeanStatus.DELETE && !retire) {
          database.delete(bean.getID());
          _bundle.evict(bean.getID());
        } else if (status == BeanStatus.INSERT || status == BeanStatus.UPDATE || retire) {
          Map<String, Object> values = stored(bean);
          putIfDeclared(values, bean, "UpdateTime", now);
          putIfDeclared(values, bean, "UpdateUser", user);
          if (status != BeanStatus.INSERT) {
            Object version = bean.getOriginalData().get("BeanVersion");
            putIfDeclared(values, bean, "BeanVersion", version == null ? 1 : ((Number) version).intValue() + 1);
          }
          database.store(bean.getIntrinsicType(), bean.getID(), values);
          bean.committed(bean.getID(), values);
          if (retire) {
            _bundle.evict(bean.getID());
          }
        }
      }
      for (BatchBulkUpdate bulkWrite : _bundle.bulkWrites()) {
        bulkWrite.apply(database, _bundle);
      }
      _bundle.bulkWrites().clear();
    }
  }

  private static void putIfDeclared(Map<String, Object> values, BeanProxy bean, String name, Object value) {
    if (bean.getIntrinsicType().getTypeInfo().getProperty(name) != null) {
      values.put(name, value);
    }
  }

  private static boolean sameVersion(BeanProxy bean, KeyableBean stored) {
    if (stored == null) {
      return false;
    }
    Object read = bean.getOriginalData().get("BeanVersion");
    Object now = ((BeanProxy) stored).getDataObject().getValues().get("BeanVersion");
    return read == null ? now == null : now != null && ((Number) read).longValue() == ((Number) now).longValue();
  }

  /** The bean's values as the database keeps them: links as Keys, and every new bean's temporary key replaced by its real one. */
  private Map<String, Object> stored(BeanProxy bean) {
    Map<String, Object> values = new HashMap<String, Object>();
    for (Map.Entry<String, Object> entry : bean.getDataObject().getValues().entrySet()) {
      Object value = entry.getValue();
      if (value instanceof KeyableBean) {
        value = ((KeyableBean) value).getID();
      } else if (value instanceof Key && ((Key) value).isTemporary()) {
        KeyableBean target = _byTemporaryKey.get(value);
        value = target != null ? target.getID() : value;
      }
      values.put(entry.getKey(), value);
    }
    return values;
  }
}
