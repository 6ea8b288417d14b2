/*
 * Exposes the History extension properties on the base History entity by forwarding every getter,
 * setter and `populateHistoryEvent` to the HistoryCoreExtMethodsImpl extension delegate. No field
 * values are kept in this class. It mirrors AccountHistoryCoreExtStub but extends HistoryImpl
 * instead of AccountHistoryImpl. Changes to the extension contract therefore need the same edits
 * in both classes.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternalMethods;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethodsImpl;
import com.elnovio.pl.domain.history.impl.HistoryImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;

/* Primary entity extension class for History */
@SuppressWarnings("serial")
public class HistoryCoreExtStub extends HistoryImpl implements HistoryCoreExtInternal {

  /**
   * Each call asks `getExtensionDelegate` for the delegate afresh; nothing is cached on this
   * object.
   */
  @Override
  public Date getEventDate() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getEventDate();
  }

  @Override
  public void setEventDate(Date value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setEventDate(value);
  }

  @Override
  public String getRefNumber() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getRefNumber();
  }

  @Override
  public void setRefNumber(String value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setRefNumber(value);
  }

  /**
   * The wrapper Boolean is returned as-is, so null is possible when unset.
   */
  @Override
  public Boolean isCountsAsActivity() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).isCountsAsActivity();
  }

  @Override
  public void setCountsAsActivity(Boolean value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setCountsAsActivity(value);
  }

  @Override
  public Transaction getTransaction() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getTransaction();
  }

  @Override
  public void setTransaction(Transaction value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setTransaction(value);
  }

  /**
   * Forwards to the delegate's raw-key reader, which returns the Transaction link's key without
   * loading the entity.
   */
  @Override
  public Key getTransactionID() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getTransactionID();
  }

  @Override
  public void setTransactionID(Key value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setTransactionID(value);
  }

  @Override
  public Writeoff getWriteoff() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getWriteoff();
  }

  @Override
  public void setWriteoff(Writeoff value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setWriteoff(value);
  }

  /**
   * Same key-only access for the Writeoff link as for Transaction above.
   */
  @Override
  public Key getWriteoffID() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getWriteoffID();
  }

  @Override
  public void setWriteoffID(Key value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setWriteoffID(value);
  }

  @Override
  public HistoryEventType getEventType() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getEventType();
  }

  @Override
  public void setEventType(HistoryEventType value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setEventType(value);
  }

  /**
   * No setter exists for the amount; it is only read from the delegate.
   */
  @Override
  public MonetaryAmount getAmount() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getAmount();
  }

  /**
   * The delegate is reached through the HistoryCoreExtInternalMethods interface because
   * populateHistoryEvent is declared there. The event date, reference number, event type,
   * transaction, description and activity flag are all passed through in one call.
   */
  @Override
  public void populateHistoryEvent(Date eventDate, String refNumber, HistoryEventType eventType, Transaction transaction, String description, Boolean countsAsActivity) {
    ((HistoryCoreExtInternalMethods) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).populateHistoryEvent(eventDate, refNumber, eventType, transaction, description, countsAsActivity);
  }
}
