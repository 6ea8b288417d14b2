/*
 * Routes nearly every public method of an activity entity to an extension delegate that it fetches
 * from getExtensionDelegate(ActivityCoreExtMethodsImpl.class) anew on each call. Most methods just
 * pass their arguments through and return the delegate's result. Depending on the contract a
 * method belongs to, the same delegate is cast to ActivityCoreExtMethodsImpl, AssignableInternal
 * or EventAwareInternal. Five methods that override AdvcCmsnApprActivityImpl behavior also hand
 * the delegate a SuperMethodInvoker, so the delegate can run the superclass version. Checked
 * exceptions from those superclass calls come back wrapped in SuperMethodException and are
 * unwrapped here.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.bc.activity.entity.ActivityPatternCoreExt;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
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
 * BC extension for the AdvcCmsnApprActivity entity.
 *
 */
 public class AdvcCmsnApprActivityCoreExtStub extends com.elnovio.bc.domain.activity.impl.AdvcCmsnApprActivityImpl implements ActivityCoreExtInternal {
  
	/**
	 * Calls the superclass getFirstDate on this same instance. The qualified super call is
	 * non-virtual, so a delegate that invokes it never loops back into the overriding getFirstDate
	 * below. Each stub instance builds one invoker at construction and reuses it for every call.
	 */
	private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>() {
		@Override
		public Date invoke(Object... args) {
			try {
				// The delegate must put the start point in args[0]. An empty array or a value of
				// another type raises ArrayIndexOutOfBoundsException or ClassCastException. The
				// catch below rethrows these unchanged because both are RuntimeExceptions.
				return AdvcCmsnApprActivityCoreExtStub.super.getFirstDate((gw.pl.activity.typekey.StartPointType) args[0]);
			} catch (Exception exception) {
				// The caught value is typed Exception, so this rethrows it as-is only when it is a
				// RuntimeException. A checked exception falls through to the wrap on the next
				// line.
				Throwables.propagateIfPossible(exception);
				// Wraps a checked exception so it can leave invoke, whose override declares no
				// throws clause. That also means SuperMethodException must itself be unchecked.
				// The matching public method in this class catches it and unwraps the cause.
				throw new SuperMethodException(exception);
			}
		}
};
	/**
	 * Invoker for the superclass handleApprovalComplete. It is typed Void because that method
	 * returns nothing. Its try/catch wraps and passes on exceptions the same way as the
	 * getFirstDate invoker.
	 */
	private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
		@Override
		public Void invoke(Object... args) {
			try {
				AdvcCmsnApprActivityCoreExtStub.super.handleApprovalComplete();
				// Void has no instances, so null is the only value invoke can return here.
				return null;
			} catch (Exception exception) {
				Throwables.propagateIfPossible(exception);
				throw new SuperMethodException(exception);
			}
		}
};
	/**
	 * Invoker for the superclass setActivityPattern. Like the getFirstDate invoker, it reads its
	 * single argument from args[0]. That element must be an ActivityPattern or null, or the cast
	 * fails and the exception is rethrown unchanged.
	 */
	private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
		@Override
		public Void invoke(Object... args) {
			try {
				AdvcCmsnApprActivityCoreExtStub.super.setActivityPattern((gw.pl.activity.entity.ActivityPattern) args[0]);
				return null;
			} catch (Exception exception) {
				Throwables.propagateIfPossible(exception);
				throw new SuperMethodException(exception);
			}
		}
};
	/**
	 * Boxes the superclass canComplete result into a Boolean to fit the generic invoker type.
	 */
	private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
		@Override
		public Boolean invoke(Object... args) {
			try {
				return AdvcCmsnApprActivityCoreExtStub.super.canComplete();
			} catch (Exception exception) {
				Throwables.propagateIfPossible(exception);
				throw new SuperMethodException(exception);
			}
		}
};
	/**
	 * Invoker that lets the delegate obtain the Note that the superclass newNote would create.
	 */
	private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>() {
		@Override
		public Note invoke(Object... args) {
			try {
				return AdvcCmsnApprActivityCoreExtStub.super.newNote();
			} catch (Exception exception) {
				Throwables.propagateIfPossible(exception);
				throw new SuperMethodException(exception);
			}
		}
};

    
  /**
   * Returns whatever date the delegate computes for the given start point; the delegate also gets
   * the superclass invoker. Any SuperMethodException reaching this method is rethrown as
   * UndeclaredThrowableException carrying the original cause.
   */
  public java.util.Date getFirstDate(gw.pl.activity.typekey.StartPointType type)
  {
    try {
      return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(
      	_super_getFirstDate, type);
    } catch (SuperMethodException e) {
      // When the exception came from the invoker, its cause is a checked exception, because
      // RuntimeExceptions were already rethrown directly. UndeclaredThrowableException lets that
      // cause cross a method with no throws clause.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  
  /**
   * Declares InsufficientPermissionException and WorkflowValidationException. Callers can catch
   * these by type even when they were raised inside the superclass call and wrapped by the
   * invoker.
   */
  public void handleApprovalComplete()
    throws com.elnovio.pl.system.exception.InsufficientPermissionException, 
        com.elnovio.pl.system.exception.WorkflowValidationException
  {
    try {
      ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(
      	_super_handleApprovalComplete);
    } catch (SuperMethodException e) {
      // Both typed checks must come before the generic wrap on the last line. For example, a
      // WorkflowValidationException thrown by the superclass, wrapped by the invoker, leaves this
      // method as a WorkflowValidationException, not as an UndeclaredThrowableException.
      Throwables.propagateIfInstanceOf(
        e.getCause(), com.elnovio.pl.system.exception.InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(
        e.getCause(), com.elnovio.pl.system.exception.WorkflowValidationException.class);
      // Any other cause cannot be declared by this method, so it is wrapped instead.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  
  /**
   * Hands the new pattern and the superclass invoker to the delegate. The base setter runs only if
   * the delegate calls the invoker.
   */
  public void setActivityPattern(gw.pl.activity.entity.ActivityPattern pattern)
  {
    try {
      ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(
      	_super_setActivityPattern, pattern);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  
  /**
   * Returns the completion check computed by the delegate, which has the superclass answer
   * available through the invoker.
   */
  public boolean canComplete()
  {
    try {
      return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(
      	_super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  
  /**
   * Creates the note through the delegate. Failures wrapped by the invoker surface here as
   * UndeclaredThrowableException.
   */
  public Note newNote()
  {
    try {
      return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(
      	_super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  
  /**
   * From here on, methods forward directly, with no invoker and no exception translation, so
   * anything the delegate throws reaches the caller unchanged. Each entity reference has an object
   * getter and setter plus an ID pair. Both pairs are answered by the delegate, not by fields of
   * this class.
   */
  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }
  
  public void setDelinquencyProcess(gw.bc.delinquency.entity.DelinquencyProcess value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  
  /**
   * Key form of the delinquency process reference, also read from the delegate rather than stored
   * here.
   */
  public gw.pl.persistence.core.Key getDelinquencyProcessID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }
  
  public void setDelinquencyProcessID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  
  public gw.bc.troubleticket.entity.TroubleTicket getTroubleTicket()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }
  
  public void setTroubleTicket(gw.bc.troubleticket.entity.TroubleTicket value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  
  public gw.pl.persistence.core.Key getTroubleTicketID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }
  
  public void setTroubleTicketID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }
  
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  
  public gw.pl.persistence.core.Key getPolicyPeriodID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }
  
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  
  /**
   * Follows the same pattern as the other reference accessors. The delegate is looked up on every
   * call, and this class keeps nothing between a set and a later get.
   */
  public gw.bc.account.entity.Account getAccount()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }
  
  public void setAccount(gw.bc.account.entity.Account value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  
  public gw.pl.persistence.core.Key getAccountID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }
  
  public void setAccountID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  
  public gw.bc.account.entity.AccountContact getAccountContact()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }
  
  public void setAccountContact(gw.bc.account.entity.AccountContact value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  
  public gw.pl.persistence.core.Key getAccountContactID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }
  
  public void setAccountContactID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  
  /**
   * Declares NoAssignmentFoundException and lets it propagate straight from the delegate; unlike
   * the invoker-based methods, nothing is caught here. The argument is typed Object, so the
   * delegate decides which kinds of assignee it accepts.
   */
  public void assignTo(java.lang.Object object)
    throws com.elnovio.pl.system.exception.NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(object);
  }

  
  public gw.api.assignment.Assignee[] getSuggestedAssignees()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  
  /**
   * The Object return type mirrors assignTo's Object argument; the concrete type comes from the
   * delegate.
   */
  public java.lang.Object getAssignedTo()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  
  public gw.api.assignment.Assignee[] getInitialAssigneeForPicker()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  
  public boolean getIsCompleted()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  
  /**
   * Sets the activity up from a pattern and a date range in a single delegate call. The dates are
   * passed through unchecked, so handling of null or reversed start and end dates is left to the
   * delegate.
   */
  public void initialize(ActivityPatternCoreExt pattern, Date startDate, Date endDate)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(
      pattern, startDate, endDate);
  }

  
  /**
   * Returns the delegate's status array directly; whether it is a fresh array is up to the
   * delegate.
   */
  public gw.pl.activity.typekey.ActivityStatus[] getBCStatusRange()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  
  /**
   * Assignment and close dates, like the assignment fields below, are held behind the delegate
   * rather than in this class.
   */
  public Date getAssignmentDate()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }
  
  public void setAssignmentDate(Date value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  
  public Date getCloseDate()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }
  
  public void setCloseDate(Date value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  
  public gw.pl.community.entity.Group getAssignedGroup()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }
  
  public void setAssignedGroup(gw.pl.community.entity.Group value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  
  public gw.pl.persistence.core.Key getAssignedGroupID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }
  
  public void setAssignedGroupID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  
  public gw.pl.community.entity.User getAssignedUser()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }
  
  public void setAssignedUser(gw.pl.community.entity.User value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  
  public gw.pl.persistence.core.Key getAssignedUserID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }
  
  public void setAssignedUserID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  
  public gw.pl.assignment.entity.AssignableQueue getAssignedQueue()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }
  
  public void setAssignedQueue(gw.pl.assignment.entity.AssignableQueue value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  
  public gw.pl.persistence.core.Key getAssignedQueueID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }
  
  public void setAssignedQueueID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  
  /**
   * The previous group, user and queue accessors mirror the current-assignment ones and are
   * forwarded the same way, each with an object pair and a Key pair.
   */
  public gw.pl.community.entity.Group getPreviousGroup()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }
  
  public void setPreviousGroup(gw.pl.community.entity.Group value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  
  public gw.pl.persistence.core.Key getPreviousGroupID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }
  
  public void setPreviousGroupID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  
  public gw.pl.community.entity.User getPreviousUser()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }
  
  public void setPreviousUser(gw.pl.community.entity.User value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  
  public gw.pl.persistence.core.Key getPreviousUserID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }
  
  public void setPreviousUserID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  
  public gw.pl.assignment.entity.AssignableQueue getPreviousQueue()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }
  
  public void setPreviousQueue(gw.pl.assignment.entity.AssignableQueue value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  
  public gw.pl.persistence.core.Key getPreviousQueueID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }
  
  public void setPreviousQueueID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  
  public gw.pl.community.typekey.AssignmentStatus getAssignmentStatus()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }
  
  public void setAssignmentStatus(gw.pl.community.typekey.AssignmentStatus value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  
  public gw.pl.community.entity.User getAssignedByUser()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }
  
  public void setAssignedByUser(gw.pl.community.entity.User value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  
  public gw.pl.persistence.core.Key getAssignedByUserID()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }
  
  public void setAssignedByUserID(gw.pl.persistence.core.Key value)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  
  /**
   * Assignment operations return the delegate's boolean result unchanged. The overloads that
   * follow differ only in which optional parameters they pass. Each one calls the delegate method
   * with the same name and argument list.
   */
  public boolean assign(Group aNewGroup, User aNewUser)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(aNewGroup, aNewUser);
  }

  
  public boolean assignActivityToQueue(AssignableQueue aQueue, Group extraGroup)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(aQueue, extraGroup);
  }

  
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes, boolean autoAssign, Group managerGroup)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes, autoAssign, managerGroup);
  }

  
  public boolean assignGroup(Group aNewGroup)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(aNewGroup);
  }

  
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean onlyIfDifferent, Group parent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, onlyIfDifferent, parent);
  }

  
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean onlyIfDifferent, Group parent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, onlyIfDifferent, parent);
  }

  
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group parentGroup, boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(strategy, parentGroup, onlyIfDifferent);
  }

  
  public boolean assignToCreator(Editable anEntity)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(anEntity);
  }

  
  public boolean assignToIssueOwner()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  
  public boolean assignUserAndDefaultGroup(User aNewUser)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(aNewUser);
  }

  
  public boolean assignUserByLocation(Address location, boolean onlyIfDifferent, Group parent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location, onlyIfDifferent, parent);
  }

  
  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria userAttributes, boolean onlyIfDifferent, Group managingGroup)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(location, userAttributes, onlyIfDifferent, managingGroup);
  }

  
  public boolean assignUserByRoundRobin(boolean onlyIfDifferent, Group parent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(onlyIfDifferent, parent);
  }

  
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group parentGroup, boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(strategy, parentGroup, onlyIfDifferent);
  }

  
  public boolean autoAssign()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  
  public boolean autoAssign(Group aNewGroup, User aNewUser)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(aNewGroup, aNewUser);
  }

  
  public Assignable getCurrentAssignment()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  
  /**
   * Key-based variant that returns nothing and declares IllegalAssignmentException and
   * NoAssignmentFoundException, unlike the boolean-returning Group/User overload above. Those
   * exceptions pass through without being caught.
   */
  public void assign(Key aNewGroupKey, Key aNewUserKey)
    throws com.elnovio.pl.system.exception.IllegalAssignmentException, 
        com.elnovio.pl.system.exception.NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(aNewGroupKey, aNewUserKey);
  }

  
  public boolean assignActivityToQueue(AssignableQueue aQueue)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(aQueue);
  }

  
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes);
  }

  
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes, boolean autoAssign)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes, autoAssign);
  }

  
  public boolean assignToCreator(Editable anEntity, Group extraGroup)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(anEntity, extraGroup);
  }

  
  public boolean assignGroupByGroupType(gw.pl.community.typekey.GroupType groupType)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }

  
  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, location, onlyIfDifferent);
  }

  
  public boolean assignGroupByRoundRobin(GroupType groupType)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }

  
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, onlyIfDifferent);
  }

  
  public boolean assignToFNOLQueue()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  
  public boolean assignToQueue()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  
  public boolean assignUser(User aNewUser)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(aNewUser);
  }

  
  public boolean assignUserByLocation(Address location)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location);
  }

  
  public boolean assignUserByLocation(Address location, boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(location, onlyIfDifferent);
  }

  
  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria userAttributes, boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(location, userAttributes, onlyIfDifferent);
  }

  
  public boolean assignUserByRoundRobin()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  
  public boolean assignUserByRoundRobin(boolean onlyIfDifferent)
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(onlyIfDifferent);
  }

  
  /**
   * Returns a criteria object from the delegate; its type is the one the assignByUserAttributes
   * overloads accept.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes()
  {
    return ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  
  /**
   * Fetches the delegate with the same class key but casts it to AssignableInternal. The object
   * registered for ActivityCoreExtMethodsImpl must therefore also implement that interface, or
   * this method and the ones that follow fail with ClassCastException.
   */
  public void handleAssignmentRollback()
  {
    ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  
  public void handleAssignmentCommit()
  {
    ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  
  public void finishAssignment()
  {
    ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  
  public void copyPreviousAssignments(Assignable p)
  {
    ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(p);
  }

  
  /**
   * Returns the delegate's list of assignment event descriptors; this class neither filters nor
   * copies it.
   */
  public List<EventDescriptor> generateAssignmentEvents()
  {
    return ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  
  /**
   * Queue-taking overload that, unlike the no-argument assignToQueue above, returns nothing and
   * declares assignment exceptions. It goes through the AssignableInternal view of the delegate.
   */
  public void assignToQueue(AssignableQueue aQueue)
    throws com.elnovio.pl.system.exception.IllegalAssignmentException, 
        com.elnovio.pl.system.exception.NoAssignmentFoundException
  {
    ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(aQueue);
  }

  
  /**
   * The delegate supplies the bean view; this class adds no conversion.
   */
  public KeyableBean asKeyableBean()
  {
    return ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  
  public boolean isAssignedToUser(Key userId)
  {
    return ((AssignableInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userId);
  }

  
  /**
   * The String overload goes through the ActivityCoreExtMethodsImpl view, while the BeanEvent
   * overload below uses EventAwareInternal. Both casts apply to the same delegate object.
   */
  public void addEvent(java.lang.String message)
  {
    ((ActivityCoreExtMethodsImpl) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(message);
  }

  
  /**
   * This cast requires the delegate to implement EventAwareInternal as well.
   */
  public void addEvent(BeanEvent evt)
  {
    ((EventAwareInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(evt);
  }

  
  /**
   * Returns the delegate's event array as-is.
   */
  public BeanEvent[] getEvents()
  {
    return ((EventAwareInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  
  /**
   * Insert, update and remove event lists come back from the delegate as raw List, so this class
   * gives callers no element type check.
   */
  public List generateInsertEvents()
  {
    return ((EventAwareInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  
  public List generateUpdateEvents()
  {
    return ((EventAwareInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  
  public List generateRemoveEvents()
  {
    return ((EventAwareInternal) super.getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
