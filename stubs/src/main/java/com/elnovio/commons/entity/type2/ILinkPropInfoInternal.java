/* Stand-in for the host platform: the host-internal view of a link property (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.ILinkPropertyInfo;

public interface ILinkPropInfoInternal extends ILinkPropertyInfo, IEntityPropInfoInternal {
  boolean isEdgeLink();

  IEdgeLinkPropertyInfo asEdgeLink();

  boolean isOneToOneLink();

  IOneToOnePropInfoInternal asOneToOne();

  boolean isVirtual();
}
