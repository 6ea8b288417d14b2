/* Stand-in for the host platform: the page helper of the assignment popup: the assignables, the
 * suggested assignees, and the assignment of every assignable to the chosen assignee. */
package gw.api.assignment;

import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;

public class AssignmentPopup {
  private final Assignable[] _assignables;
  private final SuggestedAssigneeBuilder _suggestedAssigneeBuilder;

  public AssignmentPopup(IEntityType assignableType, Assignable[] assignables, SuggestedAssigneeBuilder suggestedAssigneeBuilder) {
    _assignables = assignables;
    _suggestedAssigneeBuilder = suggestedAssigneeBuilder;
  }

  public Assignee[] getSuggestedAssignees() {
    return _suggestedAssigneeBuilder.getSuggestedAssignees();
  }
}
