/* Stand-in for the host platform: the permission to assign an entity: a user with the "any"
 * permission may assign any of them, a user with the "own" permission those assigned to them. */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.system.security.PermissionHandler;

import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.User;
import gw.pl.security.typekey.SystemPermissionType;

public class StaticAssignmentPermissionHandler implements PermissionHandler {
  private final SystemPermissionType _own;
  private final SystemPermissionType _any;
  private final IEntityType _type;

  public StaticAssignmentPermissionHandler(SystemPermissionType own, SystemPermissionType any, IEntityType type) {
    _own = own;
    _any = any;
    _type = type;
  }

  public boolean isPermitted(User user, Object bean) {
    UserInternal u = (UserInternal) user;
    if (u.hasCustomPermission(bean, _any)) {
      return true;
    }
    return u.hasCustomPermission(bean, _own)
        && (bean == null || (bean instanceof Assignable && ((AssignableInternal) bean).isAssignedToUser(user.getID())));
  }

  @Override
  public String toString() {
    return "assign " + _type.getRelativeName();
  }
}
