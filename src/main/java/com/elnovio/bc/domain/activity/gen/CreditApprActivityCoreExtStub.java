/*
 * Makes this credit approval activity behave as the core activity extension by sending every
 * public member to the object returned by getExtensionDelegate(ActivityCoreExtMethodsImpl.class),
 * which is looked up again on each call. Five members that override inherited behaviour
 * (getFirstDate, handleApprovalComplete, setActivityPattern, canComplete and newNote) hand the
 * delegate a SuperMethodInvoker field, so the delegate can run the inherited version when it
 * chooses. Invokers and public methods share one exception protocol: a checked exception from the
 * inherited call travels wrapped in SuperMethodException and is unwrapped at the public boundary.
 * All other members forward with no wrapping, so their exceptions reach the caller exactly as the
 * delegate throws them.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.CreditApprActivityImpl;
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
 * Subclassing CreditApprActivityImpl lets the invoker fields reach the inherited implementations
 * through CreditApprActivityCoreExtStub.super. The class holds no data fields of its own beyond
 * those five final invokers, so every property below is read and written only through the
 * delegate.
 */
public class CreditApprActivityCoreExtStub extends CreditApprActivityImpl
  implements ActivityCoreExtInternal
{
  /**
   * Built once per instance as an anonymous inner class. CreditApprActivityCoreExtStub.super
   * therefore names this object's inherited getFirstDate and skips the override below, so the
   * delegate can call the old behaviour without recursing back into itself. args[0] must exist and
   * be a StartPointType or null. A missing or wrongly typed element throws
   * ArrayIndexOutOfBoundsException or ClassCastException inside the try, and those are unchecked,
   * so they are rethrown unchanged.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>()
  {
    public Date invoke(Object[] args) {
      try {
        return CreditApprActivityCoreExtStub.super.getFirstDate((StartPointType)args[0]);
      } catch (Exception e) {
        // Guava rethrows e as it is when it is a RuntimeException. Errors never reach this catch
        // because it only catches Exception. Only checked exceptions get past this line.
        Throwables.propagateIfPossible(e);
        // invoke declares no checked exceptions, so SuperMethodException must be unchecked for
        // this throw to compile. It carries the original exception as its cause, and the public
        // method recovers that cause with getCause().
        SuperMethodException superMethodException = new SuperMethodException(e);
        throw superMethodException; } 
    }
  };

  /**
   * Needed because the inherited handleApprovalComplete declares InsufficientPermissionException
   * and WorkflowValidationException, which invoke cannot throw directly. The args array is
   * ignored, and null is returned only because the type parameter is Void.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>()
  {
    public Void invoke(Object[] args) {
      try {
        CreditApprActivityCoreExtStub.super.handleApprovalComplete(); return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        SuperMethodException superMethodException = new SuperMethodException(e);
        throw superMethodException;
      }
    }
  };

  /**
   * Same protocol as the getFirstDate invoker, with args[0] cast to ActivityPattern. It returns
   * null once the inherited setter finishes.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>()
  {
    public Void invoke(Object[] args) {
      try {
        CreditApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern)args[0]); return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        SuperMethodException superMethodException = new SuperMethodException(e);
        throw superMethodException;
      }
    }
  };

  /**
   * The inherited boolean result is autoboxed to Boolean to fit SuperMethodInvoker<Boolean>.
   */
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>()
  {
    public Boolean invoke(Object[] args) {
      try {
        return CreditApprActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        SuperMethodException superMethodException = new SuperMethodException(e);
        throw superMethodException;
      }
    }
  };

  /**
   * Returns whatever Note the inherited newNote builds. The delegate decides whether that note, or
   * another, reaches the caller.
   */
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>()
  {
    public Note invoke(Object[] args) {
      try {
        return CreditApprActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        SuperMethodException superMethodException = new SuperMethodException(e);
        throw superMethodException;
      }
    }
  };

  /**
   * Trace for a checked failure: the inherited getFirstDate throws, the invoker wraps the
   * exception in SuperMethodException, and if the delegate lets it out, the catch here rethrows
   * the cause as UndeclaredThrowableException. An unchecked failure passes straight through,
   * because this catch only matches SuperMethodException.
   */
  public Date getFirstDate(StartPointType startPoint) {
    try {
      // The delegate gets the invoker plus the caller's argument, so it decides whether to call
      // the inherited method and what to return.
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(this._super_getFirstDate, startPoint);
    } catch (SuperMethodException e) {
      // getFirstDate declares no checked exceptions, so the unwrapped cause can only be rethrown
      // inside an unchecked wrapper. Callers that catch the original type must inspect getCause().
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Example: the inherited method throws WorkflowValidationException. propagateIfPossible leaves
   * it alone because it is checked, the invoker wraps it, and the second propagateIfInstanceOf
   * below rethrows it as the declared type, so callers see the real exception and not a wrapper.
   */
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(this._super_handleApprovalComplete);
    }
    catch (SuperMethodException e) {
      // Each propagateIfInstanceOf rethrows the cause only when it is an instance of the given
      // class. The two checks are independent, so their order matters only if one of these
      // exception types extends the other.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Reached only when the cause is a checked exception other than the two declared ones. Such
      // a cause cannot be thrown as it is from this signature.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * A failure in the inherited setter reaches the caller as UndeclaredThrowableException if
   * checked, or unchanged if unchecked.
   */
  public void setActivityPattern(ActivityPattern pattern) {
    try {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(this._super_setActivityPattern, pattern);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Whether completion is allowed is decided by the delegate, which may or may not consult the
   * inherited canComplete through the invoker.
   */
  public boolean canComplete() {
    try {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(this._super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The note returned comes from the delegate, which may or may not call the inherited newNote
   * through the invoker.
   */
  public Note newNote() {
    try {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(this._super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Each related entity here is exposed both as an object and as its Key ID. Both forms forward
   * separately, so how the two stay consistent is left to the delegate.
   */
  public DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  public Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  /**
   * The trouble ticket, policy period, account and account contact pairs below follow the same
   * entity plus Key pattern, with no logic in this class.
   */
  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  public Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  /**
   * The assignee is accepted as a plain Object, and this class applies no type check.
   * NoAssignmentFoundException passes straight from the delegate without the SuperMethodException
   * wrapping used above.
   */
  public void assignTo(Object assignable) throws NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(assignable);
  }

  /**
   * The suggested assignees and the initial picker value are both computed by the delegate. This
   * class returns the arrays it is given.
   */
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state comes only from the delegate, independent of the canComplete override above.
   */
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * Passes the pattern and both dates unchanged. Any defaulting of a null date would happen in the
   * delegate.
   */
  public void initialize(ActivityPatternCoreExt pattern, Date targetDate, Date escalationDate) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(pattern, targetDate, escalationDate);
  }

  /**
   * Returns the delegate's array of statuses as it is.
   */
  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * The assignment and close date properties forward reads and writes in pairs, and no values are
   * cached here.
   */
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  /**
   * Current assignment is split across group, user and queue, each as an entity and a Key. The
   * previous group, user and queue properties below mirror this layout.
   */
  public Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  /**
   * Assignment status and the assigning user are likewise held only by the delegate.
   */
  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  /**
   * Every assignment strategy from here on returns the delegate's boolean unchanged. This class
   * neither interprets a false result nor retries.
   */
  public boolean assign(Group assignedGroup, User assignedUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(assignedGroup, assignedUser);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes, boolean onlyAvailable, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes, onlyAvailable, group);
  }

  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean assignToRootGroup, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, location, assignToRootGroup, defaultGroup);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean assignToRootGroup, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, assignToRootGroup, defaultGroup);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group defaultGroup, boolean assignToRootGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(strategy, defaultGroup, assignToRootGroup);
  }

  public boolean assignToCreator(Editable entity) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(entity);
  }

  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User assignedUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(assignedUser);
  }

  /**
   * The parameter named nullOrNotNull is passed through unchanged, and its meaning is defined by
   * the delegate.
   */
  public boolean assignUserByLocation(Address location, boolean nullOrNotNull, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location, nullOrNotNull, defaultGroup);
  }

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria userAttributes, boolean onlyAvailable, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(location, userAttributes, onlyAvailable, defaultGroup);
  }

  public boolean assignUserByRoundRobin(boolean onlyAvailable, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(onlyAvailable, defaultGroup);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group defaultGroup, boolean onlyAvailable) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(strategy, defaultGroup, onlyAvailable);
  }

  /**
   * There are two autoAssign overloads, and each calls the matching delegate overload. The
   * no-argument form does not call the two-argument one here.
   */
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  public boolean autoAssign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(group, user);
  }

  /**
   * Returns the delegate's view of the current assignment, not necessarily this object.
   */
  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * Unlike the boolean assign(Group, User), this Key-based overload reports failure by throwing
   * one of the two declared checked exceptions, which pass through unwrapped.
   */
  public void assign(Key user, Key group) throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(user, group);
  }

  /**
   * The shorter overloads from here on forward to the matching shorter delegate overloads instead
   * of filling in defaults here, so any default values live in the delegate.
   */
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes, boolean onlyAvailable) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes, onlyAvailable);
  }

  public boolean assignToCreator(Editable entity, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(entity, defaultGroup);
  }

  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean assignToRootGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, location, assignToRootGroup);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean assignToRootGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, assignToRootGroup);
  }

  /**
   * Queue assignment without an argument is resolved entirely by the delegate.
   */
  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  public boolean assignUser(User assignedUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(assignedUser);
  }

  public boolean assignUserByLocation(Address location) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location);
  }

  public boolean assignUserByLocation(Address location, boolean nullOrNotNull) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location, nullOrNotNull);
  }

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria userAttributes, boolean onlyAvailable) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(location, userAttributes, onlyAvailable);
  }

  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean onlyAvailable) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(onlyAvailable);
  }

  /**
   * Produces a criteria object that can be passed to assignByUserAttributes or
   * assignUserByLocationAndAttributes.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * From here the delegate is cast to AssignableInternal instead of ActivityCoreExtMethodsImpl.
   * The same delegate object must therefore also implement that interface, or each call fails with
   * ClassCastException.
   */
  public void handleAssignmentRollback()
  {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * The commit and rollback hooks only forward, so their order and timing are set by whoever calls
   * them.
   */
  public void handleAssignmentCommit() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  public void finishAssignment()
  {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * The source assignable is passed to the delegate, which decides which assignment fields to
   * copy.
   */
  public void copyPreviousAssignments(Assignable from)
  {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(from);
  }

  /**
   * The assignment event list is built by the delegate. This class neither filters nor adds
   * events.
   */
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * This overload takes a queue and declares checked exceptions, unlike the boolean
   * assignToQueue() above, which returns a flag.
   */
  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queue);
  }

  /**
   * The bean comes back from the delegate and is not `this` by construction here.
   */
  public KeyableBean asKeyableBean()
  {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * The Key is matched against the delegate's assignment state.
   */
  public boolean isAssignedToUser(Key key) {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(key);
  }

  /**
   * This overload casts to ActivityCoreExtMethodsImpl, while the BeanEvent overload casts to
   * EventAwareInternal. Java picks between them by the argument's static type, so a bare null
   * argument would not compile without a cast.
   */
  public void addEvent(String eventName)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(eventName);
  }

  /**
   * Requires the delegate to implement EventAwareInternal as well. Stored events are then read
   * back through getEvents.
   */
  public void addEvent(BeanEvent event)
  {
    ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }

  /**
   * Returns the delegate's current event array.
   */
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The insert, update and remove event lists are raw List, so callers get no element type
   * checking from these signatures.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  /**
   * Like its siblings, this forwards with no exception wrapping, so any failure in the delegate
   * reaches the caller unchanged.
   */
  public List generateRemoveEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
