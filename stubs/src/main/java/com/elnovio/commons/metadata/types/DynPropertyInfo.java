/* Stand-in for the host platform: base of the *_DYNPROP constants, a property name and column name
   that resolve to the property of that name on any entity type that has it. */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.EntityTypeImpl;
import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public abstract class DynPropertyInfo<T extends IEntityPropertyInfo> implements DynamicEntityPropertyInfoReference<T> {
  private final String _name;
  private final String _columnName;
  private final PropertyKind _kind;

  protected DynPropertyInfo(String name, String columnName, PropertyKind kind) {
    _name = name;
    _columnName = columnName;
    _kind = kind;
  }

  @SuppressWarnings("unchecked")
  public T get(IEntityType type) {
    T info = (T) ((EntityTypeImpl) type).getEntityProperty(_name);
    if (info == null) {
      throw new IllegalArgumentException("No property " + _name + " on " + type.getName());
    }
    return info;
  }

  public T getProperty(IEntityType type) {
    return get(type);
  }

  public String getName() {
    return _name;
  }

  public String getColumnName() {
    return _columnName;
  }

  public PropertyKind getKind() {
    return _kind;
  }

  @Override
  public String toString() {
    return _name;
  }
}
