/*
 * Routes every activity operation of this NegWrofApprActivityImpl subtype to the object returned
 * by getExtensionDelegate(ActivityCoreExtMethodsImpl.class), looking it up again on each call.
 * Five methods (getFirstDate, handleApprovalComplete, setActivityPattern, canComplete and newNote)
 * also pass the delegate a SuperMethodInvoker. Through it the delegate can run the inherited
 * implementation without re-entering these overrides. Checked exceptions from those inherited
 * calls travel wrapped in SuperMethodException and are unwrapped here. The remaining methods are
 * one-line forwards, some through the AssignableInternal or EventAwareInternal view of the same
 * delegate.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.NegWrofApprActivityImpl;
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
 * Delegates extension methods to their implementation. It provides extension methods with a way to call
 * "super" implementations of these methods.
 */
public class NegWrofApprActivityCoreExtStub extends NegWrofApprActivityImpl
implements ActivityCoreExtInternal 
{
  /**
   * Invoker for the inherited getFirstDate, handed to the delegate as the first argument of
   * getFirstDate below. It is created once per stub instance and reads its only input from
   * args[0]. A caller must pass at least one argument, a StartPointType or null; otherwise the
   * array access or the cast fails before the inherited method runs.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>(){
    // Because invoke declares no checked exceptions, SuperMethodException must be unchecked for
    // the throw below to compile.
    public Date invoke( Object... args) {
      try {
            // The qualified NegWrofApprActivityCoreExtStub.super form reaches the superclass
            // method from inside the anonymous class. A plain getFirstDate call would dispatch to
            // this stub's override, go back through the delegate and recurse.
            return NegWrofApprActivityCoreExtStub.super.getFirstDate((StartPointType) args[0]);
      } catch(Exception e) {
        // A RuntimeException is rethrown unchanged here, so only checked exceptions reach the
        // wrapper on the next line; errors are never caught by this block at all.
        Throwables.propagateIfPossible(e);
        // Wrapping lets a checked failure leave invoke, which cannot declare it. The public method
        // that supplied this invoker catches SuperMethodException and unwraps the cause again.
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the inherited handleApprovalComplete; args is ignored. A checked
   * InsufficientPermissionException or WorkflowValidationException from the superclass leaves here
   * inside SuperMethodException and regains its own type in handleApprovalComplete below.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>(){
    public Void invoke( Object... args) {
      try {
            NegWrofApprActivityCoreExtStub.super.handleApprovalComplete();
            // The generic type is Void, so invoke must end with an explicit null.
            return null;
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the inherited setActivityPattern; it expects the ActivityPattern in args[0] and
   * returns null because the target method is void.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>(){
    public Void invoke( Object... args) {
      try {
            // A wrong argument type in args[0] fails with ClassCastException, which is unchecked
            // and so passes through the handler below untouched.
            NegWrofApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern) args[0]);
            return null;
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the inherited canComplete; it reads no arguments, and the primitive result is
   * boxed to Boolean to fit the generic signature.
   */
  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>(){
    public Boolean invoke( Object... args) {
      try {
            return NegWrofApprActivityCoreExtStub.super.canComplete();
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * Invoker for the inherited newNote; it reads no arguments and returns whatever the superclass
   * method returns.
   */
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>(){
    public Note invoke( Object... args) {
      try {
            return NegWrofApprActivityCoreExtStub.super.newNote();
      } catch(Exception e) {
        Throwables.propagateIfPossible(e);
        throw new SuperMethodException(e);
      }
    }
  };

  /**
   * The invoker goes first and the start point second, so the delegate decides whether and when to
   * call the inherited version and may return its own date instead.
   */
  public Date getFirstDate(StartPointType start){
    try {
          // The delegate is fetched on each call rather than kept in a field, and the cast throws
          // ClassCastException if the lookup yields another type.
          return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, start);
    } catch (SuperMethodException e) {
      // A SuperMethodException that escapes the delegate is unwrapped. Its cause, for example a
      // checked exception from the inherited getFirstDate, is rethrown as
      // UndeclaredThrowableException because this method declares no checked exceptions. Unchecked
      // exceptions from the delegate pass by unchanged.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * The only invoker-backed method that declares checked exceptions, and the only one that gives
   * them back to callers in their own type.
   */
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException{
    try {
          ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    } catch (SuperMethodException e) {
      // propagateIfInstanceOf rethrows the cause itself when it is an instance of the given class,
      // and the first match ends the method. For example, a WorkflowValidationException from the
      // inherited method skips this check and is rethrown by the next line exactly as thrown.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class);
      // Any other cause, such as an undeclared checked exception, can only leave wrapped, since
      // this method's throws clause names just the two types above.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * Forwards the new pattern with the invoker. Whether the inherited setter runs before, after or
   * instead of the delegate's own work is up to the delegate.
   */
  public void setActivityPattern(ActivityPattern aPattern){
    try {
          ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, aPattern);
    } catch (SuperMethodException e) {
      // Same unwrapping as getFirstDate: a checked cause from the inherited setter surfaces as
      // UndeclaredThrowableException.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * The delegate may combine its own checks with the inherited result obtained through
   * _super_canComplete.
   */
  public boolean canComplete(){
    try {
          return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * Unchecked failures reach the caller directly; only causes carried in SuperMethodException are
   * rewrapped below.
   */
  public Note newNote(){
    try {
          return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }
  /**
   * From here on, methods forward without an invoker and without a try block. Any exception the
   * delegate throws, including SuperMethodException, reaches the caller unchanged.
   */
  public DelinquencyProcess getDelinquencyProcess(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
    
  }

  /**
   * Entity and key accessors come in pairs, such as DelinquencyProcess and DelinquencyProcessID.
   * The stub holds no state of its own, so keeping an entity and its key consistent is left to the
   * delegate.
   */
  public void setDelinquencyProcess(DelinquencyProcess aProcess){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(aProcess);
    
  }

  public Key getDelinquencyProcessID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
    
  }

  /**
   * The odd Key_ prefix on the parameter name has no effect; the key is handed over as is.
   */
  public void setDelinquencyProcessID(Key Key_aDelinquencyProcessID){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(Key_aDelinquencyProcessID);
    
  }

  /**
   * The TroubleTicket pair follows the same plain forwarding as the DelinquencyProcess pair above.
   */
  public TroubleTicket getTroubleTicket(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
    
  }

  public void setTroubleTicket(TroubleTicket aTroubleTicket){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(aTroubleTicket);
    
  }

  public Key getTroubleTicketID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
    
  }

  public void setTroubleTicketID(Key Key_aTroubleTicketID){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(Key_aTroubleTicketID);
    
  }

  /**
   * PolicyPeriod entity and key accessors, each a separate forward to the delegate.
   */
  public PolicyPeriod getPolicyPeriod(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
    
  }

  public void setPolicyPeriod(PolicyPeriod aPolicyPeriod){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(aPolicyPeriod);
    
  }

  public Key getPolicyPeriodID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
    
  }

  public void setPolicyPeriodID(Key Key_aPolicyPeriodID){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(Key_aPolicyPeriodID);
    
  }

  /**
   * Account and AccountContact accessors below follow the same entity-and-key pattern.
   */
  public Account getAccount(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
    
  }

  public void setAccount(Account aAccount){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(aAccount);
    
  }

  public Key getAccountID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
    
  }

  public void setAccountID(Key Key_aAccountID){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(Key_aAccountID);
    
  }

  public AccountContact getAccountContact(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
    
  }

  public void setAccountContact(AccountContact aAccountContact){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(aAccountContact);
    
  }

  public Key getAccountContactID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
    
  }

  public void setAccountContactID(Key Key_aAccountContactID){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(Key_aAccountContactID);
    
  }

  /**
   * assigneeHolder is typed Object and passed through unchecked, so any type check happens in the
   * delegate. NoAssignmentFoundException is declared and, with no catch here, propagates straight
   * from the delegate.
   */
  public void assignTo(Object assigneeHolder) throws NoAssignmentFoundException{
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(assigneeHolder);
    
  }

  /**
   * Returns the delegate's array reference as received; the stub neither copies nor filters it.
   */
  public Assignee[] getSuggestedAssignees(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
    
  }

  public Object getAssignedTo(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
    
  }

  public Assignee[] getInitialAssigneeForPicker(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
    
  }

  /**
   * Completion state comes only from the delegate; the inherited field values are not consulted
   * here.
   */
  public boolean getIsCompleted(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
    
  }

  /**
   * All three values are forwarded in order. The stub neither checks them for null nor compares
   * startDate with startPoint.
   */
  public void initialize(ActivityPatternCoreExt ap, Date startDate, Date startPoint){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(ap, startDate, startPoint);
    
  }

  /**
   * The returned ActivityStatus array comes straight from the delegate.
   */
  public ActivityStatus[] getBCStatusRange(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
    
  }

  /**
   * Assignment and close dates are stored and read only through the delegate, like every accessor
   * in this class.
   */
  public Date getAssignmentDate(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
    
  }

  public void setAssignmentDate(Date value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
    
  }

  public Date getCloseDate(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
    
  }

  public void setCloseDate(Date value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
    
  }

  /**
   * The assigned, previous and assigned-by user, group and queue accessors that follow each come
   * as an entity plus Key pair with the same forwarding.
   */
  public Group getAssignedGroup(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
    
  }

  public void setAssignedGroup(Group value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
    
  }

  public Key getAssignedGroupID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
    
  }

  public void setAssignedGroupID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(Key_value);
    
  }

  public User getAssignedUser(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
    
  }

  public void setAssignedUser(User value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
    
  }

  public Key getAssignedUserID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
    
  }

  public void setAssignedUserID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(Key_value);
    
  }

  public AssignableQueue getAssignedQueue(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
    
  }

  public void setAssignedQueue(AssignableQueue value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
    
  }

  public Key getAssignedQueueID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
    
  }

  public void setAssignedQueueID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(Key_value);
    
  }

  /**
   * The previous-assignment accessors share the same delegate object with the current-assignment
   * ones above, so they can be read together after a reassignment.
   */
  public Group getPreviousGroup(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
    
  }

  public void setPreviousGroup(Group value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
    
  }

  public Key getPreviousGroupID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
    
  }

  public void setPreviousGroupID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(Key_value);
    
  }

  public User getPreviousUser(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
    
  }

  public void setPreviousUser(User value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
    
  }

  public Key getPreviousUserID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
    
  }

  public void setPreviousUserID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(Key_value);
    
  }

  public AssignableQueue getPreviousQueue(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
    
  }

  public void setPreviousQueue(AssignableQueue value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
    
  }

  public Key getPreviousQueueID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
    
  }

  public void setPreviousQueueID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(Key_value);
    
  }

  /**
   * The AssignmentStatus typekey passes through unchanged in both directions.
   */
  public AssignmentStatus getAssignmentStatus(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
    
  }

  public void setAssignmentStatus(AssignmentStatus value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
    
  }

  public User getAssignedByUser(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
    
  }

  public void setAssignedByUser(User value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
    
  }

  public Key getAssignedByUserID(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
    
  }

  public void setAssignedByUserID(Key Key_value){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(Key_value);
    
  }

  /**
   * The boolean result of each assignment method below is the delegate's own answer; the stub adds
   * no fallback or retry when it is false.
   */
  public boolean assign(Group group, User user){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
    
  }

  public boolean assignActivityToQueue(AssignableQueue queueToAssignTo, Group group){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queueToAssignTo, group);
    
  }

  /**
   * This is the widest overload, with criteria, allowFallback and queueTo; the narrower overloads
   * further down call narrower delegate overloads instead of this one.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteriaObject, boolean allowFallback, Group queueTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteriaObject, allowFallback, queueTo);
    
  }

  public boolean assignGroup(Group group){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
    
  }

  /**
   * The typekey_GroupType parameter carries the group type unchanged to the delegate.
   */
  public boolean assignGroupByLocation(GroupType typekey_GroupType, Address loc, boolean allowFallback, Group queueTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(typekey_GroupType, loc, allowFallback, queueTo);
    
  }

  public boolean assignGroupByRoundRobin(GroupType typekey_GroupType, boolean allowSelectFromCurrentGroup, Group queueTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(typekey_GroupType, allowSelectFromCurrentGroup, queueTo);
    
  }

  /**
   * Dynamic strategies are passed by reference to the delegate, which decides how they are
   * invoked.
   */
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy aStrategy, Group currentlyBest, boolean allowFallback){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(aStrategy, currentlyBest, allowFallback);
    
  }

  public boolean assignToCreator(Editable obj){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(obj);
    
  }

  /**
   * Takes no arguments, so anything it needs must come from the delegate's own view of this
   * activity.
   */
  public boolean assignToIssueOwner(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
    
  }

  public boolean assignUserAndDefaultGroup(User u){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(u);
    
  }

  public boolean assignUserByLocation(Address loc, boolean allowFallback, Group queueTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(loc, allowFallback, queueTo);
    
  }

  public boolean assignUserByLocationAndAttributes(Address loc, AttributeBasedAssignmentCriteria criteria, boolean allowFallback, Group queueTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(loc, criteria, allowFallback, queueTo);
    
  }

  public boolean assignUserByRoundRobin(boolean allowSelectFromCurrentGroup, Group queueTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(allowSelectFromCurrentGroup, queueTo);
    
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy aStrategy, Group group, boolean allowFallback){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(aStrategy, group, allowFallback);
    
  }

  /**
   * The no-argument autoAssign and the two-argument version below forward to the matching delegate
   * overloads; neither calls the other here.
   */
  public boolean autoAssign(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
    
  }

  public boolean autoAssign(Group defaultQueue, User defaultUser){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(defaultQueue, defaultUser);
    
  }

  /**
   * The Assignable returned is whatever the delegate reports as the current assignment.
   */
  public Assignable getCurrentAssignment(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
    
  }

  /**
   * Unlike assign(Group, User), this overload returns nothing and lets IllegalAssignmentException
   * and NoAssignmentFoundException propagate directly from the delegate.
   */
  public void assign(Key principalKey, Key groupKey) throws IllegalAssignmentException, NoAssignmentFoundException{
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(principalKey, groupKey);
    
  }

  public boolean assignActivityToQueue(AssignableQueue queueToAssignTo){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queueToAssignTo);
    
  }

  /**
   * Shorter overloads forward to the delegate overload with the same parameter list rather than
   * filling in defaults. For example, the one-argument form never supplies an allowFallback value,
   * so any default is chosen by the delegate.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteriaObject){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteriaObject);
    
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteriaObject, boolean allowFallback){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(criteriaObject, allowFallback);
    
  }

  public boolean assignToCreator(Editable obj, Group creatingQueue){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(obj, creatingQueue);
    
  }

  /**
   * Group-type selection is forwarded with only the typekey; no location or fallback flag is
   * involved at this level.
   */
  public boolean assignGroupByGroupType(GroupType typekey_GroupType){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(typekey_GroupType);
    
  }

  public boolean assignGroupByLocation(GroupType typekey_GroupType, Address loc, boolean allowFallback){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(typekey_GroupType, loc, allowFallback);
    
  }

  public boolean assignGroupByRoundRobin(GroupType typekey_GroupType){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(typekey_GroupType);
    
  }

  public boolean assignGroupByRoundRobin(GroupType typekey_GroupType, boolean allowSelectFromCurrentGroup){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(typekey_GroupType, allowSelectFromCurrentGroup);
    
  }

  /**
   * No-argument queue assignments rely entirely on state the delegate can reach.
   */
  public boolean assignToFNOLQueue(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
    
  }

  public boolean assignToQueue(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
    
  }

  public boolean assignUser(User u){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(u);
    
  }

  public boolean assignUserByLocation(Address loc){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(loc);
    
  }

  public boolean assignUserByLocation(Address loc, boolean allowFallback){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(loc, allowFallback);
    
  }

  public boolean assignUserByLocationAndAttributes(Address loc, AttributeBasedAssignmentCriteria criteria, boolean allowFallback){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(loc, criteria, allowFallback);
    
  }

  public boolean assignUserByRoundRobin(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
    
  }

  public boolean assignUserByRoundRobin(boolean allowSelectFromCurrentGroup){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(allowSelectFromCurrentGroup);
    
  }

  /**
   * The criteria object comes from the delegate and can then be passed to assignByUserAttributes
   * or assignUserByLocationAndAttributes.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes(){
        return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
    
  }

  /**
   * From here the same delegate is cast to AssignableInternal instead, while the lookup key stays
   * ActivityCoreExtMethodsImpl.class. The delegate must therefore implement that interface, or
   * each of these calls throws ClassCastException.
   */
  public void handleAssignmentRollback(){
        ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
    
  }

  /**
   * Commit and rollback handling are separate forwards; the stub does not enforce any order
   * between them and finishAssignment.
   */
  public void handleAssignmentCommit(){
        ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
    
  }

  public void finishAssignment(){
        ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
    
  }

  /**
   * The Assignable passed in is forwarded as is; the stub does not check that it belongs to this
   * activity.
   */
  public void copyPreviousAssignments(Assignable assignmentToCopy){
        ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(assignmentToCopy);
    
  }

  /**
   * Returns the delegate's list of assignment EventDescriptor values as received.
   */
  public List<EventDescriptor> generateAssignmentEvents(){
        return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
    
  }

  /**
   * This single-argument assignToQueue goes through AssignableInternal and can throw the two
   * declared checked exceptions. The no-argument assignToQueue above goes through
   * ActivityCoreExtMethodsImpl and reports failure only through its boolean result.
   */
  public void assignToQueue(AssignableQueue queueToAssignTo) throws IllegalAssignmentException, NoAssignmentFoundException{
        ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queueToAssignTo);
    
  }

  /**
   * The KeyableBean view is produced by the delegate, not by this stub directly.
   */
  public KeyableBean asKeyableBean(){
        return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
    
  }

  /**
   * Membership is checked by user Key, so callers need not load the User entity.
   */
  public boolean isAssignedToUser(Key userId){
        return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(userId);
    
  }

  /**
   * The String overload of addEvent uses the ActivityCoreExtMethodsImpl type, while the BeanEvent
   * overload below uses EventAwareInternal. The argument's static type decides which path a call
   * takes.
   */
  public void addEvent(String eventDescription){
        ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(eventDescription);
    
  }

  /**
   * This method and the remaining event methods need the delegate to implement EventAwareInternal,
   * or the cast fails on each call.
   */
  public void addEvent(BeanEvent evt){
        ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(evt);
    
  }

  /**
   * The BeanEvent array is returned exactly as the delegate gives it.
   */
  public BeanEvent[] getEvents(){
        return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
    
  }

  /**
   * The raw List results of the three generate methods pass through unchecked, and their element
   * types are not verified here.
   */
  public List generateInsertEvents(){
        return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
    
  }

  public List generateUpdateEvents(){
        return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
    
  }

  /**
   * Like insert and update event generation, remove events come only from the delegate.
   */
  public List generateRemoveEvents(){
        return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
    
  }

}
