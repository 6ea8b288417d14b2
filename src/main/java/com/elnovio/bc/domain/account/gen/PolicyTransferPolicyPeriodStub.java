/*
 * Reads and writes the stored fields of a PolicyTransferPolicyPeriod bean through a generic
 * versionable bean proxy. Each accessor takes the cached property descriptor declared on the stub
 * interface and passes it to getFieldValue, getRawFieldValue or setFieldValue. The links to
 * PolicyPeriod and PolTransferByProdCode can be set either as entities or as Keys through the same
 * property. Currency calls are forwarded to the InCurrencySilo delegate.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.bc.account.entity.PolTransferByProdCode;
import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class PolicyTransferPolicyPeriodStub extends AbstractVersionableBeanProxy implements PolicyTransferPolicyPeriodInternalStubI  {

  public Long getLoadCommandID()
  {
    return (Long)getFieldValue( LOADCOMMANDID_PROP.get() );
  }

  public void setLoadCommandID(Long value)
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }

  public PolicyPeriod getPolicyPeriod()
  {
    return (PolicyPeriod)getFieldValue( POLICYPERIOD_PROP.get() );
  }

  public void setPolicyPeriod(PolicyPeriod value)
  {
    setFieldValue( POLICYPERIOD_PROP.get(), value );
  }

  /**
   * Reads the same link property as getPolicyPeriod, but through getRawFieldValue, and casts the
   * result to Key rather than PolicyPeriod. The Key setter below writes that same property, so
   * either setter overwrites the other.
   */
  public Key getPolicyPeriodID() {
    return (Key) getRawFieldValue( POLICYPERIOD_PROP.get() );
  }

  public void setPolicyPeriodID(Key value) {
    setFieldValue( POLICYPERIOD_PROP.get(), value );
  }

  public PolTransferByProdCode getPolicyTransfer()
  {
    return (PolTransferByProdCode)getFieldValue( POLICYTRANSFER_PROP.get() );
  }

  public void setPolicyTransfer(PolTransferByProdCode value)
  {
    setFieldValue( POLICYTRANSFER_PROP.get(), value );
  }

  public Key getPolicyTransferID() {
    return (Key) getRawFieldValue( POLICYTRANSFER_PROP.get() );
  }

  public void setPolicyTransferID(Key value) {
    setFieldValue( POLICYTRANSFER_PROP.get(), value );
  }

  //region Methods delegated to InCurrencySilo
  public Currency getCurrency() {
    // Looks up the delegate registered for InCurrencySilo and casts it to the internal interface.
    // A delegate of any other type makes this method, and the two below, throw ClassCastException.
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
