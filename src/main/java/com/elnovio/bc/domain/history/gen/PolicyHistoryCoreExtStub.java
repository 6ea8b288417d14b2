/*
 * Exposes the history extension fields (event date, reference number, activity flag, transaction,
 * write-off, event type and amount) on a policy history entity by forwarding each call to a
 * delegate. Every method looks up the HistoryCoreExtMethodsImpl delegate through
 * getExtensionDelegate at call time, and no value is cached in this class. All state lives in the
 * delegate, so a setter followed by the matching getter goes through the same object.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternalMethods;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethodsImpl;
import com.elnovio.bc.domain.history.impl.PolicyHistoryImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * Builds on PolicyHistoryImpl and adds the HistoryCoreExtInternal methods. If the delegate
 * registered under the HistoryCoreExtMethodsImpl class key is not that type, every cast here
 * throws ClassCastException.
 */
public class PolicyHistoryCoreExtStub
    extends PolicyHistoryImpl
    implements HistoryCoreExtInternal
{

  public Date getEventDate() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getEventDate();
  }

  public void setEventDate(Date value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setEventDate(value);
  }

  public String getRefNumber() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getRefNumber();
  }

  public void setRefNumber(String value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setRefNumber(value);
  }

  public Boolean isCountsAsActivity() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).isCountsAsActivity();
  }

  public void setCountsAsActivity(Boolean value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setCountsAsActivity(value);
  }

  public Transaction getTransaction() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getTransaction();
  }

  public void setTransaction(Transaction value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setTransaction(value);
  }

  /**
   * The transaction key is forwarded separately from the Transaction entity, and nothing in this
   * class syncs the two.
   */
  public Key getTransactionID() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getTransactionID();
  }

  public void setTransactionID(Key value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setTransactionID(value);
  }

  public Writeoff getWriteoff() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getWriteoff();
  }

  public void setWriteoff(Writeoff value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setWriteoff(value);
  }

  public Key getWriteoffID() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getWriteoffID();
  }

  public void setWriteoffID(Key value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setWriteoffID(value);
  }

  public HistoryEventType getEventType() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getEventType();
  }

  public void setEventType(HistoryEventType value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setEventType(value);
  }

  /**
   * No setter for amount is forwarded, so callers can only read the delegate's value.
   */
  public MonetaryAmount getAmount() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getAmount();
  }

  /**
   * Casts the delegate to HistoryCoreExtInternalMethods instead of HistoryCoreExtMethodsImpl and
   * forwards the six arguments in the same order. Description is set only through this call,
   * because no description accessor exists in this class.
   */
  public void populateHistoryEvent(Date eventDate, String refNumber, HistoryEventType eventType, Transaction transaction, String description, Boolean countsAsActivity) {
    ((HistoryCoreExtInternalMethods) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).populateHistoryEvent(eventDate, refNumber, eventType, transaction, description, countsAsActivity);
  }

}
