/*
 * Routes each behaviour of an account-inactive activity to an extension delegate, fetched on every
 * call with getExtensionDelegate(ActivityCoreExtMethodsImpl.class), so the class holds no state
 * beyond five invoker fields. Most methods forward their arguments and return the delegate's
 * result unchanged. Five methods (getFirstDate, handleApprovalComplete, setActivityPattern,
 * canComplete and newNote) also hand the delegate an invoker that runs the inherited version. This
 * lets the delegate wrap or replace the inherited behaviour. Checked exceptions from those
 * inherited calls travel back inside SuperMethodException, and the overriding method unwraps them
 * before they leave this class.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.AcctInactiveActivityImpl;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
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
 * Inherits its entity behaviour from AcctInactiveActivityImpl and meets ActivityCoreExtInternal
 * purely by delegation. Later methods cast the same delegate lookup to AssignableInternal and
 * EventAwareInternal, so the object returned for ActivityCoreExtMethodsImpl.class has to implement
 * those interfaces as well. If it does not, the first such call fails with ClassCastException.
 */
public class AcctInactiveActivityCoreExtStub extends AcctInactiveActivityImpl implements ActivityCoreExtInternal {
  // Invokers that let the extension delegate call back into the superclass implementations.
  private final SuperMethodInvoker<Date> superGetFirstDate = new SuperMethodInvoker() {
    // The delegate supplies the start point as the first vararg, so invoke(startPoint) makes
    // args[0] the StartPointType. An argument of any other type fails the cast with
    // ClassCastException, which is unchecked and passes through propagateIfPossible unchanged.
    public Date invoke(Object ... args) {
      try {
        // The qualified super call runs the AcctInactiveActivityImpl version directly. Calling
        // plain getFirstDate here would go back through the override to the delegate, which would
        // receive this invoker again and recurse without end.
        return AcctInactiveActivityCoreExtStub.super.getFirstDate((StartPointType)args[0]);
      } catch(Exception e) {
        // propagateIfPossible rethrows runtime exceptions as they are, so only checked exceptions
        // reach the next line and get wrapped.
        Throwables.propagateIfPossible(e);
        // SuperMethodException has to be unchecked, because invoke declares no throws clause. It
        // carries the checked cause up through the delegate to the overriding method, which
        // unwraps it.
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Void invokers return null because Void has no instances. The delegate learns only whether the
   * inherited call completed or threw.
   */
  private final SuperMethodInvoker<Void> superHandleApprovalComplete = new SuperMethodInvoker() {
    public Void invoke(Object ... args) {
      try {
        // Any checked exception from the inherited approval handling leaves this block wrapped.
        // handleApprovalComplete below restores the two checked types it declares.
        AcctInactiveActivityCoreExtStub.super.handleApprovalComplete();
        return null;
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * args[0] must be the ActivityPattern being set, and the delegate may pass it through or
   * substitute its own value.
   */
  private final SuperMethodInvoker<Void> superSetActivityPattern = new SuperMethodInvoker() {
    public Void invoke(Object ... args) {
      try {
        // The inherited setter runs only if the delegate calls this invoker, because the override
        // below never calls super on its own.
        AcctInactiveActivityCoreExtStub.super.setActivityPattern((ActivityPattern)args[0]);
        return null;
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * The boolean from the inherited canComplete is autoboxed here to fit the invoker's generic
   * Boolean return type.
   */
  private final SuperMethodInvoker<Boolean> superCanComplete = new SuperMethodInvoker() {
    public Boolean invoke(Object ... args) {
      try {
        return AcctInactiveActivityCoreExtStub.super.canComplete();
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * This invoker is the only route from this class to the inherited newNote, since the overriding
   * newNote below hands creation entirely to the delegate.
   */
  private final SuperMethodInvoker<Note> superNewNote = new SuperMethodInvoker() {
    public Note invoke(Object ... args) {
      try {
        return AcctInactiveActivityCoreExtStub.super.newNote();
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The delegate receives the invoker and the start point and alone decides which date comes back.
   * getFirstDate declares no checked exceptions, so an escaping SuperMethodException cannot be
   * rethrown as its checked cause.
   */
  public Date getFirstDate(StartPointType startPoint) {
    try {
      return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(this.superGetFirstDate, startPoint);
    } catch(SuperMethodException e) {
      // Example: a checked exception E thrown by the inherited getFirstDate arrives as
      // SuperMethodException(E) and leaves as UndeclaredThrowableException(E), so callers can
      // still find E through getCause().
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Unlike the other wrapped methods, this one declares two checked exceptions. A wrapped cause of
   * either type is rethrown as itself rather than wrapped a second time.
   */
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(this.superHandleApprovalComplete);
    } catch(SuperMethodException e) {
      // propagateIfInstanceOf rethrows only when the cause is an instance of the given class and
      // otherwise does nothing, so the order of these two checks does not change the outcome.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Reached only for causes matching neither declared type, which are wrapped the same way as
      // in the methods without checked exceptions.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * A SuperMethodException from the inherited setter surfaces as UndeclaredThrowableException.
   * Runtime exceptions from the delegate or the setter pass through untouched.
   */
  public void setActivityPattern(ActivityPattern activityPattern) {
    try {
      ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(this.superSetActivityPattern, activityPattern);
    } catch(SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The delegate's boolean is final. The inherited canComplete contributes to it only if the
   * delegate invokes superCanComplete.
   */
  public boolean canComplete() {
    try {
      return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(this.superCanComplete);
    } catch(SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The returned Note is whatever the delegate returns. It is the inherited one only when the
   * delegate passes back the result of superNewNote.
   */
  public Note newNote() {
    try {
      return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(this.superNewNote);
    } catch(SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * From here on, accessors have no super invoker. Each object getter or setter and its Key
   * counterpart go straight to the delegate, so any rule keeping an object and its ID consistent
   * lives there, not in this class.
   */
  public DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  public Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  public Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  /**
   * The account and account contact accessors follow the same pattern, one object pair and one Key
   * pair each, with no conversion or null check in this class.
   */
  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  /**
   * The checked NoAssignmentFoundException escapes straight from the delegate. No
   * SuperMethodException handling is needed, because no inherited call is involved.
   */
  public void assignTo(Object target) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(target);
  }

  /**
   * The suggested assignees and the picker's initial assignees are arrays returned exactly as the
   * delegate produces them.
   */
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state comes wholly from the delegate, unlike canComplete above, which can consult
   * the inherited logic through its invoker.
   */
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * Passes the extended pattern and both dates through unchanged, so how a null date or an end
   * before the start is treated is left to the delegate.
   */
  public void initialize(ActivityPatternCoreExt pattern, Date startDate, Date endDate) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(pattern, startDate, endDate);
  }

  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * The assignment bookkeeping fields (dates, current and previous group, user and queue, status
   * and assigning user) are read and written here only through the delegate. Keeping current and
   * previous values in step is therefore the delegate's job.
   */
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  public Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  /**
   * These previous-assignment pairs mirror the current ones above, with an object accessor and a
   * Key accessor for group, user and queue alike.
   */
  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  /**
   * The assignment status is a typekey value passed through without validation. Any legal status
   * transitions are enforced, if at all, by the delegate.
   */
  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  /**
   * The assignment operations return the delegate's boolean unchanged, and this class adds no
   * retry or fallback when it is false.
   */
  public boolean assign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }

  /**
   * Flags such as useRandomTieBreak and selectFromAllUsers are passed on without being read here,
   * so their effect is defined entirely by the delegate.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(attributes, useRandomTieBreak, group);
  }

  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }

  public boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(typeCriteria, addressToMatch, useRandomTieBreak, group);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(typeCriteria, selectFromAllUsers, group);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group group, boolean selectFromAllUsers) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(strategy, group, selectFromAllUsers);
  }

  public boolean assignToCreator(Editable notifier) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(notifier);
  }

  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }

  public boolean assignUserByLocation(Address address, boolean useRandomTieBreak, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, useRandomTieBreak, group);
  }

  public boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(addressToMatch, attributes, useRandomTieBreak, group);
  }

  public boolean assignUserByRoundRobin(boolean selectFromAllUsers, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(selectFromAllUsers, group);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group group, boolean selectFromAllUsers) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(strategy, group, selectFromAllUsers);
  }

  /**
   * The no-argument autoAssign and the overload with a group and a fallback user both return the
   * delegate's result without checking which assignee was chosen.
   */
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  public boolean autoAssign(Group assignableGroup, User fallbackActivityUser) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(assignableGroup, fallbackActivityUser);
  }

  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * This Key-based assign returns nothing and reports failure through two checked exceptions
   * instead of a boolean, unlike assign(Group, User) above. Both exceptions leave the delegate
   * unwrapped.
   */
  public void assign(Key groupId, Key userId) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(groupId, userId);
  }

  /**
   * Overloads that drop trailing arguments, such as this one without a group, forward only what
   * they receive. Defaults for the missing arguments are therefore chosen by the delegate, not
   * filled in here.
   */
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(attributes);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(attributes, useRandomTieBreak);
  }

  public boolean assignToCreator(Editable notifier, Group group) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(notifier, group);
  }

  public boolean assignGroupByGroupType(GroupType typeCriteria) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(typeCriteria);
  }

  public boolean assignGroupByLocation(GroupType typeCriteria, Address addressToMatch, boolean useRandomTieBreak) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(typeCriteria, addressToMatch, useRandomTieBreak);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(typeCriteria);
  }

  public boolean assignGroupByRoundRobin(GroupType typeCriteria, boolean selectFromAllUsers) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(typeCriteria, selectFromAllUsers);
  }

  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  public boolean assignUser(User user) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }

  public boolean assignUserByLocation(Address address) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address);
  }

  public boolean assignUserByLocation(Address address, boolean useRandomTieBreak) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, useRandomTieBreak);
  }

  public boolean assignUserByLocationAndAttributes(Address addressToMatch, AttributeBasedAssignmentCriteria attributes, boolean useRandomTieBreak) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(addressToMatch, attributes, useRandomTieBreak);
  }

  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean selectFromAllUsers) {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(selectFromAllUsers);
  }

  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * The same delegate lookup is now cast to AssignableInternal to reach the commit, rollback and
   * finishing hooks. A delegate lacking that interface fails here with ClassCastException.
   */
  public void handleAssignmentRollback() {
    ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  public void handleAssignmentCommit() {
    ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  public void copyPreviousAssignments(Assignable container) {
    ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(container);
  }

  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * This assignToQueue takes a queue, returns void and declares checked exceptions. The
   * no-argument assignToQueue above returns a boolean and goes through the
   * ActivityCoreExtMethodsImpl cast instead.
   */
  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queue);
  }

  public KeyableBean asKeyableBean() {
    return ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * Takes a bare Key rather than a User, so the delegate answers from the stored assignment ID
   * without this class loading the user.
   */
  public boolean isAssignedToUser(Key userID) {
    return ((AssignableInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userID);
  }

  /**
   * The String overload of addEvent casts to ActivityCoreExtMethodsImpl, while the BeanEvent
   * overload below casts to EventAwareInternal. Both reach the same delegate object.
   */
  public void addEvent(String eventName) {
    ((ActivityCoreExtMethodsImpl)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(eventName);
  }

  public void addEvent(BeanEvent event) {
    ((EventAwareInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * Insert, update and remove event generation come from the delegate. The raw List return types
   * carry no element type, so callers must cast the elements themselves.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal)this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
