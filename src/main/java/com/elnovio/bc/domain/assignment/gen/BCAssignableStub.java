/*
 * Routes every assignment read, write and strategy call for a BCAssignable entity to the delegate
 * that getEntityDelegate returns for Assignable.class. Apart from the constructor and getOwner,
 * each method looks that delegate up again and calls the method of the same name with the same
 * arguments. Each returns the delegate's result or throws the delegate's exception without change.
 * Property accessors and the commit, rollback, event, queue and key hooks cast the delegate to
 * AssignableInternal. The assignment strategies, autoAssign, getCurrentAssignment and
 * createUserAttributes cast it only to Assignable. The class declares no fields, so any call order
 * or shared state is whatever the delegate and the AspectBase owner impose.
 */
package com.elnovio.bc.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.AssignableInternal;
import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;

import gw.api.assignment.DynamicGroupAssignmentStrategy;
import gw.api.assignment.DynamicUserAssignmentStrategy;
import gw.bc.assignment.entity.BCAssignable;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.assignment.entity.AttributeBasedAssignmentCriteria;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.User;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.community.typekey.GroupType;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Date;
import java.util.List;

/**
 * Holds no state of its own. Every member fetches the owner's Assignable delegate and forwards to
 * it, so all behaviour and validation live in that delegate.
 */
public abstract class BCAssignableStub extends AspectBase implements BCAssignableInternalStubI{
  /**
   * Protected because the class is abstract, so only a subclass creates a stub. It passes in the
   * entity the stub serves, and getOwner later reads that entity back.
   */
  protected BCAssignableStub(BCAssignable owner) {
    // The owner must also be a BeanProxy, otherwise this cast throws ClassCastException at
    // construction.
    super((BeanProxy) owner);
  }

    /**
     * This narrowing cast holds because the constructor only accepts a BCAssignable.
     */
    public BCAssignable getOwner()
  { return (BCAssignable) super.getOwner(); }

    /**
     * The delegate is fetched again on every call and no reference to it is kept. Field access
     * casts it to AssignableInternal, so a delegate lacking that interface fails here with
     * ClassCastException.
     */
    public Date getAssignmentDate()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        // The Date reference comes back exactly as the delegate holds it, and the
                        // stub makes no defensive copy of it.
                        return stb.getAssignmentDate (); }

  /**
   * A null date is forwarded unchanged. No check here compares it with the close date, so an
   * assignment date later than the close date is not rejected at this layer.
   */
  public void setAssignmentDate(Date value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignmentDate (value); }

  /**
   * Nothing in this stub links the close date to getAssignmentStatus. Any such rule would have to
   * live in the delegate.
   */
  public Date getCloseDate()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getCloseDate (); }

  /**
   * Null is passed through as is. Whether null reopens or clears anything is left entirely to the
   * delegate's setter.
   */
  public void setCloseDate(Date value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setCloseDate (value); }

  /**
   * The entity and Key forms of each reference are separate pass-throughs. Whether setting one
   * updates the other is decided by the delegate, not here.
   */
  public Group getAssignedGroup()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedGroup (); }

  /**
   * Writing the group touches only the group at this layer. For example, after
   * setAssignedGroup(g), getAssignedUser returns whatever the delegate still holds, possibly a
   * user outside g.
   */
  public void setAssignedGroup(Group value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedGroup (value); }

  public Key getAssignedGroupID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedGroupID (); }

  /**
   * The Key is forwarded without resolving it to a Group, so an unknown key is not detected here.
   */
  public void setAssignedGroupID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedGroupID (value); }

  public User getAssignedUser()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedUser (); }

  /**
   * The user is not checked against the assigned group before it reaches the delegate.
   */
  public void setAssignedUser(User value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedUser (value); }

  public Key getAssignedUserID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedUserID (); }

  /**
   * Like setAssignedGroupID, the key is not resolved or validated before forwarding.
   */
  public void setAssignedUserID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedUserID (value); }

  public AssignableQueue getAssignedQueue()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedQueue (); }

  /**
   * Setting a queue here does not clear the assigned user or group. Any exclusivity between queue
   * and user assignment is the delegate's rule.
   */
  public void setAssignedQueue(AssignableQueue value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedQueue (value); }

  public Key getAssignedQueueID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedQueueID (); }

  /**
   * The queue key is forwarded raw, with no lookup of the queue.
   */
  public void setAssignedQueueID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedQueueID (value); }

  /**
   * Previous group, user and queue pass straight through. Setting them here records no history of
   * its own.
   */
  public Group getPreviousGroup()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getPreviousGroup (); }

  /**
   * These setters never read the current assignment. Copying current values into the previous ones
   * therefore happens elsewhere, for example through copyPreviousAssignments.
   */
  public void setPreviousGroup(Group value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setPreviousGroup (value); }

  public Key getPreviousGroupID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getPreviousGroupID (); }

  public void setPreviousGroupID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setPreviousGroupID (value); }

  public User getPreviousUser()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getPreviousUser (); }

  public void setPreviousUser(User value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setPreviousUser (value); }

  public Key getPreviousUserID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getPreviousUserID (); }

  public void setPreviousUserID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setPreviousUserID (value); }

  public AssignableQueue getPreviousQueue()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getPreviousQueue (); }

  public void setPreviousQueue(AssignableQueue value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setPreviousQueue (value); }

  public Key getPreviousQueueID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getPreviousQueueID (); }

  public void setPreviousQueueID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setPreviousQueueID (value); }

  /**
   * The status is returned unchanged. ManuallySuggestedUsersAssignee compares it with TC_MANUAL
   * and treats null as not manual.
   */
  public AssignmentStatus getAssignmentStatus()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignmentStatus (); }

  /**
   * Any status value, including null, is forwarded. No transition rule between statuses is
   * enforced in this stub.
   */
  public void setAssignmentStatus(AssignmentStatus value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignmentStatus (value); }

  /**
   * Tracks who made the assignment. Reads and writes pass through without adding anything.
   */
  public User getAssignedByUser()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedByUser (); }

  /**
   * The acting user is not derived here. A caller that leaves it unset gets whatever value the
   * delegate already holds.
   */
  public void setAssignedByUser(User value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedByUser (value); }

  public Key getAssignedByUserID()
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
                        return stb.getAssignedByUserID (); }

  public void setAssignedByUserID(Key value)
  { AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            stb.setAssignedByUserID (value); }

  /**
   * Strategy methods return the delegate's boolean unchanged and declare no checked exceptions.
   * Callers must check the result themselves.
   */
  public boolean assign(Group group, User user)
  {
      // Casting only to Assignable means this public strategy needs just the Assignable contract,
      // unlike the property accessors above, which require AssignableInternal.
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // A false result is handed back without an exception. The current and previous values
            // then stay as the delegate left them.
            return stb.assign(group, user);
  }

  /**
   * Each overload that takes an oldGroup forwards it as given, including null.
   */
  public boolean assignActivityToQueue(AssignableQueue queue, Group oldGroup)
  {
      // The queue is forwarded even if null, and rejecting it is up to the delegate.
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.assignActivityToQueue(queue, oldGroup);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean loadBalancing, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // loadBalancing is passed as a plain flag. This stub neither counts workloads nor
            // picks a user.
            return stb.assignByUserAttributes(criteria, loadBalancing, oldGroup);
  }

  public boolean assignGroup(Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Only oldGroup is supplied, so the delegate chooses the group without any criteria
            // given here.
            return stb.assignGroup(oldGroup);
  }

  public boolean assignGroupByLocation(GroupType theGroupType, Address theLocation, boolean loadBalancing, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // All four arguments keep their positions. A null location is not replaced by any
            // default address.
            return stb.assignGroupByLocation(theGroupType, theLocation, loadBalancing, oldGroup);
  }

  public boolean assignGroupByRoundRobin(GroupType theGroupType, boolean loadBalancing, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.assignGroupByRoundRobin(theGroupType, loadBalancing, oldGroup);
  }

  public boolean assignGroupDynamically(DynamicGroupAssignmentStrategy theStrategy, Group oldGroup, boolean assignAllGroups)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // assignAllGroups reaches the strategy call unchanged, and the stub does not loop over
            // groups itself.
            return stb.assignGroupDynamically(theStrategy, oldGroup, assignAllGroups);
  }

  public boolean assignToCreator(Editable oldEntity)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // This single-argument form and assignToCreator(Editable, Group) are independent
            // delegate calls. Neither calls the other through this stub.
            return stb.assignToCreator(oldEntity);
  }

  public boolean assignToIssueOwner()
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Takes no input, so the delegate alone decides which owner counts and what happens
            // when none exists.
            return stb.assignToIssueOwner();
  }

  public boolean assignUserAndDefaultGroup(User user)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // No default group is computed here. The delegate picks it from the given user.
            return stb.assignUserAndDefaultGroup(user);
  }

  public boolean assignUserByLocation(Address theLocation, boolean loadBalancing, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Same argument order as the location overloads below, with oldGroup added last.
            return stb.assignUserByLocation(theLocation, loadBalancing, oldGroup);
  }

  public boolean assignUserByLocationAndAttributes(Address theLocation, AttributeBasedAssignmentCriteria criteria, boolean loadBalancing, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.assignUserByLocationAndAttributes(theLocation, criteria, loadBalancing, oldGroup);
  }

  public boolean assignUserByRoundRobin(boolean loadBalancing, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Round-robin position is kept, if anywhere, in the delegate. The stub holds no
            // counter between calls.
            return stb.assignUserByRoundRobin(loadBalancing, oldGroup);
  }

  public boolean assignUserDynamically(DynamicUserAssignmentStrategy theStrategy, Group oldGroup, boolean assignAllUsers)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // assignAllUsers is forwarded as given, so iterating over users is not done at this
            // layer.
            return stb.assignUserDynamically(theStrategy, oldGroup, assignAllUsers);
  }

  /**
   * Both autoAssign forms are separate delegate calls. The shorter form does not route through the
   * longer one here.
   */
  public boolean autoAssign()
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Each call re-fetches the delegate, so two consecutive autoAssign calls reach the
            // same delegate only if getEntityDelegate returns it both times.
            return stb.autoAssign();
  }

  public boolean autoAssign(Group oldGroup, User oldUser)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Null oldGroup or oldUser values are forwarded as they are.
            return stb.autoAssign(oldGroup, oldUser);
  }

  /**
   * The result is typed as Assignable and is not narrowed to BCAssignable.
   */
  public Assignable getCurrentAssignment()
  {
      // No caching occurs, so each call asks the delegate again for the current assignment.
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.getCurrentAssignment();
  }

  /**
   * Only this overload and assignToQueue(AssignableQueue) declare checked exceptions. Both
   * propagate from the delegate unchanged.
   */
  public void assign(Key t0, Key t1)
      throws IllegalAssignmentException, NoAssignmentFoundException
  {
      // t0 and t1 reach the delegate in the same positions. Swapping them at a call site swaps
      // them at the delegate too.
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
      // The call returns no value, so success is signalled only by returning normally, and failure
      // by one of the two declared exceptions.
      stb.assign(t0, t1);
  }

  /**
   * Shorter overloads forward their own arguments without filling in defaults, so the delegate
   * decides any default behaviour.
   */
  public boolean assignActivityToQueue(AssignableQueue queue)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // A false result here means the queue assignment did not happen. No exception is
            // raised for that case.
            return stb.assignActivityToQueue(queue);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // The criteria object, for example one made by createUserAttributes, is forwarded
            // without inspection.
            return stb.assignByUserAttributes(criteria);
  }

  public boolean assignByUserAttributes(AttributeBasedAssignmentCriteria criteria, boolean loadBalancing)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.assignByUserAttributes(criteria, loadBalancing);
  }

  public boolean assignToCreator(Editable oldEntity, Group oldGroup)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // oldGroup is added to the one-argument form's input and passed through unchanged.
            return stb.assignToCreator(oldEntity, oldGroup);
  }

  public boolean assignGroupByGroupType(GroupType theGroupType)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // The group type alone is sent, and the delegate resolves which group of that type to
            // use.
            return stb.assignGroupByGroupType(theGroupType);
  }

  public boolean assignGroupByLocation(GroupType theGroupType, Address theLocation, boolean loadBalancing)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // This form omits oldGroup rather than filling it with null, so the delegate's own
            // three-argument overload runs.
            return stb.assignGroupByLocation(theGroupType, theLocation, loadBalancing);
  }

  public boolean assignGroupByRoundRobin(GroupType theGroupType)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Neither round-robin group overload supplies loadBalancing on the caller's behalf.
            return stb.assignGroupByRoundRobin(theGroupType);
  }

  public boolean assignGroupByRoundRobin(GroupType theGroupType, boolean loadBalancing)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.assignGroupByRoundRobin(theGroupType, loadBalancing);
  }

  public boolean assignToFNOLQueue()
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Takes no arguments and simply returns the delegate's boolean.
            return stb.assignToFNOLQueue();
  }

  public boolean assignToQueue()
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // This no-argument form returns a boolean, whereas assignToQueue(AssignableQueue) is
            // void and can throw checked exceptions.
            return stb.assignToQueue();
  }

  public boolean assignUser(User user)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // The user is forwarded with no group. Any group chosen alongside it comes from the
            // delegate.
            return stb.assignUser(user);
  }

  public boolean assignUserByLocation(Address theLocation)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Both shorter location overloads leave out arguments instead of passing defaults.
            return stb.assignUserByLocation(theLocation);
  }

  public boolean assignUserByLocation(Address theLocation, boolean loadBalancing)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.assignUserByLocation(theLocation, loadBalancing);
  }

  public boolean assignUserByLocationAndAttributes(Address theLocation, AttributeBasedAssignmentCriteria criteria, boolean loadBalancing)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Location comes first and criteria second, matching the four-argument overload.
            return stb.assignUserByLocationAndAttributes(theLocation, criteria, loadBalancing);
  }

  public boolean assignUserByRoundRobin()
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // With no arguments, load-balancing behaviour is entirely the delegate's default.
            return stb.assignUserByRoundRobin();
  }

  public boolean assignUserByRoundRobin(boolean loadBalancing)
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            // Only loadBalancing is given, so no oldGroup reaches the delegate from this form.
            return stb.assignUserByRoundRobin(loadBalancing);
  }

  /**
   * The returned criteria object comes straight from the delegate. The stub attaches nothing to
   * it.
   */
  public AttributeBasedAssignmentCriteria createUserAttributes()
  {
      Assignable stb = (Assignable) getEntityDelegate(Assignable.class);
            return stb.createUserAttributes();
  }

  /**
   * From here on, members need the internal contract, so the delegate must implement
   * AssignableInternal. These commit and rollback hooks hold no logic here, and any required
   * ordering is up to the caller.
   */
  public void handleAssignmentRollback()
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // Returns nothing, so a caller learns of a rollback failure only through an unchecked
            // exception from the delegate.
            stb.handleAssignmentRollback();
  }

  public void handleAssignmentCommit()
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // Like the rollback hook, this forwards immediately. The stub does not track whether a
            // commit already ran.
            stb.handleAssignmentCommit();
  }

  public void finishAssignment()
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // Nothing here checks that an assignment is in progress before forwarding.
            stb.finishAssignment();
  }

  public void copyPreviousAssignments(Assignable currentAssignable)
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // The argument is forwarded as given. The stub does not check that it differs from the
            // owner.
            stb.copyPreviousAssignments(currentAssignable);
  }

  /**
   * The event list is whatever the delegate returns.
   */
  public List<EventDescriptor> generateAssignmentEvents()
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // The list may be whatever the delegate builds. The stub neither filters nor copies
            // it.
            return stb.generateAssignmentEvents();
  }

  /**
   * Unlike assignActivityToQueue, this queue assignment returns nothing and reports failure only
   * by exception.
   */
  public void assignToQueue(AssignableQueue queue)
      throws IllegalAssignmentException, NoAssignmentFoundException
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
      // Checked exceptions propagate to the caller unchanged.
      stb.assignToQueue(queue);
  }

  /**
   * Exposes the delegate's KeyableBean view, not the owner proxy.
   */
  public KeyableBean asKeyableBean()
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // The delegate is cast to AssignableInternal, so a delegate without that interface
            // fails with ClassCastException before any bean is returned.
            return stb.asKeyableBean();
  }

  /**
   * The Key is compared by the delegate. A null argument is passed through as is.
   */
  public boolean isAssignedToUser(Key t0)
  {
      AssignableInternal stb = (AssignableInternal) getEntityDelegate(Assignable.class);
            // Only a Key is compared, so a caller holding a User entity must pass that user's key,
            // not the entity.
            return stb.isAssignedToUser(t0);
  }

}
