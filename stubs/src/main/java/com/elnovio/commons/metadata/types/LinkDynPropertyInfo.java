/* Stand-in for the host platform: a *_DYNPROP constant for a link property (name and column). */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.ILinkPropertyInfo;

public class LinkDynPropertyInfo extends DynPropertyInfo<ILinkPropertyInfo> {
  public LinkDynPropertyInfo(String name, String columnName) {
    super(name, columnName, PropertyKind.LINK);
  }
}
