/* Stand-in for the host platform: helpers about entity properties. */
package com.elnovio.commons.entity.type;

import gw.entity.IEntityPropertyInfo;

import java.util.Arrays;
import java.util.List;

public class EntityUtil {
  /** The columns every entity gets from the platform, not from its own definition. */
  private static final List<String> PLATFORM_COLUMNS = Arrays.asList(
      "ID", "PublicID", "CreateTime", "CreateUser", "UpdateTime", "UpdateUser", "BeanVersion", "Retired", "Subtype");

  /** True for a property declared in the entity's own definition. */
  public static boolean isExplicitDatamodelProperty(IEntityPropertyInfo property) {
    return !PLATFORM_COLUMNS.contains(property.getName());
  }
}
