/*
 * Defines the internal trouble-ticket contract: one shared assignment-type adapter, plus queries
 * about open activities and about whether a ticket is attached to a given policy, policy period,
 * account or producer. The adapter lets generic assignment code track the last-assigned user, the
 * last-assigned group and the load for trouble tickets. It does this by mapping those reads and
 * writes onto the activity-named fields of the group, dynamic and group-user assignment state
 * records.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketInternalStubI;
import com.elnovio.bc.domain.troubleticket.gen.TroubleTicketStubI;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.entity.IEntityType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.core.Key;

public interface TroubleTicketInternal extends TroubleTicketInternalStubI, TroubleTicket
{

  /**
   * Interface fields are implicitly static, so every implementer shares this one instance; it
   * keeps no fields and only forwards to the state object passed to each method.
   */
  static final AssignmentType ASSIGNMENT_TYPE = new AssignmentType() {

    // The last-user and last-group ID accessors are reached through the internal views that
    // InternalMethods returns, so each method first converts the state it receives.
    public Key getLastAssignedUser( final GroupAssignmentState state ) {
      return InternalMethods.asGroupAssignmentStateInternal( state ).getLastActivityUserID();
    }

    public Key getLastAssignedUser( final DynamicAssignmentState state ) {
      return InternalMethods.asDynamicAssignmentStateInternal( state ).getLastActivityUserID();
    }

    public void setLastAssignedUser( final DynamicAssignmentState state, final Key userId ) {
      InternalMethods.asDynamicAssignmentStateInternal( state )
          .setLastActivityUserID( userId );
    }

    public void setLastAssignedUser( final GroupAssignmentState state, final Key userId ) {
      InternalMethods.asGroupAssignmentStateInternal( state )
          .setLastActivityUserID( userId );
    }

    // User load and group load both map to the same ActivityLoad property, on the group-user state
    // and the group state respectively; intValue turns the stored value into the int this contract
    // returns.
    public int getUserLoad( final GroupUserAssignmentState state ) {
      return intValue( state.getActivityLoad() );
    }

    public void setUserLoad( final GroupUserAssignmentState state, final int load ) {
      state.setActivityLoad( load );
    }

    public Key getLastAssignedGroup( final GroupAssignmentState state ) {
      return InternalMethods.asGroupAssignmentStateInternal( state ).getLastActivityGrpID();
    }

    public Key getLastAssignedGroup( final DynamicAssignmentState state ) {
      return InternalMethods.asDynamicAssignmentStateInternal( state ).getLastActivityGrpID();
    }

    public void setLastAssignedGroup( final DynamicAssignmentState state, final Key groupId ) {
      InternalMethods.asDynamicAssignmentStateInternal( state )
          .setLastActivityGrpID( groupId );
    }

    public void setLastAssignedGroup( final GroupAssignmentState state, final Key groupId ) {
      InternalMethods.asGroupAssignmentStateInternal( state )
          .setLastActivityGrpID( groupId );
    }

    public int getGroupLoad( final GroupAssignmentState state ) {
      return intValue( state.getActivityLoad() );
    }

    public void setGroupLoad( final GroupAssignmentState state, final int load ) {
      state.setActivityLoad( load );
    }

    // Identifies the trouble ticket entity type as the one this adapter applies to.
    @Override
    protected IEntityType getAssignableClass() {
      return TroubleTicketStubI.TYPE.get();
    }

  };

  public boolean hasOpenActivities();

  /**
   * Attachment checks, one for each kind of owner a ticket can be linked to.
   */
  public boolean isAttachedToPolicy( final Policy policy );

  public boolean isAttachedToPolicyPeriod( final PolicyPeriod policyPeriod );

  public boolean isAttachedToAccount( final Account account );

  public boolean isAttachedToProducer( final Producer producer );
  
}
