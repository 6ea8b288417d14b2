/* Stand-in for the host platform: the host-internal view of an array property (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

public interface IArrayPropInfoInternal extends IArrayPropertyInfo, IEntityPropInfoInternal {
  /** The element type of the array. */
  IEntityType getComponentEntityType();

  /** The link on the element type that points back to the array's owner. */
  ILinkPropertyInfo getAssociatedProperty();

  boolean isEdgeFKArray();

  boolean isOneToOneArray();

  IOneToOnePropInfoInternal asOneToOneLink();
}
