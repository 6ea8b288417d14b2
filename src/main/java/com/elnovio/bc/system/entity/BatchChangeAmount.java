/*
 * Tracks increments to one monetary property of one bean. It builds an EntityBatchUpdate with that
 * property bound to BatchIncrement and forwards every call with the stored property.
 */
package com.elnovio.bc.system.entity;

import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * A wrapper for batch updating monetary amount properties using the
 * {@link BatchIncrement operation}.
 */
public class BatchChangeAmount {

  private final EntityBatchUpdate _batchUpdate;
  private final IEntityPropertyInfo _propertyInfo;

  public BatchChangeAmount(KeyableBean bean, IEntityPropertyInfo propertyInfo) {
    // The property is stored so that increment and the other methods never need it passed again.
    _propertyInfo = propertyInfo;
    _batchUpdate = EntityBatchUpdate.builder()
        .withProperty(propertyInfo, BatchIncrement.INSTANCE)
        .create(bean);
  }

  public void increment(MonetaryAmount amount) {
    _batchUpdate.apply(_propertyInfo, amount);
  }

  public void rollbackCleanup() {
    _batchUpdate.rollbackCleanup();
  }

  public void verifyNotIncremented() {
    _batchUpdate.verifyNotUpdated(_propertyInfo);
  }

  public MonetaryAmount getPendingIncrementAmount() {
    // The combined pending value is cast straight to MonetaryAmount, so a null combined value
    // comes back as null; BatchChangeAmounts turns a null into zero instead.
    return (MonetaryAmount) _batchUpdate.combinedPendingValuesFor(_propertyInfo);
  }

}
