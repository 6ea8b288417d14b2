/* Stand-in for the host platform: a property that every entity of some kind has under one name and
   column (ID, PublicID, Retired ...); resolved per entity type. */
package gw.pl.persistence.type;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

public interface DynamicEntityPropertyInfoReference<T extends IEntityPropertyInfo> {
  T get(IEntityType type);

  /** The same as get(type). */
  T getProperty(IEntityType type);

  String getName();

  String getColumnName();
}
