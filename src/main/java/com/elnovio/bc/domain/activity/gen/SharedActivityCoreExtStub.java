/*
 * Routes activity behaviour from this activity entity to one extension delegate object, which
 * every public method looks up anew through getExtensionDelegate with ActivityCoreExtMethodsImpl
 * as the key. Field accessors, assignment operations and event bookkeeping therefore run in the
 * delegate and share its state rather than any state kept here. Most methods are one-line forwards
 * that cast the delegate to ActivityCoreExtMethodsImpl. Some cast the same object to
 * AssignableInternal or EventAwareInternal instead, which requires it to implement those
 * interfaces too. Five overridden methods also hand the delegate a SuperMethodInvoker, letting it
 * call the inherited SharedActivityImpl version whenever it chooses. Checked exceptions from that
 * inherited call come back wrapped in SuperMethodException and are unwrapped in the overriding
 * method before they leave this class.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtInternal;
import com.elnovio.bc.domain.activity.impl.ActivityCoreExtMethodsImpl;
import com.elnovio.bc.domain.activity.impl.SharedActivityImpl;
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
 * The only fields are the five invoker objects at the end. Any value written through one accessor
 * is visible to a later read only insofar as getExtensionDelegate hands back the object that
 * stored it. Adding an override here replaces the inherited behaviour with the delegate's
 * behaviour.
 */
public class SharedActivityCoreExtStub extends SharedActivityImpl implements ActivityCoreExtInternal {
  public Group getAssignedGroup() {
    // The lookup and downcast are repeated on every call and nothing is cached. If the lookup
    // returns an object that is not an ActivityCoreExtMethodsImpl, the cast fails with
    // ClassCastException at call time, not when the entity is built.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroup();
  }

  /**
   * Sets the assignedGroup column for this Assignable.
   */
  public void setAssignedGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroup(value);
  }

  /**
   * Gets the assignedGroup column value ID for the bean instance.
   */
  public Key getAssignedGroupID() {
    // The ID accessors are forwarded separately from the entity accessors. Keeping an entity and
    // its key in step is therefore left to the delegate, not done here.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedGroupID();
  }

  /**
   * Sets the assignedGroup column ID for the bean instance.
   */
  public void setAssignedGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedGroupID(value);
  }

  public User getAssignedUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUser();
  }

  /**
   * Sets the assignedUser column for this Assignable.
   */
  public void setAssignedUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUser(value);
  }

  /**
   * Gets the assignedUser column value ID for the bean instance.
   */
  public Key getAssignedUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedUserID();
  }

  /**
   * Sets the assignedUser column ID for the bean instance.
   */
  public void setAssignedUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedUserID(value);
  }

  /**
   * Date and time when the user was assigned for this assignable
   */
  public Date getAssignmentDate() {
    // This class never stamps the assignment date when an assign method succeeds. Any such update
    // has to happen inside the delegate.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentDate();
  }

  /**
   * Date and time when the user was assigned for this assignable
   */
  public void setAssignmentDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentDate(value);
  }

  public AssignableQueue getAssignedQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedQueueID(value);
  }

  /**
   * The previous-group, previous-user and previous-queue accessors mirror the assigned set.
   * Nothing in this class copies current values into them, so moving current to previous belongs
   * to the delegate, for example through copyPreviousAssignments.
   */
  public Group getPreviousGroup() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroup();
  }

  /**
   * Sets the previousGroup column for this Assignable.
   */
  public void setPreviousGroup(Group value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroup(value);
  }

  /**
   * Gets the previousGroup column value ID for the bean instance.
   */
  public Key getPreviousGroupID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousGroupID();
  }

  /**
   * Sets the previousGroup column ID for the bean instance.
   */
  public void setPreviousGroupID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUser();
  }

  /**
   * Sets the previousUser column for this Assignable.
   */
  public void setPreviousUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUser(value);
  }

  /**
   * Gets the previousUser column value ID for the bean instance.
   */
  public Key getPreviousUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousUserID();
  }

  /**
   * Sets the previousUser column ID for the bean instance.
   */
  public void setPreviousUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueue();
  }

  /**
   * Sets the previousQueue column for this Assignable.
   */
  public void setPreviousQueue(AssignableQueue value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueue(value);
  }

  /**
   * Gets the previousQueue column value ID for the bean instance.
   */
  public Key getPreviousQueueID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPreviousQueueID();
  }

  /**
   * Sets the previousQueue column ID for the bean instance.
   */
  public void setPreviousQueueID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPreviousQueueID(value);
  }

  /**
   * The assignment status for this activity
   */
  public AssignmentStatus getAssignmentStatus() {
    // Assignment status is a column apart from the assigned user, group and queue. Setting any one
    // of them here does not adjust the others unless the delegate does so.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignmentStatus();
  }

  /**
   * The assignment status for this activity
   */
  public void setAssignmentStatus(AssignmentStatus value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignmentStatus(value);
  }

  public User getAssignedByUser() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUser();
  }

  /**
   * Sets the assignedByUser column for this Assignable.
   */
  public void setAssignedByUser(User value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUser(value);
  }

  /**
   * Gets the assignedByUser column value ID for the bean instance.
   */
  public Key getAssignedByUserID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedByUserID();
  }

  /**
   * Sets the assignedByUser column ID for the bean instance.
   */
  public void setAssignedByUserID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAssignedByUserID(value);
  }

  /**
   * Each assign variant returns the delegate's boolean unchanged, with no check of its own. A
   * false result, and any side effects already applied, come straight from the delegate. The
   * overloads with and without a trailing Group or smart-assignment flag are distinct delegate
   * methods, chosen at compile time from the argument types.
   */
  public boolean assign(Group group, User smartAssignUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(group, smartAssignUser);
  }

  public boolean assignActivityToQueue(AssignableQueue aQueue, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(aQueue, aGroup);
  }

  /**
   * The criteria type is written fully qualified here and also imported. Both name the same class,
   * so this parameter matches what createUserAttributes returns.
   */
  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria aUserAttributeFilter, boolean aUseSmartAssignment, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(aUserAttributeFilter, aUseSmartAssignment, aGroup);
  }

  public boolean assignGroup(Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroup(aGroup);
  }

  public boolean assignGroupByLocation(GroupType aGroupType, Address aAddress, boolean aUseSmartAssignment, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(aGroupType, aAddress, aUseSmartAssignment, aGroup);
  }

  public boolean assignGroupByRoundRobin(GroupType aGroupType, boolean aUseSmartAssignment, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(aGroupType, aUseSmartAssignment, aGroup);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy aStrategy, Group aGroup, boolean aUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupDynamically(aStrategy, aGroup, aUseSmartAssignment);
  }

  /**
   * The Editable is passed on unchanged. The two-argument overload further down adds a Group, and
   * neither form calls the other within this class.
   */
  public boolean assignToCreator(Editable aKeyable) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(aKeyable);
  }

  public boolean assignToIssueOwner() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User aInUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserAndDefaultGroup(aInUser);
  }

  public boolean assignUserByLocation(Address aAddress, boolean aInUseSmartAssignment, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(aAddress, aInUseSmartAssignment, aGroup);
  }

  public boolean assignUserByLocationAndAttributes(Address aAddress, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria aUserAttributes, boolean aUseSmartAssignment, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(aAddress, aUserAttributes, aUseSmartAssignment, aGroup);
  }

  public boolean assignUserByRoundRobin(boolean aUseSmartAssignment, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(aUseSmartAssignment, aGroup);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy aStrategy, Group aGroup, boolean aUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserDynamically(aStrategy, aGroup, aUseSmartAssignment);
  }

  /**
   * The no-argument form and the (Group, User) form of autoAssign reach separate delegate methods.
   * This class does not make one fall back to the other.
   */
  public boolean autoAssign() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign();
  }

  public boolean autoAssign(Group aGroup, User aUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).autoAssign(aGroup, aUser);
  }

  public Assignable getCurrentAssignment() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCurrentAssignment();
  }

  /**
   * This is the only assign overload that returns nothing and declares checked exceptions. No
   * invoker is involved, so those exceptions pass from the delegate to the caller without any
   * wrapping.
   */
  public void assign(Key aAssignableKey, Key aAssigneeKey) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assign(aAssignableKey, aAssigneeKey);
  }

  public boolean assignActivityToQueue(AssignableQueue aAssignableQueue) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignActivityToQueue(aAssignableQueue);
  }

  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria aUserAttributeFilter) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(aUserAttributeFilter);
  }

  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria aUserAttributeFilter, boolean aExactMatch) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignByUserAttributes(aUserAttributeFilter, aExactMatch);
  }

  public boolean assignToCreator(Editable aKeyable, Group aGroup) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToCreator(aKeyable, aGroup);
  }

  public boolean assignGroupByGroupType(GroupType aGroupType) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByGroupType(aGroupType);
  }

  public boolean assignGroupByLocation(GroupType aGroupType, Address aAddress, boolean aUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByLocation(aGroupType, aAddress, aUseSmartAssignment);
  }

  public boolean assignGroupByRoundRobin(GroupType aGroupType) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(aGroupType);
  }

  public boolean assignGroupByRoundRobin(GroupType aGroupType, boolean aUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignGroupByRoundRobin(aGroupType, aUseSmartAssignment);
  }

  public boolean assignToFNOLQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToFNOLQueue();
  }

  /**
   * This boolean, no-argument assignToQueue is a different overload from the void
   * assignToQueue(AssignableQueue) below. That one goes through the AssignableInternal view and
   * declares checked exceptions.
   */
  public boolean assignToQueue() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue();
  }

  public boolean assignUser(User aInUser) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUser(aInUser);
  }

  public boolean assignUserByLocation(Address aAddress) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(aAddress);
  }

  public boolean assignUserByLocation(Address aAddress, boolean aInUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocation(aAddress, aInUseSmartAssignment);
  }

  public boolean assignUserByLocationAndAttributes(Address aAddress, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria aUserAttributes, boolean aUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByLocationAndAttributes(aAddress, aUserAttributes, aUseSmartAssignment);
  }

  public boolean assignUserByRoundRobin() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean aUseSmartAssignment) {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignUserByRoundRobin(aUseSmartAssignment);
  }

  /**
   * Returns the criteria object the delegate builds. Callers can pass it to the
   * assignByUserAttributes or assignUserByLocationAndAttributes overloads above.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).createUserAttributes();
  }

  /**
   * From here the same delegate is cast to AssignableInternal, while the lookup key stays
   * ActivityCoreExtMethodsImpl.class. The order of rollback, commit and finishAssignment is set by
   * whoever calls them, not by this class.
   */
  public void handleAssignmentRollback() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentRollback();
  }

  public void handleAssignmentCommit() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).finishAssignment();
  }

  /**
   * The previous assignable is forwarded as given. How a null argument is treated is up to the
   * delegate.
   */
  public void copyPreviousAssignments(Assignable aPreviousAssignable) {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).copyPreviousAssignments(aPreviousAssignable);
  }

  /**
   * Returns the delegate's list directly. Whether callers may modify it depends on what the
   * delegate returns.
   */
  public List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).generateAssignmentEvents();
  }

  public void assignToQueue(AssignableQueue aAssignableQueue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignToQueue(aAssignableQueue);
  }

  /**
   * The KeyableBean comes from the delegate; this method does not return this entity itself.
   */
  public KeyableBean asKeyableBean() {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).asKeyableBean();
  }

  /**
   * Takes a user key rather than a User, so a caller holding only an ID can test the assignment.
   */
  public boolean isAssignedToUser(Key aUserID) {
    return ((AssignableInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).isAssignedToUser(aUserID);
  }

  /**
   * The String form of addEvent uses the ActivityCoreExtMethodsImpl cast, while the BeanEvent form
   * below uses EventAwareInternal. Both reach the same delegate object.
   */
  public void addEvent(String aMessage) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(aMessage);
  }

  public void addEvent(BeanEvent aEvent) {
    ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).addEvent(aEvent);
  }

  /**
   * The array is returned as the delegate produced it; no copy is made here.
   */
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getEvents();
  }

  /**
   * The three generate methods return raw Lists, so their element types are not checked at compile
   * time and callers must cast each element.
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

  /**
   * The policy period, account, account contact, delinquency process and trouble ticket links are
   * each forwarded as an entity pair and an ID pair. This class performs no cross-check between
   * them.
   */
  public PolicyPeriod getPolicyPeriod() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriod();
  }

  /**
   * Set the policy period
   */
  public void setPolicyPeriod(PolicyPeriod value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriod(value);
  }

  /**
   * Get the ID of the PolicyPeriod.
   */
  public Key getPolicyPeriodID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getPolicyPeriodID();
  }

  /**
   * Set the ID of the PolicyPeriod.
   */
  public void setPolicyPeriodID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setPolicyPeriodID(value);
  }

  /**
   * Setting the account here does not touch the policy period or contact links; any consistency
   * between them lies in the delegate.
   */
  public Account getAccount() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccount();
  }

  /**
   * Set the account
   */
  public void setAccount(Account value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccount(value);
  }

  /**
   * Get the ID of the Account.
   */
  public Key getAccountID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountID();
  }

  /**
   * Set the ID of the Account.
   */
  public void setAccountID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountID(value);
  }

  public AccountContact getAccountContact() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContact();
  }

  /**
   * Set the contact
   */
  public void setAccountContact(AccountContact value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContact(value);
  }

  /**
   * Get the ID of the Account contact
   */
  public Key getAccountContactID() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAccountContactID();
  }

  /**
   * Set the ID of the Account contact
   */
  public void setAccountContactID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setAccountContactID(value);
  }

  /**
   * Assign the activity
   *
   * @param assignee the object to assign to (e.g. a Group, User, Assignee)
   */
  public void assignTo(Object assignee)
  throws NoAssignmentFoundException {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).assignTo(assignee);
  }

  /**
   * Both picker-related arrays are returned as the delegate yields them, including when they are
   * empty or null.
   */
  public Assignee[] getSuggestedAssignees() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getSuggestedAssignees();
  }

  /**
   * Typed as Object, so callers must test the runtime type before using the result.
   */
  public Object getAssignedTo() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getAssignedTo();
  }

  public Assignee[] getInitialAssigneeForPicker() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getInitialAssigneeForPicker();
  }

  /**
   * Completion state is read from the delegate alone. canComplete below instead receives the
   * inherited implementation through an invoker.
   */
  public boolean getIsCompleted() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getIsCompleted();
  }

  /**
   * Initialize this activity
   *
   * @param pattern to initialize with
   */
  public void initialize(ActivityPatternCoreExt pattern, Date startDate, Date endDate) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).initialize(pattern, startDate, endDate);
  }

  /**
   * The range of statuses we can set an activity to.
   */
  public ActivityStatus[] getBCStatusRange() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getBCStatusRange();
  }

  /**
   * When this activity is completed.
   */
  public Date getCloseDate() {
    // Nothing in this class sets the close date when the status changes; only the delegate or a
    // direct setter call does.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getCloseDate();
  }

  /**
   * When this activity is completed.
   */
  public void setCloseDate(Date value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setCloseDate(value);
  }

  public DelinquencyProcess getDelinquencyProcess() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcess();
  }

  /**
   * Set the delinquency process.
   */
  public void setDelinquencyProcess(DelinquencyProcess value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcess(value);
  }

  /**
   * Get the ID of the delinquency process.
   */
  public Key getDelinquencyProcessID() {
    // Returns the delegate's key for the linked process and does not load the process itself.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getDelinquencyProcessID();
  }

  /**
   * Set the ID of the delinquency process.
   */
  public void setDelinquencyProcessID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setDelinquencyProcessID(value);
  }

  public TroubleTicket getTroubleTicket() {
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicket();
  }

  /**
   * Sets the troubleTicket for this Activity
   */
  public void setTroubleTicket(TroubleTicket value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicket(value);
  }

  /**
   * Get the ID of the troubleTicket for this Activity
   */
  public Key getTroubleTicketID() {
    // Same ID-pair pattern as the other links; a null key comes back unchanged from the delegate.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getTroubleTicketID();
  }

  /**
   * Set the ID of the troubleTicket for this Activity
   */
  public void setTroubleTicketID(Key value) {
    ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setTroubleTicketID(value);
  }

  /**
   * This is the first of five overrides that pass the delegate an invoker for the inherited method
   * along with the caller's arguments. The delegate decides whether and when the
   * SharedActivityImpl version runs.
   */
  public Date getFirstDate(StartPointType startPointType) {
    try {
    // If the delegate calls the invoker, it must pass startPointType again as the first varargs
    // element, because the invoker casts args[0] back to StartPointType.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).getFirstDate(_super_getFirstDate, startPointType);
    } catch (SuperMethodException ex) {
      // When the exception comes from the invoker below, its cause is a checked exception from the
      // inherited method, since runtime exceptions pass that invoker unwrapped. getFirstDate
      // declares no checked exceptions, so the cause is wrapped in UndeclaredThrowableException.
      throw new UndeclaredThrowableException(ex.getCause());
    }
  }

  /**
   * Same pattern as above, but this override declares two checked exceptions, so they are restored
   * to their own types before the generic wrapper is used.
   */
  public void handleApprovalComplete()
  throws InsufficientPermissionException,WorkflowValidationException {
    try {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).handleApprovalComplete(_super_handleApprovalComplete);
    } catch (SuperMethodException ex) {
      // Example: an inherited WorkflowValidationException is wrapped by the invoker in
      // SuperMethodException and arrives here as the cause. One of the two checks rethrows that
      // original object, so callers can catch it by its declared type.
      Throwables.propagateIfInstanceOf(ex.getCause(), InsufficientPermissionException.class);
      // The two checks are independent of each other. Their order matters only for a cause that is
      // an instance of both types.
      Throwables.propagateIfInstanceOf(ex.getCause(), WorkflowValidationException.class);
      // Reached only when the cause matches neither declared type. Wrapping keeps the checked
      // cause without widening the method's throws clause.
      throw new UndeclaredThrowableException(ex.getCause());
    }
  }

  /**
   * If the delegate never calls the invoker, the inherited setter does not run, and the pattern is
   * stored only as the delegate decides.
   */
  public void setActivityPattern(ActivityPattern pattern) {
    try {
      ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).setActivityPattern(_super_setActivityPattern, pattern);
    } catch (SuperMethodException ex) {
      throw new UndeclaredThrowableException(ex.getCause());
    }
  }

  public boolean canComplete() {
    try {
    // The invoker boxes the inherited boolean. This method returns whatever the delegate computes,
    // whether or not it consulted that value.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).canComplete(_super_canComplete);
    } catch (SuperMethodException ex) {
      throw new UndeclaredThrowableException(ex.getCause());
    }
  }

  public Note newNote() {
    try {
    // The delegate may build its own note or return the one the inherited newNote creates through
    // the invoker.
    return ((ActivityCoreExtMethodsImpl)getExtensionDelegate(ActivityCoreExtMethodsImpl.class)).newNote(_super_newNote);
    } catch (SuperMethodException ex) {
      throw new UndeclaredThrowableException(ex.getCause());
    }
  }

  /**
   * Each invoker is an anonymous inner class created per instance, so it keeps a reference to this
   * entity. The fields are final and are used only by being handed to the delegate in the
   * overrides above.
   */
  private final SuperMethodInvoker<Date> _super_getFirstDate = new SuperMethodInvoker<Date> () {
    public Date invoke(Object... args) {
      try {
        // The qualified super form calls SharedActivityImpl's method directly. Calling
        // getFirstDate on this instance instead would route back through the override to the
        // delegate and could recurse. Passing no arguments or a non-StartPointType first argument
        // fails at args[0].
        return SharedActivityCoreExtStub.super.getFirstDate((StartPointType) args[0]);
      } catch (Exception ex) {
        // propagateIfPossible rethrows a RuntimeException unchanged. Errors are not Exceptions and
        // never reach this catch, so only checked exceptions fall through to the wrapping line.
        Throwables.propagateIfPossible(ex);
        // invoke declares no throws clause, so SuperMethodException is unchecked. It carries the
        // checked exception through the delegate to the catch in the matching override.
        throw new SuperMethodException(ex);
      }
    }
  };

  private final SuperMethodInvoker<Void> _super_handleApprovalComplete = new SuperMethodInvoker<Void> () {
    public Void invoke(Object... args) {
      try {
        SharedActivityCoreExtStub.super.handleApprovalComplete();
        // Void has no value other than null, so that is all this invoker ever returns.
        return null;
      } catch (Exception ex) {
        Throwables.propagateIfPossible(ex);
        throw new SuperMethodException(ex);
      }
    }
  };

  private final SuperMethodInvoker<Void> _super_setActivityPattern = new SuperMethodInvoker<Void> () {
    public Void invoke(Object... args) {
      try {
        // A null pattern passes the cast and reaches the inherited setter as null.
        SharedActivityCoreExtStub.super.setActivityPattern((ActivityPattern) args[0]);
        return null;
      } catch (Exception ex) {
        Throwables.propagateIfPossible(ex);
        throw new SuperMethodException(ex);
      }
    }
  };

  private final SuperMethodInvoker<Boolean> _super_canComplete = new SuperMethodInvoker<Boolean> () {
    public Boolean invoke(Object... args) {
      try {
        // The inherited boolean is boxed into Boolean on return. A checked exception from it takes
        // the same wrap path as in the other invokers.
        return SharedActivityCoreExtStub.super.canComplete();
      } catch (Exception ex) {
        Throwables.propagateIfPossible(ex);
        throw new SuperMethodException(ex);
      }
    }
  };

  private final SuperMethodInvoker<Note> _super_newNote = new SuperMethodInvoker<Note> () {
    public Note invoke(Object... args) {
      try {
        // The note from the inherited method is returned as is. What the caller finally gets is
        // decided by the delegate in newNote above.
        return SharedActivityCoreExtStub.super.newNote();
      } catch (Exception ex) {
        Throwables.propagateIfPossible(ex);
        throw new SuperMethodException(ex);
      }
    }
  };
}
