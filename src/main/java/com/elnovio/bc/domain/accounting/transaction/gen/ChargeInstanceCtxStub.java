/*
 * Backs a charge-instance context entity with property accessors that read and write the proxy's
 * field store, keyed by the property references declared on ChargeInstanceCtxStubI. The Charge and
 * Transaction links each come in two forms: the entity getter uses getFieldValue, the ID getter
 * uses getRawFieldValue, and both setters write that same property. Currency and SOAP population
 * are not kept in these fields but are forwarded to the InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;

import java.util.Map;

/**
 * Abstract, so it is only ever used through a subclass.
 */
public abstract class ChargeInstanceCtxStub extends AbstractEditableRetireableBeanProxy
    implements ChargeInstanceCtxInternalStubI
{
  @Override public gw.bc.accounting.transaction.typekey.ChargeInstanceCtx getSubtype() {
    return (gw.bc.accounting.transaction.typekey.ChargeInstanceCtx) getFieldValue(SUBTYPE_PROP.get());
  }
  @Override public void setSubtype( gw.bc.accounting.transaction.typekey.ChargeInstanceCtx value) {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }
  @Override public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  @Override public void setLoadCommandID( Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  @Override public gw.bc.accounting.entity.Charge getCharge() {
    return (gw.bc.accounting.entity.Charge) getFieldValue(CHARGE_PROP.get());
  }
  @Override public void setCharge(gw.bc.accounting.entity.Charge value) {
    setFieldValue(CHARGE_PROP.get(), value);
  }
  /**
   * Reads the raw stored value cast to Key instead of the Charge entity; setChargeID and setCharge
   * both write CHARGE_PROP, so the two setters must stay paired to the same property.
   */
  @Override public gw.pl.persistence.core.Key getChargeID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(CHARGE_PROP.get());
  }
  @Override public void setChargeID( gw.pl.persistence.core.Key value) {
    setFieldValue(CHARGE_PROP.get(), value);
  }
  @Override public gw.bc.accounting.transaction.entity.ChargeInstanceTxn getTransaction() {
    return (gw.bc.accounting.transaction.entity.ChargeInstanceTxn) getFieldValue(TRANSACTION_PROP.get());
  }
  @Override public void setTransaction(gw.bc.accounting.transaction.entity.ChargeInstanceTxn value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }
  @Override public gw.pl.persistence.core.Key getTransactionID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(TRANSACTION_PROP.get());
  }
  @Override public void setTransactionID( gw.pl.persistence.core.Key value) {
    setFieldValue(TRANSACTION_PROP.get(), value);
  }
  /**
   * Currency is fetched from the InCurrencySilo delegate, cast to InCurrencySiloInternal, rather
   * than read through CURRENCY_PROP on this proxy.
   */
  @Override public gw.pl.currency.typekey.Currency getCurrency() {
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  @Override public void setCurrency(gw.pl.currency.typekey.Currency value) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Hands the incoming property-to-value map to the currency delegate before SOAP population; this
   * class adds no handling of its own.
   */
  @Override
  public void beforeSOAPPopulate(Map<gw.lang.reflect.IPropertyInfo, Object> map) {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(map);
  }
}
