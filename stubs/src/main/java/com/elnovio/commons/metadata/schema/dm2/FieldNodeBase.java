/* Stand-in for the host platform: the data-model node of one entity field. */
package com.elnovio.commons.metadata.schema.dm2;

import com.google.common.collect.ImmutableMap;

import gw.datatype.DataTypes;
import gw.entity.IEntityPropertyInfo;

import java.util.Map;

public class FieldNodeBase {
  private final IEntityPropertyInfo _property;

  public FieldNodeBase(IEntityPropertyInfo property) {
    _property = property;
  }

  public String getName() {
    return _property.getName();
  }

  /** The field's definition attributes: its name and data type. */
  public Map<String, String> getAttributes() {
    return ImmutableMap.of("name", _property.getName(), "type", DataTypes.get(_property).getName());
  }

  /** No field here is marked as overwritten when loaded from a staging table. */
  public boolean isOverwrittenInStagingTable() {
    return false;
  }
}
