/* Stand-in for the host platform: a property of an entity type. */
package gw.entity;

import gw.lang.reflect.IPropertyInfo;

public interface IEntityPropertyInfo extends IPropertyInfo {
  IEntityType getOwnersType();
}
