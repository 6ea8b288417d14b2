/*
 * A persistent bean proxy exposing the fields of a distribution item: amounts to apply,
 * disposition, links to the invoice item, active and reversed distributions, policy period and
 * modifying item, plus executed and reversed dates. Every field accessor reads or writes through
 * the inherited field-value calls, keyed by a property reference such as SUBTYPE_PROP, resolved
 * with get() at each call. Link fields have a second accessor pair that works on the raw Key
 * instead of the loaded bean. Validation calls go to the delegate fetched with
 * getEntityDelegate(Validatable.class), and currency and SOAP-populate calls go to the
 * InCurrencySilo delegate, so these methods hold no state of their own.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDist;
import gw.bc.payment.typekey.BaseDistItem;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Abstract, so a concrete subtype supplies whatever the implemented stub interface still requires;
 * this class adds no fields, and every value lives in the bean's field storage.
 */
public abstract class BaseDistItemStub extends AbstractEditableRetireableBeanProxy implements BaseDistItemInternalStubI {
  /**
   * The typekey BaseDistItem is the imported one, so the entity of the same simple name has to be
   * written fully qualified in getModifiedFrom and setModifiedFrom.
   */
  public BaseDistItem getSubtype() {
    return (BaseDistItem) getFieldValue(SUBTYPE_PROP.get());
  }

  public void setSubtype(BaseDistItem value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * The whole amount is exposed as one MonetaryAmount property, and its number and currency are
   * also reachable as the separate _amt and _cur properties that follow; all three pairs go
   * through the same field-value calls with different property references.
   */
  public MonetaryAmount getGrossAmountToApply() {
    return (MonetaryAmount) getFieldValue(GROSSAMOUNTTOAPPLY_PROP.get());
  }

  public void setGrossAmountToApply(MonetaryAmount value) {
    setFieldValue(GROSSAMOUNTTOAPPLY_PROP.get(), value);
  }

  public BigDecimal getGrossAmountToApply_amt() {
    return (BigDecimal) getFieldValue(GROSSAMOUNTTOAPPLY_AMT_PROP.get());
  }

  public void setGrossAmountToApply_amt(BigDecimal value) {
    setFieldValue(GROSSAMOUNTTOAPPLY_AMT_PROP.get(), value);
  }

  public Currency getGrossAmountToApply_cur() {
    return (Currency) getFieldValue(GROSSAMOUNTTOAPPLY_CUR_PROP.get());
  }

  public void setGrossAmountToApply_cur(Currency value) {
    setFieldValue(GROSSAMOUNTTOAPPLY_CUR_PROP.get(), value);
  }

  public MonetaryAmount getCommissionAmountToApply() {
    return (MonetaryAmount) getFieldValue(COMMISSIONAMOUNTTOAPPLY_PROP.get());
  }

  public void setCommissionAmountToApply(MonetaryAmount value) {
    setFieldValue(COMMISSIONAMOUNTTOAPPLY_PROP.get(), value);
  }

  public BigDecimal getCommissionAmountToApply_amt() {
    return (BigDecimal) getFieldValue(COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get());
  }

  public void setCommissionAmountToApply_amt(BigDecimal value) {
    setFieldValue(COMMISSIONAMOUNTTOAPPLY_AMT_PROP.get(), value);
  }

  public Currency getCommissionAmountToApply_cur() {
    return (Currency) getFieldValue(COMMISSIONAMOUNTTOAPPLY_CUR_PROP.get());
  }

  public void setCommissionAmountToApply_cur(Currency value) {
    setFieldValue(COMMISSIONAMOUNTTOAPPLY_CUR_PROP.get(), value);
  }

  /**
   * Unlike the other accessors, this pair uses the ForCodegen variants of the field-value calls.
   */
  public String getPaymentComments() {
    return (String) getFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get());
  }

  public void setPaymentComments(String value) {
    setFieldValueForCodegen(PAYMENTCOMMENTS_PROP.get(), value);
  }

  public DistItemDisposition getDisposition() {
    return (DistItemDisposition) getFieldValue(DISPOSITION_PROP.get());
  }

  public void setDisposition(DistItemDisposition value) {
    setFieldValue(DISPOSITION_PROP.get(), value);
  }

  public InvoiceItem getInvoiceItem() {
    return (InvoiceItem) getFieldValue(INVOICEITEM_PROP.get());
  }

  public void setInvoiceItem(InvoiceItem value) {
    setFieldValue(INVOICEITEM_PROP.get(), value);
  }

  /**
   * getRawFieldValue is read on the same link property as getInvoiceItem, giving the stored Key
   * rather than the InvoiceItem bean; the same pattern holds for ActiveDist, ReversedDist,
   * PolicyPeriod and ModifiedFrom.
   */
  public Key getInvoiceItemID() {
    return (Key) getRawFieldValue(INVOICEITEM_PROP.get());
  }

  /**
   * A Key is passed to setFieldValue on the link property, the same call that setInvoiceItem makes
   * with a bean.
   */
  public void setInvoiceItemID(Key value) {
    setFieldValue(INVOICEITEM_PROP.get(), value);
  }

  /**
   * ActiveDist and ReversedDist are two separate links to BaseDist, each with its own property
   * reference, so setting one leaves the other unchanged.
   */
  public BaseDist getActiveDist() {
    return (BaseDist) getFieldValue(ACTIVEDIST_PROP.get());
  }

  public void setActiveDist(BaseDist value) {
    setFieldValue(ACTIVEDIST_PROP.get(), value);
  }

  public Key getActiveDistID() {
    return (Key) getRawFieldValue(ACTIVEDIST_PROP.get());
  }

  public void setActiveDistID(Key value) {
    setFieldValue(ACTIVEDIST_PROP.get(), value);
  }

  public BaseDist getReversedDist() {
    return (BaseDist) getFieldValue(REVERSEDDIST_PROP.get());
  }

  public void setReversedDist(BaseDist value) {
    setFieldValue(REVERSEDDIST_PROP.get(), value);
  }

  public Key getReversedDistID() {
    return (Key) getRawFieldValue(REVERSEDDIST_PROP.get());
  }

  public void setReversedDistID(Key value) {
    setFieldValue(REVERSEDDIST_PROP.get(), value);
  }

  public PolicyPeriod getPolicyPeriod() {
    return (PolicyPeriod) getFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriod(PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Key getPolicyPeriodID() {
    return (Key) getRawFieldValue(POLICYPERIOD_PROP.get());
  }

  public void setPolicyPeriodID(Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }

  public Date getExecutedDate() {
    return (Date) getFieldValue(EXECUTEDDATE_PROP.get());
  }

  public void setExecutedDate(Date value) {
    setFieldValue(EXECUTEDDATE_PROP.get(), value);
  }

  public Date getReversedDate() {
    return (Date) getFieldValue(REVERSEDDATE_PROP.get());
  }

  public void setReversedDate(Date value) {
    setFieldValue(REVERSEDDATE_PROP.get(), value);
  }

  /**
   * This is a link from one BaseDistItem to another, read through MODIFIEDFROM_PROP like the other
   * links.
   */
  public gw.bc.payment.entity.BaseDistItem getModifiedFrom() {
    return (gw.bc.payment.entity.BaseDistItem) getFieldValue(MODIFIEDFROM_PROP.get());
  }

  public void setModifiedFrom(gw.bc.payment.entity.BaseDistItem value) {
    setFieldValue(MODIFIEDFROM_PROP.get(), value);
  }

  public Key getModifiedFromID() {
    return (Key) getRawFieldValue(MODIFIEDFROM_PROP.get());
  }

  public void setModifiedFromID(Key value) {
    setFieldValue(MODIFIEDFROM_PROP.get(), value);
  }

  /**
   * Each validation method fetches the delegate again on every call rather than caching it, then
   * forwards all arguments unchanged.
   */
  public ValidationResult getValidationResult() {
    return ((Validatable) getEntityDelegate(Validatable.class)).getValidationResult();
  }

  public void rejectSubFieldWithFlowStep(KeyableBean bean, String field, ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep, String flowDetail) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, field, level, message, flowLevel, flowStep, flowDetail);
  }

  public void reject(ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).reject(level, message, flowLevel, flowStep);
  }

  public void rejectField(String field, ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectField(field, level, message, flowLevel, flowStep);
  }

  public void rejectSubField(KeyableBean bean, String field, ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectSubField(bean, field, level, message, flowLevel, flowStep);
  }

  public void rejectWithFlowStep(ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep, String flowDetail) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, message, flowLevel, flowStep, flowDetail);
  }

  public void rejectFieldWithFlowStep(String field, ValidationLevel level, String message, ValidationLevel flowLevel, String flowStep, String flowDetail) {
    ((Validatable) getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(field, level, message, flowLevel, flowStep, flowDetail);
  }

  /**
   * validate and setValidationResult ask for the same Validatable delegate but cast it to
   * ValidatableInternal, so that delegate must also implement ValidatableInternal or the cast
   * throws ClassCastException.
   */
  public ValidationResult validate() {
    return ((ValidatableInternal) getEntityDelegate(Validatable.class)).validate();
  }

  public void setValidationResult(ValidationResult value) {
    ((ValidatableInternal) getEntityDelegate(Validatable.class)).setValidationResult(value);
  }

  /**
   * Currency is served by the InCurrencySilo delegate cast to InCurrencySiloInternal, not by a
   * field of this proxy.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }

  /**
   * The property map is handed to the currency delegate before SOAP population, so any work done
   * on it there happens on that delegate.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }
}
