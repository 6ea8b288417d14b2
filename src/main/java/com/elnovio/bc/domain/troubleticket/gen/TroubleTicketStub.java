/*
 * Implements the trouble ticket's accessors on a bean proxy. Text columns go through the codegen
 * field accessors. Other columns, links and the Activities, RoleAssignments and
 * TroubleTicketJoinEntities arrays go through the plain ones. Each link to a user or hold also has
 * a Key accessor over the same stored field. Validation and assignment calls look up a delegate by
 * interface, cast it to its public or internal contract and forward every argument unchanged. The
 * stub keeps no fields of its own.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.api.validation.ValidationResult;
import gw.bc.assignment.entity.UserRoleAssignment;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.TroubleTicketType;
import gw.entity.IArrayPropertyInfo;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.Priority;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Date;
import java.util.List;

/**
 * Proxy for a trouble ticket. Its own columns, links and arrays are fields of the bean; validation and
 * assignment go to their delegates. The note methods are all in TroubleTicketImpl.
 */
public abstract class TroubleTicketStub extends AbstractEditableRetireableBeanProxy implements TroubleTicketInternalStubI {
  /**
   * Every String column here uses getFieldValueForCodegen and setFieldValueForCodegen, while every
   * non-string column uses getFieldValue; keep to the family matching a column's type when
   * editing.
   */
  public String getDetailedDescription() {
    return (String) getFieldValueForCodegen(DETAILEDDESCRIPTION_PROP.get());
  }

  /**
   * Writes only DETAILEDDESCRIPTION_PROP, passing the value as given, null included.
   */
  public void setDetailedDescription(String value) {
    setFieldValueForCodegen(DETAILEDDESCRIPTION_PROP.get(), value);
  }

  /**
   * The boxed Boolean can be null; using it directly in a condition unboxes it and throws
   * NullPointerException when it is.
   */
  public Boolean isEscalated() {
    return (Boolean) getFieldValue(ESCALATED_PROP.get());
  }

  public void setEscalated(Boolean value) {
    setFieldValue(ESCALATED_PROP.get(), value);
  }

  /**
   * The escalation and target dates are independent columns; nothing in this stub ties them to
   * each other or to isEscalated.
   */
  public Date getEscalationDate() {
    return (Date) getFieldValue(ESCALATIONDATE_PROP.get());
  }

  public void setEscalationDate(Date value) {
    setFieldValue(ESCALATIONDATE_PROP.get(), value);
  }

  public Date getTargetDate() {
    return (Date) getFieldValue(TARGETDATE_PROP.get());
  }

  public void setTargetDate(Date value) {
    setFieldValue(TARGETDATE_PROP.get(), value);
  }

  /**
   * Title and TitleDenorm are separate columns with separate setters; setTitle writes TITLE_PROP
   * alone.
   */
  public String getTitle() {
    return (String) getFieldValueForCodegen(TITLE_PROP.get());
  }

  public void setTitle(String value) {
    setFieldValueForCodegen(TITLE_PROP.get(), value);
  }

  public String getTitleDenorm() {
    return (String) getFieldValueForCodegen(TITLEDENORM_PROP.get());
  }

  public void setTitleDenorm(String value) {
    setFieldValueForCodegen(TITLEDENORM_PROP.get(), value);
  }

  /**
   * Same split as Title: the number and its denorm column are read and written independently here.
   */
  public String getTroubleTicketNumber() {
    return (String) getFieldValueForCodegen(TROUBLETICKETNUMBER_PROP.get());
  }

  public void setTroubleTicketNumber(String value) {
    setFieldValueForCodegen(TROUBLETICKETNUMBER_PROP.get(), value);
  }

  public String getTroubleTicketNumberDenorm() {
    return (String) getFieldValueForCodegen(TROUBLETICKETNUMBERDENORM_PROP.get());
  }

  public void setTroubleTicketNumberDenorm(String value) {
    setFieldValueForCodegen(TROUBLETICKETNUMBERDENORM_PROP.get(), value);
  }

  /**
   * Priority is a typekey read with the plain accessor and cast to Priority.
   */
  public Priority getPriority() {
    return (Priority) getFieldValue(PRIORITY_PROP.get());
  }

  public void setPriority(Priority value) {
    setFieldValue(PRIORITY_PROP.get(), value);
  }

  /**
   * The cast fails if the stored value is of another typekey.
   */
  public TroubleTicketType getTicketType() {
    return (TroubleTicketType) getFieldValue(TICKETTYPE_PROP.get());
  }

  public void setTicketType(TroubleTicketType value) {
    setFieldValue(TICKETTYPE_PROP.get(), value);
  }

  /**
   * Returns the link resolved as a User entity rather than its stored key.
   */
  public User getCloseUser() {
    return (User) getFieldValue(CLOSEUSER_PROP.get());
  }

  /**
   * Writes the field that setCloseUserID writes by key, so whichever runs later decides the value.
   */
  public void setCloseUser(User value) {
    setFieldValue(CLOSEUSER_PROP.get(), value);
  }

  /**
   * The stored Key of the CloseUser link; setting it writes the same field as setCloseUser.
   */
  public Key getCloseUserID() {
    return (Key) getRawFieldValue(CLOSEUSER_PROP.get());
  }

  public void setCloseUserID(Key value) {
    setFieldValue(CLOSEUSER_PROP.get(), value);
  }

  /**
   * Activities, RoleAssignments and TroubleTicketJoinEntities each have get, add and remove
   * methods over their own array property; each getter returns the whole array.
   */
  public Activity[] getActivities() {
    return (Activity[]) getFieldValue(ACTIVITIES_PROP.get());
  }

  /**
   * The handle is cast to IArrayPropertyInfo for addArrayElement; the cast fails if
   * ACTIVITIES_PROP is not an array property.
   */
  public void addToActivities(Activity value) {
    addArrayElement((IArrayPropertyInfo) ACTIVITIES_PROP.get(), value);
  }

  /**
   * Removal goes through the same array handle as addToActivities.
   */
  public void removeFromActivities(Activity value) {
    removeArrayElement((IArrayPropertyInfo) ACTIVITIES_PROP.get(), value);
  }

  public UserRoleAssignment[] getRoleAssignments() {
    return (UserRoleAssignment[]) getFieldValue(ROLEASSIGNMENTS_PROP.get());
  }

  /**
   * Adds one UserRoleAssignment per call; no duplicate check is made here.
   */
  public void addToRoleAssignments(UserRoleAssignment value) {
    addArrayElement((IArrayPropertyInfo) ROLEASSIGNMENTS_PROP.get(), value);
  }

  public void removeFromRoleAssignments(UserRoleAssignment value) {
    removeArrayElement((IArrayPropertyInfo) ROLEASSIGNMENTS_PROP.get(), value);
  }

  /**
   * Returns the whole array cast to TroubleTicketJoinEntity[]; changes go through the add and
   * remove methods below, one element per call.
   */
  public TroubleTicketJoinEntity[] getTroubleTicketJoinEntities() {
    return (TroubleTicketJoinEntity[]) getFieldValue(TROUBLETICKETJOINENTITIES_PROP.get());
  }

  public void addToTroubleTicketJoinEntities(TroubleTicketJoinEntity value) {
    addArrayElement((IArrayPropertyInfo) TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  public void removeFromTroubleTicketJoinEntities(TroubleTicketJoinEntity value) {
    removeArrayElement((IArrayPropertyInfo) TROUBLETICKETJOINENTITIES_PROP.get(), value);
  }

  /**
   * A single-valued link, so the ticket holds at most one Hold here; Hold has its own
   * TroubleTicket link, and setHold writes only this ticket's HOLD_PROP.
   */
  public Hold getHold() {
    return (Hold) getFieldValue(HOLD_PROP.get());
  }

  public void setHold(Hold value) {
    setFieldValue(HOLD_PROP.get(), value);
  }

  /**
   * The stored Key of the Hold link; setting it writes the same field as setHold.
   */
  public Key getHoldID() {
    return (Key) getRawFieldValue(HOLD_PROP.get());
  }

  public void setHoldID(Key value) {
    setFieldValue(HOLD_PROP.get(), value);
  }

  /**
   * Validation calls fetch the delegate registered under Validatable.class and cast it; the result
   * comes from the delegate itself.
   */
  public ValidationResult getValidationResult() {
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * The level and message pair and the warning pair are forwarded unchanged; the delegate decides
   * their meaning.
   */
  public void reject(ValidationLevel level, String messageKeyOrMessage, ValidationLevel warningLevel, String warningMessage) {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(level, messageKeyOrMessage, warningLevel, warningMessage);
  }

  /**
   * nextFlowStep is only passed on; this stub does not act on it.
   */
  public void rejectWithFlowStep(ValidationLevel level, String messageKeyOrMessage, ValidationLevel warningLevel, String warningMessage, String nextFlowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, messageKeyOrMessage, warningLevel, warningMessage, nextFlowStep);
  }

  /**
   * refPath is forwarded as a string for the delegate to resolve.
   */
  public void rejectField(String refPath, ValidationLevel level, String messageKeyOrMessage, ValidationLevel warningLevel, String warningMessage) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(refPath, level, messageKeyOrMessage, warningLevel, warningMessage);
  }

  public void rejectFieldWithFlowStep(String refPath, ValidationLevel level, String messageKeyOrMessage, ValidationLevel warningLevel, String warningMessage, String nextFlowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(refPath, level, messageKeyOrMessage, warningLevel, warningMessage, nextFlowStep);
  }

  /**
   * The extra bean is passed along with refPath, yet the call still goes through this ticket's
   * delegate.
   */
  public void rejectSubField(KeyableBean bean, String refPath, ValidationLevel level, String messageKeyOrMessage, ValidationLevel warningLevel, String warningMessage) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubField(bean, refPath, level, messageKeyOrMessage, warningLevel, warningMessage);
  }

  public void rejectSubFieldWithFlowStep(KeyableBean bean, String refPath, ValidationLevel level, String messageKeyOrMessage, ValidationLevel warningLevel, String warningMessage, String nextFlowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, refPath, level, messageKeyOrMessage, warningLevel, warningMessage, nextFlowStep);
  }

  /**
   * validate and setValidationResult need the delegate's internal view.
   */
  public ValidationResult validate() {
    // Looks the delegate up with Validatable.class but casts it to ValidatableInternal, so one
    // object must implement both.
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult(ValidationResult value) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(value);
  }

  /**
   * Assignment fields and strategies belong to the Assignable delegate; each call fetches it again.
   */
  public Date getAssignmentDate() {
    // Assignment field accessors cast the delegate to AssignableInternal, while the assign
    // strategies further down cast to Assignable, so one delegate must fit both.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignmentDate(value);
  }

  /**
   * The assignment close date is a delegate field; this stub does not tie it to the CloseUser
   * column stored on the ticket.
   */
  public Date getCloseDate() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getCloseDate();
  }

  public void setCloseDate(Date value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setCloseDate(value);
  }

  /**
   * Group, user and queue each have an entity form and a Key form, all forwarded to the delegate.
   */
  public Group getAssignedGroup() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedGroup(value);
  }

  /**
   * Key form of the assigned group, for callers that hold only an ID.
   */
  public Key getAssignedGroupID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedGroupID(value);
  }

  /**
   * The entity and Key setters for the user are separate delegate calls; this stub does not keep
   * them in step.
   */
  public User getAssignedUser() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedUser();
  }

  public void setAssignedUser(User value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedUser(value);
  }

  public Key getAssignedUserID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedUserID(value);
  }

  /**
   * The queue is a third assignment target next to group and user.
   */
  public AssignableQueue getAssignedQueue() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedQueueID(value);
  }

  /**
   * Previous group, user and queue are their own delegate fields; these setters write them
   * directly, with no assignment logic in this stub.
   */
  public Group getPreviousGroup() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousGroup(value);
  }

  public Key getPreviousGroupID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousUser();
  }

  public void setPreviousUser(User value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousUser(value);
  }

  public Key getPreviousUserID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousQueue(value);
  }

  public Key getPreviousQueueID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousQueueID(value);
  }

  /**
   * The status is forwarded like the other fields; no assign method here updates it.
   */
  public AssignmentStatus getAssignmentStatus() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignmentStatus(value);
  }

  /**
   * Another user link with entity and Key forms; nothing here sets it during assignment.
   */
  public User getAssignedByUser() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedByUser(value);
  }

  public Key getAssignedByUserID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedByUserID(value);
  }

  /**
   * Returns the delegate's boolean; the Key overload below returns nothing and passes on
   * IllegalAssignmentException and NoAssignmentFoundException.
   */
  public boolean assign(Group group, User user) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assign(group, user);
  }

  /**
   * Both checked exceptions propagate from the delegate uncaught.
   */
  public void assign(Key groupID, Key userID) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((Assignable) getEntityDelegate(Assignable.class)).assign(groupID, userID);
  }

  /**
   * With or without oldGroup, the queue goes to the delegate's matching overload; any default for
   * the missing argument is the delegate's.
   */
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignActivityToQueue(queue);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignActivityToQueue(queue, oldGroup);
  }

  /**
   * Each shorter overload calls the delegate's own shorter overload rather than the longest one,
   * so the defaults live in the delegate.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignByUserAttributes(criteria);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignByUserAttributes(criteria, loadBalancing);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignByUserAttributes(criteria, loadBalancing, oldGroup);
  }

  /**
   * oldGroup is forwarded as given; this stub does not read it.
   */
  public boolean assignGroup(Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroup(oldGroup);
  }

  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByGroupType(groupType);
  }

  /**
   * location and loadBalancing pass through unchanged; the stub does not check for a null Address.
   */
  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByLocation(groupType, location, loadBalancing);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByLocation(groupType, location, loadBalancing, oldGroup);
  }

  /**
   * The three round-robin group forms differ only in the arguments that reach the delegate.
   */
  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByRoundRobin(groupType);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByRoundRobin(groupType, loadBalancing);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByRoundRobin(groupType, loadBalancing, oldGroup);
  }

  /**
   * strategy and assignAllGroups go through as given, with no null check on strategy here.
   */
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group oldGroup, boolean assignAllGroups) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupDynamically(strategy, oldGroup, assignAllGroups);
  }

  /**
   * oldEntity is forwarded unchanged; the stub does not compare it with this ticket.
   */
  public boolean assignToCreator(Editable oldEntity) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToCreator(oldEntity);
  }

  public boolean assignToCreator(Editable oldEntity, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToCreator(oldEntity, oldGroup);
  }

  public boolean assignToFNOLQueue() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToFNOLQueue();
  }

  public boolean assignToIssueOwner() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToIssueOwner();
  }

  /**
   * This no-argument assignToQueue is public and returns a boolean; the overload taking a queue
   * goes through the internal contract and may throw.
   */
  public boolean assignToQueue() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToQueue();
  }

  /**
   * assignUser and assignUserAndDefaultGroup are separate delegate methods; this stub adds nothing
   * between them.
   */
  public boolean assignUser(User user) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUser(user);
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserAndDefaultGroup(user);
  }

  /**
   * The location forms of user assignment differ only in which optional arguments reach the
   * delegate.
   */
  public boolean assignUserByLocation(Address location) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocation(location);
  }

  public boolean assignUserByLocation(Address location, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocation(location, loadBalancing);
  }

  public boolean assignUserByLocation(Address location, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocation(location, loadBalancing, oldGroup);
  }

  /**
   * Location and attribute criteria are both forwarded, and the delegate does any combining.
   */
  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria criteria, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocationAndAttributes(location, criteria, loadBalancing);
  }

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria criteria, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocationAndAttributes(location, criteria, loadBalancing, oldGroup);
  }

  /**
   * Same three-way overload pattern as assignGroupByRoundRobin, without a group type.
   */
  public boolean assignUserByRoundRobin() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByRoundRobin(loadBalancing);
  }

  public boolean assignUserByRoundRobin(boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByRoundRobin(loadBalancing, oldGroup);
  }

  /**
   * Mirrors assignGroupDynamically for users: strategy, oldGroup and the all-users flag go through
   * unchanged.
   */
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group oldGroup, boolean assignAllUsers) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserDynamically(strategy, oldGroup, assignAllUsers);
  }

  /**
   * Both autoAssign forms return the delegate's boolean unchanged; oldGroup and oldUser are not
   * read here.
   */
  public boolean autoAssign() {
    return ((Assignable) getEntityDelegate(Assignable.class)).autoAssign();
  }

  public boolean autoAssign(Group oldGroup, User oldUser) {
    return ((Assignable) getEntityDelegate(Assignable.class)).autoAssign(oldGroup, oldUser);
  }

  public Assignable getCurrentAssignment() {
    return ((Assignable) getEntityDelegate(Assignable.class)).getCurrentAssignment();
  }

  /**
   * The criteria object comes from the delegate and can be passed straight to
   * assignByUserAttributes.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((Assignable) getEntityDelegate(Assignable.class)).createUserAttributes();
  }

  /**
   * Rollback, commit and finish hooks are reached only through the AssignableInternal cast; this
   * stub never calls them itself.
   */
  public void handleAssignmentRollback() {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).handleAssignmentRollback();
  }

  public void handleAssignmentCommit() {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).finishAssignment();
  }

  /**
   * currentAssignable is forwarded as given; this ticket is not substituted for it.
   */
  public void copyPreviousAssignments(Assignable currentAssignable) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).copyPreviousAssignments(currentAssignable);
  }

  /**
   * The delegate's list is returned with no copy made here, and the stub adds no events of its
   * own.
   */
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).generateAssignmentEvents();
  }

  /**
   * Declares the same checked exceptions as assign(Key, Key) and lets them propagate.
   */
  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).assignToQueue(queue);
  }

  /**
   * Answered by the delegate rather than computed from this proxy.
   */
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).asKeyableBean();
  }

  /**
   * userID is passed as given, so a null key reaches the delegate unchanged.
   */
  public boolean isAssignedToUser(Key userID) {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).isAssignedToUser(userID);
  }
}
