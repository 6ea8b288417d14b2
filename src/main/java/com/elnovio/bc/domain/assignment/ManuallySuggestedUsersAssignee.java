/*
 * A single shared Assignee that confirms a manual suggestion already stored on an assignable.
 * assignToThis reassigns the assignable to its current group and user only when
 * hasManuallySuggestedUserAndGroup holds. Otherwise it throws NoAssignmentFoundException, and
 * toString supplies the localized label shown for this choice.
 */
package com.elnovio.bc.domain.assignment;

import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.assignment.Assignee;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.typekey.AssignmentStatus;

public class ManuallySuggestedUsersAssignee implements Assignee {

  public static final ManuallySuggestedUsersAssignee INSTANCE = new ManuallySuggestedUsersAssignee();

  /**
   * The private constructor keeps INSTANCE as the only instance.
   */
  private ManuallySuggestedUsersAssignee() {
  }

  public void assignToThis(Assignable assignable) throws NoAssignmentFoundException, IllegalAssignmentException {
    if (hasManuallySuggestedUserAndGroup(assignable)) { 
      assignable.assign(assignable.getAssignedGroup(), assignable.getAssignedUser());
    } else {    
      throw new NoAssignmentFoundException(assignable, BCDisplayKeys.Java_Error_NoSuggestedAssignee);
    }
  }

  public static boolean hasManuallySuggestedUserAndGroup(Assignable assignable) {
    // All four conditions must hold: a non-null status equal to manual, plus non-null stored user
    // and group IDs. The null check comes first, so equals is never called on a null status.
    return assignable.getAssignmentStatus() != null 
        && assignable.getAssignmentStatus().equals(AssignmentStatus.TC_MANUAL.get())
        && InternalMethods.asAssignableInternal(assignable).getAssignedUserID() != null
        && InternalMethods.asAssignableInternal(assignable).getAssignedGroupID() != null;
  }

  @Override
  public String toString() {
    return PLDisplayKeys.Java_Assign_AssignToSuggested.localize();
  }
}
