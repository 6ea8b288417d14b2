/* Stand-in for the host platform: a money property, stored as its "<Name>_amt" amount column and
   "<Name>_cur" currency column. */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

public class MonetaryAmountPropertyInfoImpl extends EntityPropertyInfoImpl implements IMonetaryAmountPropertyInfoInternal {
  MonetaryAmountPropertyInfoImpl(EntityTypeImpl owner, String name) {
    super(owner, name, MonetaryAmount.class);
  }

  public IType getFeatureType() {
    return TypeSystem.get(MonetaryAmount.class);
  }

  public String getAmountPropertyName() {
    return getName() + "_amt";
  }

  public String getCurrencyPropertyName() {
    return getName() + "_cur";
  }

  public boolean isScaleToCurrency() {
    return true;
  }

  @Override
  public String getColumnName() {
    return null;
  }

  /** An amount whose data-model default is zero (ColumnDefaults: a running total kept by increments) is tagged
      DefaultValueZero, so a new bean starts it at zero in its currency (BCEntities.preInitNew). */
  @Override
  public Map<String, String> getDatamodelTags() {
    String value = ColumnDefaults.of(this);
    return value != null && new BigDecimal(value).signum() == 0 ? Collections.singletonMap("DefaultValueZero", "") : super.getDatamodelTags();
  }
}
