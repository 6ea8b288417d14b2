/* Stand-in for the host platform: the assignable delegate of a bean: its assignment fields (columns
 * of the bean) and the ways to assign it. An assignment keeps the previous user, group and queue,
 * stamps the date and the assigning user, and needs the user to be a member of the group.
 * Round robin takes the least-loaded member (see AssignmentEngineImpl); autoAssign asks the engine.
 * The program keeps no user locations, attributes, rule strategies or claim queues, so assigning by
 * them finds no one (false). */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.AssignmentEngineImpl;
import com.elnovio.pl.domain.community.impl.GroupUserInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.api.database.Query;
import gw.api.database.Relop;
import gw.entity.IEntityPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AssignableImpl extends AspectBase implements AssignableInternal {
  private static final DisplayKey NO_GROUP = new DisplayKey("Java.Assign.NoSuchGroup");

  public AssignableImpl(Assignable owner) {
    super(owner);
  }

  private Assignable owner() {
    return (Assignable) getOwner();
  }

  private IEntityPropertyInfo property(String name) {
    return (IEntityPropertyInfo) getIntrinsicType().getTypeInfo().getProperty(name);
  }

  private Object get(String name) {
    return getFieldValue(property(name));
  }

  private Key key(String name) {
    return (Key) getRawFieldValue(property(name));
  }

  private void set(String name, Object value) {
    setFieldValue(property(name), value);
  }

  // ---------------------------------------------------------------- fields

  public User getAssignedUser() { return (User) get("AssignedUser"); }
  public void setAssignedUser(User value) { set("AssignedUser", value); }
  public Key getAssignedUserID() { return key("AssignedUser"); }
  public void setAssignedUserID(Key value) { set("AssignedUser", value); }
  public Group getAssignedGroup() { return (Group) get("AssignedGroup"); }
  public void setAssignedGroup(Group value) { set("AssignedGroup", value); }
  public Key getAssignedGroupID() { return key("AssignedGroup"); }
  public void setAssignedGroupID(Key value) { set("AssignedGroup", value); }
  public AssignableQueue getAssignedQueue() { return (AssignableQueue) get("AssignedQueue"); }
  public void setAssignedQueue(AssignableQueue value) { set("AssignedQueue", value); }
  public Key getAssignedQueueID() { return key("AssignedQueue"); }
  public void setAssignedQueueID(Key value) { set("AssignedQueue", value); }
  public User getAssignedByUser() { return (User) get("AssignedByUser"); }
  public void setAssignedByUser(User value) { set("AssignedByUser", value); }
  public Key getAssignedByUserID() { return key("AssignedByUser"); }
  public void setAssignedByUserID(Key value) { set("AssignedByUser", value); }
  public User getPreviousUser() { return (User) get("PreviousUser"); }
  public void setPreviousUser(User value) { set("PreviousUser", value); }
  public Key getPreviousUserID() { return key("PreviousUser"); }
  public void setPreviousUserID(Key value) { set("PreviousUser", value); }
  public Group getPreviousGroup() { return (Group) get("PreviousGroup"); }
  public void setPreviousGroup(Group value) { set("PreviousGroup", value); }
  public Key getPreviousGroupID() { return key("PreviousGroup"); }
  public void setPreviousGroupID(Key value) { set("PreviousGroup", value); }
  public AssignableQueue getPreviousQueue() { return (AssignableQueue) get("PreviousQueue"); }
  public void setPreviousQueue(AssignableQueue value) { set("PreviousQueue", value); }
  public Key getPreviousQueueID() { return key("PreviousQueue"); }
  public void setPreviousQueueID(Key value) { set("PreviousQueue", value); }
  public AssignmentStatus getAssignmentStatus() { return (AssignmentStatus) get("AssignmentStatus"); }
  public void setAssignmentStatus(AssignmentStatus value) { set("AssignmentStatus", value); }
  public Date getAssignmentDate() { return (Date) get("AssignmentDate"); }
  public void setAssignmentDate(Date value) { set("AssignmentDate", value); }
  public Date getCloseDate() { return (Date) get("CloseDate"); }
  public void setCloseDate(Date value) { set("CloseDate", value); }

  public Assignable getCurrentAssignment() {
    return owner();
  }

  public KeyableBean asKeyableBean() {
    return (KeyableBean) getOwner();
  }

  public boolean isAssignedToUser(Key userID) {
    return userID != null && userID.equals(getAssignedUserID());
  }

  // ---------------------------------------------------------------- assigning

  public boolean assign(Group group, User user) {
    if (group == null || (user != null && !isMember(group, user))) {
      return false;
    }
    setPreviousUserID(getAssignedUserID());
    setPreviousGroupID(getAssignedGroupID());
    setPreviousQueueID(getAssignedQueueID());
    setAssignedGroup(group);
    setAssignedUser(user);
    setAssignedQueue(null);
    finishAssignment();
    return true;
  }

  public void assign(Key groupID, Key userID) throws IllegalAssignmentException, NoAssignmentFoundException {
    Bundle bundle = getBundle();
    Group group = groupID == null ? null : (Group) bundle.loadBean(groupID);
    if (group == null) {
      throw new NoAssignmentFoundException(getOwner(), NO_GROUP);
    }
    User user = userID == null ? null : (User) bundle.loadBean(userID);
    if (!assign(group, user)) {
      throw new IllegalAssignmentException(user + " is not a member of " + group);
    }
  }

  public boolean assignGroup(Group group) {
    return group != null && assign(group, engine().pickUser(group, owner(), null));
  }

  public boolean assignUser(User user) {
    Group group = defaultGroup(user);
    return group != null && assign(group, user);
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return assignUser(user);
  }

  public boolean assignActivityToQueue(AssignableQueue queue) {
    return assignActivityToQueue(queue, getAssignedGroup());
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    if (queue == null) {
      return false;
    }
    setPreviousUserID(getAssignedUserID());
    setPreviousGroupID(getAssignedGroupID());
    setPreviousQueueID(getAssignedQueueID());
    setAssignedQueue(queue);
    setAssignedGroup(group);
    setAssignedUser(null);
    finishAssignment();
    return true;
  }

  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    if (!assignActivityToQueue(queue)) {
      throw new IllegalAssignmentException("No queue to assign " + getOwner() + " to");
    }
  }

  /** Back to the queue it was last in. */
  public boolean assignToQueue() {
    return assignActivityToQueue(getPreviousQueue());
  }

  public boolean assignToFNOLQueue() {
    return false;
  }

  public boolean assignToIssueOwner() {
    return false;
  }

  public boolean assignToCreator(Editable notifier) {
    return assignToCreator(notifier, null);
  }

  public boolean assignToCreator(Editable notifier, Group group) {
    User creator = notifier == null ? null : (User) notifier.getFieldValue("CreateUser");
    if (creator == null) {
      return false;
    }
    return assign(group != null ? group : defaultGroup(creator), creator);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes) {
    return false;
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak) {
    return false;
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group) {
    return false;
  }

  public boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak) {
    return false;
  }

  public boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak, Group group) {
    return false;
  }

  public boolean assignUserByLocation(Address address) {
    return false;
  }

  public boolean assignUserByLocation(Address address, boolean useRandomTieBreak) {
    return false;
  }

  public boolean assignUserByLocation(Address address, boolean useRandomTieBreak, Group group) {
    return false;
  }

  public boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak) {
    return false;
  }

  public boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group) {
    return false;
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group group, boolean selectFromAllUsers) {
    return false;
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group group, boolean selectFromAllUsers) {
    return false;
  }

  /** The first group of the type, by id. */
  public boolean assignGroupByGroupType(GroupType typeCriteria) {
    Group found = null;
    for (Group group : groupsOfType(typeCriteria)) {
      if (found == null || group.getID().getValue() < found.getID().getValue()) {
        found = group;
      }
    }
    return found != null && assignGroup(found);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria) {
    return assignGroupByRoundRobin(typeCriteria, false, null);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers) {
    return assignGroupByRoundRobin(typeCriteria, selectFromAllUsers, null);
  }

  /** The group of the type (under the given group, when there is one) whose least-loaded member is least loaded. */
  public boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers, Group group) {
    Group bestGroup = null;
    User bestUser = null;
    int bestLoad = Integer.MAX_VALUE;
    for (Group candidate : groupsOfType(typeCriteria)) {
      if (group != null && !group.equals(candidate.getParent())) {
        continue;
      }
      User user = engine().pickUser(candidate, owner(), null);
      int load = user == null ? Integer.MAX_VALUE - 1 : engine().getLoad(user, owner());
      if (bestGroup == null || load < bestLoad) {
        bestGroup = candidate;
        bestUser = user;
        bestLoad = load;
      }
    }
    return bestGroup != null && assign(bestGroup, bestUser);
  }

  public boolean assignUserByRoundRobin() {
    return assignUserByRoundRobin(false, null);
  }

  public boolean assignUserByRoundRobin(boolean selectFromAllUsers) {
    return assignUserByRoundRobin(selectFromAllUsers, null);
  }

  /** The least-loaded member of the group (or of the assigned group). */
  public boolean assignUserByRoundRobin(boolean selectFromAllUsers, Group group) {
    Group target = group != null ? group : getAssignedGroup();
    if (target == null) {
      return false;
    }
    User user = engine().pickUser(target, owner(), null);
    return user != null && assign(target, user);
  }

  public boolean autoAssign() {
    return engine().autoAssign(owner());
  }

  /** The least-loaded member of the group, else the fallback user. */
  public boolean autoAssign(Group assignableGroup, User fallbackActivityUser) {
    if (assignableGroup == null) {
      return autoAssign();
    }
    User user = engine().pickUser(assignableGroup, owner(), null);
    return assign(assignableGroup, user != null ? user : fallbackActivityUser);
  }

  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return AttributeBasedAssignmentCriteria.TYPE.newInstance(getBundle());
  }

  // ---------------------------------------------------------------- bookkeeping

  public void finishAssignment() {
    setAssignmentDate(PLDependencies.getSystemClock().getDateTime());
    User current = PLDependencies.getCommonDependencies().getCurrentUser();
    setAssignedByUserID(current == null ? null : current.getID());
  }

  public void copyPreviousAssignments(Assignable currentAssignable) {
    setPreviousUser(currentAssignable.getPreviousUser());
    setPreviousGroup(currentAssignable.getPreviousGroup());
    setPreviousQueue(currentAssignable.getPreviousQueue());
  }

  public List<EventDescriptor> generateAssignmentEvents() {
    KeyableBean bean = asKeyableBean();
    if (bean.isFieldChanged(property("AssignedUser")) || bean.isFieldChanged(property("AssignedGroup"))
        || bean.isFieldChanged(property("AssignedQueue"))) {
      return Collections.singletonList(new EventDescriptor(getIntrinsicType().getRootType().getRelativeName() + "AssignmentChanged", bean));
    }
    return Collections.emptyList();
  }

  /** The assignment is in the bean's fields; the commit stores it. */
  public void handleAssignmentCommit() {
  }

  public void handleAssignmentRollback() {
    setAssignedUserID(getPreviousUserID());
    setAssignedGroupID(getPreviousGroupID());
    setAssignedQueueID(getPreviousQueueID());
  }

  // ---------------------------------------------------------------- helpers

  private static AssignmentEngineImpl engine() {
    return PLDependencies.getAssignmentEngine();
  }

  private static boolean isMember(Group group, User user) {
    for (GroupUser member : group.getMembers()) {
      if (user.getID().equals(((GroupUserInternal) member).getUserID())) {
        return true;
      }
    }
    return false;
  }

  /** The user's first group. */
  private static Group defaultGroup(User user) {
    GroupUser[] memberships = user.getGroupUsers();
    return memberships.length == 0 ? null : memberships[0].getGroup();
  }

  private static Iterable<Group> groupsOfType(GroupType type) {
    Query<Group> groups = new Query<Group>(Group.TYPE.get());
    groups.compare(Group.GROUPTYPE_PROP.get(), Relop.Equals, type);
    return groups.select();
  }
}
