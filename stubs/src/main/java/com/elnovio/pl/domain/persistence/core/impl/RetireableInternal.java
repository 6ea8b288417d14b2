/* Stand-in for the host platform: the host-internal side of a retireable bean. */
package com.elnovio.pl.domain.persistence.core.impl;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.LinkDynPropertyInfo;

import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public interface RetireableInternal extends Retireable, VersionableInternal {
  /** The Retired value of a bean that is not retired (a retired bean holds its own id there). */
  long NON_RETIRED = 0L;

  /** The fields the platform keeps on every editable retireable bean. */
  List<DynamicEntityPropertyInfoReference<?>> EDITABLE_RETIREABLE_FIELDS = Collections.unmodifiableList(Arrays.<DynamicEntityPropertyInfoReference<?>>asList(
      new ColumnDynPropertyInfo("ID", "ID"),
      new ColumnDynPropertyInfo("PublicID", "PublicID"),
      new ColumnDynPropertyInfo("CreateTime", "CreateTime"),
      new LinkDynPropertyInfo("CreateUser", "CreateUserID"),
      new ColumnDynPropertyInfo("UpdateTime", "UpdateTime"),
      new LinkDynPropertyInfo("UpdateUser", "UpdateUserID"),
      new ColumnDynPropertyInfo("BeanVersion", "BeanVersion"),
      new ColumnDynPropertyInfo("Retired", "Retired")));
}
