/*
 * Gives a non-receivable distribution item typed accessors over a field store it inherits, and
 * forwards validation and currency calls to delegates. Each accessor calls get() on one property
 * reference and reads through getFieldValue or writes through setFieldValue, casting each read to
 * its Java type. Gross and commission amounts can each be reached three ways: as one
 * MonetaryAmount, and as separate BigDecimal amount and Currency parts, each on its own property
 * reference. ActiveDist and ReversedDist can be read as the BaseDist entity or as the raw Key, and
 * written either way through the same property.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.pl.persistence.core.Key;

/**
 * Declares no fields of its own; all state is held by the inherited proxy base and reached through
 * property reference constants.
 */
@java.lang.SuppressWarnings("all")
public abstract class BaseNonReceivableDistItemStub
  extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements
  com.elnovio.bc.domain.payment.gen.BaseNonReceivableDistItemInternalStubI {

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for Subtype
  //---------------------------------------------------------------------------

  public gw.bc.payment.typekey.BaseNonReceivableDistItem getSubtype() {
    // A stored value that is not a BaseNonReceivableDistItem typekey fails this cast with
    // ClassCastException.
    return (gw.bc.payment.typekey.BaseNonReceivableDistItem)getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(gw.bc.payment.typekey.BaseNonReceivableDistItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for LoadCommandID
  //---------------------------------------------------------------------------

  public java.lang.Long getLoadCommandID() {
    // Returns a boxed Long, so callers must check for null before unboxing.
    return (java.lang.Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ExecutedDate
  //---------------------------------------------------------------------------

  public java.util.Date getExecutedDate() {
    // ExecutedDate and ReversedDate are stored under separate properties, and this class does not
    // check how they relate.
    return (java.util.Date)getFieldValue(EXECUTEDDATE_PROP.get());
  }

  public void setExecutedDate(java.util.Date value) {
    setFieldValue(EXECUTEDDATE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversedDate
  //---------------------------------------------------------------------------

  public java.util.Date getReversedDate() {
    // Reads the reversed date by itself. Setting ReversedDist does not change it anywhere in this
    // class.
    return (java.util.Date)getFieldValue(REVERSEDDATE_PROP.get());
  }

  public void setReversedDate(java.util.Date value) {
    setFieldValue(REVERSEDDATE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for GrossAmountToApply
  //---------------------------------------------------------------------------

  public gw.pl.currency.MonetaryAmount getGrossAmountToApply() {
    // Reads the whole monetary value through GROSSAMOUNTTOAPPLY_PROP, a different reference from
    // the _amt and _cur properties below.
    return (gw.pl.currency.MonetaryAmount)getFieldValue(GROSSAMOUNTTOAPPLY_PROP.get());
  }

  public void setGrossAmountToApply(gw.pl.currency.MonetaryAmount value) {
    // Writes through the whole-value property. Whether the split parts follow depends on the field
    // store, not on this class.
    setFieldValue(GROSSAMOUNTTOAPPLY_PROP.get(), value);
  }

  public java.math.BigDecimal getGrossAmountToApply_amt() {
    // Amount part of the gross value, read as a BigDecimal under its own property reference.
    return (java.math.BigDecimal)getFieldValue(GROSSAMOUNTTOAPPLY_AMT_PROP.get());
  }

  public void setGrossAmountToApply_amt(java.math.BigDecimal value) {
    setFieldValue(GROSSAMOUNTTOAPPLY_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getGrossAmountToApply_cur() {
    // Currency part of the gross value, kept apart from the entity-level currency that getCurrency
    // reads from its delegate.
    return (gw.pl.currency.typekey.Currency)getFieldValue(GROSSAMOUNTTOAPPLY_CUR_PROP.get());
  }

  public void setGrossAmountToApply_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(GROSSAMOUNTTOAPPLY_CUR_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for CommissionAmountToApply
  //---------------------------------------------------------------------------

  public gw.pl.currency.MonetaryAmount getCommissionAmountToApply() {
    // The commission amount follows the same three-way layout as the gross amount: whole value,
    // amount part and currency part.
    return (gw.pl.currency.MonetaryAmount)getFieldValue(COMMISSIONAMOUNTTOAPPLY_PROP.get());
  }

  public void setCommissionAmountToApply(gw.pl.currency.MonetaryAmount value) {
    setFieldValue(COMMISSIONAMOUNTTOAPPLY_PROP.get(), value);
  }

  public java.math.BigDecimal getCommissionAmountToApply_amt() {
    // Amount part of the commission, read as a BigDecimal.
    return (java.math.BigDecimal)getFieldValue(COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get());
  }

  public void setCommissionAmountToApply_amt(java.math.BigDecimal value) {
    setFieldValue(COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get(), value);
  }

  public gw.pl.currency.typekey.Currency getCommissionAmountToApply_cur() {
    // Currency part of the commission, read as a typekey.
    return (gw.pl.currency.typekey.Currency)getFieldValue(COMMISSIONAMOUNTTOAPPLY_CUR_PROP.get());
  }

  public void setCommissionAmountToApply_cur(gw.pl.currency.typekey.Currency value) {
    setFieldValue(COMMISSIONAMOUNTTOAPPLY_CUR_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for PaymentComments
  //---------------------------------------------------------------------------

  public String getPaymentComments() {
    // Read through getFieldValueForCodegen, like Name in the money-received stub, rather than the
    // plain getFieldValue used by the other columns.
    return (java.lang.String)getFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get());
  }

  public void setPaymentComments(String value) {
    setFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ActiveDist
  //---------------------------------------------------------------------------

  public gw.bc.payment.entity.BaseDist getActiveDist() {
    // Reads the ActiveDist link as its BaseDist entity.
    return (gw.bc.payment.entity.BaseDist)getFieldValue(ACTIVEDIST_PROP.get());
  }

  public void setActiveDist(gw.bc.payment.entity.BaseDist value) {
    setFieldValue(ACTIVEDIST_PROP.get(), value);
  }

  public Key getActiveDistID() {
    // getRawFieldValue returns the link's stored value, cast here to Key.
    return (gw.pl.persistence.core.Key)getRawFieldValue(ACTIVEDIST_PROP.get());
  }

  public void setActiveDistID(Key value) {
    // Writes a Key into the same property that setActiveDist fills with an entity, so the most
    // recent write of either kind wins.
    setFieldValue(ACTIVEDIST_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversedDist
  //---------------------------------------------------------------------------

  public gw.bc.payment.entity.BaseDist getReversedDist() {
    // ReversedDist uses the same BaseDist type as ActiveDist but its own property, so the two
    // links are set independently.
    return (gw.bc.payment.entity.BaseDist)getFieldValue(REVERSEDDIST_PROP.get());
  }

  public void setReversedDist(gw.bc.payment.entity.BaseDist value) {
    setFieldValue(REVERSEDDIST_PROP.get(), value);
  }

  public Key getReversedDistID() {
    // Key form of the ReversedDist link.
    return (gw.pl.persistence.core.Key)getRawFieldValue(REVERSEDDIST_PROP.get());
  }

  public void setReversedDistID(Key value) {
    // Shares REVERSEDDIST_PROP with setReversedDist, so either setter replaces the other's value.
    setFieldValue(REVERSEDDIST_PROP.get(), value);
  }

  public gw.api.validation.ValidationResult getValidationResult() {
    // Fetches the Validatable delegate on every call and returns its result, keeping no copy in
    // the stub.
    return ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }

  /**
   * Forwards all seven arguments in their order to the delegate, including the trailing flow-step
   * name.
   */
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean bean,
  java.lang.String fieldName,
  gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start,
  java.lang.String name) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubFieldWithFlowStep(bean,fieldName,level,reason,flowLevel,start,name);
  }

  /**
   * Entity-level rejection, handled entirely by the validation delegate.
   */
  public void reject(gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(level,reason,flowLevel,start);
  }

  /**
   * Field-level rejection by name. The delegate interprets fieldName.
   */
  public void rejectField(java.lang.String fieldName,
  gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectField(fieldName,level,reason,flowLevel,start);
  }

  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean bean,
  java.lang.String fieldName,
  gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectSubField(bean,fieldName,level,reason,flowLevel,start);
  }

  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start,
  java.lang.String name) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectWithFlowStep(level,reason,flowLevel,start,name);
  }

  public void rejectFieldWithFlowStep(java.lang.String fieldName,
  gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start,
  java.lang.String name) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).rejectFieldWithFlowStep(fieldName,level,reason,flowLevel,start,name);
  }

  public gw.api.validation.ValidationResult validate() {
    // Casts the Validatable delegate to ValidatableInternal, because validate is called through
    // that type. A delegate without it fails with ClassCastException.
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }

  public void setValidationResult(gw.api.validation.ValidationResult resultsInput) {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(resultsInput);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    // Currency comes from the InCurrencySilo delegate, not from a property of this stub.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(gw.pl.currency.typekey.Currency currency) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * Passes the populated-property map to the currency delegate unchanged, with no handling of its
   * own here.
   */
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> populatedProperties) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(populatedProperties);
  }

}
