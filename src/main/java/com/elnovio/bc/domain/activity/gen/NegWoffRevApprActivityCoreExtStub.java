/*
 * Puts a forwarding layer over NegWoffRevApprActivityImpl: each public method of the class looks
 * up the ActivityCoreExtMethodsImpl extension delegate through getExtensionDelegate and passes its
 * arguments and result through unchanged. Five of them (getFirstDate, handleApprovalComplete,
 * setActivityPattern, canComplete and newNote) also hand the delegate a SuperMethodInvoker, so the
 * delegate decides whether and when the inherited implementation runs. A checked exception thrown
 * by an inherited method travels back through the delegate wrapped in SuperMethodException, and
 * the overriding method unwraps it, either as a type it declares or inside
 * UndeclaredThrowableException. The class declares no fields besides the five invokers, and the
 * delegate is fetched again on every call rather than cached.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.NegWoffRevApprActivityImpl;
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
 * Routes the ActivityCoreExt methods of this activity to its extension delegate.
 */
public class NegWoffRevApprActivityCoreExtStub extends NegWoffRevApprActivityImpl implements ActivityCoreExtInternal {
  // Invokers that let the extension delegate call the superclass implementation.
  private final SuperMethodInvoker<Date> superGetFirstDate = new SuperMethodInvoker<Date>() {
    // Runs the inherited getFirstDate for the delegate, taking the start point from the first
    // element of the argument array.
    @Override
    public Date invoke(Object... args) {
      try {
        // The qualified super call goes straight to NegWoffRevApprActivityImpl; calling
        // getFirstDate on this object instead would re-enter the override below, go back to the
        // delegate and recurse without end. The delegate must pass the StartPointType first: a
        // missing argument fails with ArrayIndexOutOfBoundsException and a wrong type with
        // ClassCastException, both unchecked, so they are rethrown as they are by the next step.
        return NegWoffRevApprActivityCoreExtStub.super.getFirstDate((StartPointType) args[0]);
      } catch (Exception e) {
        // propagateIfPossible rethrows e unchanged when it is a RuntimeException (Errors never
        // reach this catch block because it only catches Exception), so only checked exceptions
        // get past this line. Example: an IllegalStateException from the inherited method reaches
        // the delegate with its own type.
        Throwables.propagateIfPossible(e);
        // invoke declares no checked exceptions, so a checked one is carried out inside
        // SuperMethodException; the overriding method catches that wrapper and restores or rewraps
        // its cause.
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Same pattern for handleApprovalComplete; any checked exception from the inherited method
   * leaves wrapped, and the override below restores the two types it declares.
   */
  private final SuperMethodInvoker<Void> superHandleApprovalComplete = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... args) {
      try {
        NegWoffRevApprActivityCoreExtStub.super.handleApprovalComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
      // Void has no instances, so null is the only value this invoker can return; the delegate
      // gets no information from it beyond normal completion.
      return null;
    }
  };
  /**
   * Invoker for the inherited setActivityPattern, used when the delegate wants the standard setter
   * behaviour.
   */
  private final SuperMethodInvoker<Void> superSetActivityPattern = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... args) {
      try {
        // The cast lets a null argument through, so a null pattern reaches the inherited setter
        // unchanged; a non-ActivityPattern argument fails with ClassCastException before the call.
        NegWoffRevApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern) args[0]);
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
      return null;
    }
  };
  /**
   * Invoker for the inherited canComplete; its Boolean result is unboxed again by the delegate's
   * caller chain.
   */
  private final SuperMethodInvoker<Boolean> superCanComplete = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object... args) {
      try {
        // The value boxed here comes from a primitive boolean, so it is never null.
        return NegWoffRevApprActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };
  /**
   * Invoker for the inherited newNote, letting the delegate start from the Note the superclass
   * creates.
   */
  private final SuperMethodInvoker<Note> superNewNote = new SuperMethodInvoker<Note>() {
    @Override
    public Note invoke(Object... args) {
      try {
        // The Note is returned to the delegate as it is; whatever the delegate returns, not this
        // value, is what newNote hands to callers.
        return NegWoffRevApprActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The delegate receives both the invoker and the start point, so it can return its own date,
   * call superGetFirstDate.invoke(startPoint) for the inherited one, or combine the two.
   */
  public Date getFirstDate(StartPointType startPoint) {
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(superGetFirstDate, startPoint);
    } catch (SuperMethodException e) {
      // getFirstDate declares no checked exceptions, so a checked cause is rethrown inside
      // UndeclaredThrowableException; callers recover the original with getCause. Trace: the
      // inherited method throws a checked exception E, the invoker wraps it in
      // SuperMethodException, and this line throws UndeclaredThrowableException with cause E.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Unlike the other invoker-based methods, this one declares two checked exceptions and restores
   * them from the wrapper so callers can catch them by type.
   */
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(superHandleApprovalComplete);
    } catch (SuperMethodException e) {
      // propagateIfInstanceOf throws the cause itself when it matches, so an
      // InsufficientPermissionException raised by the inherited method reaches the caller with its
      // original type and stack trace, not wrapped.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      // Same restoration for WorkflowValidationException; each check does nothing when the cause
      // is another type.
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Reached only when the cause is neither declared type, for example some other checked
      // exception, which then travels inside UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Setting the pattern goes through the delegate first; the inherited setter runs only if the
   * delegate invokes superSetActivityPattern.
   */
  public void setActivityPattern(ActivityPattern activityPattern) {
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(superSetActivityPattern, activityPattern);
    } catch (SuperMethodException e) {
      // A checked failure from the inherited setter surfaces here as UndeclaredThrowableException,
      // since this method declares no checked exceptions.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The completion check is decided by the delegate, which may consult the inherited answer
   * through superCanComplete.
   */
  public boolean canComplete() {
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(superCanComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The Note comes from the delegate, which may build on the one the superclass creates via
   * superNewNote.
   */
  public Note newNote() {
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(superNewNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Plain forwards like this one have no try block: anything the delegate throws, checked or not,
   * reaches the caller unchanged.
   */
  public DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  /**
   * The object and ID accessors for the same link are forwarded separately; this class does
   * nothing to keep DelinquencyProcess and DelinquencyProcessID consistent, so that rule lies with
   * the delegate.
   */
  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  public Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  /**
   * Trouble ticket link, read and written through the delegate like the other entity and ID pairs.
   */
  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  public Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  /**
   * Policy period link; the getter returns whatever the delegate holds, including null when
   * nothing is linked, since no default is applied here.
   */
  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  /**
   * Account link, forwarded the same way as the other entity references.
   */
  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  /**
   * Account contact link and its ID, both held by the delegate.
   */
  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  /**
   * NoAssignmentFoundException is declared here and thrown, if at all, by the delegate; no
   * wrapping happens in this layer.
   */
  public void assignTo(Object pickerResult) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(pickerResult);
  }

  /**
   * The array is returned as the delegate produced it; this class makes no copy.
   */
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  /**
   * The result is typed Object, so callers must check its type before casting.
   */
  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  /**
   * Assignees for the picker's initial selection, supplied by the delegate.
   */
  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Unlike canComplete, this status check offers the delegate no invoker, so the inherited
   * getIsCompleted plays no part here.
   */
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * The pattern and both dates go to the delegate as given; no defaults or null checks are applied
   * at this layer.
   */
  public void initialize(ActivityPatternCoreExt pattern, Date target, Date effective) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(pattern, target, effective);
  }

  /**
   * The status array comes straight from the delegate without copying.
   */
  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * Assignment and close dates are stored by the delegate; Date values pass by reference in both
   * directions.
   */
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  /**
   * Assigned group, user and queue each have an entity and an ID accessor pair below, all
   * forwarded one to one.
   */
  public Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  /**
   * The previous group, user and queue accessors follow the same one-to-one forwarding.
   */
  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  /**
   * Assignment status is stored by the delegate like the other assignment fields.
   */
  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  /**
   * User who made the assignment, with its ID pair following.
   */
  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  /**
   * Each boolean assignment method returns the delegate's own result; this class does not
   * interpret it.
   */
  public boolean assign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }

  /**
   * The longer overloads add an explicit group or ifOwnerNull flag; each overload maps to the
   * delegate overload with the identical parameter list, so no default values are filled in here.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean ifOwnerNull, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, ifOwnerNull, group);
  }

  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }

  /**
   * Location-based group assignment; the address, searchUpwards flag and group go through
   * unchanged.
   */
  public boolean assignGroupByLocation(GroupType groupType, Address criteriaAddress, boolean searchUpwards, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, criteriaAddress, searchUpwards, group);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean ifOwnerNull, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, ifOwnerNull, group);
  }

  /**
   * The strategy object is handed to the delegate, which decides how it is applied.
   */
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy dynamic, Group group, boolean ifOwnerNull) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(dynamic, group, ifOwnerNull);
  }

  /**
   * The bean argument is passed through as is, without checks at this layer.
   */
  public boolean assignToCreator(Editable bean) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(bean);
  }

  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }

  public boolean assignUserByLocation(Address criteriaAddress, boolean searchUpwards, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(criteriaAddress, searchUpwards, group);
  }

  public boolean assignUserByLocationAndAttributes(Address criteriaAddress, AttributeBasedAssignmentCriteria criteria, boolean searchUpwards, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(criteriaAddress, criteria, searchUpwards, group);
  }

  public boolean assignUserByRoundRobin(boolean ifOwnerNull, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(ifOwnerNull, group);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy dynamic, Group group, boolean ifOwnerNull) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(dynamic, group, ifOwnerNull);
  }

  /**
   * The no-argument and group-and-user forms of autoAssign reach different delegate overloads.
   */
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  public boolean autoAssign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(group, user);
  }

  /**
   * Returns the delegate's view of the current assignment, not necessarily this object.
   */
  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * The key-based assign overload declares checked exceptions that pass straight through from the
   * delegate.
   */
  public void assign(Key groupID, Key userID) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(groupID, userID);
  }

  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean ifOwnerNull) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, ifOwnerNull);
  }

  public boolean assignToCreator(Editable bean, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(bean, group);
  }

  /**
   * Group-type and round-robin overloads below forward in the same way as their longer forms
   * above.
   */
  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address criteriaAddress, boolean searchUpwards) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, criteriaAddress, searchUpwards);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean ifOwnerNull) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, ifOwnerNull);
  }

  /**
   * Queue assignment without an argument; the queue-taking form further down uses a different
   * cast.
   */
  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  /**
   * Direct user assignment, forwarded with its boolean result.
   */
  public boolean assignUser(User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }

  public boolean assignUserByLocation(Address criteriaAddress) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(criteriaAddress);
  }

  public boolean assignUserByLocation(Address criteriaAddress, boolean searchUpwards) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(criteriaAddress, searchUpwards);
  }

  public boolean assignUserByLocationAndAttributes(Address criteriaAddress, AttributeBasedAssignmentCriteria criteria, boolean searchUpwards) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(criteriaAddress, criteria, searchUpwards);
  }

  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean ifOwnerNull) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(ifOwnerNull);
  }

  /**
   * The criteria object comes from the delegate; callers fill it in and pass it back to an
   * assignByUserAttributes method.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * From here on the same delegate object is cast to AssignableInternal instead of
   * ActivityCoreExtMethodsImpl, so whatever getExtensionDelegate returns for that class must also
   * implement AssignableInternal, or these calls throw ClassCastException.
   */
  public void handleAssignmentRollback() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * Commit and rollback handling run entirely in the delegate.
   */
  public void handleAssignmentCommit() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  /**
   * The step that completes an assignment is carried out by the delegate.
   */
  public void finishAssignment() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * The previous assignable is forwarded unchanged to the delegate's copy logic.
   */
  public void copyPreviousAssignments(Assignable previousAssignable) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(previousAssignable);
  }

  /**
   * The returned list comes straight from the delegate, with no copying here.
   */
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * This queue-taking overload goes through AssignableInternal and declares two checked exceptions
   * that pass through unchanged.
   */
  public void assignToQueue(AssignableQueue assignableQueue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(assignableQueue);
  }

  /**
   * Returns the delegate's bean; this class does not check that it is this object.
   */
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * The user key is passed as given; the delegate answers the check.
   */
  public boolean isAssignedToUser(Key user) {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(user);
  }

  /**
   * This String overload goes through the ActivityCoreExtMethodsImpl type, while the BeanEvent
   * overload below uses EventAwareInternal; both reach the same delegate object.
   */
  public void addEvent(String key) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(key);
  }

  /**
   * Requires the delegate to implement EventAwareInternal, otherwise the cast fails.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }

  /**
   * Events are stored by the delegate, not by this class.
   */
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The raw List comes from the delegate, so its element type is not checked at this layer.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  /**
   * Update events are generated by the delegate as well.
   */
  public List generateUpdateEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  /**
   * Remove events are also produced by the delegate.
   */
  public List generateRemoveEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
