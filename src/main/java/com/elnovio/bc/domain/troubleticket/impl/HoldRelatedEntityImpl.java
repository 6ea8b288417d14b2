/*
 * Default behavior for entities a trouble ticket can hold: tickets are derived from the owner's
 * join entities, filtered to open ones, and counted or listed when their hold applies a given
 * type. The owner must implement HoldRelatedEntityImplCallback to supply its join entities.
 * Implied holds count as zero. The creation and release hooks do nothing, and the earning-target
 * list is empty, until an owner overrides them.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.domain.troubleticket.gen.HoldRelatedEntityStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;

import java.util.ArrayList;
import java.util.List;

public class HoldRelatedEntityImpl extends HoldRelatedEntityStub implements HoldRelatedEntityInternal
{
  public HoldRelatedEntityImpl(HoldRelatedEntity owner)
  {
    super(owner);
  }

  /**
   * @return true if this entity is the target of at least one active hold of the given holdType; otherwise false
   */
  public final boolean isTargetOfHoldType(HoldType holdType)
  {
    return InternalMethods.asHoldRelatedEntityInternal(getHoldRelatedEntity()).getNumberOfTargetingHolds(holdType) > 0;
  }

  public int getNumberOfTargetingHolds(HoldType holdType)
  {
    // Only open tickets count, one per ticket whose hold applies the type; tickets with a null
    // hold are skipped. Example: three open tickets, two holds applying the type and one null
    // hold, give 2.
    TroubleTicket[] troubleTickets = getActiveTroubleTickets();
    int numHolds = 0;
    for (int i = 0; i < troubleTickets.length; i++)
    {
      Hold hold = troubleTickets[i].getHold();
      if ( hold != null && hold.isAppliedToHoldType( holdType ) )
        numHolds++;
    }
    return numHolds;
  }

  public boolean isImpliedTargetOfHoldType(HoldType holdType)
  {
    return InternalMethods.asHoldRelatedEntityInternal(getHoldRelatedEntity()).getNumberOfImpliedTargetingHolds(holdType) > 0;
  }

  public boolean isDirectOrImpliedTargetOfHoldType(HoldType holdType)
  {
    return isTargetOfHoldType(holdType) || isImpliedTargetOfHoldType(holdType);
  }

  public int getNumberOfImpliedTargetingHolds(HoldType holdType)
  {
    // No implied holds by default, so isImpliedTargetOfHoldType is false and
    // isDirectOrImpliedTargetOfHoldType reduces to the direct check.
    return 0;
  }

  public String getAlertBarDisplayText()
  {
    throw new UnsupportedOperationException("There is no default implementation for this method");
  }

  public TroubleTicket[] getTroubleTickets()
  {
    TroubleTicketJoinEntity[] joinEntities = getHoldRelatedEntity().getTroubleTicketJoinEntities();
    // With no joins, a fresh empty array is returned; otherwise there is one ticket per join
    // entity in join order, so a ticket reached by two joins appears twice.
    if( joinEntities.length == 0 )
      return new TroubleTicket[0];
    List<TroubleTicket> ticketsList = new ArrayList<TroubleTicket>();
    for (TroubleTicketJoinEntity joinEntity : joinEntities)
    {
      ticketsList.add( InternalMethods.asTroubleTicketJoinEntityInternal(joinEntity).getTroubleTicket() );
    }
    return ticketsList.toArray( new TroubleTicket[ticketsList.size()] );
  }

  public TroubleTicket getFirstActiveTroubleTicket()
  {
    TroubleTicket firstActiveTroubleTicket = firstActiveTroubleTicket();
    // Unlike getHasActiveTroubleTickets, this throws a user-displayable error rather than
    // returning null when no ticket is open.
    if (firstActiveTroubleTicket == null)
      throw new UserDisplayableException(BCDisplayKeys.Java_Entity_NoActiveTroubleTickets);
    return firstActiveTroubleTicket;
  }

  private TroubleTicket firstActiveTroubleTicket()
  {
    TroubleTicket[] activeTroubleTickets = getActiveTroubleTickets();
    if( activeTroubleTickets.length == 0 )
      return null;
    // The first open ticket in join order.
    return activeTroubleTickets[0];
  }

  public boolean getHasActiveTroubleTickets()
  {
    return firstActiveTroubleTicket() != null;
  }

  public TroubleTicket[] getActiveTroubleTickets()
  {
    TroubleTicket[] troubleTickets = getTroubleTickets();
    List<TroubleTicket> activeTickets = new ArrayList<TroubleTicket>();
    for (TroubleTicket troubleTicket : troubleTickets)
    {
      // Keeps the order of getTroubleTickets and drops closed tickets.
      if ( !troubleTicket.getIsClosed() )
        activeTickets.add(troubleTicket);
    }
    return activeTickets.toArray( new TroubleTicket[activeTickets.size()] );
  }

  public TroubleTicket[] getHoldingTroubleTickets(HoldType holdType)
  {
    TroubleTicket[] activeTroubleTickets = getActiveTroubleTickets();
    List<TroubleTicket> holdingTroubleTickets = new ArrayList<TroubleTicket>();
    for(TroubleTicket ticket : activeTroubleTickets)
    {
      // As in the counting method, tickets
      // whose hold is null are skipped.
      Hold hold = ticket.getHold();
      boolean appliesToHoldType = hold != null && hold.isAppliedToHoldType(holdType);
      if ( appliesToHoldType )
        holdingTroubleTickets.add( ticket );
    }
    return holdingTroubleTickets.toArray( new TroubleTicket[holdingTroubleTickets.size()] );
  }

  /**
   * HoldImpl.checkForHoldAdditions calls this once for each new (entity, type) pair.
   */
  public void onCreateHold(HoldType holdType)
  {
     //do nothing unless overridden
  }

  /**
   * HoldImpl.checkForHoldReleases calls this once for each released (entity, type) pair.
   */
  public void afterReleaseHold(HoldType holdType)
  {
    //do nothing unless overridden
  }

  public List<PolicyPeriod> getEarningHoldTargets()
  {
    // HoldImpl reads these periods when refreshing commission earnings; a new list is built on
    // each call.
    return Lists.newArrayList(); // blank unless overridden
  }

  private HoldRelatedEntityImplCallback getHoldRelatedEntity()
  {
    // The owner must implement HoldRelatedEntityImplCallback, or this cast fails.
    return (HoldRelatedEntityImplCallback) getOwner();
  }
}
