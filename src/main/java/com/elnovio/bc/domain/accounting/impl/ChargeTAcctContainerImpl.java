/*
 * Base for charge T-account containers that keep one denormalized monetary column per T-account
 * pattern suffix; each column is found reflectively as the property named after the suffix plus
 * "Denorm". A change can be written straight into the column or recorded as a pending increment in
 * a BatchChangeAmounts helper that covers every suffix column. Reads add any pending increment to
 * the stored value, and rollbackCleanup forwards to the helper.
 */
package com.elnovio.bc.domain.accounting.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.gen.ChargeTAcctContainerStub;
import com.elnovio.bc.system.entity.BatchChangeAmounts;

import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.MonetaryAmount;

import java.util.List;

public abstract class ChargeTAcctContainerImpl extends ChargeTAcctContainerStub implements ChargeTAcctContainerInternal {
  /**
   * Built when the instance is created, from the Denorm property of each suffix type key returned
   * by getTypeKeys(true).
   */
  private BatchChangeAmounts _batchChangeAmounts = createBatchChangeAmounts();

  private BatchChangeAmounts createBatchChangeAmounts() {
    List<TAccountPatternSuffix> suffixes = TAccountPatternSuffix.TYPE.get().getTypeKeys(true);
    List<IEntityPropertyInfo> propertyInfos = Lists.newArrayList();
    for (TAccountPatternSuffix suffix : suffixes) {
      IEntityPropertyInfo property = (IEntityPropertyInfo) ChargeTAcctContainer.TYPE.get().getTypeInfo().getProperty(suffix.getName() + "Denorm");
      propertyInfos.add(property);
    }
    return new BatchChangeAmounts(this, propertyInfos.toArray(new IEntityPropertyInfo[propertyInfos.size()]));
  }

  @Override
  public MonetaryAmount getDenormColumnAmount(TAccountPatternSuffix suffix) {
    IEntityPropertyInfo denormField = (IEntityPropertyInfo) ChargeTAcctContainer.TYPE.get().getTypeInfo().getProperty(suffix.getName() + "Denorm");
    // For example, a stored 100 with a pending increment of 25 reads as 125; a null pending
    // increment counts as zero in the container's currency.
    return ((MonetaryAmount) denormField.getAccessor().getValue(this))
        .add(MonetaryAmountsInternal.createWithNullAsZero(_batchChangeAmounts.getPendingIncrementAmount(denormField), getCurrency()));
  }

  @Override
  public void addAmountToDenormColumn(TAccountPatternSuffix suffix, MonetaryAmount amount) {
    IEntityPropertyInfo denormField = (IEntityPropertyInfo) ChargeTAcctContainer.TYPE.get().getTypeInfo().getProperty(suffix.getName() + "Denorm");
    // Runs before the write; what it enforces about pending increments on this column is defined
    // by BatchChangeAmounts.
    _batchChangeAmounts.verifyNotIncremented(denormField);
    MonetaryAmount oldAmount = getDenormColumnAmount(suffix);
    // For example, a current amount of 100 plus 30 stores 130.
    denormField.getAccessor().setValue(this, oldAmount.add(amount));
  }

  @Override
  public void incrementDenormColumn(TAccountPatternSuffix suffix, MonetaryAmount amount) {
    IEntityPropertyInfo property = (IEntityPropertyInfo) ChargeTAcctContainer.TYPE.get().getTypeInfo().getProperty(suffix.getName() + "Denorm");
    // Only records the increment in the helper and leaves the column value unchanged;
    // getDenormColumnAmount still includes it.
    _batchChangeAmounts.increment(property, amount);
  }

  public void rollbackCleanup() {
    _batchChangeAmounts.rollbackCleanup();
  }
}
