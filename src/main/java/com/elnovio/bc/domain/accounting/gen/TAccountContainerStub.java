/*
 * Implements the base t-account container as an editable bean proxy. Subtype, LoadCommandID and
 * the TAccounts array are held on the proxy and reached through the property handles of
 * TAccountContainerStubI. Currency and SOAP population are forwarded to the InCurrencySilo
 * delegate. This class has no setter for the whole TAccounts array; the array changes only by
 * adding or removing one element at a time.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.typekey.TAccountContainer;
import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;

import java.util.Map;

/**
 * A container for several t-accounts.
 */
public abstract class TAccountContainerStub extends AbstractEditableBeanProxy implements TAccountContainerInternalStubI
{

  @Override
  public TAccountContainer getSubtype()
  {
    return (TAccountContainer) getFieldValue( SUBTYPE_PROP.get() );
  }


  @Override
  public void setSubtype( TAccountContainer value )
  {
    setFieldValue( SUBTYPE_PROP.get(), value );
  }


  @Override
  public Long getLoadCommandID()
  {
    return (Long) getFieldValue( LOADCOMMANDID_PROP.get() );
  }


  @Override
  public void setLoadCommandID( Long value )
  {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }


  @Override
  public TAccount[] getTAccounts()
  {
    // Returns the whole array held under TACCOUNTS_PROP in one read.
    return (TAccount[]) (TAccount[]) getFieldValue( TACCOUNTS_PROP.get() );
  }


  @Override
  public void addToTAccounts( TAccount value )
  {
    // The handle is cast to IArrayPropertyInfo because the array helpers need that type;
    // removeFromTAccounts below does the same.
    addArrayElement( (IArrayPropertyInfo) TACCOUNTS_PROP.get(), value );
  }


  @Override
  public void removeFromTAccounts( TAccount value )
  {
    removeArrayElement( (IArrayPropertyInfo) TACCOUNTS_PROP.get(), value );
  }


  @Override
  public Currency getCurrency()
  {
    // Currency is not a field of this proxy. It is read from, and setCurrency writes to, the
    // InCurrencySilo delegate.
    return ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).getCurrency();
  }

  @Override
  public void setCurrency( Currency currency )
  {
    ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).setCurrency( currency );
  }

  /**
   * Hands the whole property map to the currency silo delegate unchanged.
   */
  @Override
  public void beforeSOAPPopulate( Map<IPropertyInfo, Object> propertyValueMap )
  {
    ((InCurrencySiloInternal) getEntityDelegate( InCurrencySilo.class )).beforeSOAPPopulate( propertyValueMap );
  }

}
