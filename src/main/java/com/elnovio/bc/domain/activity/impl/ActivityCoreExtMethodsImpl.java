package com.elnovio.bc.domain.activity.impl;

import com.elnovio.bc.domain.activity.gen.ActivityCoreExtMethodsStub;
import com.elnovio.bc.domain.assignment.BCSuggestedAssigneeBuilder;
import com.elnovio.bc.domain.security.ActivityPermissionKeys;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.assignment.Assignee;
import gw.api.assignment.AutoAssignAssignee;
import gw.api.assignment.UserAssignee;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.bc.note.entity.NoteCoreExt;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.StartPointType;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.note.entity.Note;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * BC overrides of platform Activity behavior; each hook receives a SuperMethodInvoker that can run
 * the platform version.
 */
public class ActivityCoreExtMethodsImpl extends ActivityCoreExtMethodsStub implements ActivityCoreExtInternalMethods
{
  public ActivityCoreExtMethodsImpl(Activity owner)
  {
    super(owner);
  }

  // No first date is derived from the start point.
  public Date getFirstDate(SuperMethodInvoker<Date> s, StartPointType startPointType)
  {
    return null;
  }

  public void handleApprovalComplete(SuperMethodInvoker<Void> s)
      throws InsufficientPermissionException, WorkflowValidationException
  {
    // Only approval activities are marked complete, and this happens before the approval-created
    // hook runs.
    if(ActivityType.TC_APPROVAL.get().equals(getOwner().getType())) {
      getOwner().setStatus(ActivityStatus.TC_COMPLETE.get());
    }

    // Activities created by an approval also resolve their approvable bean.
    if (getOwner() instanceof ActivityCreatedByApprImpl) {
        ((ActivityCreatedByApprImpl)getOwner()).handleApprovalCompleteForActivityCreatedByApproval();
    }
  }

  public void setActivityPattern(SuperMethodInvoker<Void> s, ActivityPattern pattern)
  {
    Date now = DateTimeUtil.getNow();
    // One clock reading is used for both dates, so target and escalation dates are equal.
    getOwner().setActivityPattern(pattern, now, now);
  }

  // Unrestricted users may always complete the activity; approval activities cannot be completed otherwise.
  public boolean canComplete(SuperMethodInvoker<Boolean> s)
  {
    final User user = PLDependencies.getCommonDependencies().getCurrentUser();
    if (user.isUnrestrictedUser())
    {
      return true;
    }
    else if (getOwner().getType().equals(ActivityType.TC_APPROVAL.get()))
    {
      return false;
    }
    // Restricted users on non-approval activities get the platform answer.
    return s.invoke();
  }

  // When an activity creates a Note, the note inherits the Activity's Trouble Ticket.
  public Note newNote(SuperMethodInvoker<Note> s)
  {
    // The note is created in the activity's own bundle.
    Note note =  BCEntities.createPlatformEntity(Note.TYPE, getBundle());
    TroubleTicket tt = getTroubleTicket();
    if(tt != null) {
      // The cast assumes the created Note is a NoteCoreExt.
      InternalMethods.asNoteCoreExtInternal(((NoteCoreExt) note)).setTroubleTicket(tt);
    }
    note.setActivity(getOwner());
    return note;
  }

  /**
   * Assigns the activity to the given group and user, after checking that the user has
   * the ownership permission over the activity.
   *
   * @param groupID the group of the user
   * @param userID the user to whom we are assigning the activity
   */
  @Override
  public void assign(Key groupID, Key userID)
  {
    // The target user is checked first; if the check throws, super.assign is never reached and
    // nothing is assigned.
    if (userID != null)
    {
      checkUserHasOwnPermission((User) getBundle().loadBean(userID));
    }
    super.assign(groupID, userID);
  }

  /**
   * Assigning to a queue does nothing.
   */
  @Override
  public void assignToQueue(AssignableQueue q)
      throws NoAssignmentFoundException, IllegalAssignmentException
  {
  }

  /**
   * Assigns the activity to a GroupUser, a Group or an AssignableQueue.
   * Assigning to a GroupUser requires that the current user has the ownership permission
   * over the activity. Any other kind of assignee is rejected.
   */
  @Override
  public void assignTo(Object assignee)
      throws NoAssignmentFoundException
  {
    if (assignee instanceof GroupUser)
    {
      // The current user is checked here, and assign then checks the target user too.
      checkUserHasOwnPermission(PLDependencies.getCommonDependencies().getCurrentUser());
      GroupUser groupUser = (GroupUser) assignee;
      assign(com.elnovio.pl.system.internal.InternalMethods.asGroupUserInternal(groupUser).getGroupID(),
          com.elnovio.pl.system.internal.InternalMethods.asGroupUserInternal(groupUser).getUserID());
    }
    else if (assignee instanceof Group)
    {
      // A group alone is assigned with no user.
      assign((Key)((Group)assignee).getID(), null);
    }
    else if (assignee instanceof AssignableQueue)
    {
      assignToQueue((AssignableQueue)assignee);
    }
    else
    {
      // Any other type, including null, is rejected.
      throw(new NoAssignmentFoundException(getOwner(), BCDisplayKeys.Java_Activity_UnknownAssignee));
    }
  }
  
  /**
   * Uses the BCSuggestedAssigneeBuilder to determine who this activity should be suggested for.
   */
  @Override
  public Assignee[] getSuggestedAssignees()
  {
    // The builder takes an array; here it holds only this activity.
    BCSuggestedAssigneeBuilder b = new BCSuggestedAssigneeBuilder(
        new gw.bc.activity.entity.ActivityCoreExt[] {(gw.bc.activity.entity.ActivityCoreExt)getOwner() });
    return b.getSuggestedAssignees();
  }

  /**
   * Returns the GroupUser when both a user and a group are assigned; otherwise the assigned
   * queue, the assigned group, or null.
   */
  @Override
  public Object getAssignedTo()
  {
    User user = getAssignedUser();
    Group group = getAssignedGroup();
    AssignableQueue queue = getAssignedQueue();
    
    // A user is reported only when a group is also set; otherwise a queue takes precedence over a
    // group.
    if (user != null && group != null)
    {
      return PLDependencies.getGroupUserFinder().findGroupUserByUserAndGroup(user.getID(), group.getID());
    }
    
    else if (queue != null)
    {
      return queue;
    }
    else if (group != null)
    {
      return group;
    }
    else 
    {
      return null;
    }
  }
  
  /**
   * Pre-select either a user or an AutoAssignAssignee object.
   */
  @Override
  public Assignee[] getInitialAssigneeForPicker()
  {
    Assignee returnAssignee = null;
    Object objectToSuggest = getAssignedTo();
    
    // When nothing is assigned, automatic assignment is pre-selected.
    if (objectToSuggest == null)
    {
      returnAssignee = AutoAssignAssignee.INSTANCE;
    }
    else if (objectToSuggest instanceof Assignee)
    {
      returnAssignee = (Assignee)objectToSuggest;
    }
    else if(objectToSuggest instanceof GroupUser)
    {
      // The picker needs an Assignee, so the GroupUser is wrapped.
      returnAssignee = new UserAssignee((GroupUser)objectToSuggest);
    }
    
    // Returns null rather than an empty array when the assigned object is neither an Assignee nor
    // a GroupUser.
    return returnAssignee == null ? null : new Assignee[] {returnAssignee};
  }

  /**
   * Returns a boolean value that denotes whether the activity is completed or not.
   * @return completed value
   */
  @Override
  public boolean getIsCompleted()
  {
    // Only the complete status counts; canceled and any other status return false.
    return ActivityStatus.TC_COMPLETE.get().equals(getOwner().getStatus());
  }
  
  /**
   * Sets the given activity pattern with the given target date and escalation date.
   * 
   * @param activityPattern The activity pattern to set
   * @param targetDate The target date for the activity
   * @param escalationDate The escalation date for the activity
   */
  @Override
  public void initialize(ActivityPatternCoreExt activityPattern, Date targetDate, Date escalationDate)
  {
    getOwner().setActivityPattern(activityPattern, targetDate, escalationDate);    
  }

  /**
   * Return the range of statuses to be displayed within the page. This subset is used for views.
   * @return ActivityStatus[] An array of ActivityStatus.
   */
  @Override
  public ActivityStatus[] getBCStatusRange()
  {
    List<ActivityStatus> activityStatusRange = new ArrayList<ActivityStatus>();
    activityStatusRange.add(ActivityStatus.TC_OPEN.get());
    activityStatusRange.add(ActivityStatus.TC_COMPLETE.get());
    activityStatusRange.add(ActivityStatus.TC_CANCELED.get());

    // Views receive the statuses in this order: open, complete, canceled.
    return activityStatusRange.toArray(new ActivityStatus[activityStatusRange.size()]);
  }

  /**
   * Checks whether the user has the "own" permission for the activity. If not, it throws an
   * exception whose message depends on whether the user is the current user.
   */
  private void checkUserHasOwnPermission(User user)
  {
    // The permission is checked against this activity itself.
    if (!com.elnovio.pl.system.internal.InternalMethods.asUserInternal(user).hasPermission(getOwner(), ActivityPermissionKeys.OWN))
    {
      // This is a reference comparison, so only the same User object gets the current-user
      // message.
      if (user == PLDependencies.getCommonDependencies().getCurrentUser())
      {
        throw new InsufficientPermissionException(BCDisplayKeys.Java_Error_Permission_CurrentUserOwnActivity.localize());
      }
      else
      {
        // The other user is passed in so the message can name them.
        throw new UserDisplayableException(BCDisplayKeys.Java_Error_Permission_OtherUserOwnActivity, new Object[] {user});
      }
    }
  }
}
