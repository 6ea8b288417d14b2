/* Stand-in for the host platform: leaves the choice to the assignment engine (autoAssign). */
package gw.api.assignment;

import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.pl.assignment.entity.Assignable;

public final class AutoAssignAssignee implements Assignee {
  public static final AutoAssignAssignee INSTANCE = new AutoAssignAssignee();

  private static final DisplayKey NONE_FOUND = new DisplayKey("Java.Assign.AutoAssignFailed");

  private AutoAssignAssignee() {
  }

  public void assignToThis(Assignable assignable) throws NoAssignmentFoundException {
    if (!assignable.autoAssign()) {
      throw new NoAssignmentFoundException(assignable, NONE_FOUND);
    }
  }

  @Override
  public String toString() {
    return "Auto-assign";
  }
}
