/* Stand-in for the host platform: a permission granted by a role. */
package gw.pl.security.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.typekey.SystemPermissionType;

public interface RolePrivilege extends Retireable {
  EntityTypeReference<RolePrivilege> TYPE = new EntityIntrinsicTypeReference("entity.RolePrivilege");

  EntityPropertyInfoReference<ILinkPropertyInfo> ROLE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Role");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> PERMISSION_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Permission");

  default Role getRole() {
    return (Role) getFieldValue(ROLE_PROP.get());
  }

  default SystemPermissionType getPermission() {
    return (SystemPermissionType) getFieldValue(PERMISSION_PROP.get());
  }
}
