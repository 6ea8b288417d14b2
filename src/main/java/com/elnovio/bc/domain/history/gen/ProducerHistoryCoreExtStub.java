/*
 * Exposes the history extension fields (event date, reference number, activity flag, transaction,
 * write-off, event type and amount) on a producer history entity by delegation. Each accessor asks
 * getExtensionDelegate for the HistoryCoreExtMethodsImpl delegate on every call and forwards to
 * it. Nothing is stored in this class, so all reads and writes share the delegate's state, and
 * behaviour changes belong there.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternalMethods;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethodsImpl;
import com.elnovio.bc.domain.history.impl.ProducerHistoryImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * Extends ProducerHistoryImpl and adds the HistoryCoreExtInternal methods. The casts on the
 * delegate throw ClassCastException if the object found under that class key is of another type.
 */
public class ProducerHistoryCoreExtStub
    extends ProducerHistoryImpl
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
   * The key and the Transaction entity are forwarded as separate calls, and consistency between
   * them is left to the delegate.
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
   * Only a getter is forwarded for amount, so it cannot be set through this class.
   */
  public MonetaryAmount getAmount() {
    return ((HistoryCoreExtMethodsImpl) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).getAmount();
  }

  /**
   * Reaches the delegate through HistoryCoreExtInternalMethods rather than
   * HistoryCoreExtMethodsImpl and forwards all six arguments in order. This is the only path here
   * that carries a description.
   */
  public void populateHistoryEvent(Date eventDate, String refNumber, HistoryEventType eventType, Transaction transaction, String description, Boolean countsAsActivity) {
    ((HistoryCoreExtInternalMethods) getExtensionDelegate(HistoryCoreExtMethodsImpl.class)).populateHistoryEvent(eventDate, refNumber, eventType, transaction, description, countsAsActivity);
  }

}
