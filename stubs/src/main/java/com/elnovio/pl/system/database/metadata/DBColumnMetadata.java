package com.elnovio.pl.system.database.metadata;

/* Stand-in for the host platform: the database column of an entity property (name, default value, data type, nullability). */

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;

import java.util.Arrays;
import java.util.List;

public final class DBColumnMetadata {
  /** Columns every row has a value for. */
  private static final List<String> REQUIRED = Arrays.asList("id", "publicid", "retired", "beanversion", "subtype");

  private final IEntityPropInfoInternal _property;

  private DBColumnMetadata(IEntityPropInfoInternal property) {
    _property = property;
  }

  public static DBColumnMetadata getColumn(IPropertyInfo property) {
    return new DBColumnMetadata((IEntityPropInfoInternal) property);
  }

  public String getColumnName() {
    return _property.getColumnName();
  }

  public Object getDefaultValue() {
    return _property.getDefaultValue();
  }

  public IDataType getDataType() {
    return DataTypes.get(_property);
  }

  public boolean isNullableInDatabase() {
    return getDefaultValue() == null && !REQUIRED.contains(getColumnName().toLowerCase());
  }
}
