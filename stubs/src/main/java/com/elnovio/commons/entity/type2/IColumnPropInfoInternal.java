/* Stand-in for the host platform: the host-internal view of a column property (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import gw.entity.IColumnPropertyInfo;

public interface IColumnPropInfoInternal extends IColumnPropertyInfo, IEntityPropInfoInternal {
  /** The column that keeps this text column's value folded for searching. */
  IColumnPropertyInfo getLinguisticDenormColumn();
}
