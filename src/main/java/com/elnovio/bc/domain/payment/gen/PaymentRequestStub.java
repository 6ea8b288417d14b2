/*
 * Implements the field accessors and the delegated behavior of the PaymentRequest entity on top of
 * AbstractEditableRetireableBeanProxy. Each plain field is read with getFieldValue and written
 * with setFieldValue. Both calls are keyed by a PaymentRequestStubI property reference, and get()
 * is called on that reference at every access. Link fields also expose their foreign key through
 * getRawFieldValue. The validation, currency and event methods keep nothing in this class, which
 * declares no fields. Each call looks up the matching delegate with getEntityDelegate(Class) and
 * passes its arguments on unchanged.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.AccountInvoice;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.math.BigDecimal;

/**
 * Handles relationships and other entity behavior for PaymentRequest.
 */
public abstract class PaymentRequestStub extends AbstractEditableRetireableBeanProxy implements PaymentRequestInternalStubI
{
  /**
   * A null field value passes the cast to Long unchanged, but a value of any other type fails it
   * with ClassCastException. The same holds for every typed getter in this class.
   */
  public Long getLoadCommandID() {return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  /**
   * Declared only on the internal interface, so callers holding PaymentRequestStubI can read
   * LoadCommandID but cannot write it.
   */
  public void setLoadCommandID(Long value) {setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  /**
   * Resolves the link to the PaymentInstrument entity. getPaymentInstrumentID reads the same
   * PAYMENTINSTRUMENT_PROP raw and returns it as a Key.
   */
  public PaymentInstrument getPaymentInstrument() {return (PaymentInstrument)getFieldValue(PAYMENTINSTRUMENT_PROP.get());
  }
  
  public void setPaymentInstrument(PaymentInstrument value) {setFieldValue(PAYMENTINSTRUMENT_PROP.get(), value);
  }
  
  /**
   * Uses getRawFieldValue rather than getFieldValue, so the caller gets the stored Key of the link
   * instead of the linked entity.
   */
  public Key getPaymentInstrumentID() {return (Key)getRawFieldValue(PAYMENTINSTRUMENT_PROP.get());
  }
  
  /**
   * Writes a Key through the same setFieldValue call and property as setPaymentInstrument, so an
   * entity and a Key are two ways to set one link.
   */
  public void setPaymentInstrumentID(Key value) {setFieldValue(PAYMENTINSTRUMENT_PROP.get(), value);
  }
  /**
   * Reads the composite MonetaryAmount through AMOUNT_PROP. Its number and currency also have
   * their own accessors below, each on a separate property reference.
   */
  public MonetaryAmount getAmount() {return (MonetaryAmount)getFieldValue(AMOUNT_PROP.get());
  }
  
  public void setAmount(MonetaryAmount value) {setFieldValue(AMOUNT_PROP.get(), value);
  }
  
  public BigDecimal getAmount_amt() {return (BigDecimal)getFieldValue(AMOUNT_AMT_PROP.get());
  }
  
  /**
   * Like setAmount_cur, this is declared only on the internal interface, so public callers change
   * the amount through setAmount.
   */
  public void setAmount_amt(BigDecimal value) {setFieldValue(AMOUNT_AMT_PROP.get(), value);
  }
  
  public Currency getAmount_cur() {return (Currency)getFieldValue(AMOUNT_CUR_PROP.get());
  }
  
  public void setAmount_cur(Currency value) {setFieldValue(AMOUNT_CUR_PROP.get(), value);
  }
  /**
   * Draft, request and status dates are independent columns. Nothing in this class keeps them in
   * any order or ties StatusDate to setStatus.
   */
  public java.util.Date getDraftDate() {return(java.util.Date)getFieldValue(DRAFTDATE_PROP.get());
  }
  
  public void setDraftDate(java.util.Date value) {setFieldValue(DRAFTDATE_PROP.get(), value);
  }
  
  public java.util.Date getRequestDate() {return(java.util.Date)getFieldValue(REQUESTDATE_PROP.get());
  }
  
  public void setRequestDate(java.util.Date value) {setFieldValue(REQUESTDATE_PROP.get(), value);
  }
  
  public java.util.Date getStatusDate() {return(java.util.Date)getFieldValue(STATUSDATE_PROP.get());
  }
  
  public void setStatusDate(java.util.Date value) {setFieldValue(STATUSDATE_PROP.get(), value);
  }
  public Account getAccount() {return (Account)getFieldValue(ACCOUNT_PROP.get());
  }
  
  public void setAccount(Account value) {setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * Key view of the Account link, paired with getAccount in the same way as the payment instrument
   * accessors.
   */
  public Key getAccountID() {return (Key)getRawFieldValue(ACCOUNT_PROP.get());
  }
  
  public void setAccountID(Key value) {setFieldValue(ACCOUNT_PROP.get(), value);
  }
  public AccountInvoice getInvoice() {return (AccountInvoice)getFieldValue(INVOICE_PROP.get());
  }
  
  public void setInvoice(AccountInvoice value) {setFieldValue(INVOICE_PROP.get(), value);
  }
  
  /**
   * Key view of the Invoice link. getInvoice casts the same property to AccountInvoice.
   */
  public Key getInvoiceID() {return (Key)getRawFieldValue(INVOICE_PROP.get());
  }
  
  public void setInvoiceID(Key value) {setFieldValue(INVOICE_PROP.get(), value);
  }
  /**
   * Status is the PaymentRequestStatus typekey stored on this entity, read straight from
   * STATUS_PROP rather than from a delegate.
   */
  public PaymentRequestStatus getStatus() {return (PaymentRequestStatus)getFieldValue(STATUS_PROP.get());
  }
  
  public void setStatus(PaymentRequestStatus value) {setFieldValue(STATUS_PROP.get(), value);
  }
  
  // Validatable behavior, delegated to the entity's Validatable delegate
  public ValidationResult getValidationResult() {return ((Validatable)getEntityDelegate(Validatable.class)).getValidationResult();
  }
  
  /**
   * Every reject method forwards its arguments unchanged to the Validatable delegate, so the rules
   * for levels, flow steps and field IDs are applied there.
   */
  public void rejectSubFieldWithFlowStep(KeyableBean bean,
              java.lang.String fieldName,
              ValidationLevel level,
              java.lang.String reason,
              ValidationLevel flowStepLevel,
              java.lang.String flowStepId,
              java.lang.String flowId) {((Validatable)getEntityDelegate(Validatable.class)).rejectSubFieldWithFlowStep(bean, fieldName, level, reason, flowStepLevel, flowStepId, flowId);
  }
  
  public void reject(ValidationLevel level,
              java.lang.String reason,
              ValidationLevel includeAtLevel,
              java.lang.String includeStep) {((Validatable)getEntityDelegate(Validatable.class)).reject(level, reason, includeAtLevel, includeStep);
  }
  
  public void rejectField(java.lang.String fieldID,
              ValidationLevel level,
              java.lang.String reason,
              ValidationLevel includeAtLevel,
              java.lang.String includeStep) {((Validatable)getEntityDelegate(Validatable.class)).rejectField(fieldID, level, reason, includeAtLevel, includeStep);
  }
  
  public void rejectSubField(KeyableBean bean,
              java.lang.String fieldID,
              ValidationLevel level,
              java.lang.String reason,
              ValidationLevel includeAtLevel,
              java.lang.String includeStep) {((Validatable)getEntityDelegate(Validatable.class)).rejectSubField(bean, fieldID, level, reason, includeAtLevel, includeStep);
  }
  
  public void rejectWithFlowStep(ValidationLevel level,
              java.lang.String reason,
              ValidationLevel flowStepLevel,
              java.lang.String flowStepId,
              java.lang.String flowId) {((Validatable)getEntityDelegate(Validatable.class)).rejectWithFlowStep(level, reason, flowStepLevel, flowStepId, flowId);
  }
  
  public void rejectFieldWithFlowStep(java.lang.String fieldID,
              ValidationLevel level,
              java.lang.String reason,
              ValidationLevel flowStepLevel,
              java.lang.String flowStepId,
              java.lang.String flowId) {((Validatable)getEntityDelegate(Validatable.class)).rejectFieldWithFlowStep(fieldID, level, reason, flowStepLevel, flowStepId, flowId);
  }
  
  /**
   * Looks the delegate up under Validatable.class but casts it to ValidatableInternal, so the
   * registered delegate must implement the internal interface or the call throws
   * ClassCastException.
   */
  public ValidationResult validate() {return ((ValidatableInternal)getEntityDelegate(Validatable.class)).validate();
  }
  
  public void setValidationResult(ValidationResult param) {((ValidatableInternal)getEntityDelegate(Validatable.class)).setValidationResult(param);
  }
  
  // InCurrencySilo behavior, delegated to the entity's InCurrencySilo delegate
  public Currency getCurrency() {return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  /**
   * Currency is held by the InCurrencySilo delegate rather than by a field of this proxy, even
   * though Amount_cur has its own column.
   */
  public void setCurrency(Currency param) {((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(param);
  }
  
  /**
   * Hands the property value map, as it is, to the currency delegate before a SOAP populate.
   */
  public void beforeSOAPPopulate(java.util.Map<IPropertyInfo, Object> values) {((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }
  
  // EventAware behavior, delegated to the entity's EventAware delegate
  public void addEvent(java.lang.String param1) {((EventAware)getEntityDelegate(EventAware.class)).addEvent(param1);
  }
  
  /**
   * The BeanEvent overload needs EventAwareInternal, while the String overload above casts the
   * same delegate only to EventAware.
   */
  public void addEvent(BeanEvent param1) {((EventAwareInternal)getEntityDelegate(EventAware.class)).addEvent(param1);
  }
  
  public BeanEvent[] getEvents() {return ((EventAwareInternal)getEntityDelegate(EventAware.class)).getEvents();
  }
  
  /**
   * The three generate methods return raw Lists straight from the delegate, and their element type
   * is not fixed here.
   */
  public java.util.List generateInsertEvents() {return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateInsertEvents();
  }
  
  public java.util.List generateUpdateEvents() {return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }
  
  public java.util.List generateRemoveEvents() {return ((EventAwareInternal)getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
