/*
 * Gives a user history record the same core-extension history fields by forwarding every accessor
 * to a delegate: event date, reference number, activity flag, transaction, write-off, event type
 * and amount. Each call asks the inherited getExtensionDelegate for the object registered under
 * HistoryCoreExtMethodsImpl.class, casts it to the needed type, and invokes the matching method.
 * No field values are held in this class, so reads and writes go entirely through that delegate.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternalMethods;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethodsImpl;
import com.elnovio.bc.domain.history.impl.UserHistoryImpl;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.Key;

import java.util.Date;

@SuppressWarnings("entity")
public class UserHistoryCoreExtStub extends UserHistoryImpl implements HistoryCoreExtInternal {
  /**
   * The delegate is not cached; every getter and setter fetches it anew. A lookup that yields an
   * object of another type fails at the cast with ClassCastException.
   */
  public Date getEventDate() {
    return (java.util.Date) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getEventDate();
  }
  public void setEventDate( java.util.Date value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setEventDate( value );
  }
  public java.lang.String getRefNumber() {
    return (java.lang.String) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getRefNumber();
  }
  public void setRefNumber( java.lang.String value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setRefNumber( value );
  }
  public java.lang.Boolean isCountsAsActivity() {
    return (java.lang.Boolean) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).isCountsAsActivity();
  }
  public void setCountsAsActivity( java.lang.Boolean value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setCountsAsActivity( value );
  }
  /**
   * The Transaction object and its TransactionID key are exposed as two independent forwarding
   * pairs, and this class does nothing to keep them in step.
   */
  public Transaction getTransaction() {
    return (gw.bc.accounting.transaction.entity.Transaction) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getTransaction();
  }
  public void setTransaction( gw.bc.accounting.transaction.entity.Transaction value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setTransaction( value );
  }
  public Key getTransactionID() {
    return (gw.pl.persistence.core.Key) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getTransactionID();
  }
  public void setTransactionID( gw.pl.persistence.core.Key value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setTransactionID( value );
  }
  /**
   * Write-off and WriteoffID are likewise separate pairs, each passed straight to the delegate.
   */
  public Writeoff getWriteoff() {
    return (gw.bc.accounting.entity.Writeoff) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getWriteoff();
  }
  public void setWriteoff( gw.bc.accounting.entity.Writeoff value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setWriteoff( value );
  }
  public Key getWriteoffID() {
    return (gw.pl.persistence.core.Key) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getWriteoffID();
  }
  public void setWriteoffID( gw.pl.persistence.core.Key value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setWriteoffID( value );
  }
  public HistoryEventType getEventType() {
    return (gw.bc.history.typekey.HistoryEventType) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getEventType();
  }
  public void setEventType( gw.bc.history.typekey.HistoryEventType value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setEventType( value );
  }
  /**
   * Read-only through this class: there is no matching setter for Amount.
   */
  public MonetaryAmount getAmount() {
    return (gw.pl.currency.MonetaryAmount) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getAmount();
  }
  /**
   * The delegate is looked up by the same class key but cast to HistoryCoreExtInternalMethods, so
   * the registered object must implement that type too. Arguments are passed by position in the
   * order received, and the local parameter names play no part in which delegate parameter each
   * one fills.
   */
  public void populateHistoryEvent( java.util.Date eventDate, java.lang.String description, gw.bc.history.typekey.HistoryEventType eventType, gw.bc.accounting.transaction.entity.Transaction tx, java.lang.String type, java.lang.Boolean countToActivity ) {
    ((HistoryCoreExtInternalMethods) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).populateHistoryEvent( eventDate, description, eventType, tx, type, countToActivity );
  }
  
}
