/*
 * Makes a ProducerPayableTransferApprovalActivityImpl hand the ActivityCoreExt, AssignableInternal
 * and EventAwareInternal methods to an extension delegate, fetched with
 * getExtensionDelegate(ActivityCoreExtMethodsImpl.class) on each call and then cast. Five methods
 * that override superclass behaviour (getFirstDate, handleApprovalComplete, setActivityPattern,
 * canComplete, newNote) also pass the delegate a SuperMethodInvoker. The delegate can use it to
 * run the base implementation. Checked exceptions from that base call travel back wrapped in
 * SuperMethodException, and the overriding method unwraps them. Apart from the five invoker fields
 * the stub holds no state; every other method is a one-line forward whose result and exceptions
 * come straight from the delegate.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.ProducerPayableTransferApprovalActivityImpl;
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
 * Routes the ActivityCoreExt methods to the extension delegate. Overridden superclass
 * methods are passed to the delegate as invokers so it can call the base implementation.
 */
public class ProducerPayableTransferApprovalActivityCoreExtStub
    extends ProducerPayableTransferApprovalActivityImpl implements ActivityCoreExtInternal
{
  /**
   * Invoker that runs the superclass getFirstDate; it is passed to the delegate in getFirstDate
   * below. The delegate must put the StartPointType at args[0]: an empty array gives
   * ArrayIndexOutOfBoundsException and another type gives ClassCastException, and both are runtime
   * exceptions that propagateIfPossible rethrows as they are.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>() {
    public Date invoke(Object... args)
    {
      try {
        // The qualified super call reaches the superclass method directly; calling getFirstDate on
        // this would re-enter the override below, go back to the delegate and recurse without end.
        return ProducerPayableTransferApprovalActivityCoreExtStub.super.getFirstDate((StartPointType) args[0]);
      } catch (Exception e) {
        // propagateIfPossible rethrows e unchanged when it is a RuntimeException (an Error is
        // never caught by catch Exception), so only checked exceptions get to the next line.
        Throwables.propagateIfPossible(e);
        // Wrapping a checked exception in SuperMethodException lets invoke throw it without a
        // throws clause, which only works if that type is unchecked. The overriding method that
        // passed this invoker catches it and reads getCause to recover the original.
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the no-argument base handleApprovalComplete; it ignores args and returns null, the
   * only value of Void. If the base method throws a checked InsufficientPermissionException or
   * WorkflowValidationException, the exception leaves here as the cause of a SuperMethodException,
   * and handleApprovalComplete below rethrows it as its own type.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    public Void invoke(Object... args)
    {
      try {
        ProducerPayableTransferApprovalActivityCoreExtStub.super.handleApprovalComplete();
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the base setActivityPattern, with the pattern expected at args[0]. The base setter
   * runs only when the delegate calls this invoker. A delegate that never calls it skips the
   * superclass's own handling of the pattern.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    public Void invoke(Object... args)
    {
      try {
        ProducerPayableTransferApprovalActivityCoreExtStub.super.setActivityPattern((ActivityPattern) args[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker that autoboxes the primitive result of the base canComplete into a Boolean so it fits
   * the generic SuperMethodInvoker type.
   */
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
    public Boolean invoke(Object... args)
    {
      try {
        return ProducerPayableTransferApprovalActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the base newNote. canComplete below returns the delegate's result, and so does
   * newNote, so the Note a caller sees is whatever the delegate returns, not necessarily the one
   * built here.
   */
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>() {
    public Note invoke(Object... args)
    {
      try {
        return ProducerPayableTransferApprovalActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * -- MethodHierarchy Implementation
   */
  @Override
  public Date getFirstDate(StartPointType param0)
  {
    // The delegate receives both the invoker and the argument. It can call the base logic with
    // this StartPointType or another one, or not call it at all. If getExtensionDelegate returns
    // an object that is not an ActivityCoreExtMethodsImpl, the cast throws ClassCastException
    // before any work is done.
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(
          _super_getFirstDate,
          param0
      );
    } catch (SuperMethodException e) {
      // Only checked exceptions from the base method arrive here, as the cause of a
      // SuperMethodException. getFirstDate declares none, so they surface as
      // UndeclaredThrowableException, the JDK wrapper for a checked exception a method does not
      // declare. Runtime exceptions from the delegate or the base method pass by this catch
      // untouched.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * -- MethodHierarchy Implementation
   */
  @Override
  public void handleApprovalComplete()
    throws InsufficientPermissionException, WorkflowValidationException
  {
    // Trace: the base method throws a checked WorkflowValidationException, the invoker wraps it,
    // and the delegate lets the SuperMethodException escape. This catch then rethrows the original
    // exception through the second propagateIfInstanceOf, so callers catch the declared type as if
    // no delegate stood in between.
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    } catch (SuperMethodException e) {
      // propagateIfInstanceOf throws the cause itself when it is an instance of the given class
      // and otherwise does nothing. Run in sequence, the two checks let exactly the two declared
      // exception types through as they are.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // A checked cause of any other type has no place in the throws clause, so it is wrapped
      // here. Removing either propagateIfInstanceOf line would turn that declared exception into
      // an UndeclaredThrowableException too.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * -- MethodHierarchy Implementation
   */
  @Override
  public void setActivityPattern(ActivityPattern param0)
  {
    // The stub sets nothing itself; whether and how the pattern is stored depends entirely on what
    // the delegate does with the invoker and the argument.
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(
          _super_setActivityPattern,
          param0
      );
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * -- MethodHierarchy Implementation
   */
  @Override
  public boolean canComplete()
  {
    // The boolean comes from the delegate, which can consult the base canComplete through the
    // invoker and keep, combine or replace its answer.
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(
          _super_canComplete
      );
    } catch (SuperMethodException e) {
      // As in getFirstDate, a checked exception from the base canComplete is not declared, so it
      // is rethrown wrapped.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * -- MethodHierarchy Implementation
   */
  @Override
  public Note newNote()
  {
    // The delegate decides whether the base newNote runs and which Note is returned.
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException e) {
      // Checked failures from the base newNote end up here as the cause and are rethrown
      // undeclared.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * From here down, methods forward straight to the delegate with no invoker and no try block, so
   * the superclass is not consulted and any exception the delegate throws reaches the caller
   * unchanged. Each linked record is covered by four methods: an entity getter and setter plus a
   * Key-based ID getter and setter. The stub does no conversion between the two forms.
   */
  @Override
  public DelinquencyProcess getDelinquencyProcess()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  /**
   * The argument, null included, goes to the delegate without checks.
   */
  @Override
  public void setDelinquencyProcess(DelinquencyProcess param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(param0);
  }

  /**
   * ID form of the delinquency process link: it reads or writes a Key, not the loaded entity.
   */
  @Override
  public Key getDelinquencyProcessID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  @Override
  public void setDelinquencyProcessID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(param0);
  }

  /**
   * Trouble ticket link, following the same four-method entity and ID pattern as the delinquency
   * process.
   */
  @Override
  public TroubleTicket getTroubleTicket()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  @Override
  public void setTroubleTicket(TroubleTicket param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(param0);
  }

  @Override
  public Key getTroubleTicketID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  @Override
  public void setTroubleTicketID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(param0);
  }

  /**
   * Policy period link; the delegate alone decides how the entity and its ID stay consistent.
   */
  @Override
  public PolicyPeriod getPolicyPeriod()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  @Override
  public void setPolicyPeriod(PolicyPeriod param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(param0);
  }

  @Override
  public Key getPolicyPeriodID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  @Override
  public void setPolicyPeriodID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(param0);
  }

  /**
   * Account link, in entity and ID form, forwarded without changes.
   */
  @Override
  public Account getAccount()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  @Override
  public void setAccount(Account param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(param0);
  }

  @Override
  public Key getAccountID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  @Override
  public void setAccountID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(param0);
  }

  /**
   * Account contact link; the setters below pass null or any value straight through.
   */
  @Override
  public AccountContact getAccountContact()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  @Override
  public void setAccountContact(AccountContact param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(param0);
  }

  @Override
  public Key getAccountContactID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  @Override
  public void setAccountContactID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(param0);
  }

  /**
   * assignTo takes a plain Object, so any type check on the target is the delegate's.
   * NoAssignmentFoundException is declared here but not caught, so it comes straight from the
   * delegate.
   */
  @Override
  public void assignTo(Object param0)
    throws NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(param0);
  }

  /**
   * Suggested assignees come back as the delegate's array; this method returns it as is.
   */
  @Override
  public Assignee[] getSuggestedAssignees()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  /**
   * Returned as Object because the assignment target can be of several kinds. Callers must check
   * the type themselves.
   */
  @Override
  public Object getAssignedTo()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  /**
   * Initial picker selection, forwarded as an array from the delegate.
   */
  @Override
  public Assignee[] getInitialAssigneeForPicker()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state is computed by the delegate, not read from any field of this stub.
   */
  @Override
  public boolean getIsCompleted()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * Passes the pattern and both dates in the order received. No null or date-order checks happen
   * here, so any such rules belong to the delegate.
   */
  @Override
  public void initialize(ActivityPatternCoreExt param0, Date param1, Date param2)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(param0, param1, param2);
  }

  /**
   * Range of activity statuses, supplied by the delegate as an array.
   */
  @Override
  public ActivityStatus[] getBCStatusRange()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * Assignment timestamp accessors; the setter forwards the Date unchanged.
   */
  @Override
  public Date getAssignmentDate()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  @Override
  public void setAssignmentDate(Date param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(param0);
  }

  /**
   * Close date accessors, forwarded the same way as the assignment date.
   */
  @Override
  public Date getCloseDate()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  @Override
  public void setCloseDate(Date param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(param0);
  }

  /**
   * Current assignment: the group, user and queue, each in entity and Key form, all stored and
   * read through the delegate.
   */
  @Override
  public Group getAssignedGroup()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  @Override
  public void setAssignedGroup(Group param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(param0);
  }

  @Override
  public Key getAssignedGroupID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  @Override
  public void setAssignedGroupID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(param0);
  }

  @Override
  public User getAssignedUser()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  @Override
  public void setAssignedUser(User param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(param0);
  }

  @Override
  public Key getAssignedUserID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  @Override
  public void setAssignedUserID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(param0);
  }

  /**
   * Queue assignment, following the same entity and ID pattern as the group and user above.
   */
  @Override
  public AssignableQueue getAssignedQueue()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  @Override
  public void setAssignedQueue(AssignableQueue param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(param0);
  }

  @Override
  public Key getAssignedQueueID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  @Override
  public void setAssignedQueueID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(param0);
  }

  /**
   * Previous assignment fields mirror the current ones, with separate methods for group, user and
   * queue.
   */
  @Override
  public Group getPreviousGroup()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  @Override
  public void setPreviousGroup(Group param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(param0);
  }

  @Override
  public Key getPreviousGroupID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  @Override
  public void setPreviousGroupID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(param0);
  }

  /**
   * Previous user, in entity and Key form.
   */
  @Override
  public User getPreviousUser()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  @Override
  public void setPreviousUser(User param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(param0);
  }

  @Override
  public Key getPreviousUserID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  @Override
  public void setPreviousUserID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(param0);
  }

  /**
   * Previous queue, in entity and Key form.
   */
  @Override
  public AssignableQueue getPreviousQueue()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  @Override
  public void setPreviousQueue(AssignableQueue param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(param0);
  }

  @Override
  public Key getPreviousQueueID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  @Override
  public void setPreviousQueueID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(param0);
  }

  /**
   * The assignment status typekey is read and written only through the delegate.
   */
  @Override
  public AssignmentStatus getAssignmentStatus()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  @Override
  public void setAssignmentStatus(AssignmentStatus param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(param0);
  }

  /**
   * Records who made the assignment, as a User entity or its Key.
   */
  @Override
  public User getAssignedByUser()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  @Override
  public void setAssignedByUser(User param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(param0);
  }

  @Override
  public Key getAssignedByUserID()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  @Override
  public void setAssignedByUserID(Key param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(param0);
  }

  /**
   * The assignment strategy methods that follow each return the delegate's boolean unchanged. The
   * stub adds no fallback when one of them returns false.
   */
  @Override
  public boolean assign(Group param0, User param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(param0,
        param1
    );
  }

  /**
   * Each overload forwards the same number of arguments to the matching delegate overload. For
   * example, assignActivityToQueue with one argument and with two arguments reach different
   * delegate methods, so any default for an omitted group is decided there.
   */
  @Override
  public boolean assignActivityToQueue(AssignableQueue param0, Group param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(
        param0,
        param1
    );
  }

  /**
   * Three-argument form; the other assignByUserAttributes overloads further down reach their own
   * delegate methods.
   */
  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria param0, boolean param1, Group param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(
        param0,
        param1,
        param2
    );
  }

  @Override
  public boolean assignGroup(Group param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(param0);
  }

  /**
   * Location-based group assignment with the group type, address, flag and group passed in order.
   */
  @Override
  public boolean assignGroupByLocation(GroupType param0, Address param1, boolean param2, Group param3)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(
        param0,
        param1,
        param2,
        param3
    );
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType param0, boolean param1, Group param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(
        param0,
        param1,
        param2
    );
  }

  /**
   * The dynamic strategy object is passed through; the stub never calls it.
   */
  @Override
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy param0, Group param1, boolean param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(
        param0,
        param1,
        param2
    );
  }

  /**
   * The Editable argument is forwarded without inspection.
   */
  @Override
  public boolean assignToCreator(Editable param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(
        param0
    );
  }

  @Override
  public boolean assignToIssueOwner()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  @Override
  public boolean assignUserAndDefaultGroup(User param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(
        param0
    );
  }

  @Override
  public boolean assignUserByLocation(Address param0, boolean param1, Group param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(
        param0,
        param1,
        param2
    );
  }

  /**
   * Four-argument form; the three-argument overload further down forwards separately.
   */
  @Override
  public boolean assignUserByLocationAndAttributes(Address param0, AttributeBasedAssignmentCriteria param1,
                                                   boolean param2, Group param3)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(
        param0,
        param1,
        param2,
        param3
    );
  }

  @Override
  public boolean assignUserByRoundRobin(boolean param0, Group param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(
        param0,
        param1
    );
  }

  @Override
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy param0, Group param1, boolean param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(
        param0,
        param1,
        param2
    );
  }

  /**
   * Two autoAssign overloads, with no arguments and with a group and user, each reach the
   * delegate's matching method.
   */
  @Override
  public boolean autoAssign()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  @Override
  public boolean autoAssign(Group param0, User param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(param0,
        param1
    );
  }

  /**
   * The current assignment is returned as an Assignable, as the delegate supplies it.
   */
  @Override
  public Assignable getCurrentAssignment()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * Key-based assign returns nothing and signals failure only through the two declared exceptions,
   * which are thrown by the delegate and not caught here.
   */
  @Override
  public void assign(Key param0, Key param1)
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(param0,
        param1
    );
  }

  /**
   * Single-argument queue assignment, forwarded on its own.
   */
  @Override
  public boolean assignActivityToQueue(AssignableQueue param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(
        param0
    );
  }

  /**
   * The one- and two-argument forms are kept apart so the delegate, not the stub, picks the
   * omitted values.
   */
  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(
        param0
    );
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria param0, boolean param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(
        param0,
        param1
    );
  }

  /**
   * Creator assignment with an explicit group, next to the one-argument form above.
   */
  @Override
  public boolean assignToCreator(Editable param0, Group param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(
        param0,
        param1
    );
  }

  /**
   * Group type only; any further choice of group is left to the delegate.
   */
  @Override
  public boolean assignGroupByGroupType(GroupType param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(
        param0
    );
  }

  /**
   * Three-argument location form, separate from the four-argument overload above.
   */
  @Override
  public boolean assignGroupByLocation(GroupType param0, Address param1, boolean param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(
        param0,
        param1,
        param2
    );
  }

  /**
   * Round-robin group assignment by group type only.
   */
  @Override
  public boolean assignGroupByRoundRobin(GroupType param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(
        param0
    );
  }

  /**
   * Round-robin with the extra boolean, forwarded unchanged.
   */
  @Override
  public boolean assignGroupByRoundRobin(GroupType param0, boolean param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(
        param0,
        param1
    );
  }

  /**
   * Forwarded without any check here that such a queue exists.
   */
  @Override
  public boolean assignToFNOLQueue()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  /**
   * No-argument queue assignment; the void assignToQueue(AssignableQueue) further down is a
   * separate AssignableInternal method.
   */
  @Override
  public boolean assignToQueue()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  /**
   * Assigns a single user through the delegate and returns its boolean.
   */
  @Override
  public boolean assignUser(User param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(param0);
  }

  /**
   * Address-only location form.
   */
  @Override
  public boolean assignUserByLocation(Address param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(
        param0
    );
  }

  /**
   * Address plus flag.
   */
  @Override
  public boolean assignUserByLocation(Address param0, boolean param1)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(
        param0,
        param1
    );
  }

  /**
   * Three-argument form of the location-and-attributes assignment.
   */
  @Override
  public boolean assignUserByLocationAndAttributes(Address param0, AttributeBasedAssignmentCriteria param1, boolean param2)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(
        param0,
        param1,
        param2
    );
  }

  /**
   * Round-robin user assignment with no arguments.
   */
  @Override
  public boolean assignUserByRoundRobin()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  /**
   * Round-robin with the boolean flag.
   */
  @Override
  public boolean assignUserByRoundRobin(boolean param0)
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(
        param0
    );
  }

  /**
   * The delegate builds the criteria object; it can then be passed to assignByUserAttributes.
   */
  @Override
  public AttributeBasedAssignmentCriteria createUserAttributes()
  {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public void handleAssignmentRollback()
  {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public void handleAssignmentCommit()
  {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public void finishAssignment()
  {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public void copyPreviousAssignments(Assignable param0)
  {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(param0);
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public List<EventDescriptor> generateAssignmentEvents()
  {
    // These AssignableInternal methods cast the same delegate to AssignableInternal, so the object
    // returned for ActivityCoreExtMethodsImpl.class must implement that interface or each call
    // fails with ClassCastException. The event list is the delegate's, returned as is.
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public void assignToQueue(AssignableQueue param0)
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(param0);
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public KeyableBean asKeyableBean()
  {
    // The bean view is whatever the delegate returns; the stub does not return this itself.
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * -- AssignableInternal Implementation
   */
  @Override
  public boolean isAssignedToUser(Key param0)
  {
    // The user Key is passed unchanged, and a null Key is not handled here.
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(param0);
  }

  /**
   * -- EventAwareInternal Implementation
   */
  @Override
  public void addEvent(String param0)
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(param0);
  }

  /**
   * -- EventAwareInternal Implementation
   */
  @Override
  public void addEvent(BeanEvent param0)
  {
    ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(param0);
  }

  /**
   * -- EventAwareInternal Implementation
   */
  @Override
  public BeanEvent[] getEvents()
  {
    // From here the delegate is cast to EventAwareInternal, so it must implement that interface as
    // well. Events returned here come from the delegate's storage, not from this stub.
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * -- EventAwareInternal Implementation
   */
  @Override
  public List generateInsertEvents()
  {
    // The raw List type leaves the element type unchecked at compile time, so callers cast the
    // elements themselves.
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  /**
   * -- EventAwareInternal Implementation
   */
  @Override
  public List generateUpdateEvents()
  {
    // Update events, returned as the delegate's raw List.
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  /**
   * -- EventAwareInternal Implementation
   */
  @Override
  public List generateRemoveEvents()
  {
    // Remove events, forwarded the same way as the insert and update lists.
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
