/*
 * Declares how a trouble ticket is created from a related entity and then linked to accounts,
 * policies, policy periods and producers.
 */
package gw.bc.troubleticket.entity;

import com.elnovio.bc.domain.troubleticket.gen.CreateTroubleTicketHelperStubI;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.producer.entity.Producer;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

@PublishInGosu
public interface CreateTroubleTicketHelper extends CreateTroubleTicketHelperStubI {
  /**
   * Any KeyableBean can seed the new ticket, and the returned ticket is the one the link methods
   * below take.
   */
  public TroubleTicket createTroubleTicket(KeyableBean targetTicketRelatedEntity);
  /**
   * The array forms link many entities in one call; single forms exist for accounts, policies and
   * producers, but not for policy periods.
   */
  public void linkTroubleTicketWithAccounts(TroubleTicket troubleTicket, Account[] accounts);
  public void linkTroubleTicketWithPolicies(TroubleTicket troubleTicket, Policy[] policies);
  public void linkTroubleTicketWithPolicyPeriods(TroubleTicket troubleTicket, PolicyPeriod[] policyPeriods);
  public void linkTroubleTicketWithProducers(TroubleTicket troubleTicket, Producer[] producers);
  public void linkTroubleTicketWithAccount(TroubleTicket troubleTicket, Account account);
  public void linkTroubleTicketWithPolicy(TroubleTicket troubleTicket, Policy policy);
  public void linkTroubleTicketWithProducer(TroubleTicket troubleTicket, Producer producer);
}
