/*
 * Puts holds on an account or policy period by linking a trouble ticket to it through a new join
 * entity and adding one hold-type entry per requested type, and can remove those types again. The
 * two-argument forms create a new titled ticket, while the three-argument forms attach the holds
 * to a ticket the caller supplies. New entities are created in the bundle of the account or policy
 * period. Releasing removes the matching types, runs the release check, and closes each ticket
 * whose hold has no types left.
 */
package com.elnovio.bc.domain.account.impl;

import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.troubleticket.entity.Hold;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;

import java.util.Set;

/**
 * Utility methods for creating troubleticket holds on accounts and policy periods.
 */
class HoldUtil {
  /**
   * Returns the newly created ticket, or null when holdTypes is empty.
   */
  static TroubleTicket putHoldOnAccount(AccountImpl account, HoldType[] holdTypes) {
    //create a join entity for associating the troubleticket with this account
    TroubleTicketJoinEntity join = (TroubleTicketJoinEntity) BCEntities.create(TroubleTicketJoinEntity.TYPE, account.getBundle());
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setAccount(account);
    return putHoldOnAccountOrPolicyPeriod(join, account.getDisplayName(), holdTypes, BCDisplayKeys.Java_TroubleTicket_Account_Hold_Title, BCDisplayKeys.Java_TroubleTicket_Account_Hold_DetailedDescription);

  }

  /**
   * Adds the holds to a caller-supplied ticket; with an empty holdTypes the ticket is left
   * unchanged and the join is not added to it.
   */
  static void putHoldOnAccount(AccountImpl account, HoldType[] holdTypes, TroubleTicket troubleTicket) {
    //create a join entity for associating the troubleticket with this account
    TroubleTicketJoinEntity join = (TroubleTicketJoinEntity) BCEntities.create(TroubleTicketJoinEntity.TYPE, account.getBundle());
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setAccount(account);
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
  }

  static TroubleTicket putHoldOnPolicyPeriod(PolicyPeriodImpl policyPeriod, HoldType[] holdTypes) {
    //create a join entity for associating the troubleticket with this policy period
    TroubleTicketJoinEntity join = (TroubleTicketJoinEntity) BCEntities.create(TroubleTicketJoinEntity.TYPE, policyPeriod.getBundle());
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setPolicyPeriod(policyPeriod);
    // The policy number fills the title and description text, where the account form uses the
    // account's display name.
    return putHoldOnAccountOrPolicyPeriod(join, policyPeriod.getPolicyNumber(), holdTypes, BCDisplayKeys.Java_TroubleTicket_Policy_Hold_Title, BCDisplayKeys.Java_TroubleTicket_Policy_Hold_DetailedDescription);
  }

  static void putHoldOnPolicyPeriod(PolicyPeriodImpl policyPeriod, HoldType[] holdTypes, TroubleTicket troubleTicket) {
    //create a join entity for associating the troubleticket with this policy period
    TroubleTicketJoinEntity join = (TroubleTicketJoinEntity) BCEntities.create(TroubleTicketJoinEntity.TYPE, policyPeriod.getBundle());
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setPolicyPeriod(policyPeriod);
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
  }

  static void releaseHoldsOnAccountOrPolicyPeriod(TroubleTicket[] troubleTickets, HoldType[] holdTypes) {
    // A set gives constant-time lookups in the loop below; duplicate types in the array collapse
    // into one.
    Set<HoldType> holdTypeSet = Sets.newHashSet(holdTypes);

    for (TroubleTicket troubleTicket : troubleTickets) {
      Hold hold = troubleTicket.getHold();
      // getHoldTypes returns an array, so the loop walks the entries as they were before any
      // removal.
      for (HoldTypeEntry holdTypeEntry : hold.getHoldTypes()) {
        if (holdTypeSet.contains(holdTypeEntry.getHoldType())) {
          hold.removeFromHoldTypes(holdTypeEntry);
        }
      }
      // Runs once per ticket after all removals, so the release check sees the final set of types.
      troubleTicket.getHold().checkForHoldReleases();

      //if no hold types remain on this troubleticket's hold then close the troubleticket
      if (hold.getHoldTypes().length == 0) {
        troubleTicket.close();
      }
    }
  }

  /**
   * Formats the title and description display keys with the account name or policy number before
   * attaching the holds.
   */
  private static TroubleTicket putHoldOnAccountOrPolicyPeriod(TroubleTicketJoinEntity join, String accountOrPolicyNumber, HoldType[] holdTypes, DisplayKey title, DisplayKey desc) {

    // No ticket is created for an empty request.
    if (holdTypes.length == 0) {
      return null;
    }

    // The ticket goes into the join's bundle, which is the bundle of the account or policy period.
    TroubleTicket troubleTicket = (TroubleTicket) BCEntities.create(TroubleTicket.TYPE, join.getBundle());
    troubleTicket.setTitle(PLDependencies.getLanguages().getProperty(title, accountOrPolicyNumber));
    troubleTicket.setDetailedDescription(PLDependencies.getLanguages().getProperty(desc, accountOrPolicyNumber));
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
    return troubleTicket;
  }

  private static void putHoldOnAccountOrPolicyPeriod(TroubleTicket troubleTicket, TroubleTicketJoinEntity join, HoldType[] holdTypes) {
    if (holdTypes.length == 0) {
      return;
    }

    for (HoldType holdType : holdTypes) {
      // One entry is created per array element, so a type listed twice gets two entries.
      HoldTypeEntry holdTypeEntry = (HoldTypeEntry) BCEntities.create(HoldTypeEntry.TYPE, join.getBundle());
      InternalMethods.asHoldTypeEntryInternal(holdTypeEntry).setHoldType(holdType);
      troubleTicket.getHold().addToHoldTypes(holdTypeEntry);
    }
    // The ticket is linked only after every entry is added, and checkForHoldAdditions then runs
    // once for the whole batch.
    troubleTicket.addToTroubleTicketJoinEntities(join);
    troubleTicket.getHold().checkForHoldAdditions();
  }
}
