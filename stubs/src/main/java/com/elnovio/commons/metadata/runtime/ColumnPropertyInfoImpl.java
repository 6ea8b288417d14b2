/* Stand-in for the host platform: a plain column property (string, number, date, flag ...). */
package com.elnovio.commons.metadata.runtime;

import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.math.BigDecimal;

public class ColumnPropertyInfoImpl extends EntityPropertyInfoImpl implements IColumnPropertyInfo {
  ColumnPropertyInfoImpl(EntityTypeImpl owner, String name, Class<?> javaType) {
    super(owner, name, javaType);
  }

  public IType getFeatureType() {
    return TypeSystem.get(getJavaType() != null ? getJavaType() : Object.class);
  }

  /** The data model's default of the column (ColumnDefaults); a flag column without one starts false in a new row,
      as a not-null bit column with its default would. */
  @Override
  public Object getDefaultValue() {
    String value = ColumnDefaults.of(this);
    Class<?> type = getJavaType();
    if (value == null) {
      return type == Boolean.class ? Boolean.FALSE : null;
    }
    return type == Boolean.class ? Boolean.valueOf(value) : type == Integer.class ? Integer.valueOf(value)
        : type == Long.class ? Long.valueOf(value) : type == BigDecimal.class ? new BigDecimal(value) : value;
  }

  @Override
  public boolean isColumn() {
    return true;
  }
}
