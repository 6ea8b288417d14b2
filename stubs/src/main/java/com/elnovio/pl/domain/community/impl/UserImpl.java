/* Stand-in for the host platform: the bean class base of users. A user holds a permission key when
 * the security handler of the key's entity grants it (see SecurityHandlerMapBase), a system
 * permission when one of the user's roles has it; while PermCheck is set, every check passes.
 * Language and Locale are user columns declared here. */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.messaging.impl.EventAwareDelegating;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.security.SecurityHandler;

import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.community.entity.UserSettings;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;

public class UserImpl extends AbstractEditableRetireableBeanProxy implements UserInternal, EventAwareDelegating {
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LANGUAGE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(User.TYPE, "Language");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> LOCALE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(User.TYPE, "Locale");

  public LanguageType getLanguage() {
    return (LanguageType) getFieldValue(LANGUAGE_PROP.get());
  }

  public LocaleType getLocale() {
    return (LocaleType) getFieldValue(LOCALE_PROP.get());
  }

  public boolean hasPermission(PermissionKeys.PermissionKey key) {
    return hasPermission(null, key);
  }

  public boolean hasPermission(Object bean, PermissionKeys.PermissionKey key) {
    if (PermCheck.isSet()) {
      return true;
    }
    SecurityHandler handler = PLDependencies.getSecurityHandlerMap() == null ? null
        : PLDependencies.getSecurityHandlerMap().getHandler(key.getEntityType());
    return handler != null && handler.hasPermission(this, bean, key);
  }

  public void assertPermission(Object bean, PermissionKeys.PermissionKey key) {
    if (!hasPermission(bean, key)) {
      throw new InsufficientPermissionException(getDisplayName() + " lacks the permission " + key);
    }
  }

  public boolean hasCustomPermission(Object bean, SystemPermissionType permission) {
    if (PermCheck.isSet()) {
      return true;
    }
    for (UserRole userRole : getRoles()) {
      if (userRole.getRole() != null) {
        for (RolePrivilege privilege : userRole.getRole().getPrivileges()) {
          if (permission.equals(privilege.getPermission())) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public void addToRoles(UserRole role) {
    addArrayElement(User.ROLES_PROP.get(), role);
  }

  /** A user read in a read-only bundle gets its new settings through a bundle of their own, committed at once. */
  public UserSettings getOrCreateUserSettings() {
    UserSettings settings = getUserSettings();
    if (settings == null && getBundle().isReadOnly()) {
      Bundle bundle = new EntityBundleImpl();
      bundle.add((User) this).getOrCreateUserSettings();
      bundle.commit();
      settings = getUserSettings();
    } else if (settings == null) {
      settings = UserSettings.TYPE.newInstance(getBundle());
      setUserSettings(settings);
    }
    return settings;
  }

}
