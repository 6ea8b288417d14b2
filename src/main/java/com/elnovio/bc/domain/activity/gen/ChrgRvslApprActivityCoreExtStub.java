/*
 * Forwards the activity behaviour of a ChrgRvslApprActivityImpl subclass to an extension delegate.
 * On every call the delegate is fetched through
 * getExtensionDelegate(ActivityCoreExtMethodsImpl.class) and cast to the interface the method
 * belongs to. Most methods pass their arguments straight through and return the delegate's result.
 * Five overridden methods (getFirstDate, handleApprovalComplete, setActivityPattern, canComplete
 * and newNote) also hand the delegate a SuperMethodInvoker, so the delegate decides whether and
 * when the superclass version runs. Checked exceptions from those superclass calls leave the
 * invoker wrapped in SuperMethodException and are unwrapped again in the public method; the only
 * state held here is those five invoker fields.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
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
 * Base behaviour comes from ChrgRvslApprActivityImpl, reached only through the qualified super
 * calls inside the invokers; the ActivityCoreExtInternal methods are all served by the delegate.
 * Nothing here caches the delegate, so whatever getExtensionDelegate returns is looked up afresh
 * on each call.
 */
public class ChrgRvslApprActivityCoreExtStub extends com.elnovio.bc.domain.activity.impl.ChrgRvslApprActivityImpl implements com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal  {

  /**
   * Lets the delegate run the superclass getFirstDate. As an instance field, each object gets its
   * own invoker, and the anonymous class captures the enclosing instance, which the qualified
   * super call below needs.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>() {
    public Date invoke(Object... args){
      try {
        // The qualified super call skips this class's own getFirstDate; calling plain getFirstDate
        // here would go back through the delegate and recurse without end. args[0] must be a
        // StartPointType or null, or the cast throws ClassCastException, and an empty args array
        // throws ArrayIndexOutOfBoundsException.
        return ChrgRvslApprActivityCoreExtStub.super.getFirstDate((StartPointType)args[0]);
      } catch (Exception e) {
        // Guava rethrows e unchanged when it is a RuntimeException, so unchecked failures from the
        // superclass reach the caller with their own type and skip every wrapping below; Errors
        // are never caught here at all.
        Throwables.propagateIfPossible(e);
        // Only checked exceptions reach this line. invoke declares no checked exceptions, so
        // SuperMethodException must be unchecked for this throw to compile; wrapping is what lets
        // the checked cause cross the delegate.
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Default constructor.
  */
  public ChrgRvslApprActivityCoreExtStub() {
    // Field initializers for the five invokers run only after this super() call returns, so any of
    // the overridden methods reached from inside the superclass constructor passes a still-null
    // invoker to the delegate.
    super() ;
  }

  /**
   * The returned date is whatever the delegate's getFirstDate gives back after receiving the
   * invoker and the start point; whether the superclass result is used, changed or ignored is
   * decided there, not here.
   */
  public Date getFirstDate(StartPointType  pStartPoint) {
    try {
      return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, pStartPoint);
    }
    catch (SuperMethodException e) {
      // A SuperMethodException here carries the checked exception thrown by the superclass call.
      // getFirstDate declares none, so the cause is rethrown inside UndeclaredThrowableException.
      // Trace: a checked exception X from super.getFirstDate becomes SuperMethodException(X) in
      // the invoker, then UndeclaredThrowableException(X) here, while an IllegalStateException
      // passes through both steps untouched.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Same scheme as the getFirstDate invoker, for the no-argument handleApprovalComplete; any args
   * the delegate passes are ignored.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    public Void invoke(Object... args){
      try {
        ChrgRvslApprActivityCoreExtStub.super.handleApprovalComplete();
        // Void has no instances, so null is the only value this can return once the superclass
        // call completes normally.
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Unlike the other four overridden methods, this one declares two checked exceptions, so those
   * two types are restored after crossing the delegate wrapped instead of being turned into
   * UndeclaredThrowableException.
   */
  public void handleApprovalComplete()
    throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    }
    catch (SuperMethodException e) {
      // Rethrows the cause as InsufficientPermissionException if it is one; otherwise Guava does
      // nothing and control falls to the next check.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      // Trace: a WorkflowValidationException cause passes the check above untouched and is thrown
      // here with its own type.
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Any other checked cause, not declared by this method, can only leave wrapped; both checks
      // rethrow the same object, so their order has no effect on what the caller sees.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Invoker for the superclass setActivityPattern; args[0] must be an ActivityPattern or null, or
   * the cast fails with ClassCastException before the superclass is reached.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    public Void invoke(Object... args){
      try {
        // Qualified super call, for the same reason as in the getFirstDate invoker: a plain call
        // would re-enter this class and loop through the delegate.
        ChrgRvslApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern)args[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * The new pattern goes to the delegate together with the invoker; the superclass setter runs
   * only if the delegate calls that invoker.
   */
  public void setActivityPattern(ActivityPattern  pActivityPattern) {
    try {
      ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, pActivityPattern);
    }
    catch (SuperMethodException e) {
      // setActivityPattern declares no checked exceptions, so any wrapped cause is surfaced as
      // UndeclaredThrowableException; runtime exceptions from the setter arrive unchanged.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * SuperMethodInvoker is generic over a reference type, so the superclass boolean is boxed to
   * Boolean on the way back to the delegate.
   */
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
    public Boolean invoke(Object... args){
      try {
        // Qualified super call keeps the superclass answer separate from this class's
        // delegate-driven canComplete.
        return ChrgRvslApprActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * The caller's answer is the delegate's canComplete result, which may consult the superclass
   * through the invoker.
   */
  public boolean canComplete() {
    try {
      return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    }
    catch (SuperMethodException e) {
      // No checked exceptions are declared, so a checked failure in the superclass canComplete
      // reaches the caller as UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Invoker that creates a note through the superclass newNote, bypassing this class's override.
   */
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>() {
    public Note invoke(Object... args){
      try {
        // Qualified super call again avoids recursing into this class's newNote and back through
        // the delegate.
        return ChrgRvslApprActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * The delegate receives the invoker and returns the note; whether that note was made by the
   * superclass or elsewhere is decided by the delegate.
   */
  public Note newNote() {
    try {
      return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    }
    catch (SuperMethodException e) {
      // Same unwrapping as the other overridden methods that declare no checked exceptions.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * From here on no invoker is passed: each method looks up the delegate and forwards, so anything
   * the delegate throws reaches the caller unchanged, and only the checked types a method declares
   * can be checked ones.
   */
  public DelinquencyProcess getDelinquencyProcess() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  /**
   * Entity setters and their ID setters, such as setDelinquencyProcess and
   * setDelinquencyProcessID, each go to a separate delegate method; this class itself makes no
   * link between an entity and its key.
   */
  public void setDelinquencyProcess(DelinquencyProcess  pDelinquencyProcess) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(pDelinquencyProcess);
  }

  public Key getDelinquencyProcessID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  public void setDelinquencyProcessID(Key  pDelinquencyProcessID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(pDelinquencyProcessID);
  }

  /**
   * Trouble ticket, policy period, account and account contact below follow the same
   * entity-plus-key pattern, each forwarded one to one.
   */
  public TroubleTicket getTroubleTicket() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  public void setTroubleTicket(TroubleTicket  pTroubleTicket) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setTroubleTicket(pTroubleTicket);
  }

  public Key getTroubleTicketID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  public void setTroubleTicketID(Key  pTroubleTicketID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(pTroubleTicketID);
  }

  public PolicyPeriod getPolicyPeriod() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  public void setPolicyPeriod(PolicyPeriod  pPolicyPeriod) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(pPolicyPeriod);
  }

  public Key getPolicyPeriodID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  public void setPolicyPeriodID(Key  pPolicyPeriodID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(pPolicyPeriodID);
  }

  /**
   * Returns the delegate's account; the superclass accessor, if any, is not consulted on this
   * path.
   */
  public Account getAccount() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  public void setAccount(Account  pAccount) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAccount(pAccount);
  }

  public Key getAccountID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  public void setAccountID(Key  pAccountID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAccountID(pAccountID);
  }

  /**
   * The contact and its key are forwarded separately, like the other entity and ID pairs.
   */
  public AccountContact getAccountContact() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  public void setAccountContact(AccountContact  pAccountContact) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAccountContact(pAccountContact);
  }

  public Key getAccountContactID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  public void setAccountContactID(Key  pAccountContactID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAccountContactID(pAccountContactID);
  }

  /**
   * The assignee is typed only as Object, so any type check is left to the delegate;
   * NoAssignmentFoundException passes through unwrapped because the method declares it.
   */
  public void assignTo(Object  assignee)
    throws NoAssignmentFoundException {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignTo(assignee);
  }

  /**
   * Suggested assignees come straight from the delegate as an array; this class neither copies nor
   * filters it.
   */
  public Assignee[] getSuggestedAssignees() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  /**
   * Returns Object, so callers must check the runtime type themselves; the value is whatever the
   * delegate reports.
   */
  public Object getAssignedTo() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  /**
   * Picker defaults are another delegate lookup with no processing here.
   */
  public Assignee[] getInitialAssigneeForPicker() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state is read from the delegate directly, while canComplete lets the delegate
   * consult the superclass through its invoker.
   */
  public boolean getIsCompleted() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * Arguments reach the delegate in the order given: pattern, activity date, target start date;
   * swapping the two dates would go through unchecked.
   */
  public void initialize(ActivityPatternCoreExt  pActivityPattern, Date  pActivityDate, Date  pTargetStartDate) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).initialize(pActivityPattern, pActivityDate, pTargetStartDate);
  }

  /**
   * The status range array is the delegate's own result, returned without copying.
   */
  public ActivityStatus[] getBCStatusRange() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * Assignment and close dates are stored and read through the delegate alone.
   */
  public Date getAssignmentDate() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date  pAssignmentDate) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignmentDate(pAssignmentDate);
  }

  public Date getCloseDate() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  public void setCloseDate(Date  pCloseDate) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setCloseDate(pCloseDate);
  }

  /**
   * Assigned group, user and queue, each with an ID form, are forwarded one to one; this class
   * makes no check that they agree with each other.
   */
  public Group getAssignedGroup() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group  pAssignedGroup) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedGroup(pAssignedGroup);
  }

  public Key getAssignedGroupID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key  pAssignedGroupID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(pAssignedGroupID);
  }

  /**
   * The assigned user getter and setter pair also goes straight to the delegate.
   */
  public User getAssignedUser() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  public void setAssignedUser(User  pAssignedUser) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedUser(pAssignedUser);
  }

  public Key getAssignedUserID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key  pAssignedUserID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedUserID(pAssignedUserID);
  }

  /**
   * Queue assignment state likewise lives with the delegate.
   */
  public AssignableQueue getAssignedQueue() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue  pAssignedQueue) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedQueue(pAssignedQueue);
  }

  public Key getAssignedQueueID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key  pAssignedQueueID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(pAssignedQueueID);
  }

  /**
   * Previous group, user and queue accessors follow the same forwarding, with nothing recorded
   * here when the current assignment changes.
   */
  public Group getPreviousGroup() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group  pPreviousGroup) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPreviousGroup(pPreviousGroup);
  }

  public Key getPreviousGroupID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key  pPreviousGroupID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(pPreviousGroupID);
  }

  public User getPreviousUser() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  public void setPreviousUser(User  pPreviousUser) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPreviousUser(pPreviousUser);
  }

  public Key getPreviousUserID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key  pPreviousUserID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPreviousUserID(pPreviousUserID);
  }

  public AssignableQueue getPreviousQueue() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue  pPreviousQueue) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPreviousQueue(pPreviousQueue);
  }

  public Key getPreviousQueueID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key  pPreviousQueueID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(pPreviousQueueID);
  }

  /**
   * Assignment status is read and written only through the delegate.
   */
  public AssignmentStatus getAssignmentStatus() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus  pAssignmentStatus) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(pAssignmentStatus);
  }

  /**
   * The user who made the assignment is kept by the delegate, with the same entity and ID split as
   * the other fields.
   */
  public User getAssignedByUser() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User  pAssignedByUser) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedByUser(pAssignedByUser);
  }

  public Key getAssignedByUserID() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key  pAssignedByUserID) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(pAssignedByUserID);
  }

  /**
   * Two assign overloads coexist: this one returns the delegate's boolean, while assign(Key, Key)
   * further down returns nothing and declares IllegalAssignmentException and
   * NoAssignmentFoundException.
   */
  public boolean assign(Group  pGroup, User  pUser) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assign(pGroup, pUser);
  }

  /**
   * The two-argument assignActivityToQueue and the one-argument form below reach different
   * delegate overloads; no default group is filled in here.
   */
  public boolean assignActivityToQueue(AssignableQueue  pQueue, Group  pGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(pQueue, pGroup);
  }

  /**
   * Each assignByUserAttributes overload (one, two or three parameters) goes to the delegate
   * overload with the same parameters; this class supplies no default for an omitted deferred flag
   * or preferred group.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria  pCriteria, boolean  pDeferred, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(pCriteria, pDeferred, pPreferredGroup);
  }

  public boolean assignGroup(Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroup(pPreferredGroup);
  }

  /**
   * Location, round-robin and dynamic variants below each forward their full argument list
   * unchanged to the matching delegate overload.
   */
  public boolean assignGroupByLocation(GroupType  pGroupType, Address  pLookupAddress, boolean  pDeferredAssignment, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(pGroupType, pLookupAddress, pDeferredAssignment, pPreferredGroup);
  }

  public boolean assignGroupByRoundRobin(GroupType  pGroupType, boolean  pDeferredAssignment, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(pGroupType, pDeferredAssignment, pPreferredGroup);
  }

  /**
   * Parameter order differs from the location and round-robin methods: strategy, preferred group,
   * then deferred flag; the delegate receives them in exactly this order.
   */
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy  pAssignmentStrategy, Group  pPreferredGroup, boolean  pDeferredAssignment) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(pAssignmentStrategy, pPreferredGroup, pDeferredAssignment);
  }

  /**
   * The one-argument assignToCreator and the two-argument form further down are separate delegate
   * calls, not one wrapping the other.
   */
  public boolean assignToCreator(Editable  pEditable) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignToCreator(pEditable);
  }

  public boolean assignToIssueOwner() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User  pUser) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(pUser);
  }

  public boolean assignUserByLocation(Address  pLookupAddress, boolean  pDeferredAssignment, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByLocation(pLookupAddress, pDeferredAssignment, pPreferredGroup);
  }

  public boolean assignUserByLocationAndAttributes(Address  pLookupAddress, AttributeBasedAssignmentCriteria  pCriteria, boolean  pDeferred, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(pLookupAddress, pCriteria, pDeferred, pPreferredGroup);
  }

  public boolean assignUserByRoundRobin(boolean  pDeferredAssignment, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(pDeferredAssignment, pPreferredGroup);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy  pAssignmentStrategy, Group  pPreferredGroup, boolean  pDeferredAssignment) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserDynamically(pAssignmentStrategy, pPreferredGroup, pDeferredAssignment);
  }

  /**
   * The no-argument autoAssign and autoAssign(Group, User) are separate delegate overloads;
   * neither calls the other here.
   */
  public boolean autoAssign() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  public boolean autoAssign(Group  pGroup, User  pUser) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).autoAssign(pGroup, pUser);
  }

  /**
   * The current assignment is the delegate's answer and may be a different Assignable than this
   * object.
   */
  public Assignable getCurrentAssignment() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * Checked exceptions from the delegate pass through unwrapped because both are declared, unlike
   * the invoker-based methods above.
   */
  public void assign(Key  pGroupID, Key  pUserID)
    throws IllegalAssignmentException, NoAssignmentFoundException {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assign(pGroupID, pUserID);
  }

  public boolean assignActivityToQueue(AssignableQueue  pQueue) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(pQueue);
  }

  /**
   * One-argument form; no deferred flag is supplied here, so any default is the delegate's.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria  pCriteria) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(pCriteria);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria  pCriteria, boolean  pDeferred) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(pCriteria, pDeferred);
  }

  public boolean assignToCreator(Editable  editable, Group  pPreferredGroup) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignToCreator(editable, pPreferredGroup);
  }

  public boolean assignGroupByGroupType(GroupType  pGroupType) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(pGroupType);
  }

  public boolean assignGroupByLocation(GroupType  pGroupType, Address  pLookupAddress, boolean  pDeferredAssignment) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(pGroupType, pLookupAddress, pDeferredAssignment);
  }

  public boolean assignGroupByRoundRobin(GroupType  pGroupType) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(pGroupType);
  }

  public boolean assignGroupByRoundRobin(GroupType  pGroupType, boolean  pDeferredAssignment) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(pGroupType, pDeferredAssignment);
  }

  /**
   * Forwarded like every other assignment helper; no queue is looked up or chosen by this class.
   */
  public boolean assignToFNOLQueue() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  public boolean assignToQueue() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  public boolean assignUser(User  pUser) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUser(pUser);
  }

  public boolean assignUserByLocation(Address  pLookupAddress) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByLocation(pLookupAddress);
  }

  public boolean assignUserByLocation(Address  pLookupAddress, boolean  pDeferredAssignment) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByLocation(pLookupAddress, pDeferredAssignment);
  }

  public boolean assignUserByLocationAndAttributes(Address  pLookupAddress, AttributeBasedAssignmentCriteria  pCriteria, boolean  pDeferred) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(pLookupAddress, pCriteria, pDeferred);
  }

  public boolean assignUserByRoundRobin() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean  pDeferredAssignment) {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(pDeferredAssignment);
  }

  /**
   * Returns the delegate's new criteria object without changing it.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * Assignment lifecycle methods from here cast the same delegate to AssignableInternal instead of
   * ActivityCoreExtMethodsImpl; the cast throws ClassCastException unless that delegate object
   * also implements AssignableInternal.
   */
  public void handleAssignmentRollback() {
    ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * Commit handling is forwarded like rollback, through the AssignableInternal view of the same
   * delegate.
   */
  public void handleAssignmentCommit() {
    ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * dst is forwarded as given; copying previous assignments onto it happens in the delegate.
   */
  public void copyPreviousAssignments(Assignable  dst) {
    ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(dst);
  }

  /**
   * The event list is the delegate's result, typed as EventDescriptor entries.
   */
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * The queue-taking assignToQueue goes through AssignableInternal and declares two checked
   * exceptions, while the no-argument assignToQueue above uses ActivityCoreExtMethodsImpl and
   * returns a boolean.
   */
  public void assignToQueue(AssignableQueue  pQueue)
    throws IllegalAssignmentException, NoAssignmentFoundException {
    ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).assignToQueue(pQueue);
  }

  /**
   * Returns what the delegate gives, not this; whether the two are the same object is decided
   * outside this class.
   */
  public KeyableBean asKeyableBean() {
    return ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * The user check runs in the delegate against the given key.
   */
  public boolean isAssignedToUser(Key  pUserID) {
    return ((com.elnovio.pl.domain.assignment.impl.AssignableInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).isAssignedToUser(pUserID);
  }

  /**
   * The two addEvent overloads reach different views of the delegate: the String form uses
   * ActivityCoreExtMethodsImpl, the BeanEvent form below uses EventAwareInternal.
   */
  public void addEvent(String  pEvent) {
    ((com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).addEvent(pEvent);
  }

  /**
   * The cast to EventAwareInternal throws ClassCastException unless the delegate implements that
   * interface too.
   */
  public void addEvent(BeanEvent  pEvent) {
    ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).addEvent(pEvent);
  }

  /**
   * The events array comes from the delegate's EventAwareInternal view without copying.
   */
  public BeanEvent[] getEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * Insert, update and remove event lists come back as raw List from EventAwareInternal, unlike
   * generateAssignmentEvents, which is typed List<EventDescriptor>; callers must cast elements
   * themselves.
   */
  public List generateInsertEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal)getExtensionDelegate(com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }

}
