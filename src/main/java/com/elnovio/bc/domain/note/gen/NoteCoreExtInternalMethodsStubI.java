/*
 * Internal note extension contract with typed link accessors for Account, Policy, Producer and
 * TroubleTicket. Each link has an entity getter and setter plus a Key-based ID pair, so callers
 * can read or set a link either as an entity or by its key; the contract also brings in the
 * internal currency-silo and event-aware contracts.
 */
package com.elnovio.bc.domain.note.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.persistence.core.Key;

public interface NoteCoreExtInternalMethodsStubI extends NotInCurrencySiloInternal, NoteCoreExtMethodsStubI, EventAwareInternal {
  Account getAccount();

  void setAccount(final Account value);

  Key getAccountID();

  void setAccountID(final Key value);

  Policy getPolicy();

  void setPolicy(final Policy value);

  Key getPolicyID();

  void setPolicyID(final Key value);

  Producer getProducer();

  void setProducer(final Producer value);

  Key getProducerID();

  void setProducerID(final Key value);

  TroubleTicket getTroubleTicket();

  void setTroubleTicket(final TroubleTicket value);

  Key getTroubleTicketID();

  void setTroubleTicketID(final Key value);
}
