/* Stand-in for the host platform: a one-to-one link, backed by an array of at most one element. */
package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;

public interface IOneToOnePropInfoInternal extends ILinkPropInfoInternal {
  IArrayPropertyInfo getArrayProperty();
}
