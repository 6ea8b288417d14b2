/*
 * Gives business workflows their assignment behaviour by forwarding each assignment property and
 * operation to the Assignable delegate held by the entity, fetched again from
 * getEntityDelegate(Assignable.class) on every call. Public assignment operations cast the
 * delegate to Assignable. Property accessors and bookkeeping hooks (commit, rollback, finish,
 * copying, event generation) cast it to AssignableInternal, so the delegate has to implement both
 * views. No assignment state is kept in this class; each value is read from and written to the
 * delegate.
 */
package com.elnovio.bc.domain.workflow.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.domain.workflow.impl.WorkflowImpl;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.pl.assignment.entity.Assignable;

/**
 * This class is generated. Assignment members delegate to the Assignable entity delegate.
 */
@SuppressWarnings("all")
public abstract class BCWorkflowStub extends WorkflowImpl implements BCWorkflowInternalStubI {

  /**
   * Nothing is cached here, so each call sees whatever getEntityDelegate returns at that moment.
   */
  public java.util.Date getAssignmentDate() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignmentDate();
  }

  /**
   * Writes use the AssignableInternal view, so a delegate that implements only Assignable would
   * fail here with a ClassCastException.
   */
  public void setAssignmentDate(java.util.Date value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignmentDate( value );
  }

  /**
   * The close date is stored and reported by the delegate alone; this class applies no rule to it.
   */
  public java.util.Date getCloseDate() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getCloseDate();
  }

  public void setCloseDate(java.util.Date value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setCloseDate( value );
  }

  /**
   * Group, user and queue each have an entity form and a Key form that are separate delegate
   * calls; this class does nothing to keep the two forms in step.
   */
  public gw.pl.community.entity.Group getAssignedGroup() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedGroup();
  }

  public void setAssignedGroup(gw.pl.community.entity.Group value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedGroup( value );
  }

  public gw.pl.persistence.core.Key getAssignedGroupID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedGroupID();
  }

  public void setAssignedGroupID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedGroupID( value );
  }

  /**
   * The assigned user follows the same pattern as the group: an entity accessor and an ID
   * accessor, each forwarded unchanged.
   */
  public gw.pl.community.entity.User getAssignedUser() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedUser();
  }

  public void setAssignedUser(gw.pl.community.entity.User value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedUser( value );
  }

  public gw.pl.persistence.core.Key getAssignedUserID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedUserID();
  }

  public void setAssignedUserID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedUserID( value );
  }

  /**
   * Queue accessors are forwarded the same way as the group and user ones.
   */
  public gw.pl.assignment.entity.AssignableQueue getAssignedQueue() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedQueue();
  }

  public void setAssignedQueue(gw.pl.assignment.entity.AssignableQueue value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedQueue( value );
  }

  public gw.pl.persistence.core.Key getAssignedQueueID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedQueueID();
  }

  public void setAssignedQueueID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedQueueID( value );
  }

  /**
   * Previous-assignment accessors have the same entity/Key pairing and the same forwarding as the
   * current-assignment accessors above.
   */
  public gw.pl.community.entity.Group getPreviousGroup() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getPreviousGroup();
  }

  public void setPreviousGroup(gw.pl.community.entity.Group value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setPreviousGroup( value );
  }

  public gw.pl.persistence.core.Key getPreviousGroupID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getPreviousGroupID();
  }

  public void setPreviousGroupID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setPreviousGroupID( value );
  }

  public gw.pl.community.entity.User getPreviousUser() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getPreviousUser();
  }

  public void setPreviousUser(gw.pl.community.entity.User value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setPreviousUser( value );
  }

  public gw.pl.persistence.core.Key getPreviousUserID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getPreviousUserID();
  }

  public void setPreviousUserID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setPreviousUserID( value );
  }

  public gw.pl.assignment.entity.AssignableQueue getPreviousQueue() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getPreviousQueue();
  }

  public void setPreviousQueue(gw.pl.assignment.entity.AssignableQueue value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setPreviousQueue( value );
  }

  public gw.pl.persistence.core.Key getPreviousQueueID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getPreviousQueueID();
  }

  public void setPreviousQueueID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setPreviousQueueID( value );
  }

  /**
   * AssignmentStatus is a typekey value held on the delegate; this class neither checks it nor
   * derives it from the assigned group or user.
   */
  public gw.pl.community.typekey.AssignmentStatus getAssignmentStatus() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignmentStatus();
  }

  public void setAssignmentStatus(gw.pl.community.typekey.AssignmentStatus value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignmentStatus( value );
  }

  /**
   * Records who made the assignment, separately from the assignee; both forms are forwarded
   * unchanged.
   */
  public gw.pl.community.entity.User getAssignedByUser() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedByUser();
  }

  public void setAssignedByUser(gw.pl.community.entity.User value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedByUser( value );
  }

  public gw.pl.persistence.core.Key getAssignedByUserID() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).getAssignedByUserID();
  }

  public void setAssignedByUserID(gw.pl.persistence.core.Key value) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).setAssignedByUserID( value );
  }

  /**
   * From here on, assignment operations cast to the public Assignable view and return the
   * delegate's boolean unchanged, so success or failure is decided entirely by the delegate.
   */
  public boolean assign(gw.pl.community.entity.Group group, gw.pl.community.entity.User user) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assign(group, user);
  }

  public boolean assignActivityToQueue(gw.pl.assignment.entity.AssignableQueue queue, gw.pl.community.entity.Group parentGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignActivityToQueue(queue, parentGroup);
  }

  /**
   * This is the widest attribute-based overload; the shorter overloads further down are forwarded
   * as separate calls, not routed through this one, so their defaults are chosen by the delegate.
   */
  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean byGroup, gw.pl.community.entity.Group selectedGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignByUserAttributes(criteria, byGroup, selectedGroup);
  }

  public boolean assignGroup(gw.pl.community.entity.Group group) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroup(group);
  }

  public boolean assignGroupByLocation(gw.pl.community.typekey.GroupType typeCode, gw.pl.contact.entity.Address address, boolean userLocation, gw.pl.community.entity.Group selectedGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupByLocation(typeCode, address, userLocation, selectedGroup);
  }

  public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType groupType, boolean labelBySuperGroup, gw.pl.community.entity.Group selectedGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupByRoundRobin(groupType, labelBySuperGroup, selectedGroup);
  }

  /**
   * The strategy object is passed through untouched; this class neither inspects nor invokes it.
   */
  public boolean assignGroupDynamically(gw.api.assignment.DynamicGroupAssignmentStrategy strategy, gw.pl.community.entity.Group parentGroup, boolean isGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupDynamically(strategy, parentGroup, isGroup);
  }

  /**
   * The editable record is forwarded as given; a null argument reaches the delegate unchanged.
   */
  public boolean assignToCreator(gw.pl.persistence.core.entity.Editable editable) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignToCreator(editable);
  }

  public boolean assignToIssueOwner() {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(gw.pl.community.entity.User user) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserAndDefaultGroup(user);
  }

  public boolean assignUserByLocation(gw.pl.contact.entity.Address address, boolean labelBySuperGroup, gw.pl.community.entity.Group selectedGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByLocation(address, labelBySuperGroup, selectedGroup);
  }

  public boolean assignUserByLocationAndAttributes(gw.pl.contact.entity.Address address, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean labelBySuperGroup, gw.pl.community.entity.Group selectedGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByLocationAndAttributes(address, criteria, labelBySuperGroup, selectedGroup);
  }

  public boolean assignUserByRoundRobin(boolean labelBySuperGroup, gw.pl.community.entity.Group selectedGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByRoundRobin(labelBySuperGroup, selectedGroup);
  }

  public boolean assignUserDynamically(gw.api.assignment.DynamicUserAssignmentStrategy strategy, gw.pl.community.entity.Group parentGroup, boolean isGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserDynamically(strategy, parentGroup, isGroup);
  }

  /**
   * The no-argument and two-argument autoAssign methods are independent forwards; neither calls
   * the other here.
   */
  public boolean autoAssign() {
    return ((Assignable) getEntityDelegate( Assignable.class )).autoAssign();
  }

  public boolean autoAssign(gw.pl.community.entity.Group parentGroup, gw.pl.community.entity.User creator) {
    return ((Assignable) getEntityDelegate( Assignable.class )).autoAssign(parentGroup, creator);
  }

  /**
   * The result is the delegate's own answer for the current assignment; this class does not
   * substitute itself.
   */
  public gw.pl.assignment.entity.Assignable getCurrentAssignment() {
    return ((Assignable) getEntityDelegate( Assignable.class )).getCurrentAssignment();
  }

  /**
   * Unlike the boolean overload above, this Key-based form returns nothing and declares
   * IllegalAssignmentException and NoAssignmentFoundException, which callers must catch or
   * propagate.
   */
  public void assign(gw.pl.persistence.core.Key groupKey, gw.pl.persistence.core.Key userKey) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((Assignable) getEntityDelegate( Assignable.class )).assign(groupKey, userKey);
  }

  /**
   * This single-argument queue overload is forwarded on its own, not through the two-argument
   * version above.
   */
  public boolean assignActivityToQueue(gw.pl.assignment.entity.AssignableQueue queue) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignActivityToQueue(queue);
  }

  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignByUserAttributes(criteria);
  }

  public boolean assignByUserAttributes(gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean labelBySuperGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignByUserAttributes(criteria, labelBySuperGroup);
  }

  public boolean assignToCreator(gw.pl.persistence.core.entity.Editable editable, gw.pl.community.entity.Group parentGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignToCreator(editable, parentGroup);
  }

  /**
   * Chooses the group by group type alone, with no location or round-robin inputs.
   */
  public boolean assignGroupByGroupType(gw.pl.community.typekey.GroupType type) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupByGroupType(type);
  }

  public boolean assignGroupByLocation(gw.pl.community.typekey.GroupType typeCode, gw.pl.contact.entity.Address address, boolean labelBySuperGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupByLocation(typeCode, address, labelBySuperGroup);
  }

  public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType groupType) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupByRoundRobin(groupType);
  }

  public boolean assignGroupByRoundRobin(gw.pl.community.typekey.GroupType groupType, boolean labelBySuperGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignGroupByRoundRobin(groupType, labelBySuperGroup);
  }

  /**
   * The no-argument queue calls pass no queue, so the choice of queue is left entirely to the
   * delegate.
   */
  public boolean assignToFNOLQueue() {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignToFNOLQueue();
  }

  public boolean assignToQueue() {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignToQueue();
  }

  /**
   * Assigns by user only; no group argument is passed, so any group choice happens in the
   * delegate.
   */
  public boolean assignUser(gw.pl.community.entity.User user) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUser(user);
  }

  public boolean assignUserByLocation(gw.pl.contact.entity.Address address) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByLocation(address);
  }

  public boolean assignUserByLocation(gw.pl.contact.entity.Address address, boolean labelBySuperGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByLocation(address, labelBySuperGroup);
  }

  public boolean assignUserByLocationAndAttributes(gw.pl.contact.entity.Address address, gw.pl.assignment.entity.AttributeBasedAssignmentCriteria criteria, boolean labelBySuperGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByLocationAndAttributes(address, criteria, labelBySuperGroup);
  }

  public boolean assignUserByRoundRobin() {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean labelBySuperGroup) {
    return ((Assignable) getEntityDelegate( Assignable.class )).assignUserByRoundRobin(labelBySuperGroup);
  }

  /**
   * Obtains from the delegate a criteria object of the type that the attribute-based assign calls
   * above accept.
   */
  public gw.pl.assignment.entity.AttributeBasedAssignmentCriteria createUserAttributes() {
    return ((Assignable) getEntityDelegate( Assignable.class )).createUserAttributes();
  }

  /**
   * The commit and rollback hooks go back to the AssignableInternal view and do no local work, so
   * any state reset happens only in the delegate.
   */
  public void handleAssignmentRollback() {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).handleAssignmentRollback();
  }

  public void handleAssignmentCommit() {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).handleAssignmentCommit();
  }

  /**
   * Forwarded with no arguments and no result; its only effect is whatever it does to the
   * delegate.
   */
  public void finishAssignment() {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).finishAssignment();
  }

  /**
   * The other Assignable is passed straight through, with no check here that it differs from this
   * workflow or its delegate.
   */
  public void copyPreviousAssignments(gw.pl.assignment.entity.Assignable other) {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).copyPreviousAssignments(other);
  }

  /**
   * The delegate's event list is returned as is; it is not copied here.
   */
  public java.util.List<EventDescriptor> generateAssignmentEvents() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).generateAssignmentEvents();
  }

  /**
   * Unlike the boolean assignToQueue() above, this variant returns nothing and declares the same
   * two checked exceptions as the Key-based assign.
   */
  public void assignToQueue(gw.pl.assignment.entity.AssignableQueue queue) throws IllegalAssignmentException, NoAssignmentFoundException {
    ((AssignableInternal) getEntityDelegate( Assignable.class )).assignToQueue(queue);
  }

  /**
   * Returns whatever KeyableBean the delegate reports; this class does not put itself in its
   * place.
   */
  public gw.pl.persistence.core.entity.KeyableBean asKeyableBean() {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).asKeyableBean();
  }

  /**
   * The comparison against the assigned user is done by the delegate; a null Key is forwarded
   * unchanged.
   */
  public boolean isAssignedToUser(gw.pl.persistence.core.Key key) {
    return ((AssignableInternal) getEntityDelegate( Assignable.class )).isAssignedToUser(key);
  }

}
