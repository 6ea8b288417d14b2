/*
 * Extends DisbApprActivityImpl and sends every method it overrides to one extension object,
 * obtained with getExtensionDelegate(ActivityCoreExtMethodsImpl.class) and looked up again on each
 * call. Five of those methods (getFirstDate, handleApprovalComplete, setActivityPattern,
 * canComplete, newNote) also hand the delegate a SuperMethodInvoker that runs the inherited
 * DisbApprActivityImpl version, so the inherited behaviour runs only if the delegate calls invoke.
 * A checked exception from an inherited call crosses the invoker wrapped in SuperMethodException,
 * and the overriding method unwraps it into its declared exceptions or an
 * UndeclaredThrowableException. The remaining methods cover linked records, assignment, assignment
 * lifecycle hooks and events, and pass arguments, results and exceptions through unchanged. Some
 * of them call through the AssignableInternal or EventAwareInternal interface instead of the
 * concrete delegate type.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.DisbApprActivityImpl;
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
 * Apart from the five invoker fields the class keeps no state, so every value read or written
 * through these methods comes from or goes to the delegate.
 */
@SuppressWarnings({"deprecation", "AbstractClassWithoutAbstractMethods"})
public class DisbApprActivityCoreExtStub extends DisbApprActivityImpl implements ActivityCoreExtInternal {

  // Each invoker is an anonymous inner class bound to this instance, and its
  // DisbApprActivityCoreExtStub.super call reaches DisbApprActivityImpl's method, not the override
  // further down, so invoking it never loops back into the delegate. As instance fields, the
  // invokers are assigned only after the superclass constructor has returned.
  private final SuperMethodInvoker<java.util.Date> _super_getFirstDate = new SuperMethodInvoker<java.util.Date>() {
    // invoke expects args[0] to be a StartPointType. A missing argument or a wrong type raises
    // ArrayIndexOutOfBoundsException or ClassCastException, and propagateIfPossible rethrows such
    // runtime exceptions as they are. Only checked exceptions get wrapped in SuperMethodException,
    // and Errors are never caught by catch (Exception).
    @SuppressWarnings({"RedundantCast", "UnnecessaryLocalVariable"})
    public java.util.Date invoke(Object... args) { try { return (java.util.Date) ((java.util.Date) DisbApprActivityCoreExtStub.super.getFirstDate((StartPointType) args[0])); } catch (Exception e) {Throwables.propagateIfPossible(e); throw new SuperMethodException(e);} }
  };

  // Void has no instances, so invoke runs the inherited handleApprovalComplete and returns null.
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    // The inherited method declares InsufficientPermissionException and
    // WorkflowValidationException. For example, a thrown WorkflowValidationException is checked,
    // so propagateIfPossible leaves it alone and it leaves here as the cause of a
    // SuperMethodException.
    @SuppressWarnings({"RedundantCast", "UnnecessaryLocalVariable"})
    public Void invoke(Object... args) { try { DisbApprActivityCoreExtStub.super.handleApprovalComplete();return null; } catch (Exception e) {Throwables.propagateIfPossible(e); throw new SuperMethodException(e);} }
  };

  // invoke casts args[0] to ActivityPattern before passing it to the inherited setter. A null
  // argument survives the cast, so a null pattern reaches the superclass as null.
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    @SuppressWarnings({"RedundantCast", "UnnecessaryLocalVariable"})
    public Void invoke(Object... args) { try { DisbApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern) args[0]);return null; } catch (Exception e) {Throwables.propagateIfPossible(e); throw new SuperMethodException(e);} }
  };

  // The inherited canComplete returns a primitive, which is boxed to fit
  // SuperMethodInvoker<Boolean>.
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
    // The inner (boolean) and outer (Boolean) casts only box the value: true from the superclass
    // becomes Boolean.TRUE.
    @SuppressWarnings({"RedundantCast", "UnnecessaryLocalVariable"})
    public Boolean invoke(Object... args) { try { return (Boolean) ((boolean) DisbApprActivityCoreExtStub.super.canComplete()); } catch (Exception e) {Throwables.propagateIfPossible(e); throw new SuperMethodException(e);} }
  };

  // The Note built by the inherited newNote reaches the delegate only if the delegate calls
  // invoke.
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>() {
    @SuppressWarnings({"RedundantCast", "UnnecessaryLocalVariable"})
    public Note invoke(Object... args) { try { return (Note) ((Note) DisbApprActivityCoreExtStub.super.newNote()); } catch (Exception e) {Throwables.propagateIfPossible(e); throw new SuperMethodException(e);} }
  };

  // Result comes from the delegate's getFirstDate. It receives the invoker along with p0, so the
  // inherited date calculation runs only through that invoker.
  @Override
  public java.util.Date getFirstDate(StartPointType p0) {
    try {
      // The delegate is looked up on every call and no reference is cached here, so each call uses
      // whatever the lookup returns at that moment.
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, p0);
    } catch (SuperMethodException e) {
      // getFirstDate declares no checked exceptions. Any SuperMethodException leaving the delegate
      // call, whichever invoker produced it, is therefore unwrapped and its cause rethrown as the
      // unchecked UndeclaredThrowableException; callers reach the original through getCause().
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  @Override
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    // Same lookup-and-forward shape as getFirstDate, except that the checked exceptions this
    // signature declares are restored from the wrapper below.
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    } catch (SuperMethodException e) {
      // The declared types are tested before the generic wrap. propagateIfInstanceOf throws the
      // cause itself when it matches, so a caller's catch for InsufficientPermissionException sees
      // the original object. Without these checks the declared exceptions would arrive inside
      // UndeclaredThrowableException and those catch blocks would never run.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      // For example, a WorkflowValidationException cause is not an
      // InsufficientPermissionException, so it passes the previous check and is thrown here
      // unchanged.
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Any other cause, such as a checked exception of another type or a null cause (which
      // propagateIfInstanceOf ignores), ends up wrapped here.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  @Override
  public void setActivityPattern(ActivityPattern p0) {
    // Forwards the pattern with the invoker, so whether the inherited setter runs, and in what
    // order relative to other work, is up to the delegate.
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, p0);
    } catch (SuperMethodException e) {
      // setActivityPattern declares no checked exceptions, so any unwrapped cause can only leave
      // as UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  @Override
  public boolean canComplete() {
    try {
      // Whatever the delegate's canComplete returns becomes this method's primitive boolean. The
      // inherited answer counts only if the delegate asks the invoker for it.
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    } catch (SuperMethodException e) {
      // A failure inside the inherited canComplete that was wrapped as SuperMethodException
      // surfaces here as UndeclaredThrowableException, not as a false result.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  @Override
  public Note newNote() {
    try {
      // Returns the delegate's Note, which is the inherited one only if the delegate returns what
      // invoke gave it.
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException e) {
      // Same unwrapping rule as getFirstDate: the cause is rethrown wrapped, never returned as a
      // null Note.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  // From here on, overrides forward without an invoker: there is no inherited fallback and no
  // exception translation. Any checked exception from the delegate must already be among the ones
  // the signature declares.
  @Override
  public DelinquencyProcess getDelinquencyProcess() {
    // Each linked record is exposed twice, as the entity and as its Key. Both forms are forwarded
    // separately, and this class does nothing to keep them in step.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  @Override
  public void setDelinquencyProcess(DelinquencyProcess p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(p0);
  }

  // Key-based access to the delinquency process link goes to the delegate just like the entity
  // form above.
  @Override
  public Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  @Override
  public void setDelinquencyProcessID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(p0);
  }

  // Trouble ticket link, as an entity and as its Key, forwarded the same way as the delinquency
  // process.
  @Override
  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  @Override
  public void setTroubleTicket(TroubleTicket p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(p0);
  }

  @Override
  public Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  @Override
  public void setTroubleTicketID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(p0);
  }

  // Policy period link, entity and Key forms, forwarded unchanged, including null arguments.
  @Override
  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  @Override
  public void setPolicyPeriod(PolicyPeriod p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(p0);
  }

  @Override
  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  @Override
  public void setPolicyPeriodID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(p0);
  }

  // Account link, entity and Key forms, forwarded unchanged.
  @Override
  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  @Override
  public void setAccount(Account p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(p0);
  }

  @Override
  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  @Override
  public void setAccountID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(p0);
  }

  // Account contact link, entity and Key forms, forwarded unchanged.
  @Override
  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  @Override
  public void setAccountContact(AccountContact p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(p0);
  }

  @Override
  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  @Override
  public void setAccountContactID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(p0);
  }

  // Accepts any Object, so no type check happens here. NoAssignmentFoundException from the
  // delegate reaches the caller directly, unlike the unwrapped exceptions of the invoker-based
  // methods.
  @Override
  public void assignTo(Object p0) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(p0);
  }

  @Override
  public Assignee[] getSuggestedAssignees() {
    // The array is returned exactly as the delegate gives it, null or empty included.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  @Override
  public Object getAssignedTo() {
    // Typed as Object, so callers must test or cast what the delegate reports.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  @Override
  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  @Override
  public boolean getIsCompleted() {
    // Completion is only read here; this class has no matching setter.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  // The pattern and both dates are passed in the same order they were received, so dates swapped
  // by a caller are not noticed here.
  @Override
  public void initialize(ActivityPatternCoreExt p0, java.util.Date p1, java.util.Date p2) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(p0, p1, p2);
  }

  @Override
  public ActivityStatus[] getBCStatusRange() {
    // The status array is returned as the delegate builds it.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  @Override
  public java.util.Date getAssignmentDate() {
    // Assignment date and close date each have a getter and setter pair, both forwarded unchanged.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  @Override
  public void setAssignmentDate(java.util.Date p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(p0);
  }

  @Override
  public java.util.Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  @Override
  public void setCloseDate(java.util.Date p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(p0);
  }

  @Override
  public Group getAssignedGroup() {
    // Current group, user and queue assignments are each exposed as an entity and as a Key, all
    // forwarded to the delegate.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  @Override
  public void setAssignedGroup(Group p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(p0);
  }

  @Override
  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  @Override
  public void setAssignedGroupID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(p0);
  }

  @Override
  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  @Override
  public void setAssignedUser(User p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(p0);
  }

  @Override
  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  @Override
  public void setAssignedUserID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(p0);
  }

  @Override
  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  @Override
  public void setAssignedQueue(AssignableQueue p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(p0);
  }

  @Override
  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  @Override
  public void setAssignedQueueID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(p0);
  }

  @Override
  public Group getPreviousGroup() {
    // Previous group, user and queue follow the same entity and Key pattern as the current
    // assignment fields.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  @Override
  public void setPreviousGroup(Group p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(p0);
  }

  @Override
  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  @Override
  public void setPreviousGroupID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(p0);
  }

  @Override
  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  @Override
  public void setPreviousUser(User p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(p0);
  }

  @Override
  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  @Override
  public void setPreviousUserID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(p0);
  }

  @Override
  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  @Override
  public void setPreviousQueue(AssignableQueue p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(p0);
  }

  @Override
  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  @Override
  public void setPreviousQueueID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(p0);
  }

  @Override
  public AssignmentStatus getAssignmentStatus() {
    // Assignment status typekey, read and written through the delegate.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  @Override
  public void setAssignmentStatus(AssignmentStatus p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(p0);
  }

  @Override
  public User getAssignedByUser() {
    // The user who made the assignment, as an entity and as a Key, forwarded unchanged.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  @Override
  public void setAssignedByUser(User p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(p0);
  }

  @Override
  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  @Override
  public void setAssignedByUserID(Key p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(p0);
  }

  @Override
  public boolean assign(Group p0, User p1) {
    // The boolean assignment methods return the delegate's success flag as is; this class neither
    // retries nor falls back to another strategy.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(p0, p1);
  }

  @Override
  public boolean assignActivityToQueue(AssignableQueue p0, Group p1) {
    // This two-argument form and the shorter assignActivityToQueue(AssignableQueue) further down
    // call different delegate overloads, so any default group for the shorter form is chosen in
    // the delegate.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(p0, p1);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria p0, boolean p1, Group p2) {
    // The flag and group arguments are handed over in their original positions.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(p0, p1, p2);
  }

  @Override
  public boolean assignGroup(Group p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(p0);
  }

  @Override
  public boolean assignGroupByLocation(GroupType p0, Address p1, boolean p2, Group p3) {
    // GroupType, address, flag and group are forwarded in order; the three-argument overload below
    // omits only the group.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(p0, p1, p2, p3);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType p0, boolean p1, Group p2) {
    // The one- and two-argument round-robin overloads below forward to their own delegate
    // counterparts, not to this three-argument form.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(p0, p1, p2);
  }

  @Override
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy p0, Group p1, boolean p2) {
    // Dynamic strategies for groups and users are handed to the delegate as given, null included.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(p0, p1, p2);
  }

  @Override
  public boolean assignToCreator(Editable p0) {
    // Assignment to the creator of the given Editable; the two-argument overload further down adds
    // a group.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(p0);
  }

  @Override
  public boolean assignToIssueOwner() {
    // Takes no arguments, so everything the assignment needs comes from the delegate's side.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  @Override
  public boolean assignUserAndDefaultGroup(User p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(p0);
  }

  @Override
  public boolean assignUserByLocation(Address p0, boolean p1, Group p2) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(p0, p1, p2);
  }

  @Override
  public boolean assignUserByLocationAndAttributes(Address p0, AttributeBasedAssignmentCriteria p1, boolean p2, Group p3) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(p0, p1, p2, p3);
  }

  @Override
  public boolean assignUserByRoundRobin(boolean p0, Group p1) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(p0, p1);
  }

  @Override
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy p0, Group p1, boolean p2) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(p0, p1, p2);
  }

  @Override
  public boolean autoAssign() {
    // The no-argument autoAssign and the (Group, User) overload below reach separate delegate
    // methods.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  @Override
  public boolean autoAssign(Group p0, User p1) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(p0, p1);
  }

  @Override
  public Assignable getCurrentAssignment() {
    // Returns the delegate's Assignable, not necessarily this object.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  // Unlike the boolean assign(Group, User), this Key-based form returns nothing and reports
  // failure only through IllegalAssignmentException or NoAssignmentFoundException, both passed
  // through unchanged.
  @Override
  public void assign(Key p0, Key p1) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(p0, p1);
  }

  @Override
  public boolean assignActivityToQueue(AssignableQueue p0) {
    // Each shorter overload from here on calls the delegate overload with the same parameters, so
    // any defaults for the omitted flags and groups are applied there.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(p0);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(p0);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria p0, boolean p1) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(p0, p1);
  }

  @Override
  public boolean assignToCreator(Editable p0, Group p1) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(p0, p1);
  }

  @Override
  public boolean assignGroupByGroupType(GroupType p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(p0);
  }

  @Override
  public boolean assignGroupByLocation(GroupType p0, Address p1, boolean p2) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(p0, p1, p2);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(p0);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType p0, boolean p1) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(p0, p1);
  }

  @Override
  public boolean assignToFNOLQueue() {
    // No arguments; the delegate's own method of this name decides the target.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  @Override
  public boolean assignToQueue() {
    // This boolean, no-argument form differs from the void assignToQueue(AssignableQueue) further
    // down, which throws instead of returning false.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  @Override
  public boolean assignUser(User p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(p0);
  }

  @Override
  public boolean assignUserByLocation(Address p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(p0);
  }

  @Override
  public boolean assignUserByLocation(Address p0, boolean p1) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(p0, p1);
  }

  @Override
  public boolean assignUserByLocationAndAttributes(Address p0, AttributeBasedAssignmentCriteria p1, boolean p2) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(p0, p1, p2);
  }

  @Override
  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  @Override
  public boolean assignUserByRoundRobin(boolean p0) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(p0);
  }

  @Override
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    // The criteria object comes from the delegate and can then be passed to
    // assignByUserAttributes.
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  // From here calls go through AssignableInternal. The object returned by getExtensionDelegate
  // must also implement that interface, or the cast fails with ClassCastException at call time.
  @Override
  public void handleAssignmentRollback() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  @Override
  public void handleAssignmentCommit() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  // Forwarded through AssignableInternal like the rollback and commit hooks.
  @Override
  public void finishAssignment() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  // The source Assignable is passed as given; whether it may be null is left to the delegate.
  @Override
  public void copyPreviousAssignments(Assignable p0) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(p0);
  }

  @Override
  public List<EventDescriptor> generateAssignmentEvents() {
    // Assignment events come back as the delegate's List<EventDescriptor>.
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  // The queue assignment declares both assignment exceptions, which reach the caller unwrapped.
  @Override
  public void assignToQueue(AssignableQueue p0) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(p0);
  }

  @Override
  public KeyableBean asKeyableBean() {
    // Returns the delegate's KeyableBean view, whatever it is, not this instance.
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  @Override
  public boolean isAssignedToUser(Key p0) {
    // Checks the user by Key only; no user entity is loaded here.
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(p0);
  }

  // The overload is fixed at compile time by the argument's static type: a String goes through the
  // concrete delegate type, a BeanEvent through EventAwareInternal below.
  @Override
  public void addEvent(String p0) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(p0);
  }

  @Override
  public void addEvent(BeanEvent p0) {
    ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(p0);
  }

  @Override
  public BeanEvent[] getEvents() {
    // Returns the delegate's event array as given.
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  @Override
  public List generateInsertEvents() {
    // Insert, update and remove event lists are raw Lists, so the compiler checks no element type
    // and callers must cast what they read.
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
