/* Stand-in for the host platform: membership of a user in a group. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface GroupUser extends Retireable {
  EntityTypeReference<GroupUser> TYPE = new EntityIntrinsicTypeReference("entity.GroupUser");

  EntityPropertyInfoReference<ILinkPropertyInfo> GROUP_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Group");
  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "User");

  default Group getGroup() {
    return (Group) getFieldValue(GROUP_PROP.get());
  }

  default User getUser() {
    return (User) getFieldValue(USER_PROP.get());
  }
}
