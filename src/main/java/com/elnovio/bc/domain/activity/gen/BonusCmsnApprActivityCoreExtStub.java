/*
 * Gives a bonus commission approval activity the ActivityCoreExt behavior by fetching an
 * ActivityCoreExtMethodsImpl delegate through getExtensionDelegate on every call and handing the
 * work to it, with no caching in this class. Most members forward arguments and return values
 * unchanged, some through casts of that same delegate to AssignableInternal or EventAwareInternal.
 * Five overrides also pass the delegate a SuperMethodInvoker, so the delegate can run the
 * inherited BonusCmsnApprActivityImpl version itself. Checked exceptions from that inherited code
 * travel back wrapped in an unchecked SuperMethodException and are unwrapped in the overriding
 * method. The only state held here is the five final invoker fields, each tied to this instance.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.BonusCmsnApprActivityImpl;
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

// Forwards the ActivityCoreExt methods to the extension delegate; the invokers let the delegate reach the superclass implementation.
@SuppressWarnings({"unchecked", "RedundantCast"})
public class BonusCmsnApprActivityCoreExtStub extends BonusCmsnApprActivityImpl implements ActivityCoreExtInternal {

  // Calls only the superclass constructor; Java runs the instance initializers for the five
  // invoker fields right after super() returns, so those fields are not yet set while the
  // superclass constructor is running.
  public BonusCmsnApprActivityCoreExtStub() {
    super();
  }

  // Runs the delegate's getFirstDate with the invoker as first argument, so the inherited
  // computation happens only if and when the delegate calls invoke; whatever the delegate returns
  // is returned unchanged.
  public Date getFirstDate(StartPointType startPointType) {
    try {
      // The start point is passed separately here, and the delegate has to place it in args[0]
      // when it takes the superclass path, because the invoker reads its argument only from that
      // slot.
      return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(this._super_getFirstDate, startPointType);
    }
    catch(SuperMethodException e) {
      // getFirstDate declares no checked exceptions, so the wrapped cause is rethrown inside an
      // unchecked UndeclaredThrowableException, and callers recover the original through
      // getCause(). Runtime exceptions other than SuperMethodException pass this catch untouched.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  // Holds the route back to the inherited getFirstDate. The qualified
  // BonusCmsnApprActivityCoreExtStub.super call binds to the superclass method directly, so a
  // delegate calling invoke does not re-enter this class's override and loop.
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>() {
    public Date invoke(Object[] args) {
      try {
        // A wrong argument fails inside the try: an args array holding a String at index 0 gives a
        // ClassCastException, and an empty array gives an ArrayIndexOutOfBoundsException, and both
        // are rethrown unchanged by the next step.
        return BonusCmsnApprActivityCoreExtStub.super.getFirstDate((StartPointType) args[0]);
      } catch (Exception e) {
        // Guava's propagateIfPossible rethrows e as is when it is a RuntimeException; Errors are
        // never caught by this block, so only checked exceptions get past this line.
        Throwables.propagateIfPossible(e);
        // invoke declares no checked exceptions, so SuperMethodException has to be unchecked for
        // this to compile. It carries the checked exception out through the delegate to the outer
        // catch, which unwraps it.
        throw new SuperMethodException(e);
      }
    }
  };

  // Unlike the other invoker-backed methods, this one declares InsufficientPermissionException and
  // WorkflowValidationException, so its catch restores those two types before falling back to
  // UndeclaredThrowableException.
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(this._super_handleApprovalComplete);
    }
    catch(SuperMethodException e) {
      // Worked case: the inherited method throws WorkflowValidationException and the invoker wraps
      // it. The first check here finds no InsufficientPermissionException and does nothing. The
      // second check matches and throws the original WorkflowValidationException, so the caller
      // sees the declared type with no wrapper.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Reached only when the cause is neither declared type, for example some other checked
      // exception. That cause then surfaces unchecked, with the original attached as the cause.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  // The Void type parameter only satisfies the generic invoker; invoke returns null each time the
  // inherited method completes normally.
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    public Void invoke(Object[] args) {
      try {
        // Qualified super call, so the delegate reaches the inherited approval handling without
        // coming back through this override; any checked exception it throws is wrapped below.
        BonusCmsnApprActivityCoreExtStub.super.handleApprovalComplete();
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  // Forwards the new pattern to the delegate together with the invoker. The delegate decides
  // whether the inherited setter runs at all, and whether it runs before or after the delegate's
  // own work.
  public void setActivityPattern(ActivityPattern activityPattern) {
    try {
      ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(this._super_setActivityPattern, activityPattern);
    }
    catch(SuperMethodException e) {
      // setActivityPattern declares no checked exceptions, so a wrapped checked cause is reported
      // through UndeclaredThrowableException, the same way as in getFirstDate.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    public Void invoke(Object[] args) {
      try {
        // Reads the pattern from args[0]; a null element passes the cast and reaches the inherited
        // setter as null.
        BonusCmsnApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern) args[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  // Returns the delegate's answer; the inherited check only counts if the delegate calls the
  // invoker and uses its result.
  public boolean canComplete() {
    try {
      return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(this._super_canComplete);
    }
    catch(SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  // Typed Boolean because the generic invoker cannot take a primitive; the inherited boolean is
  // boxed on return.
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
    public Boolean invoke(Object[] args) {
      try {
        return BonusCmsnApprActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  // Lets the delegate create the note, optionally through the inherited newNote reached via the
  // invoker; this method creates no note directly.
  public Note newNote() {
    try {
      return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(this._super_newNote);
    }
    catch(SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>() {
    public Note invoke(Object[] args) {
      try {
        // Uses the same qualified super call, so the inherited note creation runs without
        // recursing into newNote.
        return BonusCmsnApprActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  // From here on, each method forwards straight to the delegate with no invoker and no try block.
  // Any exception the delegate throws therefore reaches the caller unchanged.
  public DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  // Each relation is exposed twice, once as the entity and once as its Key ID, and both forms go
  // to the delegate; this class keeps neither value.
  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  public Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  public Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  // Policy period, account and account contact follow the same entity-plus-Key pattern as the
  // delinquency process and trouble ticket above.
  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  // NoAssignmentFoundException is declared, so the delegate can throw it directly to the caller;
  // bean is passed on as an untyped Object with no checks here.
  public void assignTo(Object bean) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(bean);
  }

  // The array comes straight from the delegate; this method neither copies nor inspects it.
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  // Passes the pattern, scheduled date and due date in the same order. No date is checked or
  // defaulted here, so null dates reach the delegate exactly as given.
  public void initialize(ActivityPatternCoreExt activityPattern, Date scheduledDate, Date dueDate) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(activityPattern, scheduledDate, dueDate);
  }

  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  // The assignment date, the close date, and the assigned and previous group, user and queue below
  // are all read and written through the delegate. Each reference has both an entity accessor and
  // a Key ID accessor.
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  public Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  public Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  // The previous group, user and queue accessors are separate from the assigned ones above;
  // nothing in this class copies one set into the other.
  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  // This overload returns a boolean, whereas assign(Key, Key) further down returns nothing and
  // declares IllegalAssignmentException and NoAssignmentFoundException; both go to the same
  // delegate.
  public boolean assign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }

  // The flag and group arguments pass through untouched. The shorter overloads further down
  // forward to the delegate's own matching overloads, so any default for a missing group or flag
  // is chosen by the delegate, not here.
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean buddyRestriction, Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(attributes, buddyRestriction, group);
  }

  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean buddyRestrictions, Group parent) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, buddyRestrictions, parent);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean buddyRestrictions, Group parent) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, buddyRestrictions, parent);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group parent, boolean buddyRestriction) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(strategy, parent, buddyRestriction);
  }

  public boolean assignToCreator(Editable findBy) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(findBy);
  }

  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }

  public boolean assignUserByLocation(Address address, boolean buddyRestrictions, Group assignmentGroup) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, buddyRestrictions, assignmentGroup);
  }

  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria attributes, boolean buddyRestriction, Group parent) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, attributes, buddyRestriction, parent);
  }

  public boolean assignUserByRoundRobin(boolean buddyRestrictions, Group assignmentGroup) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(buddyRestrictions, assignmentGroup);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group parent, boolean buddyRestriction) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(strategy, parent, buddyRestriction);
  }

  // Both autoAssign forms forward as is; the form taking defaults passes the group and user
  // unchanged, null included.
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  public boolean autoAssign(Group defaultGroup, User defaultUser) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(defaultGroup, defaultUser);
  }

  // Returns whatever the delegate reports as the current assignment, typed Assignable and not cast
  // here.
  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  // The checked exceptions declared here come straight from the delegate, since there is no catch.
  public void assign(Key groupID, Key userID) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(groupID, userID);
  }

  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(attributes);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria attributes, boolean buddyRestriction) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(attributes, buddyRestriction);
  }

  public boolean assignToCreator(Editable findBy, Group defaultGroup) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(findBy, defaultGroup);
  }

  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean buddyRestrictions) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, buddyRestrictions);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean buddyRestrictions) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, buddyRestrictions);
  }

  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  public boolean assignUser(User user) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }

  public boolean assignUserByLocation(Address address) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address);
  }

  public boolean assignUserByLocation(Address address, boolean buddyRestrictions) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, buddyRestrictions);
  }

  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria attributes, boolean buddyRestriction) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, attributes, buddyRestriction);
  }

  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean buddyRestrictions) {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(buddyRestrictions);
  }

  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  // These members cast the same delegate to AssignableInternal rather than
  // ActivityCoreExtMethodsImpl. The delegate returned for ActivityCoreExtMethodsImpl.class
  // therefore has to implement AssignableInternal as well, or each call ends in
  // ClassCastException.
  public void handleAssignmentRollback() {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  // Commit, rollback and finish are forwarded one for one, so whatever order callers use reaches
  // the delegate unchanged.
  public void handleAssignmentCommit() {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  // The other Assignable is passed on as given.
  public void copyPreviousAssignments(Assignable assignable) {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(assignable);
  }

  // The returned event list is the delegate's result; this method builds nothing itself.
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  // Declares the same two checked exceptions as assign(Key, Key), and they reach the caller
  // straight from the delegate.
  public void assignToQueue(AssignableQueue assignableQueue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(assignableQueue);
  }

  // Returns whatever bean the delegate supplies; this method does not itself return this.
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  public boolean isAssignedToUser(Key userID) {
    return ((AssignableInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userID);
  }

  // The topic overload casts to ActivityCoreExtMethodsImpl, while the BeanEvent overload and the
  // event generators below cast to EventAwareInternal, so the delegate has to satisfy both types.
  public void addEvent(String topic) {
    ((ActivityCoreExtMethodsImpl) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(topic);
  }

  public void addEvent(BeanEvent beanEvent) {
    ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(beanEvent);
  }

  // The event array is returned exactly as the delegate hands it back.
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  // Raw List results come from the delegate, and the insert, update and remove event lists are
  // each produced by a separate delegate call.
  public List generateInsertEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) this.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
