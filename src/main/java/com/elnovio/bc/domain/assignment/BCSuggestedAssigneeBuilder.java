/*
 * Builds the list of suggested assignees for trouble tickets or activities by running a fixed
 * sequence of base-class helpers that all fill the same list and user set. The two constructors
 * differ only in the permission key handed to the base: none for trouble tickets,
 * ActivityPermissionKeys.OWN for activities. Besides the standard steps, it suggests the members
 * of every group the current user belongs to.
 */
package com.elnovio.bc.domain.assignment;

import com.elnovio.bc.domain.security.ActivityPermissionKeys;

import gw.api.assignment.SuggestedAssigneeBuilderBase;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.List;
import java.util.Set;

public class BCSuggestedAssigneeBuilder extends SuggestedAssigneeBuilderBase {
	public BCSuggestedAssigneeBuilder(TroubleTicket[] toBeAssigned) {
		super(toBeAssigned, null, false);
	}

	public BCSuggestedAssigneeBuilder(ActivityCoreExt[] toBeAssigned) {
		super(toBeAssigned, ActivityPermissionKeys.OWN, false);
	}

	/**
	 * Order matters for the final list: auto-assign, the logged-in user, the group supervisor,
	 * group members, and then members of the current user's own groups.
	 */
	@Override
	protected void addSuggestedAssignees(List theSuggestedAssignees, Set addedUsers) {
		addAutoAssign(theSuggestedAssignees, addedUsers);
        addLoggedInUser(theSuggestedAssignees, addedUsers);
		addGroupSupervisor(theSuggestedAssignees, addedUsers);
		addGroupMembers(theSuggestedAssignees, addedUsers);
		addGroups(theSuggestedAssignees, addedUsers);
	}
	
	/**
	 * Public entry point that runs exactly the same sequence as addSuggestedAssignees.
	 */
	public void addSuggestedAssigneesForDisbursement(List theSuggestedAssignees, Set addedUsers) {
		addSuggestedAssignees(theSuggestedAssignees, addedUsers);
	}
	
	public void addGroups(List theSuggestedAssignees, Set addedUsers) {
		Group[] memberGroups = getCurrentUserMemberGroups();
    for (Group memberGroup : memberGroups) {
      addSingleGroupMembers(theSuggestedAssignees, addedUsers, memberGroup);
    }
	}
	
	protected void addSingleGroupMembers(List theSuggestedAssignees, Set addedUsers, Group singleGroup) {
		// Null group entries are skipped, and a group with no members adds nothing; each member is
		// added together with the group it came from.
		if (singleGroup != null) {
      GroupUser[] members = singleGroup.getMembers();
      for (GroupUser groupUser : members) {
        addUser(groupUser.getUser(), singleGroup, theSuggestedAssignees, addedUsers);
      }
		}
	}
}
