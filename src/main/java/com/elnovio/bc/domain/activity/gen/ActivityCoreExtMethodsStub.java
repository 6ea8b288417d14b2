/*
 * Gives an Activity billing-side links plus the assignment and event behaviour it shares with
 * other entities. The links to a delinquency process, trouble ticket, policy period, account and
 * account contact are stored as fields and come in entity and Key forms that read and write one
 * field each. Every assignment accessor and assign call is forwarded to the Assignable delegate,
 * and every event call to the EventAware delegate. The delegate is looked up again on each call,
 * and the class declares no fields of its own.
 */
package com.elnovio.bc.domain.activity.gen;

import com.google.common.base.Throwables;
import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.activity.entity.Activity;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Date;
import java.util.List;

/**
 * BC extension of Activity. Its links to billing objects are fields of the owning activity; assignment
 * and event calls go to the owner's delegates.
 */
public abstract class ActivityCoreExtMethodsStub extends AspectBase implements ActivityCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy, or this cast fails.
   */
  protected ActivityCoreExtMethodsStub(Activity owner) {
    super((BeanProxy) owner);
  }

  @Override
  public Activity getOwner() {
    // Narrows the inherited owner back to Activity, which the constructor's parameter type
    // supports, since only an Activity can be passed in there.
    return (Activity) super.getOwner();
  }

  public DelinquencyProcess getDelinquencyProcess() {
    // Each link has two getters over one field: this one reads through getFieldValue and casts to
    // the entity type, and the ID form reads through getRawFieldValue and casts to Key.
    return (DelinquencyProcess) getFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcess(DelinquencyProcess value) {
    // Every link setter hands its value, null included, straight to setFieldValue; this class
    // makes no check of its own.
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  /**
   * The stored Key of the DelinquencyProcess link; setting it writes the same field as setDelinquencyProcess.
   */
  public Key getDelinquencyProcessID() {
    return (Key) getRawFieldValue(DELINQUENCYPROCESS_PROP.get());
  }

  public void setDelinquencyProcessID(Key value) {
    setFieldValue(DELINQUENCYPROCESS_PROP.get(), value);
  }

  public TroubleTicket getTroubleTicket() {
    // A value of another type in this field would fail this cast with ClassCastException rather
    // than return null.
    return (TroubleTicket) getFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicket(TroubleTicket value) {
    setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  /**
   * The stored Key of the TroubleTicket link; setting it writes the same field as setTroubleTicket.
   */
  public Key getTroubleTicketID() {
    return (Key) getRawFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicketID(Key value) {
    setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  public PolicyPeriod getPolicyPeriod() {
    // Like the other links, the policy period is read fresh from the field on each call, so
    // nothing is cached in this class.
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  /**
   * The stored Key of the PolicyPeriod link; setting it writes the same field as setPolicyPeriod.
   */
  public Key getPolicyPeriodID() {
    return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Account getAccount() {
    // Account and AccountContact are separate fields, and nothing in this class ties them together
    // or checks that the contact belongs to the account.
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * The stored Key of the Account link; setting it writes the same field as setAccount.
   */
  public Key getAccountID() {
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public AccountContact getAccountContact() {
    return (AccountContact) getFieldValue(ACCOUNTCONTACT_PROP.get());
  }

  public void setAccountContact(AccountContact value) {
    setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }

  /**
   * The stored Key of the AccountContact link; setting it writes the same field as setAccountContact.
   */
  public Key getAccountContactID() {
    return (Key) getRawFieldValue(ACCOUNTCONTACT_PROP.get());
  }

  public void setAccountContactID(Key value) {
    setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }

  /**
   * Assignment fields and strategies belong to the Assignable delegate; each call fetches it again.
   */
  public Date getAssignmentDate() {
    // The assignment field accessors cast the delegate to AssignableInternal, while most assign
    // methods below cast it to Assignable, so a delegate that is not an AssignableInternal would
    // fail only in the former, with ClassCastException.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignmentDate();
  }

  public void setAssignmentDate(Date value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignmentDate(value);
  }

  public Date getCloseDate() {
    // The close date lives on the delegate, not in a field of this aspect, so the field store used
    // by the link accessors above never sees it.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getCloseDate();
  }

  public void setCloseDate(Date value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setCloseDate(value);
  }

  public Group getAssignedGroup() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedGroup();
  }

  public void setAssignedGroup(Group value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedGroup(value);
  }

  public Key getAssignedGroupID() {
    // The entity and Key forms of the assigned group are separate delegate calls; this class does
    // not derive one from the other.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedGroupID();
  }

  public void setAssignedGroupID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedGroupID(value);
  }

  public User getAssignedUser() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedUser();
  }

  public void setAssignedUser(User value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedUser(value);
  }

  public Key getAssignedUserID() {
    // As with the group, the user's Key comes from the delegate's own getter rather than from
    // getRawFieldValue.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedUserID();
  }

  public void setAssignedUserID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedUserID(value);
  }

  public AssignableQueue getAssignedQueue() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedQueue();
  }

  public void setAssignedQueue(AssignableQueue value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedQueue(value);
  }

  public Key getAssignedQueueID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedQueueID();
  }

  public void setAssignedQueueID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedQueueID(value);
  }

  public Group getPreviousGroup() {
    // Previous group, user and queue are kept apart from the assigned ones on the delegate;
    // nothing in this class moves the current assignment into them.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousGroup();
  }

  public void setPreviousGroup(Group value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousGroup(value);
  }

  public Key getPreviousGroupID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousGroupID();
  }

  public void setPreviousGroupID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousGroupID(value);
  }

  public User getPreviousUser() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousUser();
  }

  public void setPreviousUser(User value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousUser(value);
  }

  public Key getPreviousUserID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousUserID();
  }

  public void setPreviousUserID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousUserID(value);
  }

  public AssignableQueue getPreviousQueue() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousQueue();
  }

  public void setPreviousQueue(AssignableQueue value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousQueue(value);
  }

  public Key getPreviousQueueID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getPreviousQueueID();
  }

  public void setPreviousQueueID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setPreviousQueueID(value);
  }

  public AssignmentStatus getAssignmentStatus() {
    // The status is read and written on the delegate with no check here against the assigned user,
    // group or queue.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignmentStatus();
  }

  public void setAssignmentStatus(AssignmentStatus value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignmentStatus(value);
  }

  public User getAssignedByUser() {
    // The user who made the assignment is a separate delegate field from the assigned user, with
    // its own Key form below.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedByUser();
  }

  public void setAssignedByUser(User value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedByUser(value);
  }

  public Key getAssignedByUserID() {
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).getAssignedByUserID();
  }

  public void setAssignedByUserID(Key value) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).setAssignedByUserID(value);
  }

  public boolean assign(Group group, User user) {
    // Returns the delegate's boolean as is; this class adds no handling of a false result.
    return ((Assignable) getEntityDelegate(Assignable.class)).assign(group, user);
  }

  /**
   * Declared without the checked assignment exceptions, because ActivityCoreExtMethodsImpl overrides
   * it that way; a checked exception from the delegate comes out as UndeclaredThrowableException.
   */
  public void assign(Key groupID, Key userID) {
    // The catch takes every Exception, unchecked ones included, so the following two steps must
    // tell the kinds apart.
    try {
      ((Assignable) getEntityDelegate(Assignable.class)).assign(groupID, userID);
    } catch (Exception e) {
      // Rethrows a RuntimeException unchanged, so only a checked exception reaches the wrapping
      // line.
      Throwables.propagateIfPossible(e);
      // Keeps the checked exception as the cause, so a caller can recover it with getCause or
      // getUndeclaredThrowable.
      throw new UndeclaredThrowableException(e);
    }
  }

  public boolean assignActivityToQueue(AssignableQueue queue) {
    // The one-argument form passes no previous group; the two-argument form below also hands the
    // delegate oldGroup.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignActivityToQueue(queue);
  }

  public boolean assignActivityToQueue(AssignableQueue queue, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignActivityToQueue(queue, oldGroup);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria) {
    // The shorter overloads leave out loadBalancing and oldGroup; whatever is used in their place
    // is decided by the delegate.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignByUserAttributes(criteria);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignByUserAttributes(criteria, loadBalancing);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignByUserAttributes(criteria, loadBalancing, oldGroup);
  }

  public boolean assignGroup(Group oldGroup) {
    // Each assign variant returns the delegate's boolean unchanged, so its meaning is the
    // delegate's, not this class's.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroup(oldGroup);
  }

  public boolean assignGroupByGroupType(GroupType groupType) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByGroupType(groupType);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByLocation(groupType, location, loadBalancing);
  }

  public boolean assignGroupByLocation(GroupType groupType, Address location, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByLocation(groupType, location, loadBalancing, oldGroup);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType) {
    // The three round-robin overloads differ only in whether loadBalancing and oldGroup are passed
    // on.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByRoundRobin(groupType);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByRoundRobin(groupType, loadBalancing);
  }

  public boolean assignGroupByRoundRobin(GroupType groupType, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupByRoundRobin(groupType, loadBalancing, oldGroup);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy strategy, Group oldGroup, boolean assignAllGroups) {
    // The strategy object is passed through untouched; choosing the group is left to the delegate.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignGroupDynamically(strategy, oldGroup, assignAllGroups);
  }

  public boolean assignToCreator(Editable oldEntity) {
    // oldEntity is typed as Editable, so any editable bean can be passed, not only an activity.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToCreator(oldEntity);
  }

  public boolean assignToCreator(Editable oldEntity, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToCreator(oldEntity, oldGroup);
  }

  public boolean assignToFNOLQueue() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToFNOLQueue();
  }

  public boolean assignToIssueOwner() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToIssueOwner();
  }

  public boolean assignToQueue() {
    // Goes through Assignable and returns a boolean, unlike the void
    // assignToQueue(AssignableQueue) further down.
    return ((Assignable) getEntityDelegate(Assignable.class)).assignToQueue();
  }

  public boolean assignUser(User user) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUser(user);
  }

  public boolean assignUserAndDefaultGroup(User user) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserAndDefaultGroup(user);
  }

  public boolean assignUserByLocation(Address location) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocation(location);
  }

  public boolean assignUserByLocation(Address location, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocation(location, loadBalancing);
  }

  public boolean assignUserByLocation(Address location, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocation(location, loadBalancing, oldGroup);
  }

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria criteria, boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocationAndAttributes(location, criteria, loadBalancing);
  }

  public boolean assignUserByLocationAndAttributes(Address location, AttributeBasedAssignmentCriteria criteria, boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByLocationAndAttributes(location, criteria, loadBalancing, oldGroup);
  }

  public boolean assignUserByRoundRobin() {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean loadBalancing) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByRoundRobin(loadBalancing);
  }

  public boolean assignUserByRoundRobin(boolean loadBalancing, Group oldGroup) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserByRoundRobin(loadBalancing, oldGroup);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy strategy, Group oldGroup, boolean assignAllUsers) {
    return ((Assignable) getEntityDelegate(Assignable.class)).assignUserDynamically(strategy, oldGroup, assignAllUsers);
  }

  public boolean autoAssign() {
    // The no-argument form passes no previous group or user; the two-argument form hands both to
    // the delegate.
    return ((Assignable) getEntityDelegate(Assignable.class)).autoAssign();
  }

  public boolean autoAssign(Group oldGroup, User oldUser) {
    return ((Assignable) getEntityDelegate(Assignable.class)).autoAssign(oldGroup, oldUser);
  }

  public Assignable getCurrentAssignment() {
    // Returns whatever Assignable the delegate reports, which need not be this activity's owner.
    return ((Assignable) getEntityDelegate(Assignable.class)).getCurrentAssignment();
  }

  public AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((Assignable) getEntityDelegate(Assignable.class)).createUserAttributes();
  }

  public void handleAssignmentRollback() {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).handleAssignmentRollback();
  }

  public void handleAssignmentCommit() {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).handleAssignmentCommit();
  }

  public void finishAssignment() {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).finishAssignment();
  }

  public void copyPreviousAssignments(Assignable currentAssignable) {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).copyPreviousAssignments(currentAssignable);
  }

  public List<EventDescriptor> generateAssignmentEvents() {
    // Returns a typed List of EventDescriptor, unlike the raw List returned by the event
    // generators further down.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).generateAssignmentEvents();
  }

  public void assignToQueue(AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) getEntityDelegate(Assignable.class)).assignToQueue(queue);
  }

  public KeyableBean asKeyableBean() {
    // The bean comes from the delegate; this method does not return getOwner().
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).asKeyableBean();
  }

  public boolean isAssignedToUser(Key userID) {
    // Checks by Key, so the caller needs only the user's ID, not a loaded User.
    return ((AssignableInternal) getEntityDelegate(Assignable.class)).isAssignedToUser(userID);
  }

  public void addEvent(String eventName) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(eventName);
  }

  public void addEvent(BeanEvent event) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
  }

  public BeanEvent[] getEvents() {
    // Returns the delegate's array directly; this class makes no copy.
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  public List generateInsertEvents() {
    // The three generators return a raw List, so callers must cast the elements themselves.
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
