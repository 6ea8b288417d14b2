/*
 * Provides accessors for the stored fields of a PolicyTransfer bean, built on an editable,
 * retireable bean proxy. Every getter and setter passes the property descriptor from a cached
 * reference on the stub interface to getFieldValue, getRawFieldValue or setFieldValue, casting
 * reads to the declared type. The source and destination producer-code links each accept either a
 * ProducerCode or a Key through one property. The subtype typekey records which kind of transfer
 * the row is, and currency calls go to the InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.account.typekey.CommissionTransferOption;
import gw.bc.account.typekey.PolicyTransfer;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.producer.entity.ProducerCode;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class PolicyTransferStub extends AbstractEditableRetireableBeanProxy implements PolicyTransferInternalStubI  {

  /**
   * PolicyTransfer here is the typekey imported at the top, not the entity of the same simple
   * name, so the cast yields the subtype key.
   */
  public PolicyTransfer getSubtype()
  {
    return (PolicyTransfer)getFieldValue( SUBTYPE_PROP.get() );
  }

  public void setSubtype(PolicyTransfer value)
  {
    setFieldValue( SUBTYPE_PROP.get(), value );
  }

  public Long getLoadCommandID()
  {
    return (Long)getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID(Long value)
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  /**
   * Returns the field cast to a boxed Boolean. Unboxing it in a condition throws
   * NullPointerException if the field holds no value.
   */
  public Boolean isTransferred()
  {
    return (Boolean)getFieldValue( TRANSFERRED_PROP.get() );
  }

  public void setTransferred(Boolean value)
  {
    setFieldValue( TRANSFERRED_PROP.get(), value );
  }

  public CommissionTransferOption getCommissionTransferOption()
  {
    return (CommissionTransferOption)getFieldValue( COMMISSIONTRANSFEROPTION_PROP.get() );
  }

  public void setCommissionTransferOption(CommissionTransferOption value)
  {
    setFieldValue( COMMISSIONTRANSFEROPTION_PROP.get(), value );
  }

  public ProducerCode getDestinationProducerCode()
  {
    return (ProducerCode)getFieldValue( DESTINATIONPRODUCERCODE_PROP.get() );
  }

  public void setDestinationProducerCode(ProducerCode value)
  {
    setFieldValue( DESTINATIONPRODUCERCODE_PROP.get(), value );
  }

  /**
   * Reads the raw link value through getRawFieldValue and casts it to Key. Setting a Key through
   * the setter below uses the same property as setDestinationProducerCode, so the two forms
   * overwrite each other; the source link works the same way.
   */
  public Key getDestinationProducerCodeID() {
    return (Key) getRawFieldValue( DESTINATIONPRODUCERCODE_PROP.get() );
  }

  public void setDestinationProducerCodeID(Key value) {
    setFieldValue( DESTINATIONPRODUCERCODE_PROP.get(), value );
  }

  public ProducerCode getSourceProducerCode()
  {
    return (ProducerCode)getFieldValue( SOURCEPRODUCERCODE_PROP.get() );
  }

  public void setSourceProducerCode(ProducerCode value)
  {
    setFieldValue( SOURCEPRODUCERCODE_PROP.get(), value );
  }

  public Key getSourceProducerCodeID() {
    return (Key) getRawFieldValue( SOURCEPRODUCERCODE_PROP.get() );
  }

  public void setSourceProducerCodeID(Key value) {
    setFieldValue( SOURCEPRODUCERCODE_PROP.get(), value );
  }

  //region Methods delegated to InCurrencySilo
  public Currency getCurrency() {
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }

  public void setCurrency(Currency currency) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(currency);

  }

  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> fetches) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(fetches);
  }
  //endregion Methods delegated to InCurrencySilo

}
