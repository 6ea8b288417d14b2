/*
 * Holds the field logic of the History extension as an aspect attached to an owning History. Each
 * accessor reads or writes the owner's data through the property references declared in
 * HistoryCoreExtMethodsStubI. Link properties are exposed both as entities and as raw keys. The
 * CoreExt stub classes reach this code through their extension delegate, so the actual field reads
 * and writes for those entities happen here.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.accounting.entity.Writeoff;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.typekey.HistoryEventType;
import gw.pl.persistence.core.Key;

import java.util.Date;

/* Entity delegate class for History$HistoryCoreExt extension */
public abstract class HistoryCoreExtMethodsStub extends AspectBase implements HistoryCoreExtInternalMethodsStubI {
  /**
   * The owner must also be a BeanProxy; the cast throws ClassCastException otherwise.
   */
  protected HistoryCoreExtMethodsStub( gw.pl.history.entity.History owner ) {
    super( (BeanProxy) owner );
  }

  @Override
  public gw.pl.history.entity.History getOwner() {
    // Narrows the owner returned by AspectBase back to History, so callers get the type passed to
    // the constructor.
    return (gw.pl.history.entity.History) super.getOwner();
  }

  @Override
  public Date getEventDate() {
    return (java.util.Date) getFieldValue(EVENTDATE_PROP.get());
  }

  @Override
  public void setEventDate(Date value) {
    setFieldValue(EVENTDATE_PROP.get(), value);
  }

  @Override
  public String getRefNumber() {
    // RefNumber alone uses the ForCodegen variants of the field accessors; the other properties
    // use the plain getFieldValue and setFieldValue.
    return (String) getFieldValueForCodegen(REFNUMBER_PROP.get());
  }

  @Override
  public void setRefNumber(String value) {
    setFieldValueForCodegen(REFNUMBER_PROP.get(), value);
  }

  @Override
  public Boolean isCountsAsActivity() {
    // Returns the stored Boolean unchanged, so it may be null.
    return (Boolean) getFieldValue(COUNTSASACTIVITY_PROP.get());
  }

  @Override
  public void setCountsAsActivity(Boolean value) {
    setFieldValue(COUNTSASACTIVITY_PROP.get(), value);
  }

  @Override
  public Transaction getTransaction() {
    return (gw.bc.accounting.transaction.entity.Transaction) getFieldValue(TRANSACTION_PROP.get());
  }

  @Override
  public void setTransaction(Transaction value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  @Override
  public Key getTransactionID() {
    // Reads the Transaction link's key without resolving the entity.
    return (Key) getRawFieldValue(TRANSACTION_PROP.get());
  }

  @Override
  public void setTransactionID(Key value) {
    // Writes the same TRANSACTION_PROP field as setTransaction, but takes a Key instead of an
    // entity.
    setFieldValue(TRANSACTION_PROP.get(), value);
  }

  @Override
  public Writeoff getWriteoff() {
    return (gw.bc.accounting.entity.Writeoff) getFieldValue(WRITEOFF_PROP.get());
  }

  @Override
  public void setWriteoff(Writeoff value) {
    setFieldValue(WRITEOFF_PROP.get(), value);
  }

  @Override
  public Key getWriteoffID() {
    // Raw key of the Writeoff link, the counterpart of getWriteoff.
    return (Key) getRawFieldValue(WRITEOFF_PROP.get());
  }

  @Override
  public void setWriteoffID(Key value) {
    setFieldValue(WRITEOFF_PROP.get(), value);
  }

  @Override
  public HistoryEventType getEventType() {
    // The cast assumes EVENTTYPE_PROP holds a HistoryEventType typekey.
    return (gw.bc.history.typekey.HistoryEventType) getFieldValue(EVENTTYPE_PROP.get());
  }

  @Override
  public void setEventType(HistoryEventType value) {
    setFieldValue(EVENTTYPE_PROP.get(), value);
  }
}
