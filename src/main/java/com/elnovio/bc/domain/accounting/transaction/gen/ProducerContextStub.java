/*
 * Implements the producer-context accessors on top of the editable, retireable bean proxy. Nearly
 * every getter and setter is a single call to getFieldValue, getRawFieldValue or setFieldValue.
 * Each call passes a property reference from ProducerContextStubI, and getters then cast the
 * result to the declared type, so these methods share the field values held by the proxy. Currency
 * and SOAP pre-population are the exception: they are forwarded to the entity delegate registered
 * for InCurrencySilo instead of a field on this bean.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.accounting.transaction.typekey.ProducerContext;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BasePaymentItem;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.bc.producer.entity.ProducerStatement;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

/**
 * Abstract, so it is used only through a concrete subclass; field storage comes from
 * AbstractEditableRetireableBeanProxy.
 */
public abstract class ProducerContextStub
  extends AbstractEditableRetireableBeanProxy
  implements ProducerContextInternalStubI
{
	@Override
	public ProducerContext getSubtype()
	{
	  // The cast turns the untyped field value into the typekey; null passes through, and a value
	  // of another type fails here with ClassCastException.
	  return (ProducerContext)getFieldValue(SUBTYPE_PROP.get());
	}
	
	@Override
	public void setSubtype( ProducerContext $value )
	{
	  setFieldValue(SUBTYPE_PROP.get(), $value);
	}
	public Long getLoadCommandID()
	{
	  return (Long)getFieldValue(LOADCOMMANDID_PROP.get());
	}
	
	public void setLoadCommandID( Long $value )
	{
	  setFieldValue(LOADCOMMANDID_PROP.get(), $value);
	}
	
	/**
	 * PayableCriteria is the one property with both getter and setter declared in
	 * ProducerContextStubI, so it is writable without the internal view.
	 */
	@Override
	public PayableCriteria getPayableCriteria()
	{
	  return (PayableCriteria)getFieldValue(PAYABLECRITERIA_PROP.get());
	}
	
	@Override
	public void setPayableCriteria( PayableCriteria $value )
	{
	  setFieldValue(PAYABLECRITERIA_PROP.get(), $value);
	}
	public ChargeCommission getChargeCommission()
  {
    return (ChargeCommission) getFieldValue(CHARGECOMMISSION_PROP.get());
  }
  
  public void setChargeCommission( ChargeCommission $value )
  {
    setFieldValue(CHARGECOMMISSION_PROP.get(), $value);
  }
  
  /**
   * Reads the same CHARGECOMMISSION_PROP as getChargeCommission, but through getRawFieldValue,
   * returning the stored value cast to Key instead of going through getFieldValue; every link
   * below repeats this pairing.
   */
  public Key getChargeCommissionID()
  {
    return (Key) getRawFieldValue(CHARGECOMMISSION_PROP.get());
  }
  
  /**
   * Both this method and setChargeCommission pass their argument to setFieldValue on
   * CHARGECOMMISSION_PROP, so setting the entity and then the ID, or the reverse, leaves the value
   * from the last call.
   */
  public void setChargeCommissionID( Key $value )
  {
    setFieldValue(CHARGECOMMISSION_PROP.get(), $value);
  }
  
  public BasePaymentItem getDistItem()
  {
    return (BasePaymentItem) getFieldValue(DISTITEM_PROP.get());
  }
  
  public void setDistItem( BasePaymentItem $value )
  {
    setFieldValue(DISTITEM_PROP.get(), $value);
  }
  
  public Key getDistItemID()
  {
    return (Key) getRawFieldValue(DISTITEM_PROP.get());
  }
  
  public void setDistItemID( Key $value )
  {
    setFieldValue(DISTITEM_PROP.get(), $value);
  }
  
  public ChargeWrittenOff getChargeWrittenOff()
  {
    return (ChargeWrittenOff) getFieldValue(CHARGEWRITTENOFF_PROP.get());
  }
  
  public void setChargeWrittenOff( ChargeWrittenOff $value )
  {
    setFieldValue(CHARGEWRITTENOFF_PROP.get(), $value);
  }
  
  public Key getChargeWrittenOffID()
  {
    return (Key) getRawFieldValue(CHARGEWRITTENOFF_PROP.get());
  }
  
  public void setChargeWrittenOffID( Key $value )
  {
    setFieldValue(CHARGEWRITTENOFF_PROP.get(), $value);
  }
  
  public InvoiceItem getInvoiceItem()
  {
    return (InvoiceItem) getFieldValue(INVOICEITEM_PROP.get());
  }
  
  public void setInvoiceItem( InvoiceItem $value )
  {
    setFieldValue(INVOICEITEM_PROP.get(), $value);
  }
  
  public Key getInvoiceItemID()
  {
    return (Key) getRawFieldValue(INVOICEITEM_PROP.get());
  }
  
  public void setInvoiceItemID( Key $value )
  {
    setFieldValue(INVOICEITEM_PROP.get(), $value);
  }
  
  public PolicyCommission getPolicyCommission()
  {
    return (PolicyCommission) getFieldValue(POLICYCOMMISSION_PROP.get());
  }
  
  public void setPolicyCommission( PolicyCommission $value )
  {
    setFieldValue(POLICYCOMMISSION_PROP.get(), $value);
  }
  
  public Key getPolicyCommissionID()
  {
    return (Key) getRawFieldValue(POLICYCOMMISSION_PROP.get());
  }
  
  public void setPolicyCommissionID( Key $value )
  {
    setFieldValue(POLICYCOMMISSION_PROP.get(), $value);
  }
  
  public Producer getProducer()
  {
    return (Producer) getFieldValue(PRODUCER_PROP.get());
  }
  
  public void setProducer( Producer $value )
  {
    setFieldValue(PRODUCER_PROP.get(), $value);
  }
  
  public Key getProducerID()
  {
    return (Key) getRawFieldValue(PRODUCER_PROP.get());
  }
  
  public void setProducerID( Key $value )
  {
    setFieldValue(PRODUCER_PROP.get(), $value);
  }
  
  public ProducerCode getProducerCode()
  {
    return (ProducerCode) getFieldValue(PRODUCERCODE_PROP.get());
  }
  
  public void setProducerCode( ProducerCode $value )
  {
    setFieldValue(PRODUCERCODE_PROP.get(), $value);
  }
  
  public Key getProducerCodeID()
  {
    return (Key) getRawFieldValue(PRODUCERCODE_PROP.get());
  }
  
  public void setProducerCodeID( Key $value )
  {
    setFieldValue(PRODUCERCODE_PROP.get(), $value);
  }
  
  public ProducerPayment getProducerPayment()
  {
    return (ProducerPayment) getFieldValue(PRODUCERPAYMENT_PROP.get());
  }
  
  public void setProducerPayment( ProducerPayment $value )
  {
    setFieldValue(PRODUCERPAYMENT_PROP.get(), $value);
  }
  
  public Key getProducerPaymentID()
  {
    return (Key) getRawFieldValue(PRODUCERPAYMENT_PROP.get());
  }
  
  public void setProducerPaymentID( Key $value )
  {
    setFieldValue(PRODUCERPAYMENT_PROP.get(), $value);
  }
  
  public ProducerTransaction getTransaction()
  {
    return (ProducerTransaction) getFieldValue(TRANSACTION_PROP.get());
  }
  
  public void setTransaction( ProducerTransaction $value )
  {
    setFieldValue(TRANSACTION_PROP.get(), $value);
  }
  
  public Key getTransactionID()
  {
    return (Key) getRawFieldValue(TRANSACTION_PROP.get());
  }
  
  public void setTransactionID( Key $value )
  {
    setFieldValue(TRANSACTION_PROP.get(), $value);
  }
  
  public ProducerStatement getStatement()
  {
    return (ProducerStatement) getFieldValue(STATEMENT_PROP.get());
  }
  
  public void setStatement( ProducerStatement $value )
  {
    setFieldValue(STATEMENT_PROP.get(), $value);
  }
  
  public Key getStatementID()
  {
    return (Key) getRawFieldValue(STATEMENT_PROP.get());
  }
  
  public void setStatementID( Key $value )
  {
    setFieldValue(STATEMENT_PROP.get(), $value);
  }
  
  /**
   * Currency is not read from this bean's fields: the call goes to the delegate returned for
   * InCurrencySilo, cast to InCurrencySiloInternal, and a delegate of another type fails the cast.
   */
  public Currency getCurrency()
  {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  /**
   * Writes through the same delegate as getCurrency, so reads and writes of currency in this class
   * never touch CURRENCY_PROP directly.
   */
  public void setCurrency( Currency $value )
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency($value);
  }
  
  /**
   * Passes the property-to-value map unchanged to the currency-silo delegate; this class adds no
   * handling of its own before the populate.
   */
  public void beforeSOAPPopulate( Map<IPropertyInfo, Object> $value )
  {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate($value);
  }
}
