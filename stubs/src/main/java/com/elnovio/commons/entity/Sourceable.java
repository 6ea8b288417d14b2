/* Stand-in for the host platform: an entity with a public id. */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface Sourceable {
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("PublicID", "PublicID");
}
