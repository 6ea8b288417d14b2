/*
 * Backs an invoice bean with field storage and capability delegates. Plain properties are read and
 * written through getFieldValue/setFieldValue, or through the ForCodegen pair for three string
 * properties. Each property is keyed by a reference constant in InvoiceStubI, resolved by calling
 * get() on it. Validation, currency and event methods keep nothing here: each one fetches the
 * delegate registered under the public capability interface via getEntityDelegate and forwards its
 * arguments unchanged. The class is abstract and declares no fields of its own, so every value it
 * returns comes from the base class storage or from a delegate.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.api.validation.ValidationResult;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.InvoiceStream;
import gw.bc.invoice.typekey.Invoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IArrayPropertyInfo;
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
 * Setters for properties that InvoiceStubI exposes read-only, such as Subtype, Status and the
 * amounts, are reachable through this class but not through the InvoiceStubI view.
 */
public abstract class InvoiceStub extends AbstractEditableRetireableBeanProxy implements InvoiceInternalStubI {
  public Invoice getSubtype() {
    // The cast expects the Subtype field to hold the typekey Invoice from gw.bc.invoice.typekey,
    // not the entity of the same simple name that InvoiceStubI.TYPE refers to; a stored value of
    // another type fails here with ClassCastException.
    return (Invoice) getFieldValue( InvoiceStubI.SUBTYPE_PROP.get() );
  }

  public void setSubtype( Invoice value ) {
    setFieldValue( InvoiceStubI.SUBTYPE_PROP.get(), value );
  }

  public Long getLoadCommandID() {
    return (Long) getFieldValue( InvoiceStubI.LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID( Long value ) {
    setFieldValue( InvoiceStubI.LOADCOMMANDID_PROP.get(), value );
  }

  public String getDescription() {
    // Description, InvoiceNumber and InvoiceNumberDenorm use the ForCodegen accessor pair instead
    // of getFieldValue/setFieldValue. Within each of the three, getter and setter use the same
    // pair, so a read goes through the same accessor path as the write before it.
    return (String) getFieldValueForCodegen( InvoiceStubI.DESCRIPTION_PROP.get() );
  }

  public void setDescription( String value ) {
    setFieldValueForCodegen( InvoiceStubI.DESCRIPTION_PROP.get(), value );
  }

  public Date getEventDate() {
    return (Date) getFieldValue( InvoiceStubI.EVENTDATE_PROP.get() );
  }

  public void setEventDate( Date value ) {
    setFieldValue( InvoiceStubI.EVENTDATE_PROP.get(), value );
  }

  public String getInvoiceNumber() {
    return (String) getFieldValueForCodegen( InvoiceStubI.INVOICENUMBER_PROP.get() );
  }

  public void setInvoiceNumber( String value ) {
    setFieldValueForCodegen( InvoiceStubI.INVOICENUMBER_PROP.get(), value );
  }

  public String getInvoiceNumberDenorm() {
    return (String) getFieldValueForCodegen( InvoiceStubI.INVOICENUMBERDENORM_PROP.get() );
  }

  public void setInvoiceNumberDenorm( String value ) {
    setFieldValueForCodegen( InvoiceStubI.INVOICENUMBERDENORM_PROP.get(), value );
  }

  public Integer getNumResends() {
    // Returns the boxed value as stored; if that value is null, a caller that unboxes it to int
    // gets a NullPointerException.
    return (Integer) getFieldValue( InvoiceStubI.NUMRESENDS_PROP.get() );
  }

  public void setNumResends( Integer value ) {
    setFieldValue( InvoiceStubI.NUMRESENDS_PROP.get(), value );
  }

  public Date getPaymentDueDate() {
    return (Date) getFieldValue( InvoiceStubI.PAYMENTDUEDATE_PROP.get() );
  }

  public void setPaymentDueDate( Date value ) {
    setFieldValue( InvoiceStubI.PAYMENTDUEDATE_PROP.get(), value );
  }

  public InvoiceStatus getStatus() {
    return (InvoiceStatus) getFieldValue( InvoiceStubI.STATUS_PROP.get() );
  }

  public void setStatus( InvoiceStatus value ) {
    setFieldValue( InvoiceStubI.STATUS_PROP.get(), value );
  }

  public InvoiceItem[] getInvoiceItems() {
    // To change membership use addToInvoiceItems/removeFromInvoiceItems, which go through the
    // array-property API on INVOICEITEMS_PROP rather than editing the returned array.
    return (InvoiceItem[]) (InvoiceItem[]) getFieldValue( InvoiceStubI.INVOICEITEMS_PROP.get() );
  }

  public void addToInvoiceItems( InvoiceItem value ) {
    // The cast to IArrayPropertyInfo matches how INVOICEITEMS_PROP is declared, with that type
    // parameter and built from ArrayPropertyInfoCache; removeFromInvoiceItems relies on the same
    // cast.
    addArrayElement( (IArrayPropertyInfo) InvoiceStubI.INVOICEITEMS_PROP.get(), value );
  }

  public void removeFromInvoiceItems( InvoiceItem value ) {
    removeArrayElement( (IArrayPropertyInfo) InvoiceStubI.INVOICEITEMS_PROP.get(), value );
  }

  public MonetaryAmount getAmount() {
    // Amount has three separate references: the whole MonetaryAmount here, and its _amt and _cur
    // parts below, each read and written through its own reference. Nothing in this class copies a
    // change from one of them into the others.
    return (MonetaryAmount) getFieldValue( InvoiceStubI.AMOUNT_PROP.get() );
  }

  public void setAmount( MonetaryAmount value ) {
    setFieldValue( InvoiceStubI.AMOUNT_PROP.get(), value );
  }

  public BigDecimal getAmount_amt() {
    return (BigDecimal) getFieldValue( InvoiceStubI.AMOUNT_AMT_PROP.get() );
  }

  public void setAmount_amt( BigDecimal value ) {
    setFieldValue( InvoiceStubI.AMOUNT_AMT_PROP.get(), value );
  }

  public Currency getAmount_cur() {
    return (Currency) getFieldValue( InvoiceStubI.AMOUNT_CUR_PROP.get() );
  }

  public void setAmount_cur( Currency value ) {
    setFieldValue( InvoiceStubI.AMOUNT_CUR_PROP.get(), value );
  }

  public MonetaryAmount getAmountDue() {
    // AmountDue follows the same three-way split as Amount: the whole value, the BigDecimal part
    // and the Currency part, each with its own property reference.
    return (MonetaryAmount) getFieldValue( InvoiceStubI.AMOUNTDUE_PROP.get() );
  }

  public void setAmountDue( MonetaryAmount value ) {
    setFieldValue( InvoiceStubI.AMOUNTDUE_PROP.get(), value );
  }

  public BigDecimal getAmountDue_amt() {
    return (BigDecimal) getFieldValue( InvoiceStubI.AMOUNTDUE_AMT_PROP.get() );
  }

  public void setAmountDue_amt( BigDecimal value ) {
    setFieldValue( InvoiceStubI.AMOUNTDUE_AMT_PROP.get(), value );
  }

  public Currency getAmountDue_cur() {
    return (Currency) getFieldValue( InvoiceStubI.AMOUNTDUE_CUR_PROP.get() );
  }

  public void setAmountDue_cur( Currency value ) {
    setFieldValue( InvoiceStubI.AMOUNTDUE_CUR_PROP.get(), value );
  }

  public InvoiceStream getInvoiceStream() {
    return (InvoiceStream) getFieldValue( InvoiceStubI.INVOICESTREAM_PROP.get() );
  }

  public void setInvoiceStream( InvoiceStream value ) {
    setFieldValue( InvoiceStubI.INVOICESTREAM_PROP.get(), value );
  }

  public Key getInvoiceStreamID() {
    // Reads the same InvoiceStream link property as getInvoiceStream, but through
    // getRawFieldValue, so it returns the stored Key rather than an InvoiceStream.
    // setInvoiceStreamID writes a Key into that same link, so both setters replace one value.
    return (Key) getRawFieldValue( InvoiceStubI.INVOICESTREAM_PROP.get() );
  }

  public void setInvoiceStreamID( Key value ) {
    setFieldValue( InvoiceStubI.INVOICESTREAM_PROP.get(), value );
  }

  public Boolean isAdHoc() {
    // The Boolean can be null if the field holds null, and unboxing it in a boolean context then
    // throws NullPointerException.
    return (Boolean) getFieldValue( InvoiceStubI.ADHOC_PROP.get() );
  }

  public void setAdHoc( Boolean value ) {
    setFieldValue( InvoiceStubI.ADHOC_PROP.get(), value );
  }

  public ValidationResult getValidationResult() {
    // Each validation method below looks up the delegate registered under Validatable.class and
    // passes its arguments through unchanged, so the validation state and rules belong to that
    // delegate.
    return ((Validatable) getEntityDelegate( Validatable.class )).getValidationResult();
  }

  public void rejectSubFieldWithFlowStep( KeyableBean target, String subFieldPath, ValidationLevel severity, String reason, ValidationLevel flowStepSeverity, String reasonPropertyName, String typeCode ) {
    ((Validatable) getEntityDelegate( Validatable.class )).rejectSubFieldWithFlowStep( target, subFieldPath, severity, reason, flowStepSeverity, reasonPropertyName, typeCode );
  }

  public void reject( ValidationLevel severity, String reason, ValidationLevel flowStepSeverity, String flowStepName ) {
    ((Validatable) getEntityDelegate( Validatable.class )).reject( severity, reason, flowStepSeverity, flowStepName );
  }

  public void rejectField( String propertyPath, ValidationLevel severity, String reason, ValidationLevel flowStepSeverity, String flowStepArgs ) {
    ((Validatable) getEntityDelegate( Validatable.class )).rejectField( propertyPath, severity, reason, flowStepSeverity, flowStepArgs );
  }

  public void rejectSubField( KeyableBean target, String subFieldPath, ValidationLevel severity, String reason, ValidationLevel flowStepSeverity, String flowStepName ) {
    ((Validatable) getEntityDelegate( Validatable.class )).rejectSubField( target, subFieldPath, severity, reason, flowStepSeverity, flowStepName );
  }

  public void rejectWithFlowStep( ValidationLevel severity, String reason, ValidationLevel flowStepSeverity, String flowStepName, String flowStepArgs ) {
    ((Validatable) getEntityDelegate( Validatable.class )).rejectWithFlowStep( severity, reason, flowStepSeverity, flowStepName, flowStepArgs );
  }

  public void rejectFieldWithFlowStep( String propertyPath, ValidationLevel severity, String reason, ValidationLevel flowStepSeverity, String reasonPropertyName, String typeCode ) {
    ((Validatable) getEntityDelegate( Validatable.class )).rejectFieldWithFlowStep( propertyPath, severity, reason, flowStepSeverity, reasonPropertyName, typeCode );
  }

  public ValidationResult validate() {
    // The delegate is looked up under the public Validatable key but cast to ValidatableInternal,
    // so it must also implement the internal interface or this throws ClassCastException.
    // setValidationResult has the same requirement.
    return ((ValidatableInternal) getEntityDelegate( Validatable.class )).validate();
  }

  public void setValidationResult( ValidationResult result ) {
    ((ValidatableInternal) getEntityDelegate( Validatable.class )).setValidationResult( result );
  }

  public Currency getCurrency() {
    // The currency comes from the InCurrencySilo delegate, not from CURRENCY_PROP in InvoiceStubI.
    // The cast to InCurrencySiloInternal here, and in the two methods after it, requires the
    // delegate to implement that internal interface.
    return ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).getCurrency();
  }

  public void setCurrency( Currency value ) {
    ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).setCurrency( value );
  }

  public void beforeSOAPPopulate( Map<IPropertyInfo, Object> columns ) {
    ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).beforeSOAPPopulate( columns );
  }

  public void addEvent( java.lang.String eventName ) {
    ((EventAware) getEntityDelegate( EventAware.class )).addEvent( eventName );
  }

  public void addEvent( BeanEvent event ) {
    ((EventAwareInternal) getEntityDelegate( EventAware.class )).addEvent( event );
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate( EventAware.class )).getEvents();
  }

  public List generateInsertEvents() {
    // The raw List return type leaves the element type to the delegate, so callers must cast the
    // elements they read.
    return ((EventAwareInternal) getEntityDelegate( EventAware.class )).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate( EventAware.class )).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate( EventAware.class )).generateRemoveEvents();
  }
}
