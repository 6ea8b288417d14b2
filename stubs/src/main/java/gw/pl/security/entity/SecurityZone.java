/* Stand-in for the host platform: a security zone that limits which users see a bean. */
package gw.pl.security.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface SecurityZone extends Retireable {
  EntityTypeReference<SecurityZone> TYPE = new EntityIntrinsicTypeReference("entity.SecurityZone");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Name");

  default String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  default void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }
}
