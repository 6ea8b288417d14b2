/*
 * Adds behaviour to a funds-transfer reversal approval activity by forwarding every method
 * overridden here to an extension delegate looked up with
 * getExtensionDelegate(ActivityCoreExtMethodsImpl.class). Five operations (getFirstDate,
 * handleApprovalComplete, setActivityPattern, canComplete, newNote) also pass the delegate a
 * SuperMethodInvoker field, so the delegate can run the superclass version of that operation. The
 * remaining methods are plain pass-throughs for properties, assignment and events. A checked
 * exception raised by a superclass call travels wrapped in SuperMethodException, and the public
 * method unwraps it: it rethrows the cause if the method declares that type, and otherwise throws
 * an UndeclaredThrowableException.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.FundsTransferReversalApprovalActivityImpl;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.metadata.domain.extension.SuperMethodException;
import com.elnovio.pl.metadata.domain.extension.SuperMethodInvoker;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.WorkflowValidationException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.pl.activity.entity.ActivityPattern;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.List;

/**
 * The class holds no state of its own beyond the five invoker fields. The delegate is fetched
 * again on every call and never stored here, so whatever getExtensionDelegate returns at call time
 * decides the behaviour.
 */
public class FundsTransferReversalApprovalActivityCoreExtStub extends FundsTransferReversalApprovalActivityImpl
    implements ActivityCoreExtInternal
{
  /**
   * Gives the delegate a way to reach the inherited getFirstDate. The anonymous class captures
   * this instance, so it always calls the superclass method of the same activity object the
   * delegate is serving.
   */
  private final SuperMethodInvoker<java.util.Date> _super_getFirstDate = new SuperMethodInvoker<java.util.Date>() {
    @Override
    public java.util.Date invoke(Object... varargs) {
      try {
        // The caller must pass at least one argument, and the first must be a StartPointType or
        // null. An empty varargs array raises ArrayIndexOutOfBoundsException and a wrong type
        // raises ClassCastException; both are unchecked, so the catch below rethrows them as they
        // are.
        return FundsTransferReversalApprovalActivityCoreExtStub.super.getFirstDate((gw.pl.activity.typekey.StartPointType)varargs[0]);
      } catch (Exception e) {
        // Guava rethrows e unchanged when it is a RuntimeException or Error, so only checked
        // exceptions reach the wrapping on the next line.
        Throwables.propagateIfPossible(e);
        // SuperMethodException must be unchecked because invoke declares no throws clause. It
        // carries the checked cause up through the delegate to the public method, which unwraps
        // it.
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The superclass handleApprovalComplete declares InsufficientPermissionException and
   * WorkflowValidationException. When it throws one of them, this invoker wraps it so that
   * handleApprovalComplete below can rethrow it with its original type.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... varargs) {
      try {
        FundsTransferReversalApprovalActivityCoreExtStub.super.handleApprovalComplete();
        // Void has no instances, so null is the only value invoke can return after the void
        // superclass call completes.
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The first vararg is cast to ActivityPattern. A null pattern passes the cast and reaches the
   * superclass setter unchanged.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>() {
    @Override
    public Void invoke(Object... varargs) {
      try {
        FundsTransferReversalApprovalActivityCoreExtStub.super.setActivityPattern((ActivityPattern)varargs[0]);
        return null;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The primitive boolean from the superclass is autoboxed to Boolean to satisfy the generic
   * return type.
   */
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>() {
    @Override
    public Boolean invoke(Object... varargs) {
      try {
        return FundsTransferReversalApprovalActivityCoreExtStub.super.canComplete();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Takes no arguments, so any varargs the delegate passes are ignored.
   */
  private final SuperMethodInvoker<gw.pl.note.entity.Note> _super_newNote = new SuperMethodInvoker<gw.pl.note.entity.Note>() {
    @Override
    public gw.pl.note.entity.Note invoke(Object... varargs) {
      try {
        return FundsTransferReversalApprovalActivityCoreExtStub.super.newNote();
      } catch (Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Hands both the superclass invoker and the argument to the delegate, which decides whether and
   * when to call the inherited getFirstDate. This method declares no checked exceptions, so every
   * wrapped cause leaves as an UndeclaredThrowableException.
   */
  @Override
  public java.util.Date getFirstDate( gw.pl.activity.typekey.StartPointType value0 ) {
    try {
      // The cast fails with ClassCastException if the registered delegate is not an
      // ActivityCoreExtMethodsImpl. That exception is not caught here.
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, value0);
    } catch (SuperMethodException e) {
      // Example: if the superclass call throws a checked IOException, the invoker wraps it, and
      // the caller here receives an UndeclaredThrowableException whose cause is that IOException.
      // A RuntimeException from the superclass is never wrapped, so it skips this catch.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * This is the only forwarding method that rethrows wrapped causes under their own types, because
   * it is the only one with superclass support whose signature declares checked exceptions.
   */
  @Override
  public void handleApprovalComplete(  )
    throws InsufficientPermissionException, WorkflowValidationException
  {
    try {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    } catch (SuperMethodException e) {
      // propagateIfInstanceOf throws the cause itself when it is an
      // InsufficientPermissionException and otherwise returns. The next check then handles
      // WorkflowValidationException.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Reached only for a checked cause that is neither declared type. Example: a
      // WorkflowValidationException cause exits at the line before this one, so it never gets
      // here.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Same wrapping as getFirstDate. The pattern reaches the superclass setter only if the delegate
   * calls the supplied invoker.
   */
  @Override
  public void setActivityPattern( gw.pl.activity.entity.ActivityPattern value0 ) {
    try {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, value0);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The delegate receives the superclass check as an invoker. It may combine that result with its
   * own conditions or skip it.
   */
  @Override
  public boolean canComplete(  ) {
    try {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * The Note returned is whatever the delegate produces. This may or may not be the one the
   * superclass newNote builds through the invoker.
   */
  @Override
  public gw.pl.note.entity.Note newNote(  ) {
    try {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }


  /**
   * From here on, each method forwards directly with no superclass invoker. Any exception the
   * delegate throws, checked ones included, reaches the caller unchanged.
   */
  @Override
  public gw.bc.delinquency.entity.DelinquencyProcess getDelinquencyProcess( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  @Override
  public void setDelinquencyProcess( gw.bc.delinquency.entity.DelinquencyProcess value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  /**
   * The entity accessor and the Key accessor for the same link are separate calls into the
   * delegate. Keeping the two consistent is up to the delegate, not this class.
   */
  @Override
  public Key getDelinquencyProcessID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  @Override
  public void setDelinquencyProcessID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }


  @Override
  public gw.bc.troubleticket.entity.TroubleTicket getTroubleTicket( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  @Override
  public void setTroubleTicket( gw.bc.troubleticket.entity.TroubleTicket value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  @Override
  public Key getTroubleTicketID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  @Override
  public void setTroubleTicketID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }


  @Override
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  @Override
  public void setPolicyPeriod( gw.bc.account.entity.PolicyPeriod value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  @Override
  public Key getPolicyPeriodID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  @Override
  public void setPolicyPeriodID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }


  @Override
  public gw.bc.account.entity.Account getAccount( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  @Override
  public void setAccount( gw.bc.account.entity.Account value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  @Override
  public Key getAccountID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  @Override
  public void setAccountID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }


  @Override
  public gw.bc.account.entity.AccountContact getAccountContact( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  @Override
  public void setAccountContact( gw.bc.account.entity.AccountContact value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  @Override
  public Key getAccountContactID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  @Override
  public void setAccountContactID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }


  /**
   * NoAssignmentFoundException is declared here because the delegate method declares it. This
   * method adds no handling, so the exception propagates directly.
   */
  @Override
  public void assignTo( Object target )
    throws NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(target);
  }




  /**
   * The array comes straight from the delegate. This class does not copy it or check it for null.
   */
  @Override
  public gw.api.assignment.Assignee[] getSuggestedAssignees( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  @Override
  public Object getAssignedTo( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }


  @Override
  public gw.api.assignment.Assignee[] getInitialAssigneeForPicker( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }


  /**
   * Completion state is taken entirely from the delegate, with no call to any superclass logic.
   */
  @Override
  public boolean getIsCompleted( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * The three arguments are passed in the order received. The two dates are not checked or
   * compared here, so any ordering rule between them belongs to the delegate.
   */
  @Override
  public void initialize( gw.bc.activity.entity.ActivityPatternCoreExt value0, java.util.Date value1, java.util.Date value2 ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(value0,value1,value2);
  }


  /**
   * Returns the delegate's array of allowed statuses exactly as given.
   */
  @Override
  public gw.pl.activity.typekey.ActivityStatus[] getBCStatusRange( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  @Override
  public java.util.Date getAssignmentDate( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  @Override
  public void setAssignmentDate( java.util.Date value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  @Override
  public java.util.Date getCloseDate( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  @Override
  public void setCloseDate( java.util.Date value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }


  @Override
  public gw.pl.community.entity.Group getAssignedGroup( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  @Override
  public void setAssignedGroup( gw.pl.community.entity.Group value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  @Override
  public Key getAssignedGroupID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  @Override
  public void setAssignedGroupID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }


  @Override
  public gw.pl.community.entity.User getAssignedUser( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  @Override
  public void setAssignedUser( gw.pl.community.entity.User value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  @Override
  public Key getAssignedUserID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  @Override
  public void setAssignedUserID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }


  @Override
  public gw.pl.assignment.entity.AssignableQueue getAssignedQueue( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  @Override
  public void setAssignedQueue( gw.pl.assignment.entity.AssignableQueue value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  @Override
  public Key getAssignedQueueID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  @Override
  public void setAssignedQueueID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }


  @Override
  public gw.pl.community.entity.Group getPreviousGroup( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  @Override
  public void setPreviousGroup( gw.pl.community.entity.Group value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  @Override
  public Key getPreviousGroupID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  @Override
  public void setPreviousGroupID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }


  @Override
  public gw.pl.community.entity.User getPreviousUser( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  @Override
  public void setPreviousUser( gw.pl.community.entity.User value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  @Override
  public Key getPreviousUserID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  @Override
  public void setPreviousUserID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }


  @Override
  public gw.pl.assignment.entity.AssignableQueue getPreviousQueue( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  @Override
  public void setPreviousQueue( gw.pl.assignment.entity.AssignableQueue value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  @Override
  public Key getPreviousQueueID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  @Override
  public void setPreviousQueueID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }


  /**
   * The assignment status and the current, previous and assigned-by links above are all stored and
   * read through the delegate. This class never reads one value to derive another.
   */
  @Override
  public gw.pl.community.typekey.AssignmentStatus getAssignmentStatus( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  @Override
  public void setAssignmentStatus( gw.pl.community.typekey.AssignmentStatus value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }


  @Override
  public gw.pl.community.entity.User getAssignedByUser( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  @Override
  public void setAssignedByUser( gw.pl.community.entity.User value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  @Override
  public Key getAssignedByUserID( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  @Override
  public void setAssignedByUserID( Key value ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }


  /**
   * Each assign overload returns the delegate's boolean unchanged. Its meaning, such as whether an
   * assignment was made, is defined by the delegate.
   */
  @Override
  public boolean assign( gw.pl.community.entity.Group value0, gw.pl.community.entity.User value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(value0,value1);
  }

  @Override
  public boolean assignActivityToQueue( gw.pl.assignment.entity.AssignableQueue value0, gw.pl.community.entity.Group value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(value0,value1);
  }

  @Override
  public boolean assignByUserAttributes( gw.pl.assignment.entity.AttributeBasedAssignmentCriteria value0, boolean value1, gw.pl.community.entity.Group value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(value0,value1,value2);
  }

  @Override
  public boolean assignGroup( gw.pl.community.entity.Group value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(value0);
  }

  @Override
  public boolean assignGroupByLocation( gw.pl.community.typekey.GroupType value0, gw.pl.contact.entity.Address value1, boolean value2, gw.pl.community.entity.Group value3 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(value0,value1,value2,value3);
  }

  @Override
  public boolean assignGroupByRoundRobin( gw.pl.community.typekey.GroupType value0, boolean value1, gw.pl.community.entity.Group value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(value0,value1,value2);
  }

  @Override
  public boolean assignGroupDynamically( gw.api.assignment.DynamicGroupAssignmentStrategy value0, gw.pl.community.entity.Group value1, boolean value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(value0,value1,value2);
  }

  @Override
  public boolean assignToCreator( gw.pl.persistence.core.entity.Editable value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(value0);
  }

  @Override
  public boolean assignToIssueOwner(  ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  @Override
  public boolean assignUserAndDefaultGroup( gw.pl.community.entity.User value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(value0);
  }

  @Override
  public boolean assignUserByLocation( gw.pl.contact.entity.Address value0, boolean value1, gw.pl.community.entity.Group value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(value0,value1,value2);
  }

  @Override
  public boolean assignUserByLocationAndAttributes( gw.pl.contact.entity.Address value0, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria value1, boolean value2, gw.pl.community.entity.Group value3 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(value0,value1,value2,value3);
  }

  @Override
  public boolean assignUserByRoundRobin( boolean value0, gw.pl.community.entity.Group value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(value0,value1);
  }

  @Override
  public boolean assignUserDynamically( gw.api.assignment.DynamicUserAssignmentStrategy value0, gw.pl.community.entity.Group value1, boolean value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(value0,value1,value2);
  }

  @Override
  public boolean autoAssign(  ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  /**
   * Overloads are kept apart by parameter list. This two-argument autoAssign and the no-argument
   * one above map one to one onto the delegate methods of the same signature.
   */
  @Override
  public boolean autoAssign( gw.pl.community.entity.Group value0, gw.pl.community.entity.User value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(value0,value1);
  }


  @Override
  public gw.pl.assignment.entity.Assignable getCurrentAssignment( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * Unlike the boolean assign that takes a Group and a User, this Key-based overload returns
   * nothing. It reports failure only through the two declared exceptions, which propagate from the
   * delegate as they are.
   */
  @Override
  public void assign( Key value0, Key value1 )
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(value0,value1);
  }

  @Override
  public boolean assignActivityToQueue( gw.pl.assignment.entity.AssignableQueue value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(value0);
  }

  @Override
  public boolean assignByUserAttributes( gw.pl.assignment.entity.AttributeBasedAssignmentCriteria value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(value0);
  }

  @Override
  public boolean assignByUserAttributes( gw.pl.assignment.entity.AttributeBasedAssignmentCriteria value0, boolean value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(value0,value1);
  }

  @Override
  public boolean assignToCreator( gw.pl.persistence.core.entity.Editable value0, gw.pl.community.entity.Group value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(value0,value1);
  }

  @Override
  public boolean assignGroupByGroupType( gw.pl.community.typekey.GroupType value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(value0);
  }

  @Override
  public boolean assignGroupByLocation( gw.pl.community.typekey.GroupType value0, gw.pl.contact.entity.Address value1, boolean value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(value0,value1,value2);
  }

  @Override
  public boolean assignGroupByRoundRobin( gw.pl.community.typekey.GroupType value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(value0);
  }

  @Override
  public boolean assignGroupByRoundRobin( gw.pl.community.typekey.GroupType value0, boolean value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(value0,value1);
  }

  @Override
  public boolean assignToFNOLQueue(  ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  @Override
  public boolean assignToQueue(  ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  @Override
  public boolean assignUser( gw.pl.community.entity.User value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(value0);
  }

  @Override
  public boolean assignUserByLocation( gw.pl.contact.entity.Address value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(value0);
  }

  @Override
  public boolean assignUserByLocation( gw.pl.contact.entity.Address value0, boolean value1 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(value0,value1);
  }

  @Override
  public boolean assignUserByLocationAndAttributes( gw.pl.contact.entity.Address value0, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria value1, boolean value2 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(value0,value1,value2);
  }

  @Override
  public boolean assignUserByRoundRobin(  ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  @Override
  public boolean assignUserByRoundRobin( boolean value0 ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(value0);
  }


  @Override
  public gw.pl.assignment.entity.AttributeBasedAssignmentCriteria createUserAttributes( ) {
    return ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * The same delegate lookup is cast to AssignableInternal instead. The object returned must
   * implement that interface, or the call fails with ClassCastException.
   */
  @Override
  public void handleAssignmentRollback(  ) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  @Override
  public void handleAssignmentCommit(  ) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  @Override
  public void finishAssignment(  ) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  @Override
  public void copyPreviousAssignments( gw.pl.assignment.entity.Assignable value0 ) {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(value0);
  }

  /**
   * The event list is produced by the delegate, and this class does not change it.
   */
  @Override
  public List<EventDescriptor> generateAssignmentEvents(  ) {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }


  /**
   * This single-argument assignToQueue returns void and declares exceptions, unlike the boolean
   * no-argument assignToQueue above. It is routed through the AssignableInternal cast.
   */
  @Override
  public void assignToQueue( gw.pl.assignment.entity.AssignableQueue value0 )
    throws IllegalAssignmentException, NoAssignmentFoundException
  {
    ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(value0);
  }


  /**
   * The bean returned is whatever the delegate considers its keyable form. This class adds no
   * identity logic of its own.
   */
  @Override
  public KeyableBean asKeyableBean(  ) {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  @Override
  public boolean isAssignedToUser( Key value0 ) {
    return ((AssignableInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(value0);
  }

  /**
   * The two addEvent overloads use different casts. The String form goes through
   * ActivityCoreExtMethodsImpl, and the BeanEvent form goes through EventAwareInternal, so the
   * delegate must satisfy both types.
   */
  @Override
  public void addEvent( String value0 ) {
    ((ActivityCoreExtMethodsImpl) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(value0);
  }

  @Override
  public void addEvent( com.elnovio.pl.system.entity.BeanEvent value0 ) {
    ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(value0);
  }

  /**
   * Returns the delegate's event array as given, with no filtering here.
   */
  @Override
  public com.elnovio.pl.system.entity.BeanEvent[] getEvents(  ) {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The raw List types come from the interface signatures. Callers get the delegate's list
   * unchecked and must know its element type themselves.
   */
  @Override
  public List generateInsertEvents(  ) {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents(  ) {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  /**
   * Like the insert and update variants, it forwards straight through the EventAwareInternal cast.
   * It is the last of the event hooks, all of which depend on the same delegate lookup.
   */
  @Override
  public List generateRemoveEvents(  ) {
    return ((EventAwareInternal) getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
