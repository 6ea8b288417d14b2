/* Stand-in for the host platform: a *_DYNPROP constant for a money property (name and column). */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.IMonetaryAmountPropertyInfo;

public class MonetaryAmountDynPropertyInfo extends DynPropertyInfo<IMonetaryAmountPropertyInfo> {
  public MonetaryAmountDynPropertyInfo(String name, String columnName) {
    super(name, columnName, PropertyKind.MONETARY_AMOUNT);
  }
}
