/*
 * Widens the join entity contract with write access and raw-key access to its links. Each of
 * Account, Policy, PolicyPeriod, Producer, Transaction and TroubleTicket gets an entity setter and
 * a Key getter and setter, and TroubleTicket also gets its entity getter here.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.persistence.core.Key;

public interface TroubleTicketJoinEntityInternalStubI extends NotInCurrencySiloInternal, TroubleTicketJoinEntityStubI, RetireableInternal {
  /**
   * Each link below follows one pattern: an entity setter, then the Key getter and setter that
   * address the same stored link.
   */
  public void setAccount(Account account);

  public Key getAccountID();

  public void setAccountID(Key id);

  public void setPolicy(Policy policy);

  public Key getPolicyID();

  public void setPolicyID(Key id);

  public void setPolicyPeriod(PolicyPeriod policyPeriod);

  public Key getPolicyPeriodID();

  public void setPolicyPeriodID(Key id);

  public void setProducer(Producer producer);

  public Key getProducerID();

  public void setProducerID(Key id);

  public void setTransaction(Transaction transaction);

  public Key getTransactionID();

  public void setTransactionID(Key id);

  /**
   * The TroubleTicket entity getter is declared here while the other links' entity getters are
   * not, so internal callers reach those through the public contract.
   */
  public TroubleTicket getTroubleTicket();

  public void setTroubleTicket(TroubleTicket troubleTicket);

  public Key getTroubleTicketID();

  public void setTroubleTicketID(Key id);
}
