/*
 * Implements the transaction entity as a bean proxy whose stored values live in the
 * AbstractEditableRetireableBeanProxy base class, not in fields here. Each column, link or array
 * accessor resolves its property reference from TransactionStubI with get() and hands it to the
 * inherited field-access methods. Validation, reversal, currency and event calls fetch a delegate
 * with getEntityDelegate, keyed by the public interface class. They cast that delegate to the
 * internal interface wherever an internal method is needed. The class is abstract, so only
 * subclasses are instantiated.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.accounting.impl.ReversibleInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.transaction.typekey.Transaction;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every getter casts the Object returned by the base class, so a stored value of another type
 * fails with ClassCastException when it is read.
 */
public abstract class TransactionStub
extends AbstractEditableRetireableBeanProxy
implements TransactionInternalStubI {

  @Override
  public Transaction getSubtype() { return (Transaction) getFieldValue(SUBTYPE_PROP.get()); }

  @Override
  public void setSubtype(Transaction subtype) { setFieldValue(SUBTYPE_PROP.get(), subtype); }

  @Override
  public Long getLoadCommandID() { return (Long) getFieldValue(LOADCOMMANDID_PROP.get()); }

  @Override
  public void setLoadCommandID(Long LoadCommandID) { setFieldValue(LOADCOMMANDID_PROP.get(), LoadCommandID); }

  /**
   * Amount, Amount_amt and Amount_cur each use their own property reference. Nothing in this class
   * copies a change in one of them to the others.
   */
  @Override
  public MonetaryAmount getAmount() { return (MonetaryAmount) getFieldValue(AMOUNT_PROP.get()); }

  @Override
  public void setAmount(MonetaryAmount Amount) { setFieldValue(AMOUNT_PROP.get(), Amount); }

  @Override
  public BigDecimal getAmount_amt() { return (BigDecimal) getFieldValue(AMOUNT_AMT_PROP.get()); }

  @Override
  public void setAmount_amt(BigDecimal Amount_amt) { setFieldValue(AMOUNT_AMT_PROP.get(), Amount_amt); }

  @Override
  public Currency getAmount_cur() { return (Currency) getFieldValue(AMOUNT_CUR_PROP.get()); }

  @Override
  public void setAmount_cur(Currency Amount_cur) { setFieldValue(AMOUNT_CUR_PROP.get(), Amount_cur); }

  @Override
  public Date getTransactionDate() { return (Date) getFieldValue(TRANSACTIONDATE_PROP.get()); }

  @Override
  public void setTransactionDate(Date TransactionDate) { setFieldValue(TRANSACTIONDATE_PROP.get(), TransactionDate); }

  /**
   * Only TransactionNumber and TransactionNumberDenorm go through the ForCodegen variants of field
   * access. Every other property here uses the plain getFieldValue and setFieldValue.
   */
  @Override
  public String getTransactionNumber() { return (String) getFieldValueForCodegen(TRANSACTIONNUMBER_PROP.get()); }

  @Override
  public void setTransactionNumber(String TransactionNumber) { setFieldValueForCodegen(TRANSACTIONNUMBER_PROP.get(), TransactionNumber); }

  @Override
  public String getTransactionNumberDenorm() { return (String) getFieldValueForCodegen(TRANSACTIONNUMBERDENORM_PROP.get()); }

  @Override
  public void setTransactionNumberDenorm(String TransactionNumberDenorm) { setFieldValueForCodegen(TRANSACTIONNUMBERDENORM_PROP.get(), TransactionNumberDenorm); }

  @Override
  public gw.bc.accounting.transaction.entity.Transaction getReversedTransaction() { return (gw.bc.accounting.transaction.entity.Transaction) getFieldValue(REVERSEDTRANSACTION_PROP.get()); }

  @Override
  public void setReversedTransaction(gw.bc.accounting.transaction.entity.Transaction ReversedTransaction) { setFieldValue(REVERSEDTRANSACTION_PROP.get(), ReversedTransaction); }

  /**
   * Uses getRawFieldValue, so it returns the stored Key of the link instead of the entity that
   * getReversedTransaction returns.
   */
  @Override
  public Key getReversedTransactionID() { return (Key) getRawFieldValue(REVERSEDTRANSACTION_PROP.get()); }

  @Override
  public void setReversedTransactionID(Key key) { setFieldValue(REVERSEDTRANSACTION_PROP.get(), key); }

  /**
   * Returns the whole array cast from the base class value. Membership is changed through
   * addToLineItems and removeFromLineItems, which call the base class array editors on the same
   * property.
   */
  @Override
  public LineItem[] getLineItems() { return (LineItem[]) getFieldValue(LINEITEMS_PROP.get()); }

  @Override
  public void addToLineItems(LineItem addee) { addArrayElement(LINEITEMS_PROP.get(), addee); }

  @Override
  public void removeFromLineItems(LineItem removee) { removeArrayElement(LINEITEMS_PROP.get(), removee); }

  @Override
  public ValidationResult getValidationResult() {
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  @Override
  public void rejectSubFieldWithFlowStep(KeyableBean rejectedBean, String fieldID, ValidationLevel validationLevel, String subFieldID, ValidationLevel subValidationLevel, String errorMessage, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(rejectedBean, fieldID, validationLevel, subFieldID, subValidationLevel, errorMessage, flowStep);
  }

  @Override
  public void reject(ValidationLevel validationLevel, String errorMessage, ValidationLevel vl2, String em2) {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(validationLevel, errorMessage, vl2, em2);
  }

  @Override
  public void rejectField(String fieldID, ValidationLevel validationLevel, String errorMessage, ValidationLevel vl2, String em2) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(fieldID, validationLevel, errorMessage, vl2, em2);
  }

  @Override
  public void rejectSubField(KeyableBean rejectedBean, String fieldID, ValidationLevel validationLevel, String subFieldID, ValidationLevel subValidationLevel, String errorMessage) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubField(rejectedBean, fieldID, validationLevel, subFieldID, subValidationLevel, errorMessage);
  }

  @Override
  public void rejectWithFlowStep(ValidationLevel validationLevel, String errorMessage, ValidationLevel vl2, String em2, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectWithFlowStep(validationLevel, errorMessage, vl2, em2, flowStep);
  }

  @Override
  public void rejectFieldWithFlowStep(String fieldID, ValidationLevel validationLevel, String errorMessage, ValidationLevel vl2, String em2, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldID, validationLevel, errorMessage, vl2, em2, flowStep);
  }

  @Override
  public ValidationResult validate() {
    // Uses the same Validatable.class delegate as the reject methods but casts it to
    // ValidatableInternal. That delegate must implement the internal interface, or this call and
    // setValidationResult throw ClassCastException.
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  @Override
  public void setValidationResult(ValidationResult vr) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(vr);
  }

  @Override
  public boolean canReverse() {
    return ((Reversible) getEntityDelegate(Reversible.class)).canReverse();
  }

  @Override
  public boolean isReversal() {
    return ((Reversible) getEntityDelegate(Reversible.class)).isReversal();
  }

  @Override
  public Reversible internalReverse() {
    // internalReverse, getReversalInstance, isReversed and setReversed cast the Reversible.class
    // delegate to ReversibleInternal. canReverse and isReversal need only the public type.
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).internalReverse();
  }

  @Override
  public Reversible getReversalInstance() {
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).getReversalInstance();
  }

  @Override
  public Currency getCurrency() {
    // All three currency methods cast the InCurrencySilo.class delegate to InCurrencySiloInternal,
    // even this getter.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  @Override
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  @Override
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> fieldValues) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(fieldValues);
  }

  /**
   * The topic-string overload needs only EventAware, while the BeanEvent overload below casts to
   * EventAwareInternal. Both reach the EventAware.class delegate.
   */
  @Override
  public void addEvent(String topic) {
    ((EventAware) getEntityDelegate(EventAware.class)).addEvent(topic);
  }

  @Override
  public void addEvent(BeanEvent beanEvent) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(beanEvent);
  }

  @Override
  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * The three generate methods return raw Lists straight from the delegate, with no element type
   * checked here.
   */
  @Override
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  @Override
  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }

  /**
   * The result is a boxed Boolean, so a caller that unboxes it gets NullPointerException if the
   * delegate returns null.
   */
  @Override
  public Boolean isReversed() {
    return ((ReversibleInternal) getEntityDelegate(Reversible.class)).isReversed();
  }

  @Override
  public void setReversed(Boolean value) {
    ((ReversibleInternal) getEntityDelegate(Reversible.class)).setReversed(value);
  }

}
