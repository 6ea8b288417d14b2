/* Stand-in for the host platform: a unit of work holding beans that are read, created, changed or removed together and committed at once. */
package gw.pl.persistence.core;

import com.elnovio.commons.entity.BundleProvider;

import gw.entity.IEntityType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.transaction.BundleTransactionCallback;

import java.util.Collection;
import java.util.List;

public interface Bundle extends BundleProvider {
  /** Returns this bundle's editable copy of the bean (the bean itself if it is already here). */
  <T extends Bean> T add(T bean);

  /** This bundle's copy of the bean with the key, loaded from the database if needed; null if none. */
  KeyableBean loadBean(Key key);

  void delete(Bean bean);

  void commit();

  boolean isReadOnly();

  /** The beans in this bundle whose type has the given root type. */
  Collection getBeansByRootType(IEntityType rootType);

  Collection<KeyableBean> getInsertedBeans();

  Collection<KeyableBean> getUpdatedBeans();

  Collection<KeyableBean> getRemovedBeans();

  void addBundleTransactionCallback(BundleTransactionCallback callback);

  List<BundleTransactionCallback> getBundleTransactionCallbacks();
}
