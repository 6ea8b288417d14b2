/*
 * Implements the trouble ticket join entity as an editable, retireable proxy whose six links, to
 * Account, Policy, PolicyPeriod, Producer, Transaction and TroubleTicket, all live in the proxy's
 * field store. Each link is addressed by one property handle from the entity's stub interface and
 * exposed four ways: entity getter and setter, Key getter and setter. The entity getter and the
 * Key getter read the same slot, one resolved and one raw, so a link set in either form is visible
 * through both.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.producer.entity.Producer;
import gw.bc.troubleticket.entity.TroubleTicket;
import gw.pl.persistence.core.Key;

public abstract class TroubleTicketJoinEntityStub extends AbstractEditableRetireableBeanProxy implements TroubleTicketJoinEntityInternalStubI {
  public Account getAccount() {
    // getFieldValue returns the linked entity, cast to Account; getAccountID below reads the same
    // slot raw.
    return (Account)this.getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public Key getAccountID() {
    // getRawFieldValue skips resolving the link, returning the stored Key, so the caller gets the
    // ID without the Account entity.
    return (Key)this.getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    // Writes the same slot as setAccount, so the last of the two calls decides the link; the other
    // links below repeat this pattern.
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public Policy getPolicy() {
    return (Policy)this.getFieldValue(POLICY_PROP.get());
  }

  public void setPolicy(Policy value) {
    this.setFieldValue(POLICY_PROP.get(), value);
  }

  public Key getPolicyID() {
    return (Key)this.getRawFieldValue(POLICY_PROP.get());
  }

  public void setPolicyID(Key value) {
    this.setFieldValue(POLICY_PROP.get(), value);
  }

  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod)this.getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    this.setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Key getPolicyPeriodID() {
    return (Key)this.getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value) {
    this.setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Producer getProducer() {
    return (Producer)this.getFieldValue(PRODUCER_PROP.get());
  }

  public void setProducer(Producer value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }

  public Key getProducerID() {
    return (Key)this.getRawFieldValue(PRODUCER_PROP.get());
  }

  public void setProducerID(Key value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }

  public Transaction getTransaction() {
    return (Transaction)this.getFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransaction(Transaction value) {
    this.setFieldValue(TRANSACTION_PROP.get(), value);
  }

  public Key getTransactionID() {
    return (Key)this.getRawFieldValue(TRANSACTION_PROP.get());
  }

  public void setTransactionID(Key value) {
    this.setFieldValue(TRANSACTION_PROP.get(), value);
  }

  /**
   * The link to the ticket this join row belongs to, handled like the other five.
   */
  public TroubleTicket getTroubleTicket() {
    return (TroubleTicket)this.getFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicket(TroubleTicket value) {
    this.setFieldValue(TROUBLETICKET_PROP.get(), value);
  }

  public Key getTroubleTicketID() {
    return (Key)this.getRawFieldValue(TROUBLETICKET_PROP.get());
  }

  public void setTroubleTicketID(Key value) {
    this.setFieldValue(TROUBLETICKET_PROP.get(), value);
  }
}
