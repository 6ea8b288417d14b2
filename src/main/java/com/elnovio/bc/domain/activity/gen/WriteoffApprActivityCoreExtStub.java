/*
 * Routes the extension behaviour of this write-off approval activity to a delegate object. Nearly
 * every public method fetches the instance returned by
 * getExtensionDelegate(ActivityCoreExtMethodsImpl.class), casts it, and forwards the call with the
 * same arguments. Five overrides also hand the delegate a SuperMethodInvoker field, so the
 * delegate can run the inherited WriteoffApprActivityImpl version of the same method. Exceptions
 * from that inherited call come back wrapped in SuperMethodException and are unwrapped by the
 * outer override. The only state this class holds is those invoker fields; everything else is kept
 * by the delegate or the superclass.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.WriteoffApprActivityImpl;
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
 * Subclassing WriteoffApprActivityImpl lets the invokers reach the inherited implementations
 * through WriteoffApprActivityCoreExtStub.super. Implementing ActivityCoreExtInternal obliges the
 * class to expose every extension member, and each one is met by forwarding rather than by local
 * logic.
 */
public class WriteoffApprActivityCoreExtStub extends WriteoffApprActivityImpl
  implements ActivityCoreExtInternal
{
  /**
   * The delegate decides the first date for the given start point. It receives
   * _super_getFirstDate, through which the inherited answer for the same start point is available
   * to it. The result may therefore be the inherited value or one the delegate computes.
   */
  public Date getFirstDate(StartPointType startPoint)
  {
    try
    {
      // The delegate is looked up through getExtensionDelegate on every call instead of being held
      // in a field of this class. The cast assumes that the lookup yields an
      // ActivityCoreExtMethodsImpl; any other object fails here with ClassCastException.
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(this._super_getFirstDate, startPoint);
    }
    catch (SuperMethodException e)
    {
      // A SuperMethodException here carries an exception from the inherited method that was
      // neither a RuntimeException nor an Error. getFirstDate declares no checked exceptions, so
      // the cause is rethrown inside the unchecked UndeclaredThrowableException. Unchecked
      // failures from the inherited method bypass this catch, because the invoker rethrows them as
      // they are.
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * Bridge handed to the delegate: invoke(args) calls the superclass getFirstDate. Instance
   * initializers run only after the superclass constructor returns, so this field is still null
   * while that constructor executes.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date>()
  {
    public Date invoke(Object[] args) {
      // The caller must pass an array whose first element is a StartPointType or null. An empty
      // array raises ArrayIndexOutOfBoundsException inside the try, and an element of another type
      // raises ClassCastException there. Both are RuntimeExceptions, which the catch rethrows
      // unchanged.
      try { return WriteoffApprActivityCoreExtStub.super.getFirstDate((StartPointType)args[0]); } catch (Exception e) {
        // propagateIfPossible rethrows e as is when it is a RuntimeException or an Error. Only
        // checked exceptions fall through to be wrapped in SuperMethodException. For example, an
        // IllegalStateException from the superclass reaches the caller of getFirstDate untouched,
        // while a checked exception arrives as the cause of an UndeclaredThrowableException.
        Throwables.propagateIfPossible(e); throw new SuperMethodException(e); }
    }
  };

  /**
   * The delegate receives _super_handleApprovalComplete, so approval completion can include the
   * inherited behaviour. Unlike the other wrapped overrides, this one declares two exceptions, so
   * it restores them from the wrapper instead of always wrapping.
   */
  public void handleApprovalComplete() throws InsufficientPermissionException, WorkflowValidationException {
    try { ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(this._super_handleApprovalComplete);
    }
    catch (SuperMethodException e) {
      // propagateIfInstanceOf throws the cause itself when it matches. Callers catching
      // InsufficientPermissionException or WorkflowValidationException therefore see the original
      // object rather than a SuperMethodException or UndeclaredThrowableException.
      Throwables.propagateIfInstanceOf(e.getCause(), InsufficientPermissionException.class);
      // A cause of neither declared type is wrapped in UndeclaredThrowableException. This keeps
      // the method's throws clause accurate while still letting the failure surface.
      Throwables.propagateIfInstanceOf(e.getCause(), WorkflowValidationException.class); throw new UndeclaredThrowableException(e.getCause()); }
  }

  /**
   * Reads nothing from args and returns null, because the inherited method is void. The Void type
   * argument only satisfies SuperMethodInvoker's generic signature.
   */
  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void>()
  {
    public Void invoke(Object[] args) {
      // The catch is on Exception, so a declared exception from the superclass that is not a
      // RuntimeException is wrapped here. handleApprovalComplete then unwraps it again.
      try { WriteoffApprActivityCoreExtStub.super.handleApprovalComplete(); return null; } catch (Exception e) {
        Throwables.propagateIfPossible(e); throw new SuperMethodException(e); }
    }
  };

  /**
   * Setting the pattern goes through the delegate, which decides whether the inherited setter runs
   * by calling _super_setActivityPattern. If the delegate never invokes it, the superclass does
   * not see the new pattern through this path.
   */
  public void setActivityPattern(ActivityPattern activityPattern)
  {
    try
    {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(this._super_setActivityPattern, activityPattern);
    }
    catch (SuperMethodException e)
    {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * invoke expects the new ActivityPattern as args[0] and returns null, since the inherited setter
   * returns nothing. A missing or wrongly typed element fails as a RuntimeException, which is
   * rethrown unwrapped.
   */
  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void>()
  {
    public Void invoke(Object[] args) {
      try { WriteoffApprActivityCoreExtStub.super.setActivityPattern((ActivityPattern)args[0]); return null; } catch (Exception e) {
        Throwables.propagateIfPossible(e); throw new SuperMethodException(e); }
    }
  };

  /**
   * The completion check is answered by the delegate. The inherited answer is available to it as a
   * Boolean through _super_canComplete.
   */
  public boolean canComplete()
  {
    try {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(this._super_canComplete);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean>()
  {
    public Boolean invoke(Object[] args) {
      // Boolean.valueOf boxes the inherited primitive result so it fits
      // SuperMethodInvoker<Boolean>. It returns the shared Boolean.TRUE or Boolean.FALSE instance,
      // so no new object is made per call.
      try { return Boolean.valueOf(WriteoffApprActivityCoreExtStub.super.canComplete()); } catch (Exception e) {
        Throwables.propagateIfPossible(e); throw new SuperMethodException(e); }
    }
  };

  /**
   * Note creation is delegated. _super_newNote gives the delegate access to the Note that the
   * inherited newNote would create.
   */
  public Note newNote()
  {
    try {
      return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(this._super_newNote);
    } catch (SuperMethodException e) {
      throw new UndeclaredThrowableException(e.getCause());
    }
  }

  /**
   * invoke never reads args, so any array, including null, works for this invoker.
   */
  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note>()
  {
    public Note invoke(Object[] args) {
      try { return WriteoffApprActivityCoreExtStub.super.newNote(); } catch (Exception e) {
        Throwables.propagateIfPossible(e); throw new SuperMethodException(e); }
    }
  };

  /**
   * From here on, members forward straight to the delegate with no invoker and no try block. Any
   * exception the delegate throws reaches the caller unchanged, and none of these values is stored
   * in this class.
   */
  public DelinquencyProcess getDelinquencyProcess()
  {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }
  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }
  /**
   * Each reference property is exposed both as the entity and as its Key, and the two forms are
   * forwarded separately. This class does nothing to keep an entity and its ID in step.
   */
  public Key getDelinquencyProcessID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }
  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }
  public TroubleTicket getTroubleTicket() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }
  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }
  public Key getTroubleTicketID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }
  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }
  /**
   * The policy period accessors follow the same entity-plus-Key pattern as the delinquency process
   * and trouble ticket ones above.
   */
  public PolicyPeriod getPolicyPeriod() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }
  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }
  public Key getPolicyPeriodID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }
  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }
  public Account getAccount() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }
  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }
  public Key getAccountID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }
  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }
  /**
   * The account contact getter and setter pass values through unchanged; null is forwarded like
   * any other value.
   */
  public AccountContact getAccountContact() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }
  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }
  public Key getAccountContactID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }
  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }
  /**
   * assignTo accepts any Object and declares NoAssignmentFoundException. With no catch here, that
   * exception propagates from the delegate to the caller exactly as thrown.
   */
  public void assignTo(Object assignee) throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(assignee);
  }
  public Assignee[] getSuggestedAssignees() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }
  /**
   * The assignee is typed as Object, so callers must check the runtime type of whatever the
   * delegate reports.
   */
  public Object getAssignedTo() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }
  public Assignee[] getInitialAssigneeForPicker() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }
  /**
   * The completed flag comes solely from the delegate. It is not derived from canComplete in this
   * class.
   */
  public boolean getIsCompleted() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }
  /**
   * The pattern and both dates reach the delegate untouched. This class does not check that the
   * dates are ordered or that the arguments are non-null.
   */
  public void initialize(ActivityPatternCoreExt pattern, Date startDate, Date endDate) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(pattern, startDate, endDate);
  }
  /**
   * The status array is returned as received from the delegate, with no copying or filtering here.
   */
  public ActivityStatus[] getBCStatusRange() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }
  /**
   * The assignment and close dates are separate delegate properties. Setting one does not touch
   * the other in this class.
   */
  public Date getAssignmentDate() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }
  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }
  public Date getCloseDate() { return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }
  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }
  /**
   * The current group, user and queue are each read and written through the delegate. Setting one
   * does not clear or update another here.
   */
  public Group getAssignedGroup() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }
  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }
  public Key getAssignedGroupID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }
  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }
  public User getAssignedUser() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }
  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }
  public Key getAssignedUserID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }
  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }
  public AssignableQueue getAssignedQueue() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }
  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }
  public Key getAssignedQueueID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }
  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }
  /**
   * The previous group, user and queue accessors mirror the current ones. Nothing in this class
   * copies current values into them on reassignment.
   */
  public Group getPreviousGroup() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }
  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }
  public Key getPreviousGroupID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }
  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }
  public User getPreviousUser() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }
  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }
  public Key getPreviousUserID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }
  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }
  public AssignableQueue getPreviousQueue() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }
  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }
  public Key getPreviousQueueID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }
  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }
  /**
   * The assignment status is stored and read only through the delegate, independently of the
   * assigned group, user and queue setters.
   */
  public AssignmentStatus getAssignmentStatus() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }
  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }
  /**
   * The user who made the assignment is kept apart from the assigned user, and both are forwarded
   * separately.
   */
  public User getAssignedByUser() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }
  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }
  public Key getAssignedByUserID() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }
  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }
  /**
   * Assignment operations return the delegate's boolean unchanged. This class adds no retry or
   * fallback when the result is false.
   */
  public boolean assign(Group group, User user) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, user);
  }
  public boolean assignActivityToQueue(AssignableQueue queue, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue, group);
  }
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes, boolean assignRetired, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes, assignRetired, group);
  }
  public boolean assignGroup(Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(group);
  }
  /**
   * Argument order differs between overloads. The location and round-robin forms take the group
   * last, while assignGroupDynamically and assignUserDynamically take the sendEmail flag last;
   * each is passed exactly in the order received.
   */
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean sendEmail, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, sendEmail, group);
  }
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean sendEmail, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, sendEmail, group);
  }
  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy method, Group group, boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(method, group, sendEmail);
  }
  /**
   * The Editable bean is handed to the delegate as is; this class does not inspect it.
   */
  public boolean assignToCreator(Editable bean) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(bean);
  }
  public boolean assignToIssueOwner() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }
  public boolean assignUserAndDefaultGroup(User user) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(user);
  }
  public boolean assignUserByLocation(Address targetAddr, boolean sendEmail, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(targetAddr, sendEmail, group);
  }
  public boolean assignUserByLocationAndAttributes(Address targetAddr, AttributeBasedAssignmentCriteria userAttributes, boolean sendEmail, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(targetAddr, userAttributes, sendEmail, group);
  }
  public boolean assignUserByRoundRobin(boolean sendEmail, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(sendEmail, group);
  }
  public boolean assignUserDynamically(DynamicUserAssignmentStrategy method, Group group, boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(method, group, sendEmail);
  }
  /**
   * The no-argument autoAssign and the group-and-user form below go to separate delegate
   * overloads.
   */
  public boolean autoAssign() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }
  public boolean autoAssign(Group group, User user) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(group, user);
  }

  /**
   * The current assignment is whatever Assignable the delegate returns.
   */
  public Assignable getCurrentAssignment() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * This Key-based assign is void, unlike assign(Group, User), which reports its outcome through a
   * boolean. It signals problems only through its two declared exceptions, which pass through
   * untouched.
   */
  public void assign(Key groupID, Key userID) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(groupID, userID);
  }
  public boolean assignActivityToQueue(AssignableQueue queue) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(queue);
  }
  /**
   * Each shorter overload reaches the delegate overload with the same parameter list. This class
   * never fills in a default flag or group for the shorter forms.
   */
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes);
  }
  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria userAttributes, boolean assignRetired) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(userAttributes, assignRetired);
  }
  public boolean assignToCreator(Editable bean, Group group) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(bean, group);
  }
  public boolean assignGroupByGroupType(GroupType groupType) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(groupType);
  }
  public boolean assignGroupByLocation(GroupType groupType, Address address, boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(groupType, address, sendEmail);
  }
  public boolean assignGroupByRoundRobin(GroupType groupType) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType);
  }
  public boolean assignGroupByRoundRobin(GroupType groupType, boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(groupType, sendEmail);
  }
  public boolean assignToFNOLQueue() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }
  public boolean assignToQueue() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }
  public boolean assignUser(User user) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(user);
  }
  public boolean assignUserByLocation(Address targetAddr) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(targetAddr);
  }
  public boolean assignUserByLocation(Address targetAddr, boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(targetAddr, sendEmail);
  }
  public boolean assignUserByLocationAndAttributes(Address targetAddr, AttributeBasedAssignmentCriteria userAttributes, boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(targetAddr, userAttributes, sendEmail);
  }
  public boolean assignUserByRoundRobin() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }
  public boolean assignUserByRoundRobin(boolean sendEmail) {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(sendEmail);
  }
  /**
   * Returns the delegate's criteria object without retaining it in this class.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return 
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * The same delegate is now cast to AssignableInternal rather than ActivityCoreExtMethodsImpl, so
   * it must implement that interface too. Otherwise this call and the following assignment hooks
   * fail with ClassCastException.
   */
  public void handleAssignmentRollback() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  /**
   * The commit, rollback and finish hooks are pure forwards. This class holds no assignment state
   * of its own that would need undoing on rollback.
   */
  public void handleAssignmentCommit() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * The parent assignable is passed through unchanged; any copying is done by the delegate.
   */
  public void copyPreviousAssignments(Assignable parentAssignable) {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(parentAssignable);
  }

  /**
   * The event descriptors come straight from the delegate, and this class adds none of its own.
   */
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  /**
   * Unlike the boolean assignActivityToQueue(queue), this queue assignment is void and can raise
   * IllegalAssignmentException or NoAssignmentFoundException. Both are passed through.
   */
  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(queue);
  }

  /**
   * The bean returned is whatever the delegate produces; this method neither builds nor chooses
   * it.
   */
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * The user key is forwarded as given, so the comparison rule belongs to the delegate.
   */
  public boolean isAssignedToUser(Key UserID) {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(UserID);
  }

  /**
   * The String overload of addEvent goes through the ActivityCoreExtMethodsImpl type, while the
   * BeanEvent overload below goes through EventAwareInternal. Both land on the same delegate
   * object.
   */
  public void addEvent(String name) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(name);
  }

  /**
   * This requires the delegate to implement EventAwareInternal as well. A delegate that did not
   * would raise ClassCastException here and in the event methods that follow.
   */
  public void addEvent(BeanEvent event) {
    ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(event);
  }

  /**
   * Events recorded through either addEvent overload are held by the delegate, so this array
   * reflects its contents, not any field here.
   */
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The insert, update and remove lists are raw List types, so element types are not checked at
   * compile time, and callers must cast the elements themselves.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateRemoveEvents();
  }
}
