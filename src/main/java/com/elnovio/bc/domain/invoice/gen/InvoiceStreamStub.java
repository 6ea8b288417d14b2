/*
 * Exposes the stored fields of an invoice stream entity as typed Java getters and setters on a
 * bean proxy. Each accessor takes a property descriptor from the constants in InvoiceStreamStubI,
 * calls get() on it, and hands it to the inherited field-access methods. Where a value is
 * returned, the Object result is cast to the declared type. Validation calls go to the entity
 * delegate registered for Validatable. Currency and SOAP population calls go to the delegate
 * registered for InCurrencySilo, so that behaviour lives in those delegates and this class only
 * routes to them.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.typekey.InvoiceStream;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.producer.entity.Producer;
import gw.bc.system.typekey.BillDateOrDueDateBilling;
import gw.bc.system.typekey.Periodicity;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Date;
import java.util.Map;

/**
 * Abstract, so it is never instantiated directly; it declares no fields of its own, and every
 * value is read and written through the inherited field-access methods.
 */
public abstract class InvoiceStreamStub extends AbstractEditableRetireableBeanProxy implements InvoiceStreamInternalStubI {
  /**
   * Returns the typekey from gw.bc.invoice.typekey, not the entity type of the same simple name; a
   * null field comes back as null, and a stored value of another type makes the cast throw
   * ClassCastException.
   */
  public InvoiceStream getSubtype() {
    return (InvoiceStream) this.getFieldValue(InvoiceStreamStubI.SUBTYPE_PROP.get());
  }

  public void setSubtype(final InvoiceStream param) {
    this.setFieldValue(InvoiceStreamStubI.SUBTYPE_PROP.get(), param);
  }

  public Long getLoadCommandID() {
    return (Long) this.getFieldValue(InvoiceStreamStubI.LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(final Long param) {
    this.setFieldValue(InvoiceStreamStubI.LOADCOMMANDID_PROP.get(), param);
  }

  /**
   * Description is read and written through getFieldValueForCodegen and setFieldValueForCodegen
   * instead of the getFieldValue and setFieldValue pair the other properties use; the getter and
   * setter here use matching variants.
   */
  public String getDescription() {
    return (String) this.getFieldValueForCodegen(InvoiceStreamStubI.DESCRIPTION_PROP.get());
  }

  public void setDescription(final String param) {
    this.setFieldValueForCodegen(InvoiceStreamStubI.DESCRIPTION_PROP.get(), param);
  }

  public Integer getCreationOrder() {
    return (Integer) this.getFieldValue(InvoiceStreamStubI.CREATIONORDER_PROP.get());
  }

  public void setCreationOrder(final Integer param) {
    this.setFieldValue(InvoiceStreamStubI.CREATIONORDER_PROP.get(), param);
  }

  public Account getAccount() {
    return (Account) this.getFieldValue(InvoiceStreamStubI.ACCOUNT_PROP.get());
  }

  public void setAccount(final Account param) {
    this.setFieldValue(InvoiceStreamStubI.ACCOUNT_PROP.get(), param);
  }

  /**
   * Reads the same ACCOUNT_PROP slot as getAccount but through getRawFieldValue, returning a Key
   * instead of an Account bean; because both getters share one slot, a change made through either
   * setter is seen by both.
   */
  public Key getAccountID() {
    return (Key) this.getRawFieldValue(InvoiceStreamStubI.ACCOUNT_PROP.get());
  }

  /**
   * Passes a Key to the same setFieldValue call and property as setAccount, so setting the ID
   * replaces whatever was held in the Account link; the Producer, Policy, UnappliedFund and
   * OverridingPaymentInstrument ID pairs follow the same pattern.
   */
  public void setAccountID(final Key param) {
    this.setFieldValue(InvoiceStreamStubI.ACCOUNT_PROP.get(), param);
  }

  public Producer getProducer() {
    return (Producer) this.getFieldValue(InvoiceStreamStubI.PRODUCER_PROP.get());
  }

  public void setProducer(final Producer param) {
    this.setFieldValue(InvoiceStreamStubI.PRODUCER_PROP.get(), param);
  }

  public Key getProducerID() {
    return (Key) this.getRawFieldValue(InvoiceStreamStubI.PRODUCER_PROP.get());
  }

  public void setProducerID(final Key param) {
    this.setFieldValue(InvoiceStreamStubI.PRODUCER_PROP.get(), param);
  }

  public Policy getPolicy() {
    return (Policy) this.getFieldValue(InvoiceStreamStubI.POLICY_PROP.get());
  }

  public void setPolicy(final Policy param) {
    this.setFieldValue(InvoiceStreamStubI.POLICY_PROP.get(), param);
  }

  public Key getPolicyID() {
    return (Key) this.getRawFieldValue(InvoiceStreamStubI.POLICY_PROP.get());
  }

  public void setPolicyID(final Key param) {
    this.setFieldValue(InvoiceStreamStubI.POLICY_PROP.get(), param);
  }

  public UnappliedFund getUnappliedFund() {
    return (UnappliedFund) this.getFieldValue(InvoiceStreamStubI.UNAPPLIEDFUND_PROP.get());
  }

  public void setUnappliedFund(final UnappliedFund param) {
    this.setFieldValue(InvoiceStreamStubI.UNAPPLIEDFUND_PROP.get(), param);
  }

  public Key getUnappliedFundID() {
    return (Key) this.getRawFieldValue(InvoiceStreamStubI.UNAPPLIEDFUND_PROP.get());
  }

  public void setUnappliedFundID(final Key param) {
    this.setFieldValue(InvoiceStreamStubI.UNAPPLIEDFUND_PROP.get(), param);
  }

  public Periodicity getPeriodicity() {
    return (Periodicity) this.getFieldValue(InvoiceStreamStubI.PERIODICITY_PROP.get());
  }

  public void setPeriodicity(final Periodicity param) {
    this.setFieldValue(InvoiceStreamStubI.PERIODICITY_PROP.get(), param);
  }

  public Date getOverridingFirstAnchorDate() {
    return (Date) this.getFieldValue(InvoiceStreamStubI.OVERRIDINGFIRSTANCHORDATE_PROP.get());
  }

  public void setOverridingFirstAnchorDate(final Date param) {
    this.setFieldValue(InvoiceStreamStubI.OVERRIDINGFIRSTANCHORDATE_PROP.get(), param);
  }

  public Date getOverridingSecondAnchorDate() {
    return (Date) this.getFieldValue(InvoiceStreamStubI.OVERRIDINGSECONDANCHORDATE_PROP.get());
  }

  public void setOverridingSecondAnchorDate(final Date param) {
    this.setFieldValue(InvoiceStreamStubI.OVERRIDINGSECONDANCHORDATE_PROP.get(), param);
  }

  public BillDateOrDueDateBilling getOverridingBillDateOrDueDateBilling() {
    return (BillDateOrDueDateBilling) this.getFieldValue(InvoiceStreamStubI.OVERRIDINGBILLDATEORDUEDATEBILLING_PROP.get());
  }

  public void setOverridingBillDateOrDueDateBilling(final BillDateOrDueDateBilling param) {
    this.setFieldValue(InvoiceStreamStubI.OVERRIDINGBILLDATEORDUEDATEBILLING_PROP.get(), param);
  }

  public Integer getOverridingInvoicingLeadTime() {
    return (Integer) this.getFieldValue(InvoiceStreamStubI.OVERRIDINGINVOICINGLEADTIME_PROP.get());
  }

  public void setOverridingInvoicingLeadTime(final Integer param) {
    this.setFieldValue(InvoiceStreamStubI.OVERRIDINGINVOICINGLEADTIME_PROP.get(), param);
  }

  public PaymentInstrument getOverridingPaymentInstrument() {
    return (PaymentInstrument) this.getFieldValue(InvoiceStreamStubI.OVERRIDINGPAYMENTINSTRUMENT_PROP.get());
  }

  public void setOverridingPaymentInstrument(final PaymentInstrument param) {
    this.setFieldValue(InvoiceStreamStubI.OVERRIDINGPAYMENTINSTRUMENT_PROP.get(), param);
  }

  public Key getOverridingPaymentInstrumentID() {
    return (Key) this.getRawFieldValue(InvoiceStreamStubI.OVERRIDINGPAYMENTINSTRUMENT_PROP.get());
  }

  public void setOverridingPaymentInstrumentID(final Key param) {
    this.setFieldValue(InvoiceStreamStubI.OVERRIDINGPAYMENTINSTRUMENT_PROP.get(), param);
  }

  /**
   * Returns the whole Invoices array property as held by the proxy; membership changes go through
   * addToInvoices and removeFromInvoices below, which use the inherited array-element methods.
   */
  public Invoice[] getInvoices() {
    return (Invoice[]) (Invoice[]) this.getFieldValue(InvoiceStreamStubI.INVOICES_PROP.get());
  }

  /**
   * Add and remove both hand the same INVOICES_PROP descriptor, cast to IArrayPropertyInfo, to the
   * inherited addArrayElement and removeArrayElement.
   */
  public void addToInvoices(final Invoice param) {
    this.addArrayElement((IArrayPropertyInfo) InvoiceStreamStubI.INVOICES_PROP.get(), param);
  }

  public void removeFromInvoices(final Invoice param) {
    this.removeArrayElement((IArrayPropertyInfo) InvoiceStreamStubI.INVOICES_PROP.get(), param);
  }

  /**
   * Each validation method looks up the delegate registered for Validatable with getEntityDelegate
   * and forwards its arguments unchanged and in the order received; this class adds no checks of
   * its own.
   */
  public ValidationResult getValidationResult() {
    return ((Validatable) this.getEntityDelegate(Validatable.class)).getValidationResult();
  }

  /**
   * Takes two level and flow-step pairs plus a trailing argument; the pairs are passed on in the
   * order received, so swapping level with level1 changes which pair the delegate sees first.
   */
  public void rejectSubFieldWithFlowStep(final KeyableBean component, final String propName, final ValidationLevel level, final String flowStep, final ValidationLevel level1, final String flowStep1, final String param) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(component, propName, level, flowStep, level1, flowStep1, param);
  }

  /**
   * Forwards two level and message pairs with no field or flow step; rejectField, rejectSubField,
   * rejectWithFlowStep and rejectFieldWithFlowStep below differ only in the field name, component
   * or flow-step arguments they add.
   */
  public void reject(final ValidationLevel level, final String param, final ValidationLevel level1, final String param1) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).reject(level, param, level1, param1);
  }

  public void rejectField(final String fieldName, final ValidationLevel level, final String param, final ValidationLevel level1, final String param1) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectField(fieldName, level, param, level1, param1);
  }

  public void rejectSubField(final KeyableBean component, final String fieldName, final ValidationLevel level, final String param, final ValidationLevel level1, final String param1) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectSubField(component, fieldName, level, param, level1, param1);
  }

  public void rejectWithFlowStep(final ValidationLevel level, final String flowStep, final ValidationLevel level1, final String flowStep1, final String param) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, flowStep, level1, flowStep1, param);
  }

  public void rejectFieldWithFlowStep(final String fieldName, final ValidationLevel level, final String flowStep, final ValidationLevel level1, final String flowStep1, final String param) {
    ((Validatable) this.getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldName, level, flowStep, level1, flowStep1, param);
  }

  /**
   * Both validate and setValidationResult cast the Validatable delegate to ValidatableInternal, so
   * that delegate must also implement ValidatableInternal or these two calls throw
   * ClassCastException; the reject methods above need only Validatable.
   */
  public ValidationResult validate() {
    return ((ValidatableInternal) this.getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult(final ValidationResult param) {
    ((ValidatableInternal) this.getEntityDelegate(Validatable.class)).setValidationResult(param);
  }

  /**
   * Currency comes from the InCurrencySilo delegate cast to InCurrencySiloInternal rather than
   * through getFieldValue; setCurrency and beforeSOAPPopulate use the same lookup and cast.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(final Currency param) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).setCurrency(param);
  }

  /**
   * Hands propMap straight to the InCurrencySilo delegate without reading or changing it here;
   * because the same map object is passed, any change the delegate makes to it is visible to the
   * caller.
   */
  public void beforeSOAPPopulate(final Map<IPropertyInfo, Object> propMap) {
    ((InCurrencySiloInternal) this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(propMap);
  }
}
