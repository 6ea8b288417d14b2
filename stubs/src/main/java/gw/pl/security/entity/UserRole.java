/* Stand-in for the host platform: a role held by a user. */
package gw.pl.security.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface UserRole extends Retireable {
  EntityTypeReference<UserRole> TYPE = new EntityIntrinsicTypeReference("entity.UserRole");

  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "User");
  EntityPropertyInfoReference<ILinkPropertyInfo> ROLE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Role");

  default User getUser() {
    return (User) getFieldValue(USER_PROP.get());
  }

  default void setUser(User value) {
    setFieldValue(USER_PROP.get(), value);
  }

  default Role getRole() {
    return (Role) getFieldValue(ROLE_PROP.get());
  }

  default void setRole(Role value) {
    setFieldValue(ROLE_PROP.get(), value);
  }
}
