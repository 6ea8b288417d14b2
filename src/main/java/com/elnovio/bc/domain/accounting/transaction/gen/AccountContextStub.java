/*
 * Implements the AccountContext accessors on top of AbstractEditableBeanProxy. Each stored
 * property is read through getFieldValue and written through setFieldValue, keyed by the cached
 * property handle from AccountContextStubI, whose get() supplies the property info. Currency and
 * SOAP population are not stored here; they go to the InCurrencySilo delegate returned by
 * getEntityDelegate.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.accounting.transaction.entity.AccountTransaction;
import gw.bc.accounting.transaction.typekey.AccountContext;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

public abstract class AccountContextStub extends AbstractEditableBeanProxy implements AccountContextInternalStubI
{
  public AccountContext getSubtype()
  {
    return (AccountContext)getFieldValue(AccountContextStubI.SUBTYPE_PROP.get());
  }
  
  public void setSubtype(AccountContext value)
  {
    setFieldValue(AccountContextStubI.SUBTYPE_PROP.get(), value);
  }
  
  public Long getLoadCommandID()
  {
    return (Long)getFieldValue(AccountContextStubI.LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(Long value)
  {
    setFieldValue(AccountContextStubI.LOADCOMMANDID_PROP.get(), value);
  }
  
  public Account getAccount()
  {
    return (Account)getFieldValue(AccountContextStubI.ACCOUNT_PROP.get());
  }
  
  public void setAccount(Account value)
  {
    setFieldValue(AccountContextStubI.ACCOUNT_PROP.get(), value);
  }
  
  /**
   * Uses getRawFieldValue on the same ACCOUNT_PROP link that getAccount reads, so it returns the
   * stored Key instead of the resolved Account.
   */
  public Key getAccountID()
  {
    return (Key)getRawFieldValue(AccountContextStubI.ACCOUNT_PROP.get());
  }
  
  /**
   * Writes the same ACCOUNT_PROP field that setAccount writes, passing a Key instead of an entity,
   * so the two setters overwrite each other's value.
   */
  public void setAccountID(Key value)
  {
    setFieldValue(AccountContextStubI.ACCOUNT_PROP.get(), value);
  }
  
  public AccountTransaction getTransaction()
  {
    return (AccountTransaction)getFieldValue(AccountContextStubI.TRANSACTION_PROP.get());
  }
  
  public void setTransaction(AccountTransaction value)
  {
    setFieldValue(AccountContextStubI.TRANSACTION_PROP.get(), value);
  }
  
  /**
   * Same pattern as getAccountID: the raw Key of the TRANSACTION_PROP link, not the
   * AccountTransaction entity.
   */
  public Key getTransactionID()
  {
    return (Key)getRawFieldValue(AccountContextStubI.TRANSACTION_PROP.get());
  }
  
  public void setTransactionID(Key value)
  {
    setFieldValue(AccountContextStubI.TRANSACTION_PROP.get(), value);
  }
  
  public UnappliedFund getUnappliedFund()
  {
    return (UnappliedFund)getFieldValue(AccountContextStubI.UNAPPLIEDFUND_PROP.get());
  }
  
  public void setUnappliedFund(UnappliedFund value)
  {
    setFieldValue(AccountContextStubI.UNAPPLIEDFUND_PROP.get(), value);
  }
  
  /**
   * Same pattern again for the UnappliedFund link; setUnappliedFundID and setUnappliedFund both
   * write UNAPPLIEDFUND_PROP.
   */
  public Key getUnappliedFundID()
  {
    return (Key)getRawFieldValue(AccountContextStubI.UNAPPLIEDFUND_PROP.get());
  }
  
  public void setUnappliedFundID(Key value)
  {
    setFieldValue(AccountContextStubI.UNAPPLIEDFUND_PROP.get(), value);
  }
  
  /**
   * The delegate is cast to InCurrencySiloInternal, so if it does not implement that type the call
   * throws ClassCastException.
   */
  public Currency getCurrency()
  {
    return ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  public void setCurrency(Currency value)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Hands the SOAP property map to the currency delegate as is; this proxy adds no handling of its
   * own before population.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> properties)
  {
    ((InCurrencySiloInternal)getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(properties);
  }
}
