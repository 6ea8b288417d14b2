/* Stand-in for the host platform: assigns to one user within one group. */
package gw.api.assignment;

import com.elnovio.pl.domain.community.impl.GroupUserInternal;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.GroupUser;
import gw.pl.persistence.core.Key;

public class UserAssignee implements Assignee {
  private final Key _groupID;
  private final Key _userID;

  public UserAssignee(GroupUser groupUser) {
    this(((GroupUserInternal) groupUser).getGroupID(), ((GroupUserInternal) groupUser).getUserID());
  }

  private UserAssignee(Key groupID, Key userID) {
    _groupID = groupID;
    _userID = userID;
  }

  public static UserAssignee createSimpleAssignee(Key groupID, Key userID) {
    return new UserAssignee(groupID, userID);
  }

  public void assignToThis(Assignable assignable) throws NoAssignmentFoundException, IllegalAssignmentException {
    assignable.assign(_groupID, _userID);
  }

  @Override
  public String toString() {
    return "user " + _userID.getValue() + " in group " + _groupID.getValue();
  }
}
