/*
 * Internal contract for delinquency processes: how they start and are held, list filters, and the
 * target dates of their events. IS_ACTIVE is a Guava predicate for filtering collections of
 * processes down to the active ones. ASSIGNMENT_TYPE lets generic assignment logic do round-robin
 * and load-based assignment for delinquency processes. It does this by reading and writing the
 * last-assigned user, the last-assigned group and load counters in fields of the assignment-state
 * entities that are kept for delinquency processes.
 */
package com.elnovio.bc.domain.delinquency.impl;

import com.google.common.base.Predicate;
import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessInternalStubI;
import com.elnovio.bc.domain.delinquency.gen.DelinquencyProcessStubI;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.bc.account.entity.Account;
import gw.bc.assignment.entity.DynamicAssignmentStateCoreExt;
import gw.bc.assignment.entity.GroupAssignmentStateCoreExt;
import gw.bc.assignment.entity.GroupUserAssignmentStateCoreExt;
import gw.bc.assignment.entity.LastAssignedUserContainer;
import gw.bc.community.entity.UserCoreExt;
import gw.bc.delinquency.entity.DelinquencyProcess;
import gw.bc.delinquency.entity.DelinquencyProcessEvent;
import gw.bc.delinquency.typekey.DelinquencyReason;
import gw.entity.IEntityType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.core.Key;

import java.util.Date;

public interface DelinquencyProcessInternal
    extends DelinquencyProcessInternalStubI, DelinquencyProcess
{
  /**
   * Stateless and shared, so it can be reused in any filter call; it simply delegates to each
   * process's own isActive.
   */
  public static final Predicate< DelinquencyProcess > IS_ACTIVE =
      new Predicate< DelinquencyProcess >()
      {
        public boolean apply( final DelinquencyProcess delinquencyProcess )
        {
          return delinquencyProcess.isActive();
        }
      };

  void start(Account account, DelinquencyReason reason);

  void onCreateHold();

  void afterReleaseHold();

  boolean isHeld();

  boolean applyAllOpenFilter();

  boolean applyAllOpenOwnedFilter(UserCoreExt user);

  boolean applyOpenedThisWeekFilter(Date weekInQuestion);

  boolean applyClosedInLast30DaysFilter(Date dateInQuestion);

  /**
   * Called by DelinquencyProcessEventImpl.getTargetDate when an event has no exact target date
   * stored.
   */
  Date getEventTargetDate(DelinquencyProcessEvent event);

  /**
   * Each accessor casts the platform state to its extension or container type before touching the
   * delinquency-process fields. A state object that is not of that type causes a
   * ClassCastException.
   */
  public static final AssignmentType ASSIGNMENT_TYPE = new AssignmentType()
  {
    public Key getLastAssignedUser( GroupAssignmentState state )
    {
      // Keys are stored rather than entities, so the assignment logic resolves the user itself.
      return InternalMethods.asLastAssignedUserContainerInternal( (GroupAssignmentStateCoreExt) state ).getLastDelinquencyProcessUserID();
    }

    public Key getLastAssignedUser( DynamicAssignmentState state )
    {
      return InternalMethods.asLastAssignedUserContainerInternal( (DynamicAssignmentStateCoreExt) state ).getLastDelinquencyProcessUserID();
    }

    public void setLastAssignedUser( DynamicAssignmentState state, Key userId )
    {
      InternalMethods.asLastAssignedUserContainerInternal( (DynamicAssignmentStateCoreExt) state ).setLastDelinquencyProcessUserID( userId );
    }

    public void setLastAssignedUser( GroupAssignmentState state, Key userId )
    {
      InternalMethods.asLastAssignedUserContainerInternal( (GroupAssignmentStateCoreExt) state ).setLastDelinquencyProcessUserID( userId );
    }

    public int getUserLoad( GroupUserAssignmentState state )
    {
      // The stored load goes through intValue before it is returned as a primitive int.
      return intValue( ((GroupUserAssignmentStateCoreExt) state).getDelinquencyProcessLoad() );
    }

    public void setUserLoad( GroupUserAssignmentState state, int load )
    {
      ((GroupUserAssignmentStateCoreExt) state).setDelinquencyProcessLoad( load );
    }

    public Key getLastAssignedGroup( GroupAssignmentState state )
    {
      return InternalMethods.asLastAssignedUserContainerInternal( (GroupAssignmentStateCoreExt) state ).getLastDelinquencyProcessGrpID();
    }

    public Key getLastAssignedGroup( DynamicAssignmentState state )
    {
      return InternalMethods.asLastAssignedUserContainerInternal( (LastAssignedUserContainer) state ).getLastDelinquencyProcessGrpID();
    }

    public void setLastAssignedGroup( DynamicAssignmentState state, Key groupId )
    {
      InternalMethods.asLastAssignedUserContainerInternal( (LastAssignedUserContainer) state ).setLastDelinquencyProcessGrpID( groupId );
    }

    // Despite the parameter name, the key is stored as the last-assigned group.
    public void setLastAssignedGroup( GroupAssignmentState state, Key userId )
    {
      InternalMethods.asLastAssignedUserContainerInternal( (GroupAssignmentStateCoreExt) state ).setLastDelinquencyProcessGrpID( userId );
    }

    public int getGroupLoad( GroupAssignmentState state )
    {
      return intValue( ((GroupAssignmentStateCoreExt) state).getDelinquencyProcessLoad() );
    }

    public void setGroupLoad( GroupAssignmentState state, int load )
    {
      ((GroupAssignmentStateCoreExt) state).setDelinquencyProcessLoad( load );
    }

    // Ties this assignment type to the delinquency process entity type.
    protected IEntityType getAssignableClass()
    {
      return DelinquencyProcessStubI.TYPE.get();
    }
  };
}
