/*
 * Gives a producer-policy history record its core-extension history fields by forwarding every
 * accessor to a delegate object: event date, reference number, activity flag, transaction,
 * write-off, event type and amount. Nothing is stored in this class. Each call asks the inherited
 * getExtensionDelegate for the object registered under HistoryCoreExtMethodsImpl.class, casts it,
 * and invokes the method of the same name. The values therefore live wherever that delegate keeps
 * them, and the stub holds no state of its own.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternal;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtInternalMethods;
import com.elnovio.bc.domain.history.impl.HistoryCoreExtMethodsImpl;
import com.elnovio.bc.domain.history.impl.ProducerPolicyHistoryImpl;

import java.util.Date;

@SuppressWarnings("entity")
public class ProducerPolicyHistoryCoreExtStub extends ProducerPolicyHistoryImpl implements HistoryCoreExtInternal {
  /**
   * The delegate is looked up again on every call rather than kept in a field, so each accessor
   * sees whatever object the base class returns at that moment. If that object is not a
   * HistoryCoreExtMethodsImpl, the cast throws ClassCastException.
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
   * The Transaction pair and the TransactionID pair below are forwarded separately, and this stub
   * adds no link between them. Any relation between the entity and its key is settled inside the
   * delegate.
   */
  public gw.bc.accounting.transaction.entity.Transaction getTransaction() {
    return (gw.bc.accounting.transaction.entity.Transaction) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getTransaction();
  }
  public void setTransaction( gw.bc.accounting.transaction.entity.Transaction value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setTransaction( value );
  }
  public gw.pl.persistence.core.Key getTransactionID() {
    return (gw.pl.persistence.core.Key) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getTransactionID();
  }
  public void setTransactionID( gw.pl.persistence.core.Key value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setTransactionID( value );
  }
  /**
   * Write-off and WriteoffID follow the same split as Transaction and TransactionID: two
   * independent forwarding pairs to the delegate.
   */
  public gw.bc.accounting.entity.Writeoff getWriteoff() {
    return (gw.bc.accounting.entity.Writeoff) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getWriteoff();
  }
  public void setWriteoff( gw.bc.accounting.entity.Writeoff value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setWriteoff( value );
  }
  public gw.pl.persistence.core.Key getWriteoffID() {
    return (gw.pl.persistence.core.Key) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getWriteoffID();
  }
  public void setWriteoffID( gw.pl.persistence.core.Key value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setWriteoffID( value );
  }
  public gw.bc.history.typekey.HistoryEventType getEventType() {
    return (gw.bc.history.typekey.HistoryEventType) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getEventType();
  }
  public void setEventType( gw.bc.history.typekey.HistoryEventType value ) {
    ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).setEventType( value );
  }
  /**
   * Amount has a getter but no setter here, so callers of this class can read it but cannot assign
   * it.
   */
  public gw.pl.currency.MonetaryAmount getAmount() {
    return (gw.pl.currency.MonetaryAmount) ((HistoryCoreExtMethodsImpl) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).getAmount();
  }
  /**
   * The delegate is fetched under the same HistoryCoreExtMethodsImpl.class key as the accessors
   * but cast to HistoryCoreExtInternalMethods, so the registered object must be of both types for
   * this call to work. The six arguments are passed on unchanged and in the order received.
   */
  public void populateHistoryEvent( java.util.Date eventDate, java.lang.String refNumber, gw.bc.history.typekey.HistoryEventType eventType, gw.bc.accounting.transaction.entity.Transaction transaction, java.lang.String description, java.lang.Boolean countsAsActivity ) {
    ((HistoryCoreExtInternalMethods) getExtensionDelegate(  HistoryCoreExtMethodsImpl.class ) ).populateHistoryEvent( eventDate, refNumber, eventType, transaction, description, countsAsActivity );
  }
  
}
