/* Stand-in for the host platform: a *_DYNPROP constant for a column property (name and column). */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.IColumnPropertyInfo;

public class ColumnDynPropertyInfo extends DynPropertyInfo<IColumnPropertyInfo> {
  public ColumnDynPropertyInfo(String name, String columnName) {
    super(name, columnName, PropertyKind.COLUMN);
  }
}
