/*
 * Typed accessors for a producer statement record, built on the generic field store of the proxy
 * superclass. Each property getter or setter resolves a property reference constant from
 * ProducerStatementStubI with get() and passes it to the superclass read or write call, casting
 * the returned Object to the declared type. The validation, currency and event methods keep no
 * state of their own. Each one fetches a delegate for an interface type through getEntityDelegate,
 * casts it, and forwards its arguments unchanged.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;
import java.util.Map;

/**
 * Declared abstract, so only a subclass can be instantiated; the field storage and the delegate
 * lookup used below come from the superclass.
 */
public abstract class ProducerStatementStub extends AbstractEditableRetireableBeanProxy
  implements ProducerStatementInternalStubI
{



  public Long getLoadCommandID() {
    // The cast succeeds on null, so an unset value comes back as null; a stored value of another
    // type would throw ClassCastException here.
    return (java.lang.Long) getFieldValue(ProducerStatementStubI.LOADCOMMANDID_PROP.get());
  }

  /**
   * The value is passed through without checks, so null is handed to the store as is.
   */
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(ProducerStatementStubI.LOADCOMMANDID_PROP.get(), value);
  }



  /**
   * Reads the same PRODUCER_PROP link as getProducerID, but through getFieldValue, and casts the
   * result to a Producer entity.
   */
  public gw.bc.producer.entity.Producer getProducer() {
    return (gw.bc.producer.entity.Producer) getFieldValue(ProducerStatementStubI.PRODUCER_PROP.get());
  }

  public void setProducer(gw.bc.producer.entity.Producer value) {
    setFieldValue(ProducerStatementStubI.PRODUCER_PROP.get(), value);
  }


  public gw.pl.persistence.core.Key getProducerID() {
    // getRawFieldValue on the link property is cast to a Key, giving the stored reference rather
    // than the Producer entity that getProducer returns.
    return (gw.pl.persistence.core.Key) getRawFieldValue(ProducerStatementStubI.PRODUCER_PROP.get());
  }

  public void setProducerID(gw.pl.persistence.core.Key value) {
    // Writes through the same PRODUCER_PROP as setProducer, so both setters target one link and
    // whichever runs last decides its value.
    setFieldValue(ProducerStatementStubI.PRODUCER_PROP.get(), value);
  }



  /**
   * PreviousBalance is exposed three ways, as a combined amount plus the _amt and _cur parts. Each
   * accessor reads or writes only its own property reference, and this class does nothing to keep
   * the three in step.
   */
  public gw.pl.currency.MonetaryAmount getPreviousBalance() {
    return (gw.pl.currency.MonetaryAmount) getFieldValue(ProducerStatementStubI.PREVIOUSBALANCE_PROP.get());
  }

  public void setPreviousBalance(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(ProducerStatementStubI.PREVIOUSBALANCE_PROP.get(), value);
  }


  /**
   * Holds the numeric part of PreviousBalance as a BigDecimal, using its own
   * PREVIOUSBALANCE_AMT_PROP reference.
   */
  public java.math.BigDecimal getPreviousBalance_amt() {
    return (java.math.BigDecimal) getFieldValue(ProducerStatementStubI.PREVIOUSBALANCE_AMT_PROP.get());
  }

  public void setPreviousBalance_amt(java.math.BigDecimal value) {
    setFieldValue(ProducerStatementStubI.PREVIOUSBALANCE_AMT_PROP.get(), value);
  }


  /**
   * Holds the currency part of PreviousBalance as a typekey, using its own
   * PREVIOUSBALANCE_CUR_PROP reference.
   */
  public gw.pl.currency.typekey.Currency getPreviousBalance_cur() {
    return (gw.pl.currency.typekey.Currency) getFieldValue(ProducerStatementStubI.PREVIOUSBALANCE_CUR_PROP.get());
  }

  public void setPreviousBalance_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(ProducerStatementStubI.PREVIOUSBALANCE_CUR_PROP.get(), value);
  }



  public java.util.Date getStatementDate() {
    return (java.util.Date) getFieldValue(ProducerStatementStubI.STATEMENTDATE_PROP.get());
  }

  public void setStatementDate(java.util.Date value) {
    setFieldValue(ProducerStatementStubI.STATEMENTDATE_PROP.get(), value);
  }



  public java.lang.String getStatementNumber() {
    // Unlike every other property here, StatementNumber goes through the ForCodegen variants of
    // the superclass read and write calls.
    return (java.lang.String) getFieldValueForCodegen(ProducerStatementStubI.STATEMENTNUMBER_PROP.get());
  }

  public void setStatementNumber(java.lang.String value) {
    // Any change to how StatementNumber is stored must keep this setter paired with
    // getFieldValueForCodegen in the getter above.
    setFieldValueForCodegen(ProducerStatementStubI.STATEMENTNUMBER_PROP.get(), value);
  }



  public gw.bc.invoice.typekey.ProducerStatementType getType() {
    // Type is a typekey property, cast to ProducerStatementType on read.
    return (gw.bc.invoice.typekey.ProducerStatementType) getFieldValue(ProducerStatementStubI.TYPE_PROP.get());
  }

  public void setType(gw.bc.invoice.typekey.ProducerStatementType value) {
    setFieldValue(ProducerStatementStubI.TYPE_PROP.get(), value);
  }









  // ---------------------- generated methods from Validatable interface ----------------------





  public ValidationResult getValidationResult()
  {
    // Each lookup fetches the Validatable delegate afresh and returns its result directly, so the
    // result reflects whatever that delegate currently holds.
    return ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }


  /**
   * Every reject variant passes its arguments to the delegate unchanged and in the same order, so
   * argument checking happens there.
   */
  public void rejectSubFieldWithFlowStep(KeyableBean bean, java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String subField, gw.pl.validation.typekey.ValidationLevel subLevel, java.lang.String flowStep, java.lang.String message)
  {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(bean, field, level, subField, subLevel, flowStep, message);
  }


  public void reject(gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel changeType, java.lang.String virtualField)
  {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(level, message, changeType, virtualField);
  }


  public void rejectField(java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel changeType, java.lang.String virtualField)
  {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(field, level, message, changeType, virtualField);
  }


  public void rejectSubField(KeyableBean bean, java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String subField, gw.pl.validation.typekey.ValidationLevel subLevel, java.lang.String message)
  {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(bean, field, level, subField, subLevel, message);
  }


  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel changeType, java.lang.String virtualField, java.lang.String flowStep)
  {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(level, message, changeType, virtualField, flowStep);
  }


  public void rejectFieldWithFlowStep(java.lang.String field, gw.pl.validation.typekey.ValidationLevel level, java.lang.String message, gw.pl.validation.typekey.ValidationLevel changeType, java.lang.String virtualField, java.lang.String flowStep)
  {
    ((gw.pl.validation.entity.Validatable) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(field, level, message, changeType, virtualField, flowStep);
  }














  // ---------------------- generated methods from ValidatableInternal interface ----------------------


  public ValidationResult validate()
  {
    // The delegate is requested under the public Validatable type but cast to ValidatableInternal;
    // a delegate lacking that interface would throw ClassCastException.
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }


  /**
   * Overwrites the result later returned by getValidationResult, since both calls go to the same
   * kind of delegate.
   */
  public void setValidationResult(ValidationResult result)
  {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal) getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(result);
  }























  // ---------------------- generated methods from InCurrencySilo interface ----------------------


  public gw.pl.currency.typekey.Currency getCurrency()
  {
    // Currency is read from the InCurrencySilo delegate, not from the field store used by the
    // property accessors above.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }


  /**
   * Setting the currency also goes to the delegate, so it does not touch PreviousBalance_cur.
   */
  public void setCurrency(gw.pl.currency.typekey.Currency value)
  {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(value);
  }




  // ---------------------- generated methods from InCurrencySiloInternal interface ----------------------


  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> l)
  {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal) getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(l);
  }




  // ---------------------- generated methods from EventAware interface ----------------------


  public void addEvent(String event)
  {
    ((gw.pl.messaging.entity.EventAware) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(event);
  }




  // ---------------------- generated methods from EventAwareInternal interface ----------------------


  public void addEvent(BeanEvent event)
  {
    ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).addEvent(event);
  }


  /**
   * The event list comes from the delegate, which also receives every addEvent call, so this
   * returns what was queued through either addEvent overload.
   */
  public BeanEvent[] getEvents()
  {
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).getEvents();
  }


  public List generateInsertEvents()
  {
    // Returns a raw List, so callers must cast its elements themselves.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateInsertEvents();
  }


  public List generateUpdateEvents()
  {
    // Same delegate and raw List contract as the insert case, for updates.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateUpdateEvents();
  }


  public List generateRemoveEvents()
  {
    // Same delegate and raw List contract as the insert case, for removals.
    return ((com.elnovio.pl.domain.messaging.impl.EventAwareInternal) getEntityDelegate(gw.pl.messaging.entity.EventAware.class)).generateRemoveEvents();
  }



}
