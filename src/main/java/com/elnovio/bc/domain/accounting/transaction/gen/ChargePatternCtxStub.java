/*
 * Implements the charge-pattern context accessors on top of AbstractEditableBeanProxy by routing
 * each property through the generic field store. The store is keyed by the property-info
 * references declared in ChargePatternCtxStubI. Entity getters cast the results of getFieldValue,
 * while ID getters cast the results of getRawFieldValue to Key. Currency and SOAP population are
 * not held in these fields; they are forwarded to the InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.config.entity.ChargePattern;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.TAccountContainer;
import gw.bc.accounting.transaction.entity.ChargePatternTxn;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class ChargePatternCtxStub extends AbstractEditableBeanProxy implements ChargePatternCtxInternalStubI  {

  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  
  public ChargePattern getChargePattern() {
    return (ChargePattern) getFieldValue(CHARGEPATTERN_PROP.get());
  }
  
  public void setChargePattern(ChargePattern value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
  
  /**
   * Reads the same property as getChargePattern, but through getRawFieldValue, so the result is
   * the stored Key and not the linked ChargePattern.
   */
  public Key getChargePatternID() {
    return (Key)  getRawFieldValue(CHARGEPATTERN_PROP.get());
  }
  
  /**
   * Writes a Key into the same property that setChargePattern writes an entity into, so either
   * setter replaces the value the other one set.
   */
  public void setChargePatternID(Key value) {
    setFieldValue(CHARGEPATTERN_PROP.get(), value);
  }
  
  
  public ChargePatternTxn getTransaction() {
    return (ChargePatternTxn) getFieldValue(TRANSACTION_PROP.get());
  }
  
  public void setTransaction(ChargePatternTxn value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }
  
  public Key getTransactionID() {
    return (Key)  getRawFieldValue(TRANSACTION_PROP.get());
  }
  
  public void setTransactionID(Key value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }
  
  
  public TAccountContainer getTAccountContainer() {
    return (TAccountContainer) getFieldValue(TACCOUNTCONTAINER_PROP.get());
  }
  
  public void setTAccountContainer(TAccountContainer value) {
    setFieldValue(TACCOUNTCONTAINER_PROP.get(), value);
  }
  
  public Key getTAccountContainerID() {
    return (Key)  getRawFieldValue(TACCOUNTCONTAINER_PROP.get());
  }
  
  public void setTAccountContainerID(Key value) {
    setFieldValue(TACCOUNTCONTAINER_PROP.get(), value);
  }
  
  
  /**
   * Currency is not a field of this proxy: both the getter and the setter go through the
   * InCurrencySilo delegate, so they see the same value.
   */
  public Currency getCurrency() {
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  public void setCurrency(Currency value) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Passes the SOAP property values straight to the currency delegate; this class adds no handling
   * of its own.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> values) {
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(values);
  }
  
}
