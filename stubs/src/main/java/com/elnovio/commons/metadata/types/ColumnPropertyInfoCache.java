/* Stand-in for the host platform: a *_PROP constant naming a column property of an entity type (callers may give E any type, e.g. the value or owner type, or leave it raw). */
package com.elnovio.commons.metadata.types;

import com.elnovio.commons.metadata.runtime.PropertyKind;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityTypeReference;

public class ColumnPropertyInfoCache<E> extends EntityPropertyInfoCache<IColumnPropertyInfo> {
  public ColumnPropertyInfoCache(EntityTypeReference<?> owner, String name) {
    super(owner, name, PropertyKind.COLUMN);
  }
}
