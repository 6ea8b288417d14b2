/* Stand-in for the host platform: an entity with an id. */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface Keyable extends Sourceable {
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ID_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("ID", "ID");
}
