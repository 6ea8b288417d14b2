/* Stand-in for the host platform: the type info of an entity type. */
package gw.entity;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.ITypeInfo;

public interface IEntityTypeInfo extends ITypeInfo {
  IPropertyInfo getProperty(CharSequence name);
}
