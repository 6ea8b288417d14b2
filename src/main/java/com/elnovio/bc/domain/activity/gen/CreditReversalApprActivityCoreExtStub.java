/*
 * Routes the behaviour of a credit-reversal approval activity bean to one extension delegate,
 * fetched on every call with getExtensionDelegate(ActivityCoreExtMethodsImpl.class), so the class
 * keeps no entity state of its own. Five inherited operations (getFirstDate,
 * handleApprovalComplete, setActivityPattern, canComplete, newNote) hand the delegate a
 * SuperMethodInvoker that runs the superclass version, so the delegate decides whether and when
 * the inherited behaviour runs. Every other method is a plain forward whose result and exceptions
 * pass through untouched. Checked exceptions from inherited code travel back wrapped in
 * SuperMethodException and are unwrapped here, into the declared exception types where a method
 * has any, otherwise into UndeclaredThrowableException.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.CreditReversalApprActivityImpl;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.Assignee;
import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.activity.entity.ActivityPattern;
import gw.pl.activity.typekey.ActivityStatus;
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

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Date;
import java.util.List;

/**
 * Extends the concrete activity implementation so the super calls inside the invokers at the end
 * reach its methods, and implements ActivityCoreExtInternal so the extension's accessors and
 * assignment operations are callable on the bean itself. The object returned for
 * ActivityCoreExtMethodsImpl.class is also cast to AssignableInternal and EventAwareInternal
 * further down. Those casts succeed only if it implements both interfaces; otherwise those calls
 * fail with ClassCastException.
 */
public class CreditReversalApprActivityCoreExtStub extends CreditReversalApprActivityImpl implements ActivityCoreExtInternal 
{
  /**
   * Passes _super_getFirstDate along with the start point, so the delegate reaches the inherited
   * getFirstDate by invoking it with the start point as its first argument. A RuntimeException or
   * Error from the inherited call reaches the caller unchanged. Only a checked one arrives here as
   * SuperMethodException, and because this method declares no checked exceptions, its cause is
   * rethrown inside UndeclaredThrowableException.
   */
  @Override
  public Date getFirstDate(StartPointType startPoint) {
    try {
      return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, startPoint);
    } catch (SuperMethodException e) {
      // The cause, not the SuperMethodException itself, becomes the wrapped throwable, so a caller
      // calling getCause() sees exactly what the inherited code threw.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  
  /**
   * Only method here that both receives a super invoker and declares checked exceptions, so it
   * must restore those exceptions after the invoker wrapped them on the way out.
   */
  @Override
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    } catch (SuperMethodException e) {
      // Each check rethrows the cause as itself when it has that type, so both checks must come
      // before the final throw. Example: the inherited method throws WorkflowValidationException;
      // the invoker wraps it, because propagateIfPossible leaves checked exceptions alone. This
      // first check does not match, and the next one rethrows it unchanged.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Reached only for a checked cause of some other type, which the signature cannot declare,
      // so it is wrapped in UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  
  /**
   * The inherited setter runs only if the delegate invokes _super_setActivityPattern with the
   * pattern as its first argument, so the delegate can act before or after it, or skip it.
   */
  @Override
  public void setActivityPattern(ActivityPattern activityPattern) {
    try {
      ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, activityPattern);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  
  /**
   * The value returned is whatever the delegate returns, whether or not it consulted the inherited
   * check through _super_canComplete.
   */
  @Override
  public boolean canComplete() {
    try {
      return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  
  /**
   * The note comes from the delegate, which can obtain the superclass-created note through
   * _super_newNote. The stub passes the result on without checking it for null.
   */
  @Override
  public Note newNote() {
    try {
      return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  
  /**
   * Every method from here to the end forwards with no invoker. The delegate owns the whole
   * behaviour, and anything it throws, checked or not, propagates unchanged because no catch
   * surrounds these calls.
   */
  @Override
  public DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }
  
  /**
   * Entity and Key accessors come in pairs, such as setDelinquencyProcess and
   * setDelinquencyProcessID, and each forwards on its own. Keeping the two in step is left to the
   * delegate; this stub does nothing to link them.
   */
  @Override
  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }
  
  @Override
  public Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }
  
  @Override
  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }
  
  /**
   * Same pattern as the delinquency-process pair. The stub stores nothing, so a value set here is
   * read back only through the delegate's getter.
   */
  @Override
  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }
  
  @Override
  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }
  
  @Override
  public Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }
  
  @Override
  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }
  
  /**
   * Policy period entity and Key accessors, forwarded one to one like the pairs above.
   */
  @Override
  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }
  
  @Override
  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }
  
  @Override
  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }
  
  @Override
  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }
  
  /**
   * Account and account-contact accessors below follow the same one-to-one forwarding.
   */
  @Override
  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }
  
  @Override
  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }
  
  @Override
  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }
  
  @Override
  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }
  
  @Override
  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }
  
  @Override
  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }
  
  @Override
  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }
  
  @Override
  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }
  
  /**
   * NoAssignmentFoundException comes straight from the delegate without wrapping, since no super
   * invoker is involved. The assignee is typed Object, so the delegate decides which kinds it
   * accepts.
   */
  @Override
  public void assignTo(Object assignee) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(assignee);
  }
  
  /**
   * The array is returned exactly as the delegate supplies it, with no copying or filtering here.
   */
  @Override
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }
  
  @Override
  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }
  
  @Override
  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }
  
  /**
   * Completion state is read from the delegate, not derived from anything in this class.
   */
  @Override
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }
  
  /**
   * Pattern and both dates go to the delegate as given. The stub checks neither their order nor
   * null.
   */
  @Override
  public void initialize(ActivityPatternCoreExt pattern, Date startDate, Date endDate) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(pattern, startDate, endDate);
  }
  
  @Override
  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }
  
  @Override
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }
  
  @Override
  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }
  
  @Override
  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }
  
  @Override
  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }
  
  /**
   * Current assignment is split into group, user and queue, each with an entity accessor and a Key
   * accessor, and all six pairs are held by the delegate.
   */
  @Override
  public Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }
  
  @Override
  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }
  
  @Override
  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }
  
  @Override
  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }
  
  @Override
  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }
  
  @Override
  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }
  
  @Override
  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }
  
  @Override
  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }
  
  @Override
  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }
  
  @Override
  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }
  
  @Override
  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }
  
  @Override
  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }
  
  /**
   * Previous assignment mirrors the current one: group, user and queue, each as entity and Key,
   * all forwarded.
   */
  @Override
  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }
  
  @Override
  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }
  
  @Override
  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }
  
  @Override
  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }
  
  @Override
  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }
  
  @Override
  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }
  
  @Override
  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }
  
  @Override
  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }
  
  @Override
  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }
  
  @Override
  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }
  
  @Override
  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }
  
  @Override
  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }
  
  /**
   * Assignment status and the assigning user below are forwarded like the other assignment fields.
   */
  @Override
  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }
  
  @Override
  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }
  
  @Override
  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }
  
  @Override
  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }
  
  @Override
  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }
  
  @Override
  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }
  
  /**
   * The boolean result is the delegate's. This class attaches no meaning to false beyond returning
   * it.
   */
  @Override
  public boolean assign(Group group, User assignee) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, assignee);
  }
  
  @Override
  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }
  
  /**
   * Three-argument form with an explicit group. The shorter overloads further down forward to
   * their own delegate overloads, not to this one, so any default for a missing argument is chosen
   * inside the delegate.
   */
  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria assignmentCriteria, boolean assignFirstAvailable, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(assignmentCriteria, assignFirstAvailable, group);
  }
  
  @Override
  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }
  
  @Override
  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean restrictToUserSameRegion, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, location, restrictToUserSameRegion, group);
  }
  
  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean assignFirstGroup, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, assignFirstGroup, group);
  }
  
  @Override
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy assignmentStrategy, Group group, boolean assignFirstAvailable) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(assignmentStrategy, group, assignFirstAvailable);
  }
  
  @Override
  public boolean assignToCreator(Editable entity) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(entity);
  }
  
  @Override
  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }
  
  @Override
  public boolean assignUserAndDefaultGroup(User user) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }
  
  @Override
  public boolean assignUserByLocation(Address location, boolean restrictToGroupSameRegion, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location, restrictToGroupSameRegion, group);
  }
  
  @Override
  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria assignmentCriteria, boolean restrictToGroupSameRegion, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(location, assignmentCriteria, restrictToGroupSameRegion, group);
  }
  
  @Override
  public boolean assignUserByRoundRobin(boolean assignFirstAvailable, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(assignFirstAvailable, group);
  }
  
  @Override
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy assignmentStrategy, Group group, boolean assignFirstAvailable) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(assignmentStrategy, group, assignFirstAvailable);
  }
  
  /**
   * Two autoAssign overloads, one with no context and one with a group and user in context. Each
   * maps to the delegate overload with the same parameters.
   */
  @Override
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }
  
  @Override
  public boolean autoAssign(Group groupInContext, User userInContext) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(groupInContext, userInContext);
  }
  
  @Override
  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }
  
  /**
   * Key-based assign declares IllegalAssignmentException and NoAssignmentFoundException, both
   * thrown straight from the delegate.
   */
  @Override
  public void assign(Key assigneeID, Key groupID) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(assigneeID, groupID);
  }
  
  @Override
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }
  
  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria assignmentCriteria) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(assignmentCriteria);
  }
  
  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria assignmentCriteria, boolean assignFirstAvailable) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(assignmentCriteria, assignFirstAvailable);
  }
  
  @Override
  public boolean assignToCreator(Editable entity, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(entity, group);
  }
  
  @Override
  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }
  
  @Override
  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean restrictToUserSameRegion) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, location, restrictToUserSameRegion);
  }
  
  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }
  
  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean assignFirstGroup) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, assignFirstGroup);
  }
  
  @Override
  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }
  
  /**
   * The no-argument assignToQueue goes through the ActivityCoreExtMethodsImpl cast. The
   * one-argument overload further down goes through AssignableInternal instead, though both reach
   * the same delegate object.
   */
  @Override
  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }
  
  @Override
  public boolean assignUser(User user) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }
  
  @Override
  public boolean assignUserByLocation(Address location) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location);
  }
  
  @Override
  public boolean assignUserByLocation(Address location, boolean restrictToGroupSameRegion) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location, restrictToGroupSameRegion);
  }
  
  @Override
  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria assignmentCriteria, boolean restrictToGroupSameRegion) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(location, assignmentCriteria, restrictToGroupSameRegion);
  }
  
  @Override
  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }
  
  @Override
  public boolean assignUserByRoundRobin(boolean assignFirstAvailable) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(assignFirstAvailable);
  }
  
  @Override
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }
  
  /**
   * From here the delegate is cast to AssignableInternal rather than ActivityCoreExtMethodsImpl,
   * which reaches the assignment lifecycle hooks (rollback, commit, finish). It is the same
   * instance looked up by the same class key, so it must implement that interface.
   */
  @Override
  public void handleAssignmentRollback() {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }
  
  @Override
  public void handleAssignmentCommit() {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }
  
  @Override
  public void finishAssignment() {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }
  
  /**
   * Previous assignments are copied by the delegate from fromBean. This stub neither reads nor
   * checks fromBean.
   */
  @Override
  public void copyPreviousAssignments(Assignable fromBean) {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(fromBean);
  }
  
  /**
   * Event descriptors come from the delegate's assignment state, since this stub holds none.
   */
  @Override
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }
  
  /**
   * Declares the same two assignment exceptions as the Key-based assign. They come straight from
   * the AssignableInternal view of the delegate.
   */
  @Override
  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queue);
  }
  
  /**
   * Returns whatever bean the delegate supplies; the stub does not substitute itself.
   */
  @Override
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }
  
  @Override
  public boolean isAssignedToUser(Key userID) {
    return ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userID);
  }
  
  /**
   * The two addEvent overloads are told apart by argument type. The String form is cast to
   * ActivityCoreExtMethodsImpl and the BeanEvent form to EventAwareInternal, but both reach the
   * same delegate.
   */
  @Override
  public void addEvent(String eventName) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(eventName);
  }
  
  @Override
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }
  
  /**
   * The event array and the insert, update and remove event lists below all come from the
   * EventAwareInternal view of the delegate. The lists are raw-typed as that interface returns
   * them.
   */
  @Override
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }
  
  @Override
  public List generateInsertEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }
  
  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }
  
  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
  
  /**
   * Anonymous inner class bound to this instance. The qualified
   * CreditReversalApprActivityCoreExtStub.super call is what reaches the superclass version,
   * because a plain getFirstDate call would dispatch back to the override above and loop through
   * the delegate again.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>() {
    @Override
    public Date invoke(Object... parameters) {
      try {
        // parameters[0] must be a StartPointType. A wrong type or an empty array raises
        // ClassCastException or ArrayIndexOutOfBoundsException, which the next step rethrows
        // unchanged as runtime exceptions.
        return CreditReversalApprActivityCoreExtStub.super.getFirstDate((StartPointType) parameters[0]);
      } catch(Exception e) {
        // propagateIfPossible rethrows RuntimeException and Error as they are, so only checked
        // exceptions reach the wrapping step.
        Throwables.propagateIfPossible(e);
        // Wrapping lets a checked exception leave invoke, which declares none. The forwarding
        // method above catches it and unwraps the cause.
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * The inherited method returns nothing, so invoke returns null once it completes. Its checked
   * exceptions are the ones the outer handleApprovalComplete restores to their declared types.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... parameters) {
      try {
        CreditReversalApprActivityCoreExtStub.super.handleApprovalComplete();
        return null;
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Casts parameters[0] to ActivityPattern before calling the inherited setter. A null pattern
   * passes the cast and reaches the superclass as null.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... parameters) {
      try {
        CreditReversalApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern) parameters[0]);
        return null;
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * No parameters are read, so any the delegate passes are ignored. The inherited boolean is boxed
   * to fit SuperMethodInvoker<Boolean>.
   */
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object... parameters) {
      try {
        return CreditReversalApprActivityCoreExtStub.super.canComplete();
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Returns the note built by the inherited newNote, with the same exception handling as the other
   * invokers: unchecked exceptions unchanged, checked ones wrapped in SuperMethodException.
   */
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>() {
    @Override
    public Note invoke(Object... parameters) {
      try {
        return CreditReversalApprActivityCoreExtStub.super.newNote();
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
}
