/* Stand-in for the host platform: makes property references from entity type and property references. */
package com.elnovio.pl.persistence.path;

import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public final class PathUtil {
  private PathUtil() {
  }

  /** leafType only fixes the value type of the reference. */
  public static <R, V> PropertyReference<R, V> makePropertyReference(EntityTypeReference<R> rootType, EntityPropertyInfoReference<?> property, Class<V> leafType) {
    return new PropertyReference<R, V>(rootType.get(), property.getName());
  }
}
