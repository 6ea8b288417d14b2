/* Stand-in for the host platform: how one kind of assignable keeps its round-robin bookkeeping (last
 * user and group, loads) in the assignment state entities. The engine registers one per assignable
 * entity type; the engine here balances by counting open assignments, so it only keeps them. */
package gw.api.assignment;

import gw.entity.IEntityType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.List;

public abstract class AssignmentType {
  private static final List<AssignmentType> TYPES = new ArrayList<AssignmentType>();

  public static synchronized void addAssignmentType(AssignmentType type) {
    TYPES.add(type);
  }

  protected static int intValue(Integer value) {
    return value == null ? 0 : value;
  }

  protected abstract IEntityType getAssignableClass();

  public abstract Key getLastAssignedUser(GroupAssignmentState state);

  public abstract Key getLastAssignedUser(DynamicAssignmentState state);

  public abstract void setLastAssignedUser(DynamicAssignmentState state, Key userId);

  public abstract void setLastAssignedUser(GroupAssignmentState state, Key userId);

  public abstract int getUserLoad(GroupUserAssignmentState state);

  public abstract void setUserLoad(GroupUserAssignmentState state, int load);

  public abstract Key getLastAssignedGroup(GroupAssignmentState state);

  public abstract Key getLastAssignedGroup(DynamicAssignmentState state);

  public abstract void setLastAssignedGroup(DynamicAssignmentState state, Key groupId);

  public abstract void setLastAssignedGroup(GroupAssignmentState state, Key groupId);

  public abstract int getGroupLoad(GroupAssignmentState state);

  public abstract void setGroupLoad(GroupAssignmentState state, int load);
}
