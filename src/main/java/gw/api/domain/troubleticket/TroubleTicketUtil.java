/*
 * Puts holds on accounts, policy periods, policies or producers, either by creating a new trouble
 * ticket or by adding holds to one the caller supplies. Each public method creates a join entity
 * in the target's bundle, links it to the target, and passes it to one of two private helpers. The
 * five-argument helper builds a ticket with a localized title and description. The three-argument
 * helper adds deduplicated hold type entries and the join to a ticket. Every new entity is created
 * in the bundle of the target.
 */
package gw.api.domain.troubleticket;

import com.google.common.collect.Sets;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.HoldTypeEntry;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.bc.troubleticket.typekey.HoldType;
import gw.lang.PublishInGosu;

@PublishInGosu
public class TroubleTicketUtil
{
  private TroubleTicketUtil() {}
  
  public static TroubleTicket putHoldOnAccount(Account account, HoldType[] holdTypes) {
   // The join is created and linked before holdTypes is checked, so with an empty array the method
   // returns null and this join is never added to a ticket.
   TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, account.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setAccount(account);
    return putHoldOnAccountOrPolicyPeriod(join, account.getDisplayName(), holdTypes,
        BCDisplayKeys.Java_TroubleTicket_Account_Hold_Title,
        BCDisplayKeys.Java_TroubleTicket_Account_Hold_DetailedDescription);
  }

  /**
   * Uses the caller's ticket as it is: no title or description is set and nothing is returned,
   * only the new join and hold entries are added.
   */
  public static void putHoldOnAccount(Account account, HoldType[] holdTypes, TroubleTicket troubleTicket) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, account.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setAccount(account);
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
  }

  public static TroubleTicket putHoldOnPolicyPeriod(PolicyPeriod policyPeriod, HoldType[] holdTypes) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, policyPeriod.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setPolicyPeriod(policyPeriod);
    // The policy number, not a display name, is the text passed into the title and description
    // keys here.
    return putHoldOnAccountOrPolicyPeriod(join, policyPeriod.getPolicyNumber(), holdTypes,
        BCDisplayKeys.Java_TroubleTicket_PolicyPeriod_Hold_Title,
        BCDisplayKeys.Java_TroubleTicket_PolicyPeriod_Hold_DetailedDescription);
  }

  public static void putHoldOnPolicyPeriod(PolicyPeriod policyPeriod, HoldType[] holdTypes, TroubleTicket troubleTicket) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, policyPeriod.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setPolicyPeriod(policyPeriod);
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
  }
  
  public static TroubleTicket putHoldOnPolicy(Policy policy, HoldType[] holdTypes) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, policy.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setPolicy(policy); 
    return putHoldOnAccountOrPolicyPeriod(join, policy.getDisplayName(), holdTypes,
        BCDisplayKeys.Java_TroubleTicket_Policy_Hold_Title,
        BCDisplayKeys.Java_TroubleTicket_Policy_Hold_DetailedDescription);
  }

  public static void putHoldOnPolicy(Policy policy, HoldType[] holdTypes, TroubleTicket troubleTicket) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, policy.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setPolicy(policy); 
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
  }
  
  public static TroubleTicket putHoldOnProducer(Producer producer, HoldType[] holdTypes) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, producer.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setProducer(producer);
    return putHoldOnAccountOrPolicyPeriod(join, producer.getDisplayName(), holdTypes,
        BCDisplayKeys.Java_TroubleTicket_Producer_Hold_Title,
        BCDisplayKeys.Java_TroubleTicket_Producer_Hold_DetailedDescription);
  }

  public static void putHoldOnProducer(Producer producer, HoldType[] holdTypes, TroubleTicket troubleTicket) {
    TroubleTicketJoinEntity join = BCEntities.create( TroubleTicketJoinEntity.TYPE, producer.getBundle() );
    InternalMethods.asTroubleTicketJoinEntityInternal(join).setProducer(producer);
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
  }

  /**
   * Returns null, creating no ticket, when holdTypes is empty; a null array throws on the length
   * read. The label parameter receives a display name from three callers and a policy number from
   * one, and is the argument used when both keys are resolved.
   */
  private static TroubleTicket putHoldOnAccountOrPolicyPeriod(TroubleTicketJoinEntity join, String accountOrPolicyNumber,
                                               HoldType[] holdTypes, DisplayKey title, DisplayKey desc) {
    if (holdTypes.length == 0) {
      return null;
    }
    TroubleTicket troubleTicket = BCEntities.create( TroubleTicket.TYPE, join.getBundle() );
    troubleTicket.setTitle(PLDependencies.getLanguages().getProperty(title, accountOrPolicyNumber));
    troubleTicket.setDetailedDescription(PLDependencies.getLanguages().getProperty(desc, accountOrPolicyNumber));
    putHoldOnAccountOrPolicyPeriod(troubleTicket, join, holdTypes);
    return troubleTicket;
  }

  private static void putHoldOnAccountOrPolicyPeriod(TroubleTicket troubleTicket, TroubleTicketJoinEntity join,
                                               HoldType[] holdTypes) {
    // The check is repeated because the public overloads that take a ticket call this helper
    // directly; with no hold types the ticket gets neither entries nor the join.
    if (holdTypes.length == 0) {
      return;
    }
    // Copying into a HashSet drops duplicate hold types, so each distinct type gets one entry; the
    // order in which entries are added is unspecified.
    for (HoldType holdType : Sets.newHashSet(holdTypes)) {
      HoldTypeEntry holdTypeEntry = BCEntities.create( HoldTypeEntry.TYPE, join.getBundle() );
      InternalMethods.asHoldTypeEntryInternal(holdTypeEntry).setHoldType(holdType);
      troubleTicket.getHold().addToHoldTypes(holdTypeEntry);
    }
    // The join is attached after all hold entries, and checkForHoldAdditions runs last, once the
    // ticket has both.
    troubleTicket.addToTroubleTicketJoinEntities(join);
    troubleTicket.getHold().checkForHoldAdditions();
  }
}
