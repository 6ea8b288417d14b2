/* Stand-in for the host platform: the host-internal view of a typekey property (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;

import java.util.List;

public interface ITypekeyPropInfoInternal extends ITypekeyPropertyInfo, IEntityPropInfoInternal {
  /** The keys the property may take when the typekeys it is filtered by have the given values. */
  List<? extends TypeKey> getDynamicTypeKeys(TypeKey[] filterValues);
}
