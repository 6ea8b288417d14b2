/* Stand-in for the host platform: a plain column property (string, number, date, flag ...). */
package com.elnovio.commons.metadata.runtime;

import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class ColumnPropertyInfoImpl extends EntityPropertyInfoImpl implements IColumnPropertyInfo {
  ColumnPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  public IType getFeatureType() {
    return TypeSystem.get(getJavaType() != null ? getJavaType() : Object.class);
  }

  /** A flag column starts false in a new row, as a not-null bit column with its default would. */
  @Override
  public Object getDefaultValue() {
    return getJavaType() == Boolean.class ? Boolean.FALSE : null;
  }

  @Override
  public boolean isColumn() {
    return true;
  }
}
