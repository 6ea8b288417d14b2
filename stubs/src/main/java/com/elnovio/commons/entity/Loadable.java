/* Stand-in for the host platform: an entity that remembers the staging-table load that made it. */
package com.elnovio.commons.entity;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

public interface Loadable {
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_DYNPROP = (DynamicEntityPropertyInfoReference) new ColumnDynPropertyInfo("LoadCommandID", "LoadCommandID");
}
