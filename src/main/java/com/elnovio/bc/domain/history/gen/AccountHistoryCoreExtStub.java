/*
 * Exposes the History extension properties (event date, reference number, activity flag,
 * transaction, writeoff, event type, amount) on AccountHistory. Every accessor fetches the
 * HistoryCoreExtMethodsImpl extension delegate from `getExtensionDelegate` and forwards the call
 * to it unchanged, so this class stores no field values of its own. Behaviour added here must go
 * through that delegate to stay consistent with the plain History variant.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.AccountHistoryImpl;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternalMethods;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethodsImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;

/* Primary entity extension class for AccountHistory */
@SuppressWarnings("serial")
public class AccountHistoryCoreExtStub extends AccountHistoryImpl implements HistoryCoreExtInternal {

  /**
   * The delegate is looked up again on every call rather than cached, so each accessor reflects
   * whatever instance `getExtensionDelegate` currently returns for this entity.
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
   * Returns the wrapper Boolean from the delegate, so callers may receive null where no value has
   * been stored.
   */
  @Override
  public Boolean isCountsAsActivity() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).isCountsAsActivity();
  }

  @Override
  public void setCountsAsActivity(Boolean value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setCountsAsActivity(value);
  }

  /**
   * Returns the linked Transaction entity, whereas getTransactionID below returns only its key.
   */
  @Override
  public Transaction getTransaction() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getTransaction();
  }

  @Override
  public void setTransaction(Transaction value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setTransaction(value);
  }

  /**
   * Gives the stored key of the Transaction link, useful when the caller needs the id and not the
   * loaded entity.
   */
  @Override
  public Key getTransactionID() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getTransactionID();
  }

  @Override
  public void setTransactionID(Key value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setTransactionID(value);
  }

  /**
   * Writeoff accessors follow the same entity-versus-key pairing as the Transaction ones.
   */
  @Override
  public Writeoff getWriteoff() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getWriteoff();
  }

  @Override
  public void setWriteoff(Writeoff value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setWriteoff(value);
  }

  @Override
  public Key getWriteoffID() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getWriteoffID();
  }

  @Override
  public void setWriteoffID(Key value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setWriteoffID(value);
  }

  /**
   * Event type is a HistoryEventType typekey held by the delegate.
   */
  @Override
  public HistoryEventType getEventType() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getEventType();
  }

  @Override
  public void setEventType(HistoryEventType value) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).setEventType(value);
  }

  /**
   * Amount is read-only on this class; there is no setter, and the value comes entirely from the
   * delegate.
   */
  @Override
  public MonetaryAmount getAmount() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getAmount();
  }

  /**
   * The delegate is cast to HistoryCoreExtInternalMethods instead of HistoryCoreExtMethodsImpl
   * because populateHistoryEvent is reached through that internal interface. All six arguments are
   * passed through in their original order.
   */
  @Override
  public void populateHistoryEvent(Date eventDate, String refNumber, HistoryEventType eventType, Transaction transaction, String description, Boolean countsAsActivity) {
    ((HistoryCoreExtInternalMethods) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).populateHistoryEvent(eventDate, refNumber, eventType, transaction, description, countsAsActivity);
  }
}
