/* Stand-in for the host platform: the bean class base of activities. An open activity is closed by
 * complete, skip, approve or reject (close date and user stamped; approve and reject first record the
 * decision and run handleApprovalComplete). A decision on an activity that may not be approved (not
 * open, or not an approval) is refused with a WorkflowValidationException, which the pages show.
 * Assignment is the assignable delegate's, events the event delegate's. CloseUser, ApprovalRationale
 * and Viewed are activity columns declared here. */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareDelegating;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.Priority;
import gw.pl.activity.typekey.StartPointType;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.note.entity.Note;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;

import java.util.Date;
import java.util.List;

public class ActivityImpl extends AbstractEditableRetireableBeanProxy implements ActivityInternal, EventAwareDelegating {
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CLOSEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(Activity.TYPE, "CloseUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> APPROVALRATIONALE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(Activity.TYPE, "ApprovalRationale");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VIEWED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(Activity.TYPE, "Viewed");

  @Override
  public void initNew() {
    super.initNew();
    if (getStatus() == null) {
      setStatus(ActivityStatus.TC_OPEN.get());
    }
    if (getPriority() == null) {
      setPriority(Priority.TC_NORMAL.get());
    }
    if (getType() == null) {
      setType(ActivityType.TC_GENERAL.get());
    }
    if (getEscalated() == null) {
      setEscalated(false);
    }
  }

  /** Sets the pattern's column itself: the application's one-argument setter comes here with its own dates. */
  public void setActivityPattern(ActivityPattern pattern, Date targetDate, Date escalationDate) {
    setFieldValue(ACTIVITYPATTERN_PROP.get(), pattern);
    if (pattern != null && getSubject() == null) {
      setSubject(pattern.getSubject());
    }
    setTargetDate(targetDate);
    setEscalationDate(escalationDate);
  }

  private boolean isOpen() {
    return ActivityStatus.TC_OPEN.get().equals(getStatus());
  }

  public boolean canComplete() {
    return isOpen();
  }

  public boolean canApprove() {
    return isOpen() && ActivityType.TC_APPROVAL.get().equals(getType());
  }

  public boolean canEdit() {
    return isOpen();
  }

  public void complete() {
    close(ActivityStatus.TC_COMPLETE.get());
  }

  public void skip() {
    close(ActivityStatus.TC_SKIPPED.get());
  }

  public void approve() {
    decide(true);
  }

  public void reject() {
    decide(false);
  }

  private void decide(boolean approved) {
    if (!canApprove()) {
      throw new WorkflowValidationException(getDisplayName() + " (" + getStatus().getCode() + ") cannot be approved or rejected");
    }
    setApproved(approved);
    handleApprovalComplete();
    close(isOpen() ? ActivityStatus.TC_COMPLETE.get() : getStatus());
  }

  private void close(ActivityStatus status) {
    if (!isOpen() && !status.equals(getStatus())) {
      throw new IllegalStateException(getDisplayName() + " is " + getStatus().getCode());
    }
    setStatus(status);
    setCloseDate(PLDependencies.getSystemClock().getDateTime());
    setCloseUser(PLDependencies.getCommonDependencies().getCurrentUser());
  }

  /** The approval outcome is the application's to act on (its activity subclasses). */
  public void handleApprovalComplete() throws WorkflowValidationException {
  }

  /** The program's patterns count from the activity's creation. */
  public Date getFirstDate(StartPointType startPoint) {
    return getCreateTime();
  }

  public Note newNote() {
    Note note = Note.TYPE.newInstance(getBundle());
    note.setActivity(this);
    return note;
  }

  public String getApprovalRationale() {
    return (String) getFieldValue(APPROVALRATIONALE_PROP.get());
  }

  public User getCloseUser() {
    return (User) getFieldValue(CLOSEUSER_PROP.get());
  }

  public void setCloseUser(User user) {
    setFieldValue(CLOSEUSER_PROP.get(), user);
  }

  public void setAsViewed() {
    setFieldValue(VIEWED_PROP.get(), Boolean.TRUE);
  }


  // ---------------------------------------------------------------- assignment

  private AssignableInternal assignable() {
    return (AssignableInternal) getEntityDelegate(Assignable.class);
  }

  public User getAssignedUser() {
    return assignable().getAssignedUser();
  }

  public void setAssignedUser(User value) {
    assignable().setAssignedUser(value);
  }

  public Group getAssignedGroup() {
    return assignable().getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    assignable().setAssignedGroup(value);
  }

  public AssignableQueue getAssignedQueue() {
    return assignable().getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    assignable().setAssignedQueue(value);
  }

  public User getAssignedByUser() {
    return assignable().getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    assignable().setAssignedByUser(value);
  }

  public Group getPreviousGroup() {
    return assignable().getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    assignable().setPreviousGroup(value);
  }

  public User getPreviousUser() {
    return assignable().getPreviousUser();
  }

  public void setPreviousUser(User value) {
    assignable().setPreviousUser(value);
  }

  public AssignableQueue getPreviousQueue() {
    return assignable().getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    assignable().setPreviousQueue(value);
  }

  public AssignmentStatus getAssignmentStatus() {
    return assignable().getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    assignable().setAssignmentStatus(value);
  }

  public Date getAssignmentDate() {
    return assignable().getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    assignable().setAssignmentDate(value);
  }

  public Date getCloseDate() {
    return assignable().getCloseDate();
  }

  public void setCloseDate(Date value) {
    assignable().setCloseDate(value);
  }

  public Assignable getCurrentAssignment() {
    return assignable().getCurrentAssignment();
  }

  public void assign(Key groupId, Key userId) throws IllegalAssignmentException, NoAssignmentFoundException {
    assignable().assign(groupId, userId);
  }

  public boolean assign(Group group, User user) {
    return assignable().assign(group, user);
  }

  public boolean assignGroup(Group group) {
    return assignable().assignGroup(group);
  }

  public boolean assignUser(User user) {
    return assignable().assignUser(user);
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return assignable().assignUserAndDefaultGroup(user);
  }

  public boolean assignActivityToQueue(AssignableQueue queue) {
    return assignable().assignActivityToQueue(queue);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return assignable().assignActivityToQueue(queue, group);
  }

  public boolean assignToQueue() {
    return assignable().assignToQueue();
  }

  public boolean assignToFNOLQueue() {
    return assignable().assignToFNOLQueue();
  }

  public boolean assignToIssueOwner() {
    return assignable().assignToIssueOwner();
  }

  public boolean assignToCreator(Editable notifier) {
    return assignable().assignToCreator(notifier);
  }

  public boolean assignToCreator(Editable notifier, Group group) {
    return assignable().assignToCreator(notifier, group);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes) {
    return assignable().assignByUserAttributes(attributes);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak) {
    return assignable().assignByUserAttributes(attributes, useRandomTieBreak);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group) {
    return assignable().assignByUserAttributes(attributes, useRandomTieBreak, group);
  }

  public boolean assignGroupByGroupType(GroupType typeCriteria) {
    return assignable().assignGroupByGroupType(typeCriteria);
  }

  public boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak) {
    return assignable().assignGroupByLocation(typeCriteria, addressToMatch, useRandomTieBreak);
  }

  public boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak, Group group) {
    return assignable().assignGroupByLocation(typeCriteria, addressToMatch, useRandomTieBreak, group);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria) {
    return assignable().assignGroupByRoundRobin(typeCriteria);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers) {
    return assignable().assignGroupByRoundRobin(typeCriteria, selectFromAllUsers);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers, Group group) {
    return assignable().assignGroupByRoundRobin(typeCriteria, selectFromAllUsers, group);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group group, boolean selectFromAllUsers) {
    return assignable().assignGroupDynamically(strategy, group, selectFromAllUsers);
  }

  public boolean assignUserByLocation(Address address) {
    return assignable().assignUserByLocation(address);
  }

  public boolean assignUserByLocation(Address address, boolean useRandomTieBreak) {
    return assignable().assignUserByLocation(address, useRandomTieBreak);
  }

  public boolean assignUserByLocation(Address address, boolean useRandomTieBreak, Group group) {
    return assignable().assignUserByLocation(address, useRandomTieBreak, group);
  }

  public boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak) {
    return assignable().assignUserByLocationAndAttributes(addressToMatch, attributes, useRandomTieBreak);
  }

  public boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group) {
    return assignable().assignUserByLocationAndAttributes(addressToMatch, attributes, useRandomTieBreak, group);
  }

  public boolean assignUserByRoundRobin() {
    return assignable().assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean selectFromAllUsers) {
    return assignable().assignUserByRoundRobin(selectFromAllUsers);
  }

  public boolean assignUserByRoundRobin(boolean selectFromAllUsers, Group group) {
    return assignable().assignUserByRoundRobin(selectFromAllUsers, group);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group group, boolean selectFromAllUsers) {
    return assignable().assignUserDynamically(strategy, group, selectFromAllUsers);
  }

  public boolean autoAssign() {
    return assignable().autoAssign();
  }

  public boolean autoAssign(Group assignableGroup, User fallbackActivityUser) {
    return assignable().autoAssign(assignableGroup, fallbackActivityUser);
  }

  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return assignable().createUserAttributes();
  }

  public Key getAssignedUserID() {
    return assignable().getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    assignable().setAssignedUserID(value);
  }

  public Key getAssignedGroupID() {
    return assignable().getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    assignable().setAssignedGroupID(value);
  }

  public Key getAssignedQueueID() {
    return assignable().getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    assignable().setAssignedQueueID(value);
  }

  public Key getAssignedByUserID() {
    return assignable().getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    assignable().setAssignedByUserID(value);
  }

  public Key getPreviousUserID() {
    return assignable().getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    assignable().setPreviousUserID(value);
  }

  public Key getPreviousGroupID() {
    return assignable().getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    assignable().setPreviousGroupID(value);
  }

  public Key getPreviousQueueID() {
    return assignable().getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    assignable().setPreviousQueueID(value);
  }

  public boolean isAssignedToUser(Key userID) {
    return assignable().isAssignedToUser(userID);
  }

  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    assignable().assignToQueue(queue);
  }

  public void finishAssignment() {
    assignable().finishAssignment();
  }

  public void copyPreviousAssignments(Assignable currentAssignable) {
    assignable().copyPreviousAssignments(currentAssignable);
  }

  public List<EventDescriptor> generateAssignmentEvents() {
    return assignable().generateAssignmentEvents();
  }

  public void handleAssignmentCommit() {
    assignable().handleAssignmentCommit();
  }

  public void handleAssignmentRollback() {
    assignable().handleAssignmentRollback();
  }

  public KeyableBean asKeyableBean() {
    return assignable().asKeyableBean();
  }
}
