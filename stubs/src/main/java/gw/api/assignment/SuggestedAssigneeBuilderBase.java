/* Stand-in for the host platform: the usual suggestions for assigning some assignables: auto-assign,
 * the logged-in user, the assigned group's supervisor and members; a user is offered once (the set
 * holds their keys), and only if they hold the required permission (when there is one). */
package gw.api.assignment;

import com.elnovio.pl.domain.community.impl.GroupUserInternal;
import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.lang.reflect.IPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SuggestedAssigneeBuilderBase implements SuggestedAssigneeBuilder {
  private final Assignable[] _toBeAssigned;
  private final PermissionKeys.PermissionKey _requiredPermission;

  /** includeQueues: whether queues are offered too; the program has no queues to offer. */
  protected SuggestedAssigneeBuilderBase(Assignable[] toBeAssigned, PermissionKeys.PermissionKey requiredPermission, boolean includeQueues) {
    _toBeAssigned = toBeAssigned;
    _requiredPermission = requiredPermission;
  }

  public Assignee[] getSuggestedAssignees() {
    List suggested = new ArrayList();
    addSuggestedAssignees(suggested, new HashSet());
    return (Assignee[]) suggested.toArray(new Assignee[suggested.size()]);
  }

  protected void addSuggestedAssignees(List suggested, Set addedUsers) {
    addAutoAssign(suggested, addedUsers);
    addLoggedInUser(suggested, addedUsers);
    addGroupSupervisor(suggested, addedUsers);
    addGroupMembers(suggested, addedUsers);
  }

  protected void addAutoAssign(List suggested, Set addedUsers) {
    suggested.add(AutoAssignAssignee.INSTANCE);
  }

  protected void addLoggedInUser(List suggested, Set addedUsers) {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    Group[] groups = getCurrentUserMemberGroups();
    if (user != null && groups.length > 0) {
      addUser(user, groups[0], suggested, addedUsers);
    }
  }

  /** The supervisor of the group the assignables are assigned to, where the group entity has one. */
  protected void addGroupSupervisor(List suggested, Set addedUsers) {
    Group group = getAssignedGroup();
    if (group != null) {
      IPropertyInfo supervisor = group.getIntrinsicType().getTypeInfo().getProperty("Supervisor");
      if (supervisor != null && group.getFieldValue("Supervisor") != null) {
        addUser((User) group.getFieldValue("Supervisor"), group, suggested, addedUsers);
      }
    }
  }

  /** The members of the group the assignables are assigned to. */
  protected void addGroupMembers(List suggested, Set addedUsers) {
    Group group = getAssignedGroup();
    if (group != null) {
      for (GroupUser member : group.getMembers()) {
        addUser(member.getUser(), group, suggested, addedUsers);
      }
    }
  }

  protected void addUser(User user, Group group, List suggested, Set addedUsers) {
    if (user == null || addedUsers.contains(user.getID())) {
      return;
    }
    if (_requiredPermission != null && !((UserInternal) user).hasPermission(_requiredPermission)) {
      return;
    }
    for (GroupUser membership : user.getGroupUsers()) {
      if (group.getID().equals(((GroupUserInternal) membership).getGroupID())) {
        suggested.add(new UserAssignee(membership));
        addedUsers.add(user.getID());
        return;
      }
    }
  }

  protected Group[] getCurrentUserMemberGroups() {
    User user = PLDependencies.getCommonDependencies().getCurrentUser();
    if (user == null) {
      return new Group[0];
    }
    GroupUser[] memberships = user.getGroupUsers();
    Group[] groups = new Group[memberships.length];
    for (int i = 0; i < memberships.length; i++) {
      groups[i] = memberships[i].getGroup();
    }
    return groups;
  }

  private Group getAssignedGroup() {
    return _toBeAssigned.length == 0 ? null : _toBeAssigned[0].getAssignedGroup();
  }
}
