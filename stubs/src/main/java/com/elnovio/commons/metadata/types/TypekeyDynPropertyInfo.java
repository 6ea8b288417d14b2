/* Stand-in for the host platform: a *_DYNPROP constant for a typekey property (name and column). */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.ITypekeyPropertyInfo;

public class TypekeyDynPropertyInfo extends DynPropertyInfo<ITypekeyPropertyInfo> {
  public TypekeyDynPropertyInfo(String name, String columnName) {
    super(name, columnName, PropertyKind.TYPEKEY);
  }
}
