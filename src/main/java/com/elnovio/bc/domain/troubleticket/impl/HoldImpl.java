/*
 * Implements a trouble ticket's hold: a set of hold type entries, each of which can carry a
 * release date, applied to every related entity of the owning ticket. Applying or removing a type
 * edits the entry array. For invoice sending, it also sets or recomputes the
 * held-for-invoice-sending flag on each account, policy and policy period joined to the ticket.
 * checkForHoldAdditions and checkForHoldReleases read the added and removed elements of this
 * hold's type array and of the ticket's join array. They build distinct (related entity, hold
 * type) pairs and call each entity's onCreateHold or afterReleaseHold hook.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.google.common.collect.Lists;
import com.elnovio.bc.domain.troubleticket.gen.HoldStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldRelatedEntity;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;
import gw.entity.IArrayPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HoldImpl extends HoldStub implements HoldInternal
{
  // must have pairings to make properly assigned method calls
  Set getChangedHREPairs(Collection<Bean> changedHoldTypeEntries, Set changedHoldRelatedEntities)
  {
    // Pairs go into a HashSet, so a pair produced by both loops, such as a newly added entity with
    // a newly added type, is kept once through HREPair's value equality. Example: 2 changed type
    // entries and 3 related entities give 6 pairs from the first loop; 1 changed entity and 2
    // current types add 2 more, less any duplicates.
    Set changes = new HashSet();
    for(Bean changedHoldTypeEntry : changedHoldTypeEntries)
    {
      HoldTypeEntry holdTypeEntry = (HoldTypeEntry) changedHoldTypeEntry;
      HoldType holdType = holdTypeEntry.getHoldType();
      // Each changed type is paired with every related entity the ticket has now, not only the
      // changed ones.
      HoldRelatedEntity[] holdRelatedEntities = getHoldRelatedEntities();
      for (int j = 0; j < holdRelatedEntities.length; j++)
      {
        HoldRelatedEntity hre = holdRelatedEntities[j];
        changes.add( new HREPair( hre, holdType) );
      }
    }
    // Each changed related entity is paired with every type entry currently on this hold.
    HoldTypeEntry[] holdTypes = getHoldTypes();
    for (Iterator iterator = changedHoldRelatedEntities.iterator(); iterator.hasNext();)
    {
      HoldRelatedEntity hre = (HoldRelatedEntity) iterator.next();
      for (int i = 0; i < holdTypes.length; i++)
      {
        HoldTypeEntry holdTypeEntry = holdTypes[i];
        HoldType holdType = holdTypeEntry.getHoldType();
        changes.add( new HREPair(hre, holdType) );
      }
    }
    return changes;
  }
  
  /**
   * Fires onCreateHold once per distinct pair; HashSet iteration has no defined order, so hooks
   * for different pairs run in no fixed sequence.
   */
  public void checkForHoldAdditions()
  {
    Set changes = getAddedHREPairs();
    for (Iterator iterator = changes.iterator(); iterator.hasNext();)
    {
      HREPair hrePair = (HREPair) iterator.next();
      InternalMethods.asHoldRelatedEntityInternal(hrePair.relatedEntity).onCreateHold(hrePair.holdType);
    }
  }
  
  Set getAddedHREPairs()
  {
    // Added type entries come from this hold's own type array; added related entities come from
    // the ticket's join array.
    Collection<Bean> addedHoldTypeEntries = getAddedArrayElements( (IArrayPropertyInfo) HOLDTYPES_PROP.get() );
    Set addedHoldRelatedEntities = getAddedHoldRelatedEntities();            
    return getChangedHREPairs( addedHoldTypeEntries, addedHoldRelatedEntities );
  }
  
  /**
   * Same pairing as the additions check, but each distinct pair gets afterReleaseHold instead.
   */
  public void checkForHoldReleases()
  {
    Set changes = getRemovedHREPairs();
    for (Iterator iterator = changes.iterator(); iterator.hasNext();)
    {
      HREPair hrePair = (HREPair) iterator.next();
      InternalMethods.asHoldRelatedEntityInternal(hrePair.relatedEntity).afterReleaseHold(hrePair.holdType);
    }
  }
  
  Set getRemovedHREPairs()
  {
    // Removed type entries are paired with the ticket's current related entities, and removed
    // related entities with this hold's current type entries.
    Collection<Bean> removedHoldTypeEntries = getRemovedArrayElements( (IArrayPropertyInfo) HOLDTYPES_PROP.get() );
    Set removedHoldRelatedEntities = getRemovedHoldRelatedEntities();
    return getChangedHREPairs( removedHoldTypeEntries, removedHoldRelatedEntities );
  }
  
  /**
   * Value object keyed on both fields; equals and hashCode dereference both, so neither may be
   * null.
   */
  static class HREPair
  {
    HoldRelatedEntity relatedEntity;
    HoldType holdType;
    
    HREPair( HoldRelatedEntity relatedEntity, HoldType holdType )
    {
      this.relatedEntity = relatedEntity;
      this.holdType = holdType;
    }
    
    public String toString()
    {
      return "(" + relatedEntity + ", " + holdType + ")";
    }
    
    public boolean equals(Object obj)
    {
      if( !(obj instanceof HREPair) )
        return false;
      HREPair other = (HREPair) obj;
      return relatedEntity.equals(other.relatedEntity) &&
             holdType.equals(other.holdType); 
    }
    
    public int hashCode()
    {
      int result = relatedEntity.hashCode();
      // Multiplier 29 mixes the two hashes: an entity hash of 10 and a type hash of 3 give 29*10+3
      // = 293. Equal pairs always hash alike because both parts come from the fields equals
      // compares.
      result = 29 * result + holdType.hashCode();
      return result;
    }
  }
  
  public void clearAllHoldTypes()
  {
    // Removes every entry from an array fetched up front; unlike setAppliedToHoldType(type,
    // false), it leaves the invoice-sending flags on joined accounts, policies and periods as they
    // are.
    HoldTypeEntry[] holdTypes = getHoldTypes();
    for (int i = 0; i < holdTypes.length; i++)
    {
      holdTypes[i].remove();
    }
  }

  public HoldRelatedEntity[] getHoldRelatedEntities()
  {
    //delegate to owning TroubleTicket entity
    Bean[] relatedEntities = getTroubleTicket().getTicketRelatedEntities();
    HoldRelatedEntity[] holdRelatedEntities = new HoldRelatedEntity[relatedEntities.length];
    for (int i = 0; i < relatedEntities.length; i++)
    {
      // Every ticket related entity must be a HoldRelatedEntity or this cast throws
      // ClassCastException; a ticket with none yields an empty array.
      holdRelatedEntities[i] = (HoldRelatedEntity) relatedEntities[i];
    }
    return holdRelatedEntities;
    
  }

  public boolean isAppliedToHoldType(HoldType holdType)
  {
    // Looks up the Hold type-info property named by the hold type's code and asks for the entry
    // under it; a null entry means the type is not applied.
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) Hold.TYPE.get().getTypeInfo().getProperty(holdType.getCode());
    return getHoldTypesByHoldType(arrayPropertyInfo) != null;
  }

  public void setAppliedToHoldType(HoldType holdType, boolean applyToHoldType)
  {
    if (applyToHoldType)
    {
      // The new entry is created in the same bundle as this hold, then given its type before being
      // added to the array.
      HoldTypeEntry holdTypeEntry = BCEntities.create(HoldTypeEntry.TYPE, getBundle());
      InternalMethods.asHoldTypeEntryInternal(holdTypeEntry).setHoldType(holdType);
      addToHoldTypes(holdTypeEntry);

      // Applying the invoice-sending type sets the flag to true on each non-null account, policy
      // and policy period of every join entity; the three are checked separately because one join
      // entity may carry any of them.
      if (holdType.equals(HoldType.TC_INVOICESENDING.get()))
      {
        for (TroubleTicketJoinEntity troubleTicketJoinEntity : getTroubleTicket().getTroubleTicketJoinEntities())
        {
          if (troubleTicketJoinEntity.getAccount() != null)
            InternalMethods.asAccountInternal(troubleTicketJoinEntity.getAccount()).setHeldForInvoiceSending(true);
          if (troubleTicketJoinEntity.getPolicy() != null)
            InternalMethods.asPolicyInternal(troubleTicketJoinEntity.getPolicy()).setHeldForInvoiceSending(true);
          if (troubleTicketJoinEntity.getPolicyPeriod() != null)
            InternalMethods.asPolicyPeriodInternal(troubleTicketJoinEntity.getPolicyPeriod()).setHeldForInvoiceSending(
                true);
        }
      }
    } else
    {
      // When the type is not applied, the entry array is left alone, but the invoice-sending
      // recompute below still runs.
      IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) Hold.TYPE.get().getTypeInfo().getProperty(holdType.getCode());
      HoldTypeEntry holdTypeEntry = getHoldTypesByHoldType(arrayPropertyInfo);
      if (holdTypeEntry != null)
        holdTypeEntry.remove();
      if (holdType.equals(HoldType.TC_INVOICESENDING.get()))
        removeInvoiceHoldsFromJoinEntities();
    }
  }

  /**
   * Recomputes each flag rather than clearing it, because another ticket on the same account,
   * policy or period may still hold invoice sending. Example: an account with tickets T1 and T2,
   * where only T2 still applies the type, keeps the flag true; a null ticket list sets it false.
   */
  private void removeInvoiceHoldsFromJoinEntities()
  {
    for (TroubleTicketJoinEntity troubleTicketJoinEntity : getTroubleTicket().getTroubleTicketJoinEntities())
    {
      if (troubleTicketJoinEntity.getAccount() != null)
      {
        if (troubleTicketJoinEntity.getAccount().getTroubleTickets() != null)
        {
          boolean holdOnInvoiceSending = false;
          for (TroubleTicket ticket : troubleTicketJoinEntity.getAccount().getTroubleTickets())
          {
            // The loop does not stop at the first match; the flag ends true if any ticket's hold
            // applies the type.
            if (ticket.getHold().isAppliedToHoldType(HoldType.TC_INVOICESENDING.get()))
              holdOnInvoiceSending = true;
          }
          InternalMethods.asAccountInternal(troubleTicketJoinEntity.getAccount()).setHeldForInvoiceSending(holdOnInvoiceSending);
        } else
          InternalMethods.asAccountInternal(troubleTicketJoinEntity.getAccount()).setHeldForInvoiceSending(false);
      }

      if (troubleTicketJoinEntity.getPolicy() != null)
      {
        if (troubleTicketJoinEntity.getPolicy().getTroubleTickets() != null)
        {
          boolean holdOnInvoiceSending = false;
          for (TroubleTicket ticket : troubleTicketJoinEntity.getPolicy().getTroubleTickets())
          {
            if (ticket.getHold().isAppliedToHoldType(HoldType.TC_INVOICESENDING.get()))
              holdOnInvoiceSending = true;
          }
          InternalMethods.asPolicyInternal(troubleTicketJoinEntity.getPolicy()).setHeldForInvoiceSending(holdOnInvoiceSending);
        } else
          InternalMethods.asPolicyInternal(troubleTicketJoinEntity.getPolicy()).setHeldForInvoiceSending(false);
      }

      if (troubleTicketJoinEntity.getPolicyPeriod() != null)
      {
        if (troubleTicketJoinEntity.getPolicyPeriod().getTroubleTickets() != null)
        {
          boolean holdOnInvoiceSending = false;
          for (TroubleTicket ticket : troubleTicketJoinEntity.getPolicyPeriod().getTroubleTickets())
          {
            if (ticket.getHold().isAppliedToHoldType(HoldType.TC_INVOICESENDING.get()))
              holdOnInvoiceSending = true;
          }
          InternalMethods.asPolicyPeriodInternal(troubleTicketJoinEntity.getPolicyPeriod()).setHeldForInvoiceSending(
              holdOnInvoiceSending);
        } else
          InternalMethods.asPolicyPeriodInternal(troubleTicketJoinEntity.getPolicyPeriod()).setHeldForInvoiceSending(
              false);
      }
    }

  }

  public Date getReleaseDate(HoldType holdType)
  {
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) Hold.TYPE.get().getTypeInfo().getProperty(holdType.getCode());
    HoldTypeEntry holdTypeEntry = getHoldTypesByHoldType(arrayPropertyInfo);
    // Returns null when the type is not applied to this hold.
    if ( holdTypeEntry != null )
      return holdTypeEntry.getReleaseDate();
    return null;
  }

  public void setReleaseDate(HoldType holdType, Date releaseDate)
  {
    IAssociativeArrayPropertyInfo arrayPropertyInfo = (IAssociativeArrayPropertyInfo) Hold.TYPE.get().getTypeInfo().getProperty(holdType.getCode());
    HoldTypeEntry holdTypeEntry = getHoldTypesByHoldType( arrayPropertyInfo );
    // Does nothing when the type is not applied, so the type must be applied before its date can
    // be set.
    if ( holdTypeEntry != null )
      holdTypeEntry.setReleaseDate(releaseDate);
  }

  public void refreshCommissionEarnings()
  {
    // Only the commission-policy-earn hold type triggers a refresh; without it nothing is
    // recomputed.
    if (isAppliedToHoldType(HoldType.TC_COMMISSIONPOLICYEARN.get()))
    {
      List<PolicyPeriod> policyPeriods = getCommissionHeldPolicyPeriods();
      for(PolicyPeriod policyPeriod : policyPeriods)
      {
        InternalMethods.asPolicyPeriodInternal(policyPeriod).refreshCommissionEarnings();
      }
    }
  }

  private List<PolicyPeriod> getCommissionHeldPolicyPeriods()
  {
    // Concatenates each related entity's earning hold targets without removing duplicates, so a
    // period returned by two entities is refreshed twice; the default hook contributes an empty
    // list.
    List<PolicyPeriod> policyPeriods = Lists.newArrayList();
    for (HoldRelatedEntity holdRelatedEntity : getHoldRelatedEntities())
    {
      List<PolicyPeriod> earningHoldTargets = InternalMethods.asHoldRelatedEntityInternal( holdRelatedEntity ).getEarningHoldTargets();
      policyPeriods.addAll(earningHoldTargets);
    }
    return policyPeriods;
  }

  Set getAddedHoldRelatedEntities()
  {
    // Related entities of join entities added to the ticket, minus those of join entities removed
    // from it, so an entity that gained one join and lost another drops out.
    return getHoldRelatedEntitiesFromChangedJoinArrays( getTroubleTicket().getAddedArrayElements( (IArrayPropertyInfo) TroubleTicket.TROUBLETICKETJOINENTITIES_PROP.get()), 
                                                        getTroubleTicket().getRemovedArrayElements( (IArrayPropertyInfo) TroubleTicket.TROUBLETICKETJOINENTITIES_PROP.get()) );
  }
  
  Set getRemovedHoldRelatedEntities()
  {
    // The reverse of the added case: entities of removed joins, minus those of added joins.
    return getHoldRelatedEntitiesFromChangedJoinArrays( getTroubleTicket().getRemovedArrayElements( (IArrayPropertyInfo) TroubleTicket.TROUBLETICKETJOINENTITIES_PROP.get() ),
                                                        getTroubleTicket().getAddedArrayElements( (IArrayPropertyInfo) TroubleTicket.TROUBLETICKETJOINENTITIES_PROP.get()) );
  }
  
  Set getHoldRelatedEntitiesFromChangedJoinArrays(Collection<Bean> relevantSet, Collection<Bean> exclusionSet)
  {
    Set entitiesOfInterest = new HashSet();
    for(Bean relevantBean : relevantSet)
    {
      TroubleTicketJoinEntity joinEntity = (TroubleTicketJoinEntity) relevantBean;
      // Joins whose related entity is null contribute nothing.
      if( InternalMethods.asTroubleTicketJoinEntityInternal(joinEntity).getHoldRelatedEntity() != null )
        entitiesOfInterest.add(InternalMethods.asTroubleTicketJoinEntityInternal(joinEntity).getHoldRelatedEntity());
    }
  
    for(Bean excludedBean : exclusionSet)
    {
      TroubleTicketJoinEntity join = (TroubleTicketJoinEntity) excludedBean;
      // Exclusion wins: an entity found in both collections is dropped. Removing a null or absent
      // entity leaves the HashSet unchanged.
      entitiesOfInterest.remove(InternalMethods.asTroubleTicketJoinEntityInternal(join).getHoldRelatedEntity());
    }
  
    return entitiesOfInterest;
  }
}
