package com.elnovio.bc.domain.accounting.impl;

import com.google.common.base.Function;
import com.elnovio.bc.domain.accounting.gen.ChargeTAcctContainerInternalStubI;

import gw.bc.accounting.config.typekey.TAccountPatternSuffix;
import gw.bc.accounting.entity.ChargeTAcctContainer;
import gw.entity.IEntityPropertyInfo;
import gw.pl.currency.MonetaryAmount;

public interface ChargeTAcctContainerInternal extends ChargeTAcctContainerInternalStubI, ChargeTAcctContainer {

  /**
   * Function to get denormalization amount column based on given suffix
   */
  public static final Function<TAccountPatternSuffix, IEntityPropertyInfo> DENORM_AMOUNT_COLUMN_GETTER =
      new Function<TAccountPatternSuffix, IEntityPropertyInfo>() {
        @Override
        public IEntityPropertyInfo apply(TAccountPatternSuffix suffix) {
          return (IEntityPropertyInfo) ChargeTAcctContainer.TYPE.get().getTypeInfo().getProperty(suffix.getName() + "Denorm_amt");
        }
      };
  /**
   * Function to get denormalization currency column based on given suffix
   */
  public static final Function<TAccountPatternSuffix, IEntityPropertyInfo> DENORM_CURRENCY_COLUMN_GETTER =
      new Function<TAccountPatternSuffix, IEntityPropertyInfo>() {
        @Override
        public IEntityPropertyInfo apply(TAccountPatternSuffix suffix) {
          return (IEntityPropertyInfo) ChargeTAcctContainer.TYPE.get().getTypeInfo().getProperty(suffix.getName() + "Denorm_cur");
        }
      };


  /**
   * Increment a denorm column by given amount.
   *
   * @param suffix Suffix for the denorm column to be incremented.
   * @param amount The amount to be added to the denorm column.
   */
  public void incrementDenormColumn(TAccountPatternSuffix suffix, MonetaryAmount amount);
}
