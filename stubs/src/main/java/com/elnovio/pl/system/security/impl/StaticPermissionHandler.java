/* Stand-in for the host platform: grants a permission key to the users whose roles hold one system permission. */
package com.elnovio.pl.system.security.impl;

import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.system.security.PermissionHandler;

import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class StaticPermissionHandler implements PermissionHandler {
  private final SystemPermissionType _permission;
  private final String _description;

  public StaticPermissionHandler(SystemPermissionType permission, String description) {
    _permission = permission;
    _description = description;
  }

  public boolean isPermitted(User user, Object bean) {
    return ((UserInternal) user).hasCustomPermission(bean, _permission);
  }

  @Override
  public String toString() {
    return _description;
  }
}
