/* Stand-in for the host platform: resolves an assignment when no rule assigned the assignable: the
 * permission a user needs to own it, and the default: the least-loaded member of the root group who
 * holds that permission, else the default owner. */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.activity.ActivityBasePermissionKeys;
import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class AssignmentResolver {
  private final AssignmentEngineImpl _engine;
  private final Key _defaultOwnerID;
  private final Key _rootGroupID;

  public AssignmentResolver(AssignmentEngineImpl engine, Key defaultOwnerID, Key rootGroupID) {
    _engine = engine;
    _defaultOwnerID = defaultOwnerID;
    _rootGroupID = rootGroupID;
  }

  /** The permission a user needs to be assigned the bean, or null. */
  public PermissionKeys.PermissionKey getRequiredPermission(KeyableBean kb) {
    return kb instanceof Activity ? ActivityBasePermissionKeys.OWN : null;
  }

  /** Assigns to the default assignee; false when there is none. */
  public boolean assignToDefault(Assignable assignable) {
    if (_rootGroupID == null) {
      return false;
    }
    Group root = (Group) assignable.getBundle().loadBean(_rootGroupID);
    PermissionKeys.PermissionKey permission = getRequiredPermission((KeyableBean) assignable);
    User user = _engine.pickUser(root, assignable, permission);
    if (user == null && _defaultOwnerID != null) {
      user = (User) assignable.getBundle().loadBean(_defaultOwnerID);
      if (permission != null && !((UserInternal) user).hasPermission(assignable, permission)) {
        return false;
      }
    }
    return user != null && assignable.assign(root, user);
  }
}
