/*
 * This is the multi-property form of BatchChangeAmount. It is a single EntityBatchUpdate on one
 * bean with every given property bound to BatchIncrement, and each method takes the property it
 * acts on.
 */
package com.elnovio.bc.system.entity;

import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.KeyableBean;

import java.math.BigDecimal;

/**
 * A class for batch updating monetary amount properties using the
 * {@link BatchIncrement operation}.
 */
public class BatchChangeAmounts {

  private final EntityBatchUpdate _batchUpdate;

  public BatchChangeAmounts(KeyableBean bean, IEntityPropertyInfo... propertyInfos) {
    EntityBatchUpdate.Builder builder = EntityBatchUpdate.builder();        
    for (IEntityPropertyInfo propertyInfo : propertyInfos) {
      // Every property shares the BatchIncrement singleton, so each one must be a monetary amount
      // property, because its SQL clause later casts to IMonetaryAmountPropertyInfo.
      builder.withProperty(propertyInfo, BatchIncrement.INSTANCE);
    }
    _batchUpdate = builder.create(bean);
  }

  public void increment(IEntityPropertyInfo propertyInfo, MonetaryAmount increment) {
    // The property passed in picks which registered increment receives the amount.
    _batchUpdate.apply(propertyInfo, increment);
  }

  public void rollbackCleanup() {
    _batchUpdate.rollbackCleanup();
  }

  public void verifyNotIncremented(IEntityPropertyInfo propertyInfo) {
    _batchUpdate.verifyNotUpdated(propertyInfo);
  }

  public BigDecimal getPendingIncrementAmount(IEntityPropertyInfo propertyInfo) {
    final Object pending = _batchUpdate.combinedPendingValuesFor(propertyInfo);
    // Only the BigDecimal amount is returned and the currency is dropped. A null combined value
    // becomes BigDecimal.ZERO.
    return pending != null ? ((MonetaryAmount) pending).getAmount() : BigDecimal.ZERO;
  }

}
