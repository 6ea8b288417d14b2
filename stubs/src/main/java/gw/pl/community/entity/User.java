/* Stand-in for the host platform: a user of the application; getters and setters read and write the bean's fields. */
package gw.pl.community.entity;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.security.entity.SecurityZone;
import gw.pl.security.entity.UserRole;

import java.util.LinkedHashSet;
import java.util.Set;

public interface User extends Retireable {
  EntityTypeReference<User> TYPE = new EntityIntrinsicTypeReference("entity.User");

  Util util = new Util();

  /** The key column, as queries and upgrade triggers name it. */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  EntityPropertyInfoReference<ILinkPropertyInfo> CREDENTIAL_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Credential");
  EntityPropertyInfoReference<ILinkPropertyInfo> USERSETTINGS_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UserSettings");
  EntityPropertyInfoReference<IArrayPropertyInfo> ROLES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "Roles");
  EntityPropertyInfoReference<IArrayPropertyInfo> GROUPUSERS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "GroupUsers");
  EntityPropertyInfoReference<IColumnPropertyInfo> UNRESTRICTEDUSER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UnrestrictedUser");

  default Credential getCredential() {
    return (Credential) getFieldValue(CREDENTIAL_PROP.get());
  }

  default void setCredential(Credential value) {
    setFieldValue(CREDENTIAL_PROP.get(), value);
  }

  default UserSettings getUserSettings() {
    return (UserSettings) getFieldValue(USERSETTINGS_PROP.get());
  }

  default void setUserSettings(UserSettings value) {
    setFieldValue(USERSETTINGS_PROP.get(), value);
  }

  default UserRole[] getRoles() {
    return (UserRole[]) getFieldValue(ROLES_PROP.get());
  }

  default GroupUser[] getGroupUsers() {
    return (GroupUser[]) getFieldValue(GROUPUSERS_PROP.get());
  }

  default Boolean getUnrestrictedUser() {
    return (Boolean) getFieldValue(UNRESTRICTEDUSER_PROP.get());
  }

  default void setUnrestrictedUser(Boolean value) {
    setFieldValue(UNRESTRICTEDUSER_PROP.get(), value);
  }

  /** A user that no security restriction applies to. */
  default boolean isUnrestrictedUser() {
    return Boolean.TRUE.equals(getUnrestrictedUser());
  }

  /** The groups the user belongs to. */
  default Group[] getAllGroups() {
    GroupUser[] groupUsers = getGroupUsers();
    Group[] groups = new Group[groupUsers.length];
    for (int i = 0; i < groups.length; i++) {
      groups[i] = groupUsers[i].getGroup();
    }
    return groups;
  }

  /** The security zones of the groups the user belongs to. */
  default Set<SecurityZone> getSecurityZones() {
    Set<SecurityZone> zones = new LinkedHashSet<SecurityZone>();
    for (Group group : getAllGroups()) {
      if (group.getSecurityZone() != null) {
        zones.add(group.getSecurityZone());
      }
    }
    return zones;
  }

  void addToRoles(UserRole value);

  /** The user's settings, made in the user's bundle when the user has none yet. */
  UserSettings getOrCreateUserSettings();

  /** The user helpers, reached as User.util. */
  final class Util {
    /** The user the current thread acts for. */
    public User getCurrentUser() {
      return PLDependencies.getCommonDependencies().getCurrentUser();
    }
  }
}
