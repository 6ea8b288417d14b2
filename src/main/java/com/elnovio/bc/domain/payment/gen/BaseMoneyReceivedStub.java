/*
 * Gives a money-received record typed accessors over a field store it inherits, and hands
 * validation and currency calls to delegate objects. Each getter or setter calls get() on one
 * shared property reference constant. It then reads the value through the inherited getFieldValue,
 * or writes it through setFieldValue, and casts each read to the property's Java type. Link
 * properties have two pairs of accessors: one reads the linked entity, the other reads the stored
 * Key through getRawFieldValue, and both write through the same setFieldValue call. The remaining
 * methods fetch a delegate by interface with getEntityDelegate and pass their arguments on
 * unchanged, so the real behavior lives in those delegates.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.pl.persistence.core.Key;

/**
 * Declares no fields of its own, so every value lives in the inherited proxy base. The code
 * compiles only while a matching *_PROP constant exists for each property, so a new property needs
 * its reference constant as well as its accessors.
 */
@java.lang.SuppressWarnings("all")
public abstract class BaseMoneyReceivedStub
  extends com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy implements
  com.elnovio.bc.domain.payment.gen.BaseMoneyReceivedInternalStubI {

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for Subtype
  //---------------------------------------------------------------------------

  public gw.bc.payment.typekey.BaseMoneyReceived getSubtype() {
    // The cast assumes the value stored under Subtype is a BaseMoneyReceived typekey. A stored
    // value of any other type fails here with ClassCastException, not when it was written.
    return (gw.bc.payment.typekey.BaseMoneyReceived)getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(gw.bc.payment.typekey.BaseMoneyReceived value) {
    // SUBTYPE_PROP.get() is evaluated on every call rather than kept in a field, so each access
    // resolves the property through the shared constant.
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for LoadCommandID
  //---------------------------------------------------------------------------

  public java.lang.Long getLoadCommandID() {
    // Returns a boxed Long, so callers must handle null before unboxing it to a long.
    return (java.lang.Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversalReason
  //---------------------------------------------------------------------------

  public gw.bc.payment.typekey.PaymentReversalReason getReversalReason() {
    // The reversal reason typekey, read with the same generic lookup and cast as Subtype.
    return (gw.bc.payment.typekey.PaymentReversalReason)getFieldValue(REVERSALREASON_PROP.get());
  }

  public void setReversalReason(gw.bc.payment.typekey.PaymentReversalReason value) {
    setFieldValue(REVERSALREASON_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for BaseDist
  //---------------------------------------------------------------------------

  public gw.bc.payment.entity.BaseDist getBaseDist() {
    // Reads the link as the BaseDist entity itself. getBaseDistID reads the same property in its
    // stored key form.
    return (gw.bc.payment.entity.BaseDist)getFieldValue(BASEDIST_PROP.get());
  }

  public void setBaseDist(gw.bc.payment.entity.BaseDist value) {
    setFieldValue(BASEDIST_PROP.get(), value);
  }

  public Key getBaseDistID() {
    // getRawFieldValue returns the link's stored value, which this cast takes to be a Key. A
    // caller can then compare or pass along the key without handling a BaseDist object.
    return (gw.pl.persistence.core.Key)getRawFieldValue(BASEDIST_PROP.get());
  }

  public void setBaseDistID(Key value) {
    // Writes a Key into the same BASEDIST_PROP property that setBaseDist fills with an entity, so
    // the two setters overwrite each other.
    setFieldValue(BASEDIST_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReportingGroup
  //---------------------------------------------------------------------------

  public gw.bc.account.entity.ReportingGroup getReportingGroup() {
    // ReportingGroup follows the same entity-or-key link pattern as BaseDist.
    return (gw.bc.account.entity.ReportingGroup)getFieldValue(REPORTINGGROUP_PROP.get());
  }

  public void setReportingGroup(gw.bc.account.entity.ReportingGroup value) {
    setFieldValue(REPORTINGGROUP_PROP.get(), value);
  }

  public Key getReportingGroupID() {
    // Key form of the ReportingGroup link, read through getRawFieldValue.
    return (gw.pl.persistence.core.Key)getRawFieldValue(REPORTINGGROUP_PROP.get());
  }

  public void setReportingGroupID(Key value) {
    // Shares REPORTINGGROUP_PROP with setReportingGroup, so whichever setter runs last decides the
    // link.
    setFieldValue(REPORTINGGROUP_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for AppliedDate
  //---------------------------------------------------------------------------

  public java.util.Date getAppliedDate() {
    // AppliedDate, ReceivedDate and ReversalDate are stored under separate properties. Nothing in
    // this class checks how they relate to one another.
    return (java.util.Date)getFieldValue(APPLIEDDATE_PROP.get());
  }

  public void setAppliedDate(java.util.Date value) {
    setFieldValue(APPLIEDDATE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReceivedDate
  //---------------------------------------------------------------------------

  public java.util.Date getReceivedDate() {
    return (java.util.Date)getFieldValue(RECEIVEDDATE_PROP.get());
  }

  public void setReceivedDate(java.util.Date value) {
    setFieldValue(RECEIVEDDATE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for ReversalDate
  //---------------------------------------------------------------------------

  public java.util.Date getReversalDate() {
    return (java.util.Date)getFieldValue(REVERSALDATE_PROP.get());
  }

  public void setReversalDate(java.util.Date value) {
    setFieldValue(REVERSALDATE_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for MoneyBeingModified
  //---------------------------------------------------------------------------

  public gw.bc.payment.entity.BaseMoneyReceived getMoneyBeingModified() {
    // The link points to another BaseMoneyReceived, the same entity type as this one, so one
    // record can refer to a second record.
    return (gw.bc.payment.entity.BaseMoneyReceived)getFieldValue(MONEYBEINGMODIFIED_PROP.get());
  }

  public void setMoneyBeingModified(gw.bc.payment.entity.BaseMoneyReceived value) {
    setFieldValue(MONEYBEINGMODIFIED_PROP.get(), value);
  }

  public Key getMoneyBeingModifiedID() {
    // Stored Key of the MoneyBeingModified link, without the entity.
    return (gw.pl.persistence.core.Key)getRawFieldValue(MONEYBEINGMODIFIED_PROP.get());
  }

  public void setMoneyBeingModifiedID(Key value) {
    setFieldValue(MONEYBEINGMODIFIED_PROP.get(), value);
  }

  //---------------------------------------------------------------------------
  //-- Public methods - getters/setters for Name
  //---------------------------------------------------------------------------

  public String getName() {
    // Name is read through getFieldValueForCodegen rather than getFieldValue, unlike the other
    // column accessors here. Keep it paired with setName.
    return (java.lang.String)getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  public gw.api.validation.ValidationResult getValidationResult() {
    // Fetches the Validatable delegate on every call and returns the delegate's result, so the
    // stub holds no copy of it.
    return ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).getValidationResult();
  }

  /**
   * Passes all seven arguments in their order to the delegate. Like the other FlowStep variants,
   * it adds a trailing name argument to its plain form.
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
   * Rejects the whole entity rather than one field. The delegate does the work, and this stub adds
   * no logic before or after the call.
   */
  public void reject(gw.pl.validation.typekey.ValidationLevel level,
  java.lang.String reason,
  gw.pl.validation.typekey.ValidationLevel flowLevel,
  java.lang.String start) {
    ((gw.pl.validation.entity.Validatable)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).reject(level,reason,flowLevel,start);
  }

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
    // Casts the delegate fetched for Validatable.class down to ValidatableInternal, because
    // validate is called through that type. A delegate that does not implement it fails with
    // ClassCastException.
    return ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).validate();
  }

  public void setValidationResult(gw.api.validation.ValidationResult resultsInput) {
    ((com.elnovio.pl.domain.validation.impl.ValidatableInternal)getEntityDelegate(gw.pl.validation.entity.Validatable.class)).setValidationResult(resultsInput);
  }

  public gw.pl.currency.typekey.Currency getCurrency() {
    // Currency comes from the InCurrencySilo delegate, cast to InCurrencySiloInternal.
    // CURRENCY_PROP is not used here.
    return ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(gw.pl.currency.typekey.Currency currency) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).setCurrency(currency);
  }

  /**
   * Passes the map of populated properties to the currency delegate; this class adds no handling
   * of its own before SOAP population.
   */
  public void beforeSOAPPopulate(java.util.Map<gw.lang.reflect.IPropertyInfo, java.lang.Object> populatedProperties) {
    ((com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal)getEntityDelegate(gw.bc.accounting.entity.InCurrencySilo.class)).beforeSOAPPopulate(populatedProperties);
  }

}
