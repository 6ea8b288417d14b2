/*
 * Proxy-backed payment instrument. Its data fields (load command ID, payment method, account,
 * producer, immutable flag, token) are read and written through the inherited field-value methods,
 * keyed by *_PROP property references. All validation behaviour is forwarded to the entity
 * delegate registered under Validatable.class. The Account and Producer links each have a bean
 * accessor and a raw Key accessor that share one property reference. The class is abstract and
 * extends the editable, retireable proxy base, so interface methods not shown here must come from
 * that base or a subclass.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.validation.entity.Validatable;

@SuppressWarnings({"unchecked", "deprecation", "cast"})
public abstract class PaymentInstrumentStub extends AbstractEditableRetireableBeanProxy
    implements com.elnovio.bc.domain.payment.gen.PaymentInstrumentInternalStubI
{

  public PaymentInstrumentStub() {
    super();
  }

  // The value is cast to a boxed Long, so a null stored value passes through as null instead of
  // failing on unboxing.
  public Long getLoadCommandID() {
    return (Long) this.getFieldValue(LOADCOMMANDID_PROP.get());
  }
  public void setLoadCommandID(Long value) {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod() {
    return (gw.bc.payment.typekey.PaymentMethod) this.getFieldValue(PAYMENTMETHOD_PROP.get());
  }
  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod value) {
    this.setFieldValue(PAYMENTMETHOD_PROP.get(), value);
  }
  public gw.bc.account.entity.Account getAccount() {
    return (gw.bc.account.entity.Account) this.getFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccount(gw.bc.account.entity.Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  // getRawFieldValue returns the Account link's stored Key without calling getAccount.
  // setAccountID writes through the same ACCOUNT_PROP as setAccount, so whichever of the two runs
  // last decides the link.
  public gw.pl.persistence.core.Key getAccountID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }
  public void setAccountID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public gw.bc.producer.entity.Producer getProducer() {
    return (gw.bc.producer.entity.Producer) this.getFieldValue(PRODUCER_PROP.get());
  }
  public void setProducer(gw.bc.producer.entity.Producer value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  public gw.pl.persistence.core.Key getProducerID() {
    return (gw.pl.persistence.core.Key) this.getRawFieldValue(PRODUCER_PROP.get());
  }
  public void setProducerID(gw.pl.persistence.core.Key value) {
    this.setFieldValue(PRODUCER_PROP.get(), value);
  }
  // isImmutable returns a Boolean rather than a boolean, so a caller that uses it directly in a
  // condition must handle null to avoid a NullPointerException on unboxing.
  public Boolean isImmutable() {
    return (Boolean) this.getFieldValue(IMMUTABLE_PROP.get());
  }
  public void setImmutable(Boolean value) {
    this.setFieldValue(IMMUTABLE_PROP.get(), value);
  }
  // Token is the only field here that goes through the ForCodegen variants of the field accessors.
  public String getToken() {
    return (String) this.getFieldValueForCodegen(TOKEN_PROP.get());
  }
  public void setToken(String value) {
    this.setFieldValueForCodegen(TOKEN_PROP.get(), value);
  }
  // Every validation method fetches the Validatable delegate anew and passes its arguments through
  // unchanged, so validation state is held by that delegate, not by this proxy.
  public gw.api.validation.ValidationResult getValidationResult() {
    return ((Validatable) this.getEntityDelegate(Validatable.class)).getValidationResult();
  }
  // The reject variants differ in target and detail: the field forms name a field, the sub-field
  // forms name a field on another KeyableBean, and the WithFlowStep forms add a workflowDetail
  // string.
  public void rejectSubFieldWithFlowStep(gw.pl.persistence.core.entity.KeyableBean bean, String sFieldName, gw.pl.validation.typekey.ValidationLevel level, String sMessage, gw.pl.validation.typekey.ValidationLevel flowLevel, String flowStep, String workflowDetail) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, sFieldName, level, sMessage, flowLevel, flowStep, workflowDetail);
  }
  public void reject(gw.pl.validation.typekey.ValidationLevel level, String sMessage, gw.pl.validation.typekey.ValidationLevel flowLevel, String flowStep) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).reject(level, sMessage, flowLevel, flowStep);
  }
  public void rejectField(String sFieldName, gw.pl.validation.typekey.ValidationLevel level, String sMessage, gw.pl.validation.typekey.ValidationLevel flowLevel, String flowStep) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectField(sFieldName, level, sMessage, flowLevel, flowStep);
  }
  public void rejectSubField(gw.pl.persistence.core.entity.KeyableBean bean, String sFieldName, gw.pl.validation.typekey.ValidationLevel level, String sMessage, gw.pl.validation.typekey.ValidationLevel flowLevel, String flowStep) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectSubField(bean, sFieldName, level, sMessage, flowLevel, flowStep);
  }
  public void rejectWithFlowStep(gw.pl.validation.typekey.ValidationLevel level, String sMessage, gw.pl.validation.typekey.ValidationLevel flowLevel, String flowStep, String workflowDetail) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, sMessage, flowLevel, flowStep, workflowDetail);
  }
  public void rejectFieldWithFlowStep(String sFieldName, gw.pl.validation.typekey.ValidationLevel level, String sMessage, gw.pl.validation.typekey.ValidationLevel flowLevel, String flowStep, String workflowDetail) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(sFieldName, level, sMessage, flowLevel, flowStep, workflowDetail);
  }
  // validate and setValidationResult look up the delegate by Validatable.class but cast it to
  // ValidatableInternal, so a delegate without that interface throws ClassCastException here.
  public gw.api.validation.ValidationResult validate() {
    return ((ValidatableInternal) this.getEntityDelegate(Validatable.class)).validate();
  }
  public void setValidationResult(gw.api.validation.ValidationResult validationResult) {
    ((ValidatableInternal) this.getEntityDelegate(Validatable.class)).setValidationResult(validationResult);
  }
}
