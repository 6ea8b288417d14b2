/* Stand-in for the host platform: a group of users; getters and setters read and write the bean's fields. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.SecurityZone;

public interface Group extends Retireable {
  EntityTypeReference<Group> TYPE = new EntityIntrinsicTypeReference("entity.Group");

  EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Name");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> GROUPTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "GroupType");
  EntityPropertyInfoReference<ILinkPropertyInfo> PARENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Parent");
  EntityPropertyInfoReference<ILinkPropertyInfo> SECURITYZONE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "SecurityZone");
  EntityPropertyInfoReference<IArrayPropertyInfo> USERS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Users");

  default String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  default void setName(String value) {
    setFieldValue(NAME_PROP.get(), value);
  }

  default GroupType getGroupType() {
    return (GroupType) getFieldValue(GROUPTYPE_PROP.get());
  }

  default void setGroupType(GroupType value) {
    setFieldValue(GROUPTYPE_PROP.get(), value);
  }

  default Group getParent() {
    return (Group) getFieldValue(PARENT_PROP.get());
  }

  default void setParent(Group value) {
    setFieldValue(PARENT_PROP.get(), value);
  }

  default SecurityZone getSecurityZone() {
    return (SecurityZone) getFieldValue(SECURITYZONE_PROP.get());
  }

  default void setSecurityZone(SecurityZone value) {
    setFieldValue(SECURITYZONE_PROP.get(), value);
  }

  default GroupUser[] getUsers() {
    return (GroupUser[]) getFieldValue(USERS_PROP.get());
  }

  /** The group's memberships. */
  default GroupUser[] getMembers() {
    return getUsers();
  }
}
