/* Stand-in for the host platform: the two columns that sum a money property per currency (the sum of
   its amount column and its currency column), and the mapping a summary needs between them. */
package com.elnovio.commons.system.database;

import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;

import java.util.HashMap;
import java.util.Map;

public class MonetaryAmountSumColumns {
  private final QueryColumnBeanPath _sum;
  private final QueryColumnBeanPath _currency;

  public MonetaryAmountSumColumns(IMonetaryAmountPropertyInfo property) {
    IMonetaryAmountPropertyInfoInternal money = (IMonetaryAmountPropertyInfoInternal) property;
    IEntityPropertyInfo amount = (IEntityPropertyInfo) property.getOwnersType().getTypeInfo().getProperty(money.getAmountPropertyName());
    IEntityPropertyInfo currency = (IEntityPropertyInfo) property.getOwnersType().getTypeInfo().getProperty(money.getCurrencyPropertyName());
    _sum = new QueryColumnBeanPath(new SumSQLFunction(amount), property.getName());
    _currency = new QueryColumnBeanPath(currency);
  }

  public QueryColumnBeanPath getSumQueryColumn() {
    return _sum;
  }

  public QueryColumnBeanPath getCurrencyQueryColumn() {
    return _currency;
  }

  /** The summed column's path to its currency column's path. */
  public Map<String, String> getCurrencyColumnMappings() {
    Map<String, String> mappings = new HashMap<String, String>();
    mappings.put(_sum.getFullPath(), _currency.getFullPath());
    return mappings;
  }
}
