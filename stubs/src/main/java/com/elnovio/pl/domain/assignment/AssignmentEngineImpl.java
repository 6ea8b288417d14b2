/* Stand-in for the host platform: the assignment engine. The host runs its assignment rules first;
 * the program has none, so autoAssign takes, in order: the assignment of the entity an activity
 * belongs to (getAssociatedEntity), then the resolver's default (the least-loaded member of the root
 * group, else the default owner: the first unrestricted user). A user's load is the number of open
 * (not closed) assignables of the same kind assigned to them; ties go to the lower user id. */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.domain.assignment.impl.DynamicAssignmentStateInternal;
import com.elnovio.pl.domain.assignment.impl.GroupAssignmentStateInternal;
import com.elnovio.pl.domain.community.impl.UserInternal;
import com.elnovio.pl.system.security.PermissionKeys;

import gw.api.assignment.AssignmentType;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

public class AssignmentEngineImpl {

  /** The platform's bookkeeping for activities: the Activity fields of the assignment states. */
  private static final AssignmentType ACTIVITY = new AssignmentType() {
    protected IEntityType getAssignableClass() {
      return Activity.TYPE.get();
    }

    public Key getLastAssignedUser(GroupAssignmentState state) {
      return ((GroupAssignmentStateInternal) state).getLastActivityUserID();
    }

    public Key getLastAssignedUser(DynamicAssignmentState state) {
      return ((DynamicAssignmentStateInternal) state).getLastActivityUserID();
    }

    public void setLastAssignedUser(DynamicAssignmentState state, Key userId) {
      ((DynamicAssignmentStateInternal) state).setLastActivityUserID(userId);
    }

    public void setLastAssignedUser(GroupAssignmentState state, Key userId) {
      ((GroupAssignmentStateInternal) state).setLastActivityUserID(userId);
    }

    public int getUserLoad(GroupUserAssignmentState state) {
      return intValue(state.getActivityLoad());
    }

    public void setUserLoad(GroupUserAssignmentState state, int load) {
      state.setActivityLoad(load);
    }

    public Key getLastAssignedGroup(GroupAssignmentState state) {
      return ((GroupAssignmentStateInternal) state).getLastActivityGrpID();
    }

    public Key getLastAssignedGroup(DynamicAssignmentState state) {
      return ((DynamicAssignmentStateInternal) state).getLastActivityGrpID();
    }

    public void setLastAssignedGroup(DynamicAssignmentState state, Key groupId) {
      ((DynamicAssignmentStateInternal) state).setLastActivityGrpID(groupId);
    }

    public void setLastAssignedGroup(GroupAssignmentState state, Key groupId) {
      ((GroupAssignmentStateInternal) state).setLastActivityGrpID(groupId);
    }

    public int getGroupLoad(GroupAssignmentState state) {
      return intValue(state.getActivityLoad());
    }

    public void setGroupLoad(GroupAssignmentState state, int load) {
      state.setActivityLoad(load);
    }
  };

  protected AssignmentEngineImpl() {
    initializeAssignmentTypes();
  }

  protected void initializeAssignmentTypes() {
    AssignmentType.addAssignmentType(ACTIVITY);
  }

  protected AssignmentResolver createAssignmentResolver(Key defaultOwnerID, Key rootGroupID) {
    return new AssignmentResolver(this, defaultOwnerID, rootGroupID);
  }

  /** The assignable an activity belongs to, whose assignment the activity takes; none here. */
  protected Assignable getAssociatedEntity(Activity activity) {
    return null;
  }

  public boolean autoAssign(Assignable assignable) {
    if (assignable instanceof Activity) {
      Assignable associated = getAssociatedEntity((Activity) assignable);
      if (associated != null && associated.getAssignedGroup() != null) {
        return assignable.assign(associated.getAssignedGroup(), associated.getAssignedUser());
      }
    }
    Query<Group> roots = new Query<Group>(Group.TYPE.get());
    roots.compare(Group.PARENT_PROP.get(), Relop.Equals, null);
    Group root = lowestId(roots);
    Query<User> owners = new Query<User>(User.TYPE.get());
    owners.compare(User.UNRESTRICTEDUSER_PROP.get(), Relop.Equals, Boolean.TRUE);
    User owner = lowestId(owners);
    return createAssignmentResolver(owner == null ? null : owner.getID(), root == null ? null : root.getID()).assignToDefault(assignable);
  }

  /**
   * The least-loaded member of the group who holds the permission (when one is given), or null.
   */
  public User pickUser(Group group, Assignable assignable, PermissionKeys.PermissionKey permission) {
    User best = null;
    int bestLoad = Integer.MAX_VALUE;
    for (GroupUser member : group.getMembers()) {
      User user = member.getUser();
      if (user == null || (permission != null && !((UserInternal) user).hasPermission(assignable, permission))) {
        continue;
      }
      int load = getLoad(user, assignable);
      if (load < bestLoad || (load == bestLoad && user.getID().getValue() < best.getID().getValue())) {
        best = user;
        bestLoad = load;
      }
    }
    return best;
  }

  /** The open (not closed) assignables of the assignable's kind assigned to the user. */
  public int getLoad(User user, Assignable assignable) {
    IEntityType root = assignable.getIntrinsicType().getRootType();
    Query<KeyableBean> open = new Query<KeyableBean>(root);
    open.compare(property(root, "AssignedUser"), Relop.Equals, user);
    open.compare(property(root, "CloseDate"), Relop.Equals, null);
    return open.select().getCount();
  }

  private static IEntityPropertyInfo property(IEntityType type, String name) {
    return (IEntityPropertyInfo) type.getTypeInfo().getProperty(name);
  }

  private static <T extends KeyableBean> T lowestId(Query<T> query) {
    T lowest = null;
    for (T bean : query.select()) {
      if (lowest == null || bean.getID().getValue() < lowest.getID().getValue()) {
        lowest = bean;
      }
    }
    return lowest;
  }
}
