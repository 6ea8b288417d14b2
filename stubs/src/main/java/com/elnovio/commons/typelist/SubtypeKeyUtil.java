/* Stand-in for the host platform: finds the subtype key of an entity type. */
package com.elnovio.commons.typelist;

import gw.entity.IEntityType;

public class SubtypeKeyUtil {
  public static SubtypeKey getSubtypeKeyForSubType(IEntityType type) {
    return type.getSubtypeTypeKey();
  }
}
