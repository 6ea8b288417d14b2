/* Stand-in for the host platform: a choice of whom to assign an assignable to (a user, auto-assignment...). */
package gw.api.assignment;

import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.pl.assignment.entity.Assignable;

public interface Assignee {
  void assignToThis(Assignable assignable) throws NoAssignmentFoundException, IllegalAssignmentException;
}
