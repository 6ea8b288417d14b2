/* Stand-in for the host platform: the log-in credential of a user. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.List;

public interface Credential extends Retireable {
  EntityTypeReference<Credential> TYPE = new EntityIntrinsicTypeReference("entity.Credential");

  EntityPropertyInfoReference<IColumnPropertyInfo> USERNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UserName");

  default String getUserName() {
    return (String) getFieldValue(USERNAME_PROP.get());
  }

  default void setUserName(String value) {
    setFieldValue(USERNAME_PROP.get(), value);
  }

  /** The properties changed in this bundle. */
  default List<IEntityPropertyInfo> getChangedProperties() {
    return getChangedFields();
  }
}
