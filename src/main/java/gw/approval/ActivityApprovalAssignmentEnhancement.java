package gw.approval;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.pl.domain.approval.impl.ApprovableInternal;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.bc.activity.entity.ActivityCreatedByAppr;
import gw.pl.activity.entity.Activity;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The approval activities' assignment rules, methods of Activity that the approval handlers call by
 * name with the activity to assign. An approval activity goes to a user who may approve what it
 * asks for: an unrestricted user, or one whose authority limit covers the approvable bean (the
 * handlers' own verdict). The search starts in the current user's groups and goes up through their
 * parent groups; the current user, who lacks the authority, is passed over. With no such user the
 * activity stays with the current user's first group.
 */
public class ActivityApprovalAssignmentEnhancement {

  private ActivityApprovalAssignmentEnhancement() {
  }

  public static void assignActivityCreatedByAppr(Activity self, Activity activity) {
    assignToUserWithSufficientAuthority((ActivityCreatedByAppr) activity);
  }

  /** Called again when what an open approval activity asks for has changed. */
  public static void reassignActivityCreatedByApprToUserWithSufficientAuthority(Activity self, Activity activity) {
    assignToUserWithSufficientAuthority((ActivityCreatedByAppr) activity);
  }

  private static void assignToUserWithSufficientAuthority(ActivityCreatedByAppr activity) {
    ApprovableInternal approvable =
        (ApprovableInternal) InternalMethods.asActivityCreatedByApprInternal(activity).getApprovableBean();
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
    List<Group> groups = new ArrayList<Group>();
    for (GroupUser member : currentUser.getGroupUsers()) {
      groups.add(member.getGroup());
    }
    for (int i = 0; i < groups.size(); i++) {
      Group group = groups.get(i);
      for (GroupUser member : group.getUsers()) {
        User user = member.getUser();
        if (!user.equals(currentUser)
            && (user.isUnrestrictedUser() || approvable.requiresApproval(user.getID()).isHasAuthority())) {
          activity.assign(group, user);
          return;
        }
      }
      if (group.getParent() != null && !groups.contains(group.getParent())) {
        groups.add(group.getParent());
      }
    }
    if (!groups.isEmpty()) {
      activity.assignGroup(groups.get(0));
    }
  }
}
