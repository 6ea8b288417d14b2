/* Stand-in for the host platform: a security role, a named set of permissions. */
package gw.pl.security.entity;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface Role extends Retireable {
  EntityTypeReference<Role> TYPE = new EntityIntrinsicTypeReference("entity.Role");

  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Name");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> CARRIERINTERNALROLE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CarrierInternalRole");
  EntityPropertyInfoReference<IArrayPropertyInfo> PRIVILEGES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Privileges");

  default String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  default void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  default String getDescription() {
    return (String) getFieldValue(DESCRIPTION_PROP.get());
  }

  default void setDescription(String value) {
    setFieldValue(DESCRIPTION_PROP.get(), value);
  }

  default Boolean getCarrierInternalRole() {
    return (Boolean) getFieldValue(CARRIERINTERNALROLE_PROP.get());
  }

  default RolePrivilege[] getPrivileges() {
    return (RolePrivilege[]) getFieldValue(PRIVILEGES_PROP.get());
  }
}
