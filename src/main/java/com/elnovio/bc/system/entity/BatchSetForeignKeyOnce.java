/*
 * Sets one or more foreign keys of a bean at most once. It builds an EntityBatchUpdate with each
 * link property bound to BatchSetOnce and forwards each call with the property the caller names.
 */
package com.elnovio.bc.system.entity;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * A wrapper for batch setting a foreign key once using the
 * {@link com.elnovio.bc.system.entity.BatchSetOnce}operation.
 */
public class BatchSetForeignKeyOnce {

  private final EntityBatchUpdate _batchUpdate;

  public BatchSetForeignKeyOnce(KeyableBean bean, ILinkPropertyInfo... propertyInfos) {
    EntityBatchUpdate.Builder builder = EntityBatchUpdate.builder();
    for (ILinkPropertyInfo propertyInfo : propertyInfos) {
      // All properties share the BatchSetOnce singleton, so each one takes a single apply and gets
      // an "IS NULL" row predicate.
      builder.withProperty(propertyInfo, BatchSetOnce.INSTANCE);
    }
    _batchUpdate = builder.create(bean);
  }

  public void update(ILinkPropertyInfo propertyInfo, KeyableBean update) {
    _batchUpdate.apply(propertyInfo, update);
  }

  public void rollbackCleanup() {
    _batchUpdate.rollbackCleanup();
  }

  public void verifyNotUpdated(ILinkPropertyInfo propertyInfo) {
    _batchUpdate.verifyNotUpdated(propertyInfo);
  }

  public Object getPendingUpdateValue(ILinkPropertyInfo propertyInfo) {
    // BatchSetOnce does not allow multiple applies, so nothing is summed here. The value comes
    // back untyped as Object.
    return _batchUpdate.combinedPendingValuesFor(propertyInfo);
  }

}
