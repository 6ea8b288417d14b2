/*
 * Exposes an outgoing payment entity through a bean proxy: its own columns are read and written by
 * property reference, and behavior shared with other entity kinds is forwarded to delegates.
 * Dates, status, subtype and the load command ID go through getFieldValue/setFieldValue, keyed by
 * the constants on OutgoingPaymentStubI. The string columns go through
 * getFieldValueForCodegen/setFieldValueForCodegen instead. Validation, receipt data, currency and
 * event methods each fetch a delegate with getEntityDelegate for the matching interface, cast it
 * and pass the call on, and the class itself declares no fields.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.typekey.OutgoingPayment;
import gw.bc.payment.typekey.OutgoingPaymentStatus;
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
 * Declared abstract and adds no fields. Every accessor resolves its property reference with get()
 * at call time rather than keeping it in a field.
 */
public abstract class OutgoingPaymentStub extends AbstractEditableRetireableBeanProxy implements com.elnovio.bc.domain.payment.gen.OutgoingPaymentInternalStubI {
   public OutgoingPayment getSubtype() {
      // The cast assumes the stored Subtype value is an OutgoingPayment typekey; an empty column
      // gives null, since casting null always succeeds.
      return (OutgoingPayment)this.getFieldValue(OutgoingPaymentStubI.SUBTYPE_PROP.get());
   }

   public void setSubtype(OutgoingPayment value) {
      this.setFieldValue(OutgoingPaymentStubI.SUBTYPE_PROP.get(), value);
   }

   public Long getLoadCommandID() {
      // Boxed Long, so an unset column comes back as null, and unboxing it into a long would throw
      // NullPointerException.
      return (Long)this.getFieldValue(OutgoingPaymentStubI.LOADCOMMANDID_PROP.get());
   }

   public void setLoadCommandID(Long value) {
      this.setFieldValue(OutgoingPaymentStubI.LOADCOMMANDID_PROP.get(), value);
   }

   public Date getIssueDate() {
      return (Date)this.getFieldValue(OutgoingPaymentStubI.ISSUEDATE_PROP.get());
   }

   public void setIssueDate(Date value) {
      this.setFieldValue(OutgoingPaymentStubI.ISSUEDATE_PROP.get(), value);
   }

   public Date getPaidDate() {
      return (Date)this.getFieldValue(OutgoingPaymentStubI.PAIDDATE_PROP.get());
   }

   public void setPaidDate(Date value) {
      this.setFieldValue(OutgoingPaymentStubI.PAIDDATE_PROP.get(), value);
   }

   public Date getRejectedDate() {
      return (Date)this.getFieldValue(OutgoingPaymentStubI.REJECTEDDATE_PROP.get());
   }

   public void setRejectedDate(Date value) {
      this.setFieldValue(OutgoingPaymentStubI.REJECTEDDATE_PROP.get(), value);
   }

   public String getMailTo() {
      // Unlike the date and typekey fields above, MailTo, MailToAddress, Memo, PayTo and
      // PayToDenorm are all read and written through the ForCodegen variants.
      return (String)this.getFieldValueForCodegen(OutgoingPaymentStubI.MAILTO_PROP.get());
   }

   public void setMailTo(String value) {
      this.setFieldValueForCodegen(OutgoingPaymentStubI.MAILTO_PROP.get(), value);
   }

   public String getMailToAddress() {
      return (String)this.getFieldValueForCodegen(OutgoingPaymentStubI.MAILTOADDRESS_PROP.get());
   }

   public void setMailToAddress(String value) {
      this.setFieldValueForCodegen(OutgoingPaymentStubI.MAILTOADDRESS_PROP.get(), value);
   }

   public String getMemo() {
      return (String)this.getFieldValueForCodegen(OutgoingPaymentStubI.MEMO_PROP.get());
   }

   public void setMemo(String value) {
      this.setFieldValueForCodegen(OutgoingPaymentStubI.MEMO_PROP.get(), value);
   }

   public String getPayTo() {
      return (String)this.getFieldValueForCodegen(OutgoingPaymentStubI.PAYTO_PROP.get());
   }

   public void setPayTo(String value) {
      this.setFieldValueForCodegen(OutgoingPaymentStubI.PAYTO_PROP.get(), value);
   }

   /**
    * setPayTo and setPayToDenorm each write only their own column; neither updates the other.
    */
   public String getPayToDenorm() {
      return (String)this.getFieldValueForCodegen(OutgoingPaymentStubI.PAYTODENORM_PROP.get());
   }

   public void setPayToDenorm(String value) {
      this.setFieldValueForCodegen(OutgoingPaymentStubI.PAYTODENORM_PROP.get(), value);
   }

   public OutgoingPaymentStatus getStatus() {
      return (OutgoingPaymentStatus)this.getFieldValue(OutgoingPaymentStubI.STATUS_PROP.get());
   }

   /**
    * Writes only the Status column; this method does not call addEvent.
    */
   public void setStatus(OutgoingPaymentStatus value) {
      this.setFieldValue(OutgoingPaymentStubI.STATUS_PROP.get(), value);
   }

   public ValidationResult getValidationResult() {
      // Each validation method looks up the Validatable delegate afresh and passes its arguments
      // through unchanged, in the same order.
      return ((Validatable)this.getEntityDelegate(Validatable.class)).getValidationResult();
   }

   public void rejectSubFieldWithFlowStep(KeyableBean subBean, String fieldName, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason, String flowStepId) {
      ((Validatable)this.getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(subBean, fieldName, errorLevel, errorReason, warningLevel, warningReason, flowStepId);
   }

   public void reject(ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason) {
      ((Validatable)this.getEntityDelegate(Validatable.class)).reject(errorLevel, errorReason, warningLevel, warningReason);
   }

   public void rejectField(String fieldName, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason) {
      ((Validatable)this.getEntityDelegate(Validatable.class)).rejectField(fieldName, errorLevel, errorReason, warningLevel, warningReason);
   }

   public void rejectSubField(KeyableBean subBean, String fieldName, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason) {
      ((Validatable)this.getEntityDelegate(Validatable.class)).rejectSubField(subBean, fieldName, errorLevel, errorReason, warningLevel, warningReason);
   }

   public void rejectWithFlowStep(ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason, String flowStepId) {
      ((Validatable)this.getEntityDelegate(Validatable.class)).rejectWithFlowStep(errorLevel, errorReason, warningLevel, warningReason, flowStepId);
   }

   public void rejectFieldWithFlowStep(String fieldName, ValidationLevel errorLevel, String errorReason, ValidationLevel warningLevel, String warningReason, String flowStepId) {
      ((Validatable)this.getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldName, errorLevel, errorReason, warningLevel, warningReason, flowStepId);
   }

   public ValidationResult validate() {
      // validate and setValidationResult cast the same Validatable delegate to
      // ValidatableInternal, so that delegate must implement the internal interface or the cast
      // throws ClassCastException.
      return ((ValidatableInternal)this.getEntityDelegate(Validatable.class)).validate();
   }

   public void setValidationResult(ValidationResult result) {
      ((ValidatableInternal)this.getEntityDelegate(Validatable.class)).setValidationResult(result);
   }

   public MonetaryAmount getAmount() {
      // Amount, its _amt and _cur parts, RefNumber and PaymentInstrument are not stored through
      // this proxy's own field calls. They are forwarded to the PaymentReceipt delegate, cast to
      // PaymentReceiptInternal.
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getAmount();
   }

   public void setAmount(MonetaryAmount value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setAmount(value);
   }

   public BigDecimal getAmount_amt() {
      // Amount_amt and Amount_cur expose the two parts of Amount separately, as a BigDecimal and a
      // Currency typekey.
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
   }

   public void setAmount_amt(BigDecimal value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
   }

   public Currency getAmount_cur() {
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
   }

   public void setAmount_cur(Currency value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
   }

   public String getRefNumber() {
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getRefNumber();
   }

   public void setRefNumber(String value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
   }

   public String getRefNumberDenorm() {
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
   }

   public void setRefNumberDenorm(String value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
   }

   public PaymentInstrument getPaymentInstrument() {
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
   }

   public void setPaymentInstrument(PaymentInstrument value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
   }

   public Key getPaymentInstrumentID() {
      // Typed as a Key rather than a PaymentInstrument, so callers get the link's key and not the
      // bean that getPaymentInstrument returns.
      return ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
   }

   public void setPaymentInstrumentID(Key value) {
      ((PaymentReceiptInternal)this.getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
   }

   /**
    * Uses the public PaymentReceipt cast, not PaymentReceiptInternal, because sync is declared on
    * the public interface.
    */
   public void sync(PaymentReceipt receipt) {
      ((PaymentReceipt)this.getEntityDelegate(PaymentReceipt.class)).sync(receipt);
   }

   public Currency getCurrency() {
      // Currency comes from the InCurrencySilo delegate, while Amount_cur comes from the
      // PaymentReceipt delegate, so the two are separate reads.
      return ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).getCurrency();
   }

   public void setCurrency(Currency value) {
      ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
   }

   /**
    * Passes the property map to the currency-silo delegate unchanged.
    */
   public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties) {
      ((InCurrencySiloInternal)this.getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
   }

   /**
    * The String overload needs only the public EventAware interface. The BeanEvent overload,
    * getEvents and the generate methods cast to EventAwareInternal.
    */
   public void addEvent(String eventName) {
      ((EventAware)this.getEntityDelegate(EventAware.class)).addEvent(eventName);
   }

   public void addEvent(BeanEvent event) {
      ((EventAwareInternal)this.getEntityDelegate(EventAware.class)).addEvent(event);
   }

   public BeanEvent[] getEvents() {
      return ((EventAwareInternal)this.getEntityDelegate(EventAware.class)).getEvents();
   }

   public List generateInsertEvents() {
      // Returns a raw List, so the element type is unchecked at the caller.
      return ((EventAwareInternal)this.getEntityDelegate(EventAware.class)).generateInsertEvents();
   }

   public List generateUpdateEvents() {
      return ((EventAwareInternal)this.getEntityDelegate(EventAware.class)).generateUpdateEvents();
   }

   public List generateRemoveEvents() {
      return ((EventAwareInternal)this.getEntityDelegate(EventAware.class)).generateRemoveEvents();
   }
}
