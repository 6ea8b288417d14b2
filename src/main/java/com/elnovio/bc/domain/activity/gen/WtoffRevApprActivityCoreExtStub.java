/*
 * Routes the public methods of a WtoffRevApprActivityImpl subclass through an extension delegate
 * while keeping the inherited code reachable. Every public method of the class looks up the object
 * that getExtensionDelegate returns for ActivityCoreExtMethodsImpl.class, casts it, and forwards
 * the call. Five overrides (getFirstDate, handleApprovalComplete, setActivityPattern, canComplete
 * and newNote) also hand the delegate a SuperMethodInvoker that runs the inherited
 * WtoffRevApprActivityImpl version, so the delegate decides whether and when that code runs. A
 * checked exception from the inherited code travels back to the override wrapped in
 * SuperMethodException, and the override unwraps it. The class holds no state of its own apart
 * from the five final invoker fields.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.WtoffRevApprActivityImpl;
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
import gw.bc.activity.entity.ActivityPatternCoreExt;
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
 * Satisfies ActivityCoreExtInternal by forwarding, not by implementing logic here. The inherited
 * WtoffRevApprActivityImpl behaviour is reached only through the invoker fields below, and only
 * when the delegate calls them.
 */
public class WtoffRevApprActivityCoreExtStub extends WtoffRevApprActivityImpl implements ActivityCoreExtInternal {
  /**
   * Gives the delegate a way to run the inherited getFirstDate, since no other object can make a
   * super call on this one. The delegate must pass the start point at index 0 of the arguments
   * array. An empty array or an argument of the wrong type throws a RuntimeException inside the
   * try, and propagateIfPossible rethrows it unchanged.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>() {
    @Override
    public Date invoke(Object... arguments) {
      try {
        // The qualified super call binds to WtoffRevApprActivityImpl's method. A plain
        // getFirstDate call would dispatch to this class's override, which goes back to the
        // delegate, which calls this invoker again, and would never end.
        return WtoffRevApprActivityCoreExtStub.super.getFirstDate((StartPointType)arguments[0]);
      } catch (Exception e) {
        // Rethrows RuntimeExceptions and Errors as they are, so only checked exceptions go on to
        // the next line.
        Throwables.propagateIfPossible(e);
        // invoke declares no checked exceptions, so a checked one is wrapped to get it out. The
        // matching override below catches the wrapper and restores or rewraps the cause.
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Runs the inherited handleApprovalComplete and ignores the arguments array, since that method
   * takes none. If the inherited code throws InsufficientPermissionException or
   * WorkflowValidationException, the exception is wrapped here and rethrown in its own type by the
   * catch in the public handleApprovalComplete.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... arguments) {
      try {
        WtoffRevApprActivityCoreExtStub.super.handleApprovalComplete();
        // null is the only value a Void method can return.
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Runs the inherited setActivityPattern with the pattern taken from index 0. A null element
   * passes the cast, so a null pattern reaches the inherited setter as null.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... arguments) {
      try {
        // As in the other invokers, the qualified super call is what keeps this from re-entering
        // the delegate through the override below.
        WtoffRevApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern)arguments[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Runs the inherited canComplete. Its primitive result is autoboxed to Boolean to fit the
   * generic return type.
   */
  private final SuperMethodInvoker<java.lang.Boolean> _super_canComplete = new SuperMethodInvoker<java.lang.Boolean>() {
    @Override
    public Boolean invoke(Object... arguments) {
      try {
        return WtoffRevApprActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Runs the inherited newNote and returns the note it produces, so the delegate can use that note
   * or replace it.
   */
  private final SuperMethodInvoker<gw.pl.note.entity.Note> _super_newNote = new SuperMethodInvoker<gw.pl.note.entity.Note>() {
    @Override
    public gw.pl.note.entity.Note invoke(Object... arguments) {
      try {
        return WtoffRevApprActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The delegate receives the invoker and the start point and returns the date. Whether the
   * inherited calculation runs at all, before or after the delegate's own work, depends only on
   * how the delegate uses the invoker.
   */
  @Override
  public Date getFirstDate(StartPointType startPointType) {
    try {
      // The cast to ActivityCoreExtMethodsImpl expects the delegate registered under that class to
      // be an instance of it. If it is not, the call fails with ClassCastException.
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, startPointType);
    } catch (SuperMethodException e) {
      // getFirstDate declares no checked exceptions, so the cause is rethrown inside
      // UndeclaredThrowableException. A caller that wants the original exception catches
      // UndeclaredThrowableException and reads getCause.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Of the five overrides with an invoker, only this one declares checked exceptions, so its catch
   * can give them back to the caller in their own type instead of wrapping them.
   */
  @Override
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
      return;
    } catch (SuperMethodException e) {
      // propagateIfInstanceOf rethrows the cause unchanged when it matches the class. For example,
      // an InsufficientPermissionException raised by the inherited code reaches the caller as
      // InsufficientPermissionException, with no wrapper.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Only a cause that matched neither check above reaches this line, and it is wrapped because
      // this method cannot declare it.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }


  /**
   * Forwards the pattern with the invoker, so the delegate can add its own handling around the
   * inherited setter or skip the setter entirely.
   */
  @Override
  public void setActivityPattern(ActivityPattern pattern) {
    try {
      ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, pattern);
      return;
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The delegate's answer is returned as is. It may be the inherited canComplete result, a changed
   * one, or one computed without calling the invoker.
   */
  @Override
  public boolean canComplete() {
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * A checked failure inside the inherited newNote arrives here as SuperMethodException and leaves
   * as UndeclaredThrowableException.
   */
  @Override
  public Note newNote() {
    try {
      return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }


  /**
   * From here to the end, methods forward with no invoker and no catch. Whatever the delegate
   * throws, a SuperMethodException included, reaches the caller unchanged. Each call looks the
   * delegate up again, because this class caches nothing.
   */
  @Override
  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  @Override
  public void setDelinquencyProcess(gw.bc.delinquency.entity.DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  /**
   * Each reference accessor has an ID accessor beside it. This class keeps no link between a
   * reference and its ID, so keeping setDelinquencyProcess and setDelinquencyProcessID consistent
   * is left to the delegate.
   */
  @Override
  public gw.pl.persistence.core.Key getDelinquencyProcessID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  @Override
  public void setDelinquencyProcessID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  /**
   * The same pattern of an entity getter, an entity setter and a Key pair repeats for the trouble
   * ticket, policy period, account and account contact references.
   */
  @Override
  public gw.bc.troubleticket.entity.TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  @Override
  public void setTroubleTicket(gw.bc.troubleticket.entity.TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  @Override
  public gw.pl.persistence.core.Key getTroubleTicketID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  @Override
  public void setTroubleTicketID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  @Override
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  @Override
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  @Override
  public gw.pl.persistence.core.Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  @Override
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  @Override
  public gw.bc.account.entity.Account getAccount() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  @Override
  public void setAccount(gw.bc.account.entity.Account value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  @Override
  public gw.pl.persistence.core.Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  @Override
  public void setAccountID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  @Override
  public gw.bc.account.entity.AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  @Override
  public void setAccountContact(gw.bc.account.entity.AccountContact value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  @Override
  public gw.pl.persistence.core.Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  @Override
  public void setAccountContactID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  /**
   * The parameter is an untyped Object, and interpreting it is left to the delegate. This method
   * declares NoAssignmentFoundException, so the delegate's checked exception passes straight
   * through without wrapping.
   */
  @Override
  public void assignTo(Object methodInput) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(methodInput);
  }

  /**
   * Returns the delegate's array itself, and this class applies no filtering. The initial picker
   * assignee method below works the same way.
   */
  @Override
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  @Override
  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  @Override
  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state comes only from the delegate. This class has no status field of its own to
   * check.
   */
  @Override
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * Passes the pattern and both dates to the delegate in the order received. Any defaulting of a
   * null date happens in the delegate, if anywhere.
   */
  @Override
  public void initialize(ActivityPatternCoreExt ap, Date startDate, Date moreInfoDueDate) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(ap, startDate, moreInfoDueDate);
  }

  /**
   * Returns whatever range of ActivityStatus values the delegate supplies, unchanged.
   */
  @Override
  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  @Override
  public Date getAssignmentDate() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  @Override
  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  @Override
  public Date getCloseDate() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  @Override
  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  /**
   * The assigned group, user and queue, the previous group, user and queue, and the assigning user
   * each have an entity accessor pair and a Key accessor pair. All of these are plain forwards.
   */
  @Override
  public gw.pl.community.entity.Group getAssignedGroup() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  @Override
  public void setAssignedGroup(gw.pl.community.entity.Group value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  @Override
  public gw.pl.persistence.core.Key getAssignedGroupID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  @Override
  public void setAssignedGroupID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  @Override
  public gw.pl.community.entity.User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  @Override
  public void setAssignedUser(gw.pl.community.entity.User value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  @Override
  public gw.pl.persistence.core.Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  @Override
  public void setAssignedUserID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  @Override
  public gw.pl.assignment.entity.AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  @Override
  public void setAssignedQueue(gw.pl.assignment.entity.AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  @Override
  public gw.pl.persistence.core.Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  @Override
  public void setAssignedQueueID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  @Override
  public gw.pl.community.entity.Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  @Override
  public void setPreviousGroup(gw.pl.community.entity.Group value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  @Override
  public gw.pl.persistence.core.Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  @Override
  public void setPreviousGroupID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  @Override
  public gw.pl.community.entity.User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  @Override
  public void setPreviousUser(gw.pl.community.entity.User value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  @Override
  public gw.pl.persistence.core.Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  @Override
  public void setPreviousUserID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  @Override
  public gw.pl.assignment.entity.AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  @Override
  public void setPreviousQueue(gw.pl.assignment.entity.AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  @Override
  public gw.pl.persistence.core.Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  @Override
  public void setPreviousQueueID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  /**
   * Assignment status is read from and written to the delegate, so it stays consistent with the
   * delegate's assignment methods rather than being tracked separately here.
   */
  @Override
  public AssignmentStatus getAssignmentStatus() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  @Override
  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  @Override
  public gw.pl.community.entity.User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  @Override
  public void setAssignedByUser(gw.pl.community.entity.User value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  @Override
  public gw.pl.persistence.core.Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  @Override
  public void setAssignedByUserID(gw.pl.persistence.core.Key value) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  /**
   * Each assignment method returns the delegate's boolean unchanged. This class neither retries
   * nor falls back when the result is false.
   */
  @Override
  public boolean assign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
  }

  @Override
  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean includeSubGroups, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, includeSubGroups, group);
  }

  @Override
  public boolean assignGroup(Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }

  @Override
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean includeSubGroups, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, includeSubGroups, group);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean includeSubGroups, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, includeSubGroups, group);
  }

  @Override
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group group, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(strategy, group, includeSubGroups);
  }

  @Override
  public boolean assignToCreator(Editable source) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(source);
  }

  @Override
  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  @Override
  public boolean assignUserAndDefaultGroup(User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }

  @Override
  public boolean assignUserByLocation(Address address, boolean includeSubGroups, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, includeSubGroups, group);
  }

  @Override
  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria criteria, boolean includeSubGroups, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, criteria, includeSubGroups, group);
  }

  @Override
  public boolean assignUserByRoundRobin(boolean includeSubGroups, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(includeSubGroups, group);
  }

  @Override
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group group, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(strategy, group, includeSubGroups);
  }

  @Override
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  /**
   * The overloads of autoAssign, assignByUserAttributes, assignGroupByLocation,
   * assignGroupByRoundRobin, assignUserByLocation and assignUserByRoundRobin each call the
   * delegate overload with the same parameters. None of them is routed through another here. For
   * example, assignUserByRoundRobin() does not call assignUserByRoundRobin(false).
   */
  @Override
  public boolean autoAssign(Group group, User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(group, user);
  }

  @Override
  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * Unlike the boolean assign overload, this one uses Key values and declares two checked
   * exceptions, which pass through from the delegate as they are.
   */
  @Override
  public void assign(Key assignableId, Key queueId) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(assignableId, queueId);
  }

  @Override
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria);
  }

  @Override
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, includeSubGroups);
  }

  @Override
  public boolean assignToCreator(Editable source, Group group) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(source, group);
  }

  @Override
  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }

  @Override
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, includeSubGroups);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }

  @Override
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, includeSubGroups);
  }

  /**
   * Forwarded like the other no-argument assignment calls, with no queue chosen in this class.
   */
  @Override
  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  @Override
  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  @Override
  public boolean assignUser(User user) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }

  @Override
  public boolean assignUserByLocation(Address address) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address);
  }

  @Override
  public boolean assignUserByLocation(Address address, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, includeSubGroups);
  }

  @Override
  public boolean assignUserByLocationAndAttributes(Address address, AttributeBasedAssignmentCriteria criteria, boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, criteria, includeSubGroups);
  }

  @Override
  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  @Override
  public boolean assignUserByRoundRobin(boolean includeSubGroups) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(includeSubGroups);
  }

  /**
   * Returns the delegate's criteria object. This class neither creates nor stores one.
   */
  @Override
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * Looks up the same delegate but casts it to AssignableInternal. That cast works only if the
   * object implements AssignableInternal, and otherwise throws ClassCastException on each call.
   * The methods through isAssignedToUser use this same cast.
   */
  @Override
  public void handleAssignmentRollback() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * Commit and rollback handling belongs to the delegate, and this class adds no ordering between
   * the two.
   */
  @Override
  public void handleAssignmentCommit() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  @Override
  public void finishAssignment() {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * Hands the source assignable to the delegate, which decides what counts as a previous
   * assignment to copy.
   */
  @Override
  public void copyPreviousAssignments(Assignable source) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(source);
  }

  /**
   * The returned list comes from the delegate, and this class does not copy it.
   */
  @Override
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * Declares the same two checked exceptions as assign(Key, Key), so the delegate's failures reach
   * the caller without wrapping.
   */
  @Override
  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queue);
  }

  /**
   * Returns whatever bean the delegate considers this assignable to be. No cast of this object
   * happens here.
   */
  @Override
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * Compares against the delegate's assignment data, not against any field of this class.
   */
  @Override
  public boolean isAssignedToUser(Key userId) {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userId);
  }

  /**
   * Compile-time overload resolution picks between the two addEvent methods by the argument's
   * declared type. This String form goes through the ActivityCoreExtMethodsImpl cast, while the
   * BeanEvent form below goes through EventAwareInternal.
   */
  @Override
  public void addEvent(String pathInfo) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(pathInfo);
  }

  /**
   * Casting to EventAwareInternal requires the delegate to implement that interface, and otherwise
   * throws ClassCastException. The getEvents and generate methods after this one rely on the same
   * cast.
   */
  @Override
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }

  @Override
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The list is returned with a raw type, so callers get no compile-time check of its element
   * type.
   */
  @Override
  public List generateInsertEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  /**
   * Like the insert and update forms, this returns the delegate's list directly, with no merging
   * of events held by this class.
   */
  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }


}
