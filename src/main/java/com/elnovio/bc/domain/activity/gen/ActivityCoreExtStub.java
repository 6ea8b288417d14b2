/*
 * Implements an activity entity whose behaviour comes from an extension delegate rather than from
 * its superclass. Every public method fetches the delegate by calling getExtensionDelegate with
 * ActivityCoreExtMethodsImpl.class and forwards its arguments unchanged. That delegate handles
 * property reads and writes, assignment routing and event generation. For five methods that
 * ActivityImpl already implements, the stub also passes the delegate a SuperMethodInvoker that
 * runs ActivityImpl's own version, so the delegate decides whether and when the inherited
 * behaviour runs. Checked exceptions from that inherited code travel through the delegate inside
 * SuperMethodException, and the stub unwraps them before they leave the public method.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.pl.domain.activity.impl.ActivityImpl;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.WorkflowValidationException;

import java.lang.reflect.UndeclaredThrowableException;

/**
 * Activity stub that forwards the extension methods to the ActivityCoreExtMethodsImpl delegate.
 */
public class ActivityCoreExtStub extends ActivityImpl implements ActivityCoreExtInternal {
	/**
	 * Invoker for the superclass implementation of #getFirstDate(gw.pl.activity.typekey.StartPointType)
	 */
	private final SuperMethodInvoker<java.util.Date> superGetFirstDate = new SuperMethodInvoker<java.util.Date>() {
		// Runs ActivityImpl's getFirstDate on this same object. The qualified
		// ActivityCoreExtStub.super form is how an anonymous class reaches the enclosing
		// instance's inherited method. Calling getFirstDate on the stub instead would re-enter the
		// delegate and recurse without end. The delegate must pass the start point as the first
		// argument. An empty array fails with ArrayIndexOutOfBoundsException and a value of
		// another type fails with ClassCastException; both are unchecked, so they leave invoke
		// unchanged.
		@Override public java.util.Date invoke(Object... args) {
			try {
				return ActivityCoreExtStub.super.getFirstDate((gw.pl.activity.typekey.StartPointType) args[0]);
			} catch (Exception e) {
				// Guava's propagateIfPossible rethrows the exception as it is when it is a
				// RuntimeException, so unchecked failures of the inherited method reach the
				// delegate unwrapped. Only a checked exception gets past this line.
				Throwables.propagateIfPossible(e);
				// invoke declares no checked exceptions, so a checked failure can leave it only
				// inside SuperMethodException. The public getFirstDate catches that wrapper and
				// recovers the cause.
				throw new SuperMethodException(e);
			}
		}
	};
	/**
	 * Invoker for the superclass implementation of #handleApprovalComplete()
	 */
	private final SuperMethodInvoker<java.lang.Void> superHandleApprovalComplete = new SuperMethodInvoker<java.lang.Void>() {
		// Runs ActivityImpl's handleApprovalComplete. Its declared checked exceptions,
		// InsufficientPermissionException and WorkflowValidationException, cannot escape invoke
		// directly and so take the SuperMethodException path below.
		@Override public java.lang.Void invoke(Object... args) {
			try {
				ActivityCoreExtStub.super.handleApprovalComplete();
				// The Void type argument admits no value except null, so null is returned once the
				// inherited call completes normally.
				return null;
			} catch (Exception e) {
				Throwables.propagateIfPossible(e);
				// Example: the inherited method throws WorkflowValidationException. It is wrapped
				// here, carried through the delegate, and unwrapped in handleApprovalComplete
				// below, so the caller receives the original exception object.
				throw new SuperMethodException(e);
			}
		}
	};
	/**
	 * Invoker for the superclass implementation of #setActivityPattern(gw.pl.activity.entity.ActivityPattern)
	 */
	private final SuperMethodInvoker<java.lang.Void> superSetActivityPattern = new SuperMethodInvoker<java.lang.Void>() {
		// Casts the first argument to ActivityPattern and hands it to ActivityImpl's setter. A
		// null first element passes the cast and reaches the inherited setter as null.
		@Override public java.lang.Void invoke(Object... args) {
			try {
				ActivityCoreExtStub.super.setActivityPattern((gw.pl.activity.entity.ActivityPattern) args[0]);
				// The setter has no result, so the Void invoker reports completion with null.
				return null;
			} catch (Exception e) {
				Throwables.propagateIfPossible(e);
				// Same split as the other invokers: runtime exceptions were rethrown by the line
				// above, and checked ones are wrapped here for the stub to unwrap.
				throw new SuperMethodException(e);
			}
		}
	};
	/**
	 * Invoker for the superclass implementation of #canComplete()
	 */
	private final SuperMethodInvoker<java.lang.Boolean> superCanComplete = new SuperMethodInvoker<java.lang.Boolean>() {
		// Runs ActivityImpl's canComplete and boxes its primitive boolean into the Boolean the
		// generic invoker returns. It reads no arguments, so the delegate may call invoke with
		// none.
		@Override public java.lang.Boolean invoke(Object... args) {
			try {
				return ActivityCoreExtStub.super.canComplete();
			} catch (Exception e) {
				Throwables.propagateIfPossible(e);
				throw new SuperMethodException(e);
			}
		}
	};
	/**
	 * Invoker for the superclass implementation of #newNote()
	 */
	private final SuperMethodInvoker<gw.pl.note.entity.Note> superNewNote = new SuperMethodInvoker<gw.pl.note.entity.Note>() {
		// Runs ActivityImpl's newNote and returns the note it produces without change. Any
		// arguments the delegate passes are ignored.
		@Override public gw.pl.note.entity.Note invoke(Object... args) {
			try {
				return ActivityCoreExtStub.super.newNote();
			} catch (Exception e) {
				Throwables.propagateIfPossible(e);
				throw new SuperMethodException(e);
			}
		}
	};
	/**
	 * Lets the delegate compute the first date. It receives both the start point and the invoker
	 * for the inherited version, and decides inside itself whether ActivityImpl's result is used,
	 * adjusted or skipped.
	 */
	@Override
	public java.util.Date getFirstDate(gw.pl.activity.typekey.StartPointType startOn) {
		try {
			return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(superGetFirstDate, startOn);
		} catch (SuperMethodException e) {
			// getFirstDate declares no checked exceptions, so a checked cause carried by
			// SuperMethodException is rethrown inside UndeclaredThrowableException. Callers must
			// call getCause to see the exception the inherited method raised.
			throw new UndeclaredThrowableException(e.getCause());
		}
	}
	/**
	 * Forwards approval completion to the delegate together with the invoker for ActivityImpl's
	 * version. Both checked exceptions in the throws clause may come from the delegate directly
	 * or, wrapped, from the inherited method.
	 */
	@Override
	public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
		try {
			((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(superHandleApprovalComplete);
		} catch (SuperMethodException e) {
			// These two calls rethrow the cause as itself when it is one of the declared checked
			// types, restoring what the inherited method threw. They must run before the wrap
			// below, which would otherwise hide a declared exception behind
			// UndeclaredThrowableException.
			Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
			Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
			// Any other checked cause is not declared by this method, so it leaves wrapped in
			// UndeclaredThrowableException.
			throw new UndeclaredThrowableException(e.getCause());
		}
	}
	/**
	 * Setting the pattern goes through the delegate first. The inherited setter runs only if the
	 * delegate calls the invoker it receives, so a delegate that skips it leaves ActivityImpl's
	 * pattern handling unused.
	 */
	@Override
	public void setActivityPattern(gw.pl.activity.entity.ActivityPattern activityPattern) {
		try {
			((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(superSetActivityPattern, activityPattern);
		} catch (SuperMethodException e) {
			// No checked exception is declared here, so any wrapped cause is rethrown as
			// UndeclaredThrowableException.
			throw new UndeclaredThrowableException(e.getCause());
		}
	}
	/**
	 * The delegate decides completability and may consult ActivityImpl's answer through the
	 * invoker. Its result is returned as this method's boolean.
	 */
	@Override
	public boolean canComplete() {
		try {
			return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(superCanComplete);
		} catch (SuperMethodException e) {
			// A checked failure inside the inherited canComplete surfaces here as
			// UndeclaredThrowableException rather than as false.
			throw new UndeclaredThrowableException(e.getCause());
		}
	}
	/**
	 * Note creation is delegated. The delegate may start from the note that ActivityImpl's newNote
	 * builds, reached through the invoker, and return it or another note.
	 */
	@Override
	public gw.pl.note.entity.Note newNote() {
		try {
			return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(superNewNote);
		} catch (SuperMethodException e) {
			// Unwraps the SuperMethodException and rethrows its cause as
			// UndeclaredThrowableException, because newNote declares no checked exceptions.
			throw new UndeclaredThrowableException(e.getCause());
		}
	}
	/**
	 * The delinquency process, trouble ticket, policy period, account and account contact links
	 * are read and written entirely by the delegate. The stub stores none of these values itself.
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
	 * The ID accessors are forwarded separately from the entity accessors, so in the stub a set
	 * through one form does not touch the other. Any link between the two lies in the delegate.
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
	 * The trouble ticket pair follows the same pattern, with no null or type check added by the
	 * stub.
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
	/**
	 * Policy period getters and setters forward as they are; a null passed to a setter reaches the
	 * delegate unchanged.
	 */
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
	/**
	 * Account and account ID accessors forward directly to the delegate, like the link accessors
	 * above.
	 */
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
	/**
	 * The account contact pair closes the link accessors. Like them, it has no try block, so any
	 * exception from the delegate propagates unchanged.
	 */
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
	 * No try block wraps this or the other plain forwards. Any exception from the delegate,
	 * including the declared NoAssignmentFoundException, reaches the caller unchanged.
	 */
	@Override
	public void assignTo(java.lang.Object object) throws com.elnovio.pl.system.exception.NoAssignmentFoundException {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(object);
	}
	/**
	 * The returned array comes straight from the delegate; the stub neither copies nor filters it.
	 */
	@Override
	public gw.api.assignment.Assignee[] getSuggestedAssignees() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
	}
	/**
	 * The current assignee is returned as a plain Object, typed exactly as the delegate returns
	 * it.
	 */
	@Override
	public java.lang.Object getAssignedTo() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
	}
	/**
	 * Like getSuggestedAssignees, this returns the delegate's array itself.
	 */
	@Override
	public gw.api.assignment.Assignee[] getInitialAssigneeForPicker() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
	}
	/**
	 * Completion state is reported by the delegate. This method does not call canComplete or any
	 * ActivityImpl logic.
	 */
	@Override
	public boolean getIsCompleted() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
	}
	/**
	 * The pattern and both target dates go to the delegate in one call. The stub adds no check, so
	 * a null pattern or date arrives there as given.
	 */
	@Override
	public void initialize(gw.bc.activity.entity.ActivityPatternCoreExt aPattern, java.util.Date targetStartDate, java.util.Date targetDueDate) {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(aPattern, targetStartDate, targetDueDate);
	}
	/**
	 * The array of statuses is whatever the delegate returns.
	 */
	@Override
	public gw.pl.activity.typekey.ActivityStatus[] getBCStatusRange() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
	}
	/**
	 * The assignment date and close date accessors forward directly to the delegate, with no
	 * conversion of the Date values.
	 */
	@Override
	public java.util.Date getAssignmentDate() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
	}
	@Override
	public void setAssignmentDate(java.util.Date value) {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
	}
	@Override
	public java.util.Date getCloseDate() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
	}
	@Override
	public void setCloseDate(java.util.Date value) {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
	}
	/**
	 * From here the assigned group, user and queue, and their ID forms, are all held through the
	 * delegate. Together with the previous-holder fields below, they make up the assignment state
	 * the assign methods act on.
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
	/**
	 * The previous group, user and queue mirror the current-assignment accessors, each in entity
	 * and ID form, and forward the same way.
	 */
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
	 * Assignment status is read and written through the delegate like the other assignment fields.
	 */
	@Override
	public gw.pl.community.typekey.AssignmentStatus getAssignmentStatus() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
	}
	@Override
	public void setAssignmentStatus(gw.pl.community.typekey.AssignmentStatus value) {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
	}
	/**
	 * The assigning user and its ID close the block of assignment properties.
	 */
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
	 * The assignment overloads differ only in their parameter lists. Java picks one at compile
	 * time from the argument types, and each forwards to the delegate method with the same list.
	 * For example, assign with a Group and a User returns a boolean, while assign with two Keys is
	 * a separate void method.
	 */
	@Override
	public boolean assign(gw.pl.community.entity.Group group, gw.pl.community.entity.User user) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
	}
	@Override
	public boolean assignActivityToQueue(gw.pl.assignment.entity.AssignableQueue queue, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, gr);
	}
	/**
	 * The forceAssignment flag and the group are passed to the delegate exactly as given, in the
	 * same order.
	 */
	@Override
	public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean forceAssignment, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, forceAssignment, gr);
	}
	@Override
	public boolean assignGroup(gw.pl.community.entity.Group group) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
	}
	@Override
	public boolean assignGroupByLocation(gw.pl.community.typekey.GroupType groupType, gw.pl.contact.entity.Address address, boolean forceAssignment, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, forceAssignment, gr);
	}
	@Override
	public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType groupType, boolean forceAssignment, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, forceAssignment, gr);
	}
	/**
	 * The strategy object is handed to the delegate as is; the stub never calls it.
	 */
	@Override
	public boolean assignGroupDynamically(gw.api.assignment.DynamicGroupAssignmentStrategy dgas, gw.pl.community.entity.Group gr, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(dgas, gr, forceAssignment);
	}
	/**
	 * The bean is passed through to the delegate without being inspected by the stub.
	 */
	@Override
	public boolean assignToCreator(gw.pl.persistence.core.entity.Editable bean) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(bean);
	}
	@Override
	public boolean assignToIssueOwner() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
	}
	@Override
	public boolean assignUserAndDefaultGroup(gw.pl.community.entity.User u) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(u);
	}
	@Override
	public boolean assignUserByLocation(gw.pl.contact.entity.Address address, boolean forceAssignment, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, forceAssignment, gr);
	}
	@Override
	public boolean assignUserByLocationAndAttributes(gw.pl.contact.entity.Address address, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean forceAssignment, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, criteria, forceAssignment, gr);
	}
	@Override
	public boolean assignUserByRoundRobin(boolean forceAssignment, gw.pl.community.entity.Group gr) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(forceAssignment, gr);
	}
	@Override
	public boolean assignUserDynamically(gw.api.assignment.DynamicUserAssignmentStrategy duas, gw.pl.community.entity.Group gr, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(duas, gr, forceAssignment);
	}
	/**
	 * Both autoAssign overloads forward directly. The no-argument form does not call the
	 * two-argument one in the stub; any defaulting happens in the delegate.
	 */
	@Override
	public boolean autoAssign() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
	}
	@Override
	public boolean autoAssign(gw.pl.community.entity.Group gr, gw.pl.community.entity.User user) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(gr, user);
	}
	@Override
	public gw.pl.assignment.entity.Assignable getCurrentAssignment() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
	}
	/**
	 * The two declared checked exceptions pass straight through from the delegate, because no try
	 * block catches them here.
	 */
	@Override
	public void assign(gw.pl.persistence.core.Key assignedGroupID, gw.pl.persistence.core.Key userID) throws com.elnovio.pl.system.exception.IllegalAssignmentException, com.elnovio.pl.system.exception.NoAssignmentFoundException {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(assignedGroupID, userID);
	}
	/**
	 * The shorter overloads from here on forward to the delegate's matching shorter methods, not
	 * to the longer forms in this stub.
	 */
	@Override
	public boolean assignActivityToQueue(gw.pl.assignment.entity.AssignableQueue queue) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
	}
	@Override
	public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria);
	}
	@Override
	public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteria, forceAssignment);
	}
	@Override
	public boolean assignToCreator(gw.pl.persistence.core.entity.Editable e, gw.pl.community.entity.Group g) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(e, g);
	}
	@Override
	public boolean assignGroupByGroupType(gw.pl.community.typekey.GroupType groupType) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
	}
	@Override
	public boolean assignGroupByLocation(gw.pl.community.typekey.GroupType groupType, gw.pl.contact.entity.Address address, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, forceAssignment);
	}
	@Override
	public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType groupType) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
	}
	@Override
	public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType groupType, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, forceAssignment);
	}
	/**
	 * The queue choice for this call is made inside the delegate.
	 */
	@Override
	public boolean assignToFNOLQueue() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
	}
	/**
	 * The no-argument assignToQueue casts to ActivityCoreExtMethodsImpl, while the one-argument
	 * form further down casts to AssignableInternal.
	 */
	@Override
	public boolean assignToQueue() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
	}
	@Override
	public boolean assignUser(gw.pl.community.entity.User u) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(u);
	}
	@Override
	public boolean assignUserByLocation(gw.pl.contact.entity.Address address) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address);
	}
	@Override
	public boolean assignUserByLocation(gw.pl.contact.entity.Address address, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(address, forceAssignment);
	}
	@Override
	public boolean assignUserByLocationAndAttributes(gw.pl.contact.entity.Address address, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(address, criteria, forceAssignment);
	}
	@Override
	public boolean assignUserByRoundRobin() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
	}
	@Override
	public boolean assignUserByRoundRobin(boolean forceAssignment) {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(forceAssignment);
	}
	/**
	 * The criteria object is created by the delegate and returned without change.
	 */
	@Override
	public gw.pl.assignment.entity.AttributeBasedAssignmentCriteria createUserAttributes() {
		return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
	}
	/**
	 * From here the result of getExtensionDelegate is cast to AssignableInternal instead of
	 * ActivityCoreExtMethodsImpl, although the lookup key is still
	 * ActivityCoreExtMethodsImpl.class. The returned delegate must therefore also implement
	 * AssignableInternal, or each of these calls fails with ClassCastException.
	 */
	@Override
	public void handleAssignmentRollback() {
		((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
	}
	/**
	 * The commit hook goes through the same AssignableInternal cast as the rollback hook above.
	 */
	@Override
	public void handleAssignmentCommit() {
		((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
	}
	/**
	 * Finishing the assignment is forwarded through AssignableInternal with no extra step in the
	 * stub.
	 */
	@Override
	public void finishAssignment() {
		((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
	}
	/**
	 * The previous assignable is handed over as given, including null.
	 */
	@Override
	public void copyPreviousAssignments(gw.pl.assignment.entity.Assignable previousAssignable) {
		((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(previousAssignable);
	}
	/**
	 * The event descriptor list comes from the delegate; the stub neither adds nor removes
	 * entries.
	 */
	@Override
	public java.util.List<com.elnovio.pl.system.integration.messaging.events.EventDescriptor> generateAssignmentEvents() {
		return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
	}
	/**
	 * The declared IllegalAssignmentException and NoAssignmentFoundException pass through
	 * unwrapped from the delegate.
	 */
	@Override
	public void assignToQueue(gw.pl.assignment.entity.AssignableQueue queue) throws com.elnovio.pl.system.exception.IllegalAssignmentException, com.elnovio.pl.system.exception.NoAssignmentFoundException {
		((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queue);
	}
	/**
	 * Returns whatever bean the delegate returns; the stub does not return itself here.
	 */
	@Override
	public gw.pl.persistence.core.entity.KeyableBean asKeyableBean() {
		return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
	}
	/**
	 * The membership test on the user key is answered by the delegate.
	 */
	@Override
	public boolean isAssignedToUser(gw.pl.persistence.core.Key userKey) {
		return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userKey);
	}
	/**
	 * The String overload of addEvent casts to ActivityCoreExtMethodsImpl, while the BeanEvent
	 * overload below casts to EventAwareInternal. Both calls reach the same delegate object.
	 */
	@Override
	public void addEvent(java.lang.String eventName) {
		((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(eventName);
	}
	/**
	 * The event methods from here on rely on the delegate also implementing EventAwareInternal;
	 * otherwise the cast throws ClassCastException.
	 */
	@Override
	public void addEvent(com.elnovio.pl.system.entity.BeanEvent event) {
		((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
	}
	/**
	 * The events array is returned straight from the delegate.
	 */
	@Override
	public com.elnovio.pl.system.entity.BeanEvent[] getEvents() {
		return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
	}
	/**
	 * Insert events are generated by the delegate and returned as a raw List.
	 */
	@Override
	public java.util.List generateInsertEvents() {
		return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
	}
	/**
	 * Update events come back from the delegate as a raw List, like insert events.
	 */
	@Override
	public java.util.List generateUpdateEvents() {
		return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
	}
	/**
	 * Remove events complete the raw-List event methods, each a direct forward to the delegate.
	 */
	@Override
	public java.util.List generateRemoveEvents() {
		return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
	}
}
