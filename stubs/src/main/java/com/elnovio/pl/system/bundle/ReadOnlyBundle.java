/* Stand-in for the host platform: the shared read-only bundle; its beans are the database's own committed beans. */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.entity.InMemoryDatabase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Loads hand back the committed beans themselves; nothing here can be changed, made or committed. */
public class ReadOnlyBundle extends EntityBundleImpl {
  private static final ReadOnlyBundle SHARED = new ReadOnlyBundle();

  private ReadOnlyBundle() {
    super(InMemoryDatabase.get());
  }

  public static ReadOnlyBundle getSharedInstance() {
    return SHARED;
  }

  @Override
  public boolean isReadOnly() {
    return true;
  }

  @Override
  public KeyableBean loadBean(Key key) {
    return key == null || key.isTemporary() ? null : getBackingEntitySource().loadBean(key);
  }

  @Override
  public List loadBeans(Collection<Key> keys) {
    List<Key> stored = new ArrayList<Key>();
    for (Key key : keys) {
      if (!key.isTemporary()) {
        stored.add(key);
      }
    }
    return getBackingEntitySource().loadBeans(stored);
  }

  @Override
  protected KeyableBean attachCopy(KeyableBean stored) {
    return stored;
  }

  @Override
  public void attach(BeanProxy bean) {
    throw new IllegalStateException("A read-only bundle cannot make new beans");
  }

  @Override
  public void commit() {
    throw new IllegalStateException("A read-only bundle cannot be committed");
  }
}
