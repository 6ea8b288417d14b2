/* Stand-in for the host platform: the host-internal view of an edge link, a link kept in a join table (the metadata implements it). */
package com.elnovio.commons.entity.type2;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;

public interface IEdgeLinkPropertyInfoInternal extends IEdgeLinkPropertyInfo, ILinkPropInfoInternal {
  /** The join table's entity type. */
  IEntityType getJoinTableType();

  /** The join table's link to the owner of the edge link. */
  ILinkPropertyInfo getOwnerLinkProperty();

  /** The join table's link to the edge link's target. */
  ILinkPropertyInfo getForeignEntityLinkProperty();

  /** The owner's array of join table rows. */
  IArrayPropertyInfo getArrayProperty();
}
