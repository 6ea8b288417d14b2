/* Stand-in for the host platform: the two columns behind a money property (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import gw.entity.IMonetaryAmountPropertyInfo;

public interface IMonetaryAmountPropertyInfoInternal extends IMonetaryAmountPropertyInfo, IEntityPropInfoInternal {
  String getAmountPropertyName();

  String getCurrencyPropertyName();

  boolean isScaleToCurrency();
}
