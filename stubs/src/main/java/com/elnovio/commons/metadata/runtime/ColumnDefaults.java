/* Stand-in for the host platform: the data model's column defaults, the values a new row starts with.
   They ship with the program as a plain data file (config/datamodel/column-defaults.properties, one
   "Entity.Column=value" a line: a typekey code, a number, a flag, or 0 for a money column that starts
   at zero in the bean's currency). A default named on a supertype or a delegate applies to the
   entities that extend or implement it. */
package com.elnovio.commons.metadata.runtime;

import com.elnovio.pl.system.util.DataFiles;
import gw.entity.IEntityType;

import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

final class ColumnDefaults {
  private static final String FILE = "config/datamodel/column-defaults.properties";

  private static final Map<EntityPropertyInfoImpl, Optional<String>> FOUND = new ConcurrentHashMap<EntityPropertyInfoImpl, Optional<String>>();

  private static volatile Properties _defaults;

  private ColumnDefaults() {
  }

  /** The default written for the property, on its owner, the owner's supertypes or its delegates; null when none. */
  static String of(EntityPropertyInfoImpl property) {
    return FOUND.computeIfAbsent(property, p -> Optional.ofNullable(find(p))).orElse(null);
  }

  private static String find(EntityPropertyInfoImpl property) {
    EntityTypeImpl owner = (EntityTypeImpl) property.getOwnersType();
    for (IEntityType t = owner; t != null; t = t.getSupertype()) {
      String value = defaults().getProperty(t.getRelativeName() + "." + property.getName());
      if (value != null) {
        return value;
      }
    }
    for (IEntityType t : EntityTypeRegistry.getAllEntityTypes()) {
      EntityTypeImpl delegate = (EntityTypeImpl) t;
      if (delegate.isDelegate() && delegate != owner && delegate.getBackingClass().isAssignableFrom(owner.getBackingClass())) {
        String value = defaults().getProperty(delegate.getRelativeName() + "." + property.getName());
        if (value != null) {
          return value;
        }
      }
    }
    return null;
  }

  private static Properties defaults() {
    if (_defaults == null) {
      _defaults = DataFiles.properties(FILE);
    }
    return _defaults;
  }
}
