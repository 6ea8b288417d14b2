/*
 * Creates trouble tickets in the helper's bundle and attaches them to accounts, policies, policy
 * periods and producers. createTroubleTicket picks a path by the runtime type of its argument and
 * hands off to the single-target link methods. Each link method first asks the ticket's internal
 * view whether the target is already attached and, if so, throws a UserDisplayableException naming
 * the target; otherwise it creates a TroubleTicketJoinEntity and adds it to both the target and
 * the ticket. The plural methods loop over an array and stop at the first duplicate, without
 * undoing links made earlier in the same call.
 */
package com.elnovio.bc.domain.troubleticket.impl;

import com.elnovio.bc.domain.troubleticket.gen.CreateTroubleTicketHelperStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.system.locale.BCDisplayKeys;
import com.elnovio.bc.util.BCEntities;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.bc.troubleticket.entity.TroubleTicketJoinEntity;
import gw.pl.persistence.core.entity.KeyableBean;

public class CreateTroubleTicketHelperImpl extends CreateTroubleTicketHelperStub implements com.elnovio.bc.domain.troubleticket.impl.CreateTroubleTicketHelperInternal {

  /**
   * A null argument yields an unlinked ticket; an Account, PolicyPeriod or Producer yields a
   * ticket already linked to it; an argument of any other type ends in IllegalArgumentException.
   */
  public TroubleTicket createTroubleTicket(KeyableBean entity) {
    if (entity == null) {
      // This means that we are creating a TT without attaching to an Account, Policy, or Producer.
      // Therefore, we don't want to link the TT to an entity.  Instead, create a "blank" new TT
      return BCEntities.create(TroubleTicket.TYPE, getBundle());
    } else if (entity instanceof Account) {
      return createTroubleTicketOnAccount((Account) entity);
    } else if (entity instanceof PolicyPeriod) {
      return createTroubleTicketOnPolicyPeriod((PolicyPeriod) entity);
    } else if (entity instanceof Producer) {
      return createTroubleTicketOnProducer((Producer) entity);
    } else {
      throw new IllegalArgumentException("A trouble ticket can be created from an Account, Policy, or Producer " +
                                         "However an object of this type was passed: " + entity.getClass().getName());
    }
  }

  private TroubleTicket createTroubleTicketOnAccount(Account account) {
    TroubleTicket ticket = BCEntities.create(TroubleTicket.TYPE, getBundle());
    linkTroubleTicketWithAccount(ticket, account);
    return ticket;
  }

  /**
   * A period-based ticket gets three join entities, one each for the period's account, its policy
   * and the period itself, created in that order; a duplicate check failing on a later step leaves
   * the earlier links in place.
   */
  private TroubleTicket createTroubleTicketOnPolicyPeriod(PolicyPeriod policyPeriod) {
    TroubleTicket ticket = BCEntities.create(TroubleTicket.TYPE, getBundle());
    linkTroubleTicketWithAccount(ticket, policyPeriod.getAccount());
    linkTroubleTicketWithPolicy(ticket, policyPeriod.getPolicy());
    linkTroubleTicketWithPolicyPeriod(ticket, policyPeriod);
    return ticket;
  }

  private TroubleTicket createTroubleTicketOnProducer(Producer producer) {
    TroubleTicket ticket = BCEntities.create(TroubleTicket.TYPE, getBundle());
    linkTroubleTicketWithProducer(ticket, producer);
    return ticket;
  }

  public void linkTroubleTicketWithAccounts(TroubleTicket troubleTicket,
                                            Account[] accounts) {
    // A null array throws NullPointerException on length and an empty one links nothing; the same
    // holds for the other three plural methods.
    for (int i = 0; i < accounts.length; i++) {
      linkTroubleTicketWithAccount(troubleTicket, accounts[i]);
    }
  }

  public void linkTroubleTicketWithPolicies(TroubleTicket troubleTicket,
                                            Policy[] policies) {
    for (int i = 0; i < policies.length; i++) {
      linkTroubleTicketWithPolicy(troubleTicket, policies[i]);
    }
  }

  public void linkTroubleTicketWithPolicyPeriods(TroubleTicket troubleTicket,
                                                 PolicyPeriod[] policyPeriods) {
    for (int i = 0; i < policyPeriods.length; i++) {
      linkTroubleTicketWithPolicyPeriod(troubleTicket, policyPeriods[i]);
    }
  }

  private void linkTroubleTicketWithPolicyPeriod(TroubleTicket troubleTicket, PolicyPeriod policyPeriod) {
    if (InternalMethods.asTroubleTicketInternal(troubleTicket).isAttachedToPolicyPeriod(policyPeriod)) {
      throw new com.elnovio.pl.web.controller.UserDisplayableException(
          BCDisplayKeys.Java_TroubleTicket_AlreadyRelatedToThisPolicyPeriod, new Object[] {policyPeriod.getDisplayName()});
    } else {
      // The new join entity is added to both sides so that the period and the ticket each hold it;
      // the account and period sides are reached through their internal views from
      // InternalMethods, whereas policies and producers expose addToTroubleTicketJoinEntities
      // directly.
      TroubleTicketJoinEntity joinEntity = BCEntities.create(TroubleTicketJoinEntity.TYPE, getBundle());
      InternalMethods.asPolicyPeriodInternal(policyPeriod).addToTroubleTicketJoinEntities(joinEntity);
      troubleTicket.addToTroubleTicketJoinEntities(joinEntity);
    }
  }

  public void linkTroubleTicketWithProducers(TroubleTicket troubleTicket, Producer[] producers) {
    for (int i = 0; i < producers.length; i++) {
      linkTroubleTicketWithProducer(troubleTicket, producers[i]);
    }
  }

  public void linkTroubleTicketWithAccount(TroubleTicket troubleTicket, Account account) {
    // Linking the same account twice is rejected here, before any join entity is created, so a
    // refused call creates no join entity.
    if (InternalMethods.asTroubleTicketInternal(troubleTicket).isAttachedToAccount(account)) {
      throw new com.elnovio.pl.web.controller.UserDisplayableException(
          BCDisplayKeys.Java_TroubleTicket_AlreadyRelatedToThisAccount, new Object[] {account.getDisplayName()});
    } else {
      TroubleTicketJoinEntity joinEntity = BCEntities.create(TroubleTicketJoinEntity.TYPE, getBundle());
      InternalMethods.asAccountInternal(account).addToTroubleTicketJoinEntities(joinEntity);
      troubleTicket.addToTroubleTicketJoinEntities(joinEntity);
    }
  }

  public void linkTroubleTicketWithPolicy(TroubleTicket troubleTicket, Policy policy) {
    if (InternalMethods.asTroubleTicketInternal(troubleTicket).isAttachedToPolicy(policy)) {
      // The message argument depends on the policy's periods: with none it is the policy's display
      // name, otherwise the first period's, e.g. for a policy with periods [P1, P2] the message
      // names P1. Both branches use the same display key.
      PolicyPeriod[] periods = policy.getPolicyPeriods();
      if (periods.length == 0) {
        throw new com.elnovio.pl.web.controller.UserDisplayableException(
            BCDisplayKeys.Java_TroubleTicket_AlreadyRelatedToThisPolicy, new Object[] {policy.getDisplayName()});
      } else {
        // Display the first PolicyPeriod of the Policy
        throw new com.elnovio.pl.web.controller.UserDisplayableException(
            BCDisplayKeys.Java_TroubleTicket_AlreadyRelatedToThisPolicy, new Object[] {periods[0].getDisplayName()});
      }
    } else {
      TroubleTicketJoinEntity joinEntity = BCEntities.create(TroubleTicketJoinEntity.TYPE, getBundle());
      policy.addToTroubleTicketJoinEntities(joinEntity);
      troubleTicket.addToTroubleTicketJoinEntities(joinEntity);
    }
  }

  public void linkTroubleTicketWithProducer(TroubleTicket troubleTicket, Producer producer) {
    if (InternalMethods.asTroubleTicketInternal(troubleTicket).isAttachedToProducer(producer)) {
      throw new com.elnovio.pl.web.controller.UserDisplayableException(
          BCDisplayKeys.Java_TroubleTicket_AlreadyRelatedToThisProducer, new Object[] {producer.getDisplayName()});
    } else {
      TroubleTicketJoinEntity joinEntity = BCEntities.create(TroubleTicketJoinEntity.TYPE, getBundle());
      producer.addToTroubleTicketJoinEntities(joinEntity);
      troubleTicket.addToTroubleTicketJoinEntities(joinEntity);
    }
  }

}
