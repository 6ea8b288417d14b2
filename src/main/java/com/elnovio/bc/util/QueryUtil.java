package com.elnovio.bc.util;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

/**
 * Helper methods to deal with Dataschema Queries.
 */
public class QueryUtil {
  /**
   * Build a bean path from entity type to property as a <code>String</code>.
   *
   * @param root the root entity type
   * @param pathElements the properties to navigate
   * @return the bean path as a <code>String</code>
   */
  public static String buildBeanPath(IEntityType root, IEntityPropertyInfo... pathElements) {
    // With no path elements, only the root name is returned. With two, the result looks like
    // "Root.A.B".
    StringBuffer buf = new StringBuffer();
    buf.append(root.getRelativeName());
    for (IEntityPropertyInfo pathElement: pathElements) {
      buf.append('.').append(pathElement.getName());
    }
    return buf.toString();
  }
}
