/*
 * Builds users in the root group whose roles grant a single own permission, then checks the
 * assignment engine and a work queue. The helpers create users, roles, memberships and tickets in
 * the caller's bundle, and nothing is stored until the caller commits. One test auto-assigns an
 * activity and a trouble ticket, and another shows that assigning to a user without the own
 * permission is refused. The last starts the escalation batch by its type name. Assertions read
 * entities back through reload in a fresh bundle, and they allow for users that other tests leave
 * in the root group.
 */
package com.elnovio.bc;

import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.api.webservice.bc.maintenanceTools.BCMaintenanceToolsImpl;
import gw.bc.activity.entity.ActivityCoreExt;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.security.typekey.SystemPermissionTypeConstants;
import gw.bc.troubleticket.entity.CreateTroubleTicketHelper;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.security.entity.Role;
import gw.pl.security.entity.RolePrivilege;
import gw.pl.security.entity.UserRole;
import gw.pl.security.typekey.SystemPermissionType;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Users, groups and the project's assignment engine; a project work queue started by its batch type. */
public class AssignmentAndWorkQueueTest {

  @BeforeClass
  public static void start() throws Exception {
    StartedServer.ensureStarted();
  }

  @Test
  public void autoAssignGivesEachAssignableToTheRootGroupMemberAllowedToOwnIt() {
    Bundle bundle = new EntityBundleImpl();
    Group root = rootGroup();
    // The clerk has no role, so it may own neither activities nor trouble tickets.
    User clerk = newUser(bundle, "aw-clerk", root, null);
    newUser(bundle, "aw-activity-owner", root, role(bundle, (SystemPermissionType) SystemPermissionTypeConstants.TC_ACTOWN.get()));
    newUser(bundle, "aw-ticket-owner", root, role(bundle, (SystemPermissionType) SystemPermissionTypeConstants.TC_TTKTOWN.get()));
    TroubleTicket ticket = newTicket(bundle);
    Activity activity = ticket.createActivity();
    activity.setSubject("Call the insured");
    // The new users, roles and ticket are committed before auto-assignment, so the engine can find
    // them.
    bundle.commit();

    assertTrue(activity.autoAssign());
    assertTrue(ticket.autoAssign());
    // A second commit stores the assignments that autoAssign made.
    bundle.commit();
    // Other tests leave members in the root group too. Each assignable goes to the least-loaded member allowed to own
    // it: as the test's owners have none open, to one with no other of its kind open. Alone, that is the test's owner.
    ActivityCoreExt found = (ActivityCoreExt) reload(activity);
    User activityAssignee = found.getAssignedUser();
    assertEquals(root.getID(), found.getAssignedGroup().getID());
    // The assignee is a group membership, so the assigned user and group can be checked through
    // it.
    assertEquals(activityAssignee.getID(), ((GroupUser) found.getAssignedTo()).getUser().getID());
    assertTrue(grants(activityAssignee, SystemPermissionTypeConstants.TC_ACTOWN.get()));
    // Exactly one open activity for the chosen user shows it received only this one, as the
    // least-loaded owner.
    assertEquals(1, openAssigned(Activity.TYPE.get(), activityAssignee));
    User ticketAssignee = reload(ticket).getAssignedUser();
    assertTrue(grants(ticketAssignee, SystemPermissionTypeConstants.TC_TTKTOWN.get()));
    assertEquals(1, openAssigned(TroubleTicket.TYPE.get(), ticketAssignee));
    // The clerk, lacking both permissions, must never be chosen.
    assertFalse(clerk.getID().equals(activityAssignee.getID()) || clerk.getID().equals(ticketAssignee.getID()));
  }

  @Test
  public void assigningToAUserWithoutTheOwnPermissionIsRefused() {
    Bundle bundle = new EntityBundleImpl();
    Group root = rootGroup();
    User clerk = newUser(bundle, "aw-clerk2", root, null);
    Activity activity = newTicket(bundle).createActivity();
    activity.setSubject("Review the hold");
    bundle.commit();
    try {
      // The assignment names the group and the user by ID; the clerk is a member of the group but
      // lacks the permission.
      activity.assign(root.getID(), clerk.getID());
      fail("a user without the own-activity permission was given the activity");
    } catch (UserDisplayableException expected) {
      // the project refuses an assignee who may not own activities
    }
    // The refused assignment leaves the activity without an assignee.
    assertNull(activity.getAssignedUser());
  }

  @Test
  public void troubleTicketEscalationQueueEscalatesOverdueTicketsOnly() throws Exception {
    Bundle bundle = new EntityBundleImpl();
    TroubleTicket overdue = newTicket(bundle);
    // 86400000 ms is one day: one ticket became due for escalation yesterday, the other is due
    // tomorrow.
    overdue.setEscalationDate(new Date(System.currentTimeMillis() - 86400000L));
    TroubleTicket notYet = newTicket(bundle);
    notYet.setEscalationDate(new Date(System.currentTimeMillis() + 86400000L));
    bundle.commit();

    // The batch is started by its type name, and the assertions follow right after the call
    // returns.
    new BCMaintenanceToolsImpl().startBatchProcess("TroubleTicketEsc");
    assertTrue(reload(overdue).isEscalated());
    assertFalse(reload(notYet).isEscalated());
  }

  private static Group rootGroup() {
    Query<Group> query = new Query<Group>(Group.TYPE.get());
    // The root group is the group with no parent; the first result is taken.
    query.compare(Group.PARENT_PROP.get(), Relop.Equals, null);
    return query.select().getFirstResult();
  }

  private static Role role(Bundle bundle, SystemPermissionType permission) {
    Role role = BCEntities.createPlatformEntity(Role.TYPE, bundle);
    // The role name is built from the permission's string form.
    role.setName("Owner " + permission);
    RolePrivilege privilege = BCEntities.createPlatformEntity(RolePrivilege.TYPE, bundle);
    // The role and permission are set by property on the privilege.
    privilege.setFieldValue(RolePrivilege.ROLE_PROP.get(), role);
    privilege.setFieldValue(RolePrivilege.PERMISSION_PROP.get(), permission);
    return role;
  }

  private static User newUser(Bundle bundle, String name, Group group, Role role) {
    Credential credential = BCEntities.createPlatformEntity(Credential.TYPE, bundle);
    credential.setUserName(name);
    UserCoreExt user = BCEntities.createPlatformEntity(User.TYPE, bundle);
    user.setCredential(credential);
    if (role != null) {
      // Roles are added through the internal user interface; a null role leaves the user with
      // none.
      InternalMethods.asUserCoreExtInternal(user).addToRoles(role);
    }
    GroupUser member = BCEntities.createPlatformEntity(GroupUser.TYPE, bundle);
    // The group is added to this bundle so the new membership can reference it.
    member.setFieldValue(GroupUser.GROUP_PROP.get(), bundle.add(group));
    member.setFieldValue(GroupUser.USER_PROP.get(), user);
    return user;
  }

  /** Whether one of the user's roles grants the permission. */
  private static boolean grants(User user, Object permission) {
    for (UserRole userRole : user.getRoles()) {
      for (RolePrivilege privilege : userRole.getRole().getPrivileges()) {
        if (permission.equals(privilege.getPermission())) {
          return true;
        }
      }
    }
    return false;
  }

  /** The open (not closed) assignables of the kind assigned to the user. */
  private static int openAssigned(IEntityType kind, User user) {
    Query<KeyableBean> query = new Query<KeyableBean>(kind);
    // Both properties are looked up by name, so any kind passed in needs AssignedUser and
    // CloseDate; Activity and TroubleTicket have both.
    query.compare((IEntityPropertyInfo) kind.getTypeInfo().getProperty("AssignedUser"), Relop.Equals, user);
    query.compare((IEntityPropertyInfo) kind.getTypeInfo().getProperty("CloseDate"), Relop.Equals, null);
    return query.select().getCount();
  }

  private static TroubleTicket newTicket(Bundle bundle) {
    TroubleTicket ticket = BCEntities.create(CreateTroubleTicketHelper.TYPE, bundle).createTroubleTicket(null);
    ticket.setTitle("Escalation check");
    // The ticket starts not escalated, so any escalation seen afterwards comes from the queue.
    ticket.setEscalated(false);
    return ticket;
  }

  @SuppressWarnings("unchecked")
  private static <T extends KeyableBean> T reload(T bean) {
    // A fresh bundle loads the committed row by ID and ignores the caller's copy of the bean.
    return (T) new EntityBundleImpl().loadBean(bean.getID());
  }
}
