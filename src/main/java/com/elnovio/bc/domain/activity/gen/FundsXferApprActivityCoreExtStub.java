/*
 * Sends the behaviour of a FundsXferApprActivityImpl subclass to an extension delegate, which
 * every override fetches anew with getExtensionDelegate(ActivityCoreExtMethodsImpl.class). Five
 * overrides (getFirstDate, handleApprovalComplete, setActivityPattern, canComplete, newNote) also
 * hand the delegate a SuperMethodInvoker that calls back into the inherited version, so the
 * delegate decides whether, when and with which arguments the superclass logic runs. A checked
 * exception from that callback crosses the delegate wrapped in SuperMethodException and is
 * unwrapped on the way out: declared types come back as themselves, anything else as
 * UndeclaredThrowableException. Every other override is a direct forward that passes arguments and
 * results through unchanged, and some of them view the same delegate through AssignableInternal or
 * EventAwareInternal. The class keeps no state of its own beyond the five invoker fields; all
 * entity, ID and assignment values are read and written through the delegate.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.FundsXferApprActivityImpl;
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

public class FundsXferApprActivityCoreExtStub
  extends FundsXferApprActivityImpl
  implements ActivityCoreExtInternal
{
  @Override
  public Date getFirstDate(StartPointType startPoint)
  {
    try {
      // The delegate receives both superGetFirstDate and the caller's startPoint. Only
      // SuperMethodException is caught, so a RuntimeException or Error thrown by the delegate or
      // by the superclass method reaches the caller unchanged.
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(this.superGetFirstDate, startPoint);
    } catch (SuperMethodException e) {
      // A wrapped cause here can only be a checked exception or whatever the delegate itself
      // wrapped, because the invoker rethrows unchecked ones as they are. getFirstDate declares no
      // checked exceptions, so the cause is rewrapped. Example: a checked exception from the
      // superclass becomes SuperMethodException inside invoke, then leaves here as
      // UndeclaredThrowableException with that same exception as its cause.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * This is the callback the delegate uses to run the inherited getFirstDate. As an instance field
   * it is assigned once the superclass constructor has finished, and the same invoker is reused
   * for every call afterwards. The qualified .super call is what reaches the inherited method from
   * inside the anonymous class; an unqualified call would re-enter the override and go through the
   * delegate again.
   */
  private final SuperMethodInvoker<Date> superGetFirstDate = new SuperMethodInvoker<Date>()
  {
    @Override
    public Date invoke(Object... args) {
      try
      {
        // The delegate must put a StartPointType at args[0]. A missing or mistyped element throws
        // ArrayIndexOutOfBoundsException or ClassCastException; both are unchecked, so they leave
        // through propagateIfPossible unchanged. A null element passes the cast and reaches the
        // superclass as null.
        return FundsXferApprActivityCoreExtStub.super.getFirstDate((StartPointType)args[0]);
      } catch (Exception e) {
        // RuntimeException and Error are rethrown here as they are, so only checked exceptions
        // reach the wrapping step.
        Throwables.propagateIfPossible(e);
        // Wrapping is needed because invoke declares no checked exceptions. The outer getFirstDate
        // recovers the original exception through getCause.
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * This has the same delegation shape as getFirstDate. Because this method declares two checked
   * exceptions, the catch below restores them after they have crossed the delegate inside a
   * SuperMethodException.
   */
  @Override
  public void handleApprovalComplete()
    throws InsufficientPermissionException, WorkflowValidationException
  {
    try
    {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(this.superHandleApprovalComplete);
    } catch (SuperMethodException e) {
      // An InsufficientPermissionException cause is rethrown as itself, so callers that catch that
      // declared type still see it rather than a wrapper.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      // Example: super.handleApprovalComplete throws WorkflowValidationException.
      // propagateIfPossible leaves it alone because it is checked, the invoker wraps it, the
      // delegate lets it pass, the permission check does not match, and this check rethrows the
      // original exception.
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Any cause that is neither declared type, such as some other checked exception, ends up
      // here, wrapped so the method's throws clause still holds.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The inherited method returns nothing, so the invoker is typed Void and must return null. args
   * is not read.
   */
  private final SuperMethodInvoker<Void> superHandleApprovalComplete = new SuperMethodInvoker<Void>()
  {
    @Override
    public Void invoke(Object... args) {
      try
      {
        FundsXferApprActivityCoreExtStub.super.handleApprovalComplete();
      }
      catch (Exception e) {
        // An unchecked failure from the inherited approval handling travels unchanged through the
        // delegate and past the outer catch, which only handles SuperMethodException.
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
      // null is the only value a Void return can carry; the delegate gets no result from the
      // inherited call.
      return null;
    }
  };

  /**
   * The new pattern is forwarded together with the invoker. The inherited setter runs only if the
   * delegate invokes it, and it receives whatever the delegate places at args[0], which need not
   * be the caller's value.
   */
  @Override
  public void setActivityPattern(ActivityPattern activityPattern)
  {
    try
    {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(this.superSetActivityPattern, activityPattern);
    } catch (SuperMethodException e) {
      // No checked exception is declared, so any wrapped cause comes out as
      // UndeclaredThrowableException, as in getFirstDate.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * This callback runs the inherited setActivityPattern. Like the other invokers, it is built once
   * per instance and reused.
   */
  private final SuperMethodInvoker<Void> superSetActivityPattern = new SuperMethodInvoker<Void>()
  {
    @Override
    public Void invoke(Object... args) {
      try
      {
        // Casting args[0] to ActivityPattern lets null through, so a null pattern reaches the
        // inherited setter as null.
        FundsXferApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern)args[0]);
      }
      catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
      return null;
    }
  };

  /**
   * The delegate produces the boolean answer. It may combine, replace or ignore the inherited
   * result, which is available through superCanComplete.
   */
  @Override
  public boolean canComplete()
  {
    try
    {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(this.superCanComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Boolean> superCanComplete = new SuperMethodInvoker<Boolean>()
  {
    @Override
    public Boolean invoke(Object... args) {
      try
      {
        // The inherited boolean is autoboxed to Boolean to fit the generic invoker type.
        return FundsXferApprActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The returned Note is whatever the delegate returns. It may come from the inherited newNote
   * through superNewNote or be produced another way.
   */
  @Override
  public Note newNote()
  {
    try
    {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(this.superNewNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * This callback gives the delegate access to the inherited newNote. Any failure follows the same
   * wrap-and-unwrap route as the other four invokers.
   */
  private final SuperMethodInvoker<Note> superNewNote = new SuperMethodInvoker<Note>()
  {
    @Override
    public Note invoke(Object... args) {
      try
      {
        return FundsXferApprActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * From here to the end of the class, every override only fetches the delegate and passes
   * arguments and results through. There is no try/catch, so any exception, checked or not,
   * reaches the caller exactly as the delegate throws it.
   */
  @Override
  public DelinquencyProcess getDelinquencyProcess()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  /**
   * Entity and ID accessors come in pairs, such as DelinquencyProcess and DelinquencyProcessID.
   * Both halves go to the delegate, so how setting one affects the other is decided there.
   */
  @Override
  public void setDelinquencyProcess(DelinquencyProcess value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  @Override
  public Key getDelinquencyProcessID()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  @Override
  public void setDelinquencyProcessID(Key value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  /**
   * TroubleTicket and its ID follow the same paired pattern, with the value neither stored nor
   * checked in this class.
   */
  @Override
  public TroubleTicket getTroubleTicket()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  @Override
  public void setTroubleTicket(TroubleTicket value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  @Override
  public Key getTroubleTicketID()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  @Override
  public void setTroubleTicketID(Key value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  /**
   * The policy period link is read and written only through the delegate, like the other
   * related-entity accessors.
   */
  @Override
  public PolicyPeriod getPolicyPeriod()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  @Override
  public void setPolicyPeriod(PolicyPeriod value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  @Override
  public Key getPolicyPeriodID()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  @Override
  public void setPolicyPeriodID(Key value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  /**
   * The Account and Account ID accessors are forwarded as a pair, with no check here that the two
   * stay in agreement.
   */
  @Override
  public Account getAccount()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  @Override
  public void setAccount(Account value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  @Override
  public Key getAccountID()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  @Override
  public void setAccountID(Key value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  /**
   * The AccountContact entity and its ID forward the same way; a null value is passed on to the
   * delegate untouched.
   */
  @Override
  public AccountContact getAccountContact()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  @Override
  public void setAccountContact(AccountContact value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  @Override
  public Key getAccountContactID()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  @Override
  public void setAccountContactID(Key value)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  /**
   * entity is typed Object, so the delegate decides which kinds of targets are accepted. The
   * declared NoAssignmentFoundException comes straight from the delegate without any wrapping.
   */
  @Override
  public void assignTo(Object entity)
    throws NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(entity);
  }

  /**
   * The delegate's array is returned as is; this method makes no copy and no null check.
   */
  @Override
  public Assignee[] getSuggestedAssignees()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  @Override
  public Object getAssignedTo()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  @Override
  public Assignee[] getInitialAssigneeForPicker()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state is read from the delegate directly, unlike canComplete, which also offers the
   * delegate the inherited answer through an invoker.
   */
  @Override
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * This takes an ActivityPatternCoreExt rather than the ActivityPattern used by
   * setActivityPattern, and it does not pass superSetActivityPattern. Any use of the inherited
   * pattern setter during initialization would have to happen inside the delegate.
   */
  @Override
  public void initialize(ActivityPatternCoreExt activityPattern, Date triggerDate, Date dueDate)
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(activityPattern, triggerDate, dueDate);
  }

  /**
   * The status array comes from the delegate unchanged; this method neither filters it nor orders
   * it.
   */
  @Override
  public ActivityStatus[] getBCStatusRange()
  {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * All assignment bookkeeping is held behind the delegate rather than in this class: the dates,
   * the assigned and previous group, user and queue, the status and the assigning user.
   */
  @Override
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  @Override
  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  @Override
  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  @Override
  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  @Override
  public Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  @Override
  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  @Override
  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  @Override
  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  @Override
  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  @Override
  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  @Override
  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  @Override
  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  @Override
  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  @Override
  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  @Override
  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  @Override
  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  /**
   * The previous group, user and queue accessors have the same get and set shape as the current
   * ones; any link between the two sets is kept by the delegate.
   */
  @Override
  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  @Override
  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  @Override
  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  @Override
  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  @Override
  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  @Override
  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  @Override
  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  @Override
  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  @Override
  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  @Override
  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  @Override
  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  @Override
  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  /**
   * AssignmentStatus is read and set only through the delegate, so this class enforces no status
   * transitions.
   */
  @Override
  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  @Override
  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  @Override
  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  @Override
  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  @Override
  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  @Override
  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  /**
   * Each assignment strategy returns the delegate's boolean. This class adds no fallback or retry
   * when the result is false.
   */
  @Override
  public boolean assign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
  }

  @Override
  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean includeSuperiors, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, includeSuperiors, group);
  }

  @Override
  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }

  @Override
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean includeSuperiors, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, includeSuperiors, group);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean includeSuperiors, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, includeSuperiors, group);
  }

  @Override
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group group, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(strategy, group, includeSuperiors);
  }

  @Override
  public boolean assignToCreator(Editable entity) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(entity);
  }

  @Override
  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  @Override
  public boolean assignUserAndDefaultGroup(User user) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }

  @Override
  public boolean assignUserByLocation(Address address, boolean includeSuperiors, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, includeSuperiors, group);
  }

  @Override
  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria criteria, boolean includeSuperiors, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, criteria, includeSuperiors, group);
  }

  @Override
  public boolean assignUserByRoundRobin(boolean includeSuperiors, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(includeSuperiors, group);
  }

  @Override
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group group, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(strategy, group, includeSuperiors);
  }

  @Override
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  @Override
  public boolean autoAssign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(group, user);
  }

  /**
   * The current assignment is reported by the delegate, so the Assignable returned need not be
   * this object.
   */
  @Override
  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * Both declared checked exceptions come straight from the delegate with no wrapping, unlike
   * handleApprovalComplete, whose exceptions pass through an invoker.
   */
  @Override
  public void assign(Key assigneeID, Key assignerID)
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(assigneeID, assignerID);
  }

  /**
   * The shorter overloads, without includeSuperiors or group, forward to the matching delegate
   * overload, so the defaults for omitted parameters are chosen there.
   */
  @Override
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, includeSuperiors);
  }

  @Override
  public boolean assignToCreator(Editable creator, Group group) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(creator, group);
  }

  @Override
  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }

  @Override
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, includeSuperiors);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, includeSuperiors);
  }

  /**
   * The queue this targets is chosen by the delegate; this method only forwards the call and
   * returns its boolean.
   */
  @Override
  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  @Override
  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  @Override
  public boolean assignUser(User user) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }

  @Override
  public boolean assignUserByLocation(Address address) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address);
  }

  @Override
  public boolean assignUserByLocation(Address address, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, includeSuperiors);
  }

  @Override
  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria criteria, boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, criteria, includeSuperiors);
  }

  @Override
  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  @Override
  public boolean assignUserByRoundRobin(boolean includeSuperiors) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(includeSuperiors);
  }

  @Override
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * From here the delegate is cast to AssignableInternal while the lookup key stays
   * ActivityCoreExtMethodsImpl.class. The fetched object must implement that interface, or the
   * cast throws ClassCastException.
   */
  @Override
  public void handleAssignmentRollback() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * The commit and rollback hooks carry no logic or ordering checks here. Any required call order
   * is kept by the delegate and by the code that calls these methods.
   */
  @Override
  public void handleAssignmentCommit() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  @Override
  public void finishAssignment() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  @Override
  public void copyPreviousAssignments(Assignable previousEntity) {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(previousEntity);
  }

  /**
   * The event list comes from the delegate and is returned uncopied.
   */
  @Override
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * This assignToQueue overload declares two checked exceptions, while the no-argument
   * assignToQueue returns a boolean instead. Both overloads forward directly to the delegate.
   */
  @Override
  public void assignToQueue(AssignableQueue assignableQueue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(assignableQueue);
  }

  /**
   * The bean returned is whatever the delegate supplies, so it need not be this object.
   */
  @Override
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  @Override
  public boolean isAssignedToUser(Key userOrExclusionGroup) {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userOrExclusionGroup);
  }

  /**
   * The String overload uses the ActivityCoreExtMethodsImpl view, while the BeanEvent overload and
   * the other event methods use EventAwareInternal. All of them fetch the delegate with the same
   * key.
   */
  @Override
  public void addEvent(String message) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(message);
  }

  /**
   * The object fetched with the ActivityCoreExtMethodsImpl.class key must also implement
   * EventAwareInternal for this cast to succeed.
   */
  @Override
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }

  @Override
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The raw List carries no element type, so callers must cast its elements themselves; this
   * method returns the delegate's list without copying it.
   */
  @Override
  public List generateInsertEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  /**
   * Remove events are produced by the delegate in the same way as insert and update events, with
   * nothing added or filtered here.
   */
  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
