/*
 * Backs an unapplied-fund entity bean with typed accessors that read and write its stored
 * properties by handing property descriptors to the inherited proxy field methods. Each link
 * property offers two views over one stored value. The entity getter returns the linked bean, the
 * ID getter returns the raw Key, and both setters write the same property, so setting one replaces
 * the other. Currency and SOAP population touch no fields here. They are forwarded to the
 * InCurrencySilo delegate, which holds that state.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.InCurrencySiloInternal;
import com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.Policy;
import gw.bc.account.entity.ReportingGroup;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.TAccount;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Map;

@SuppressWarnings("all")
public abstract class UnappliedFundStub extends AbstractEditableBeanProxy
  implements UnappliedFundInternalStubI
{

  public Long getLoadCommandID(){
    // Each property descriptor is fetched with get() at the call rather than kept in a field; the
    // cast accepts a Long or null.
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(Long value){
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  public TAccount getTAccount(){
    return (TAccount) getFieldValue(TACCOUNT_PROP.get());
  }
  
  public void setTAccount(TAccount value){
    setFieldValue(TACCOUNT_PROP.get(), value);
  }
  
  public Key getTAccountID(){
    // Uses getRawFieldValue, unlike getTAccount, so the result is the Key stored for the link, not
    // the TAccount bean; the doubled cast changes nothing.
    return (Key) (Key) getRawFieldValue(TACCOUNT_PROP.get());
  }
  
  public void setTAccountID(Key value){
    // Writes the same property as setTAccount, so a Key given here replaces a TAccount set before,
    // and the reverse.
    setFieldValue(TACCOUNT_PROP.get(), value);
  }
  
  public Account getAccount(){
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }
  
  public void setAccount(Account value){
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  public Key getAccountID(){
    return (Key) (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }
  
  public void setAccountID(Key value){
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * DefaultAccount is a second Account link, stored apart from Account, so the two may point at
   * different beans.
   */
  public Account getDefaultAccount(){
    return (Account) getFieldValue(DEFAULTACCOUNT_PROP.get());
  }
  
  public void setDefaultAccount(Account value){
    setFieldValue(DEFAULTACCOUNT_PROP.get(), value);
  }
  
  public Key getDefaultAccountID(){
    return (Key) (Key) getRawFieldValue(DEFAULTACCOUNT_PROP.get());
  }
  
  public void setDefaultAccountID(Key value){
    setFieldValue(DEFAULTACCOUNT_PROP.get(), value);
  }
  
  public Policy getPolicy(){
    return (Policy) getFieldValue(POLICY_PROP.get());
  }
  
  public void setPolicy(Policy value){
    setFieldValue(POLICY_PROP.get(), value);
  }
  
  public Key getPolicyID(){
    return (Key) (Key) getRawFieldValue(POLICY_PROP.get());
  }
  
  public void setPolicyID(Key value){
    setFieldValue(POLICY_PROP.get(), value);
  }
  
  public ReportingGroup getReportingGroup(){
    return (ReportingGroup) getFieldValue(REPORTINGGROUP_PROP.get());
  }
  
  public void setReportingGroup(ReportingGroup value){
    setFieldValue(REPORTINGGROUP_PROP.get(), value);
  }
  
  public Key getReportingGroupID(){
    return (Key) (Key) getRawFieldValue(REPORTINGGROUP_PROP.get());
  }
  
  public void setReportingGroupID(Key value){
    setFieldValue(REPORTINGGROUP_PROP.get(), value);
  }
  
  public String getDescription(){
    // Description goes through a different accessor pair from the getFieldValue/setFieldValue used
    // by the other properties, and the value is widened to Object before the String cast.
    return (String) (java.lang.Object) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }
  
  public void setDescription(String value){
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }
  
  public Currency getCurrency(){
    // Currency is not read from a field of this class: the InCurrencySilo delegate is fetched anew
    // on each call and cast to InCurrencySiloInternal, which throws ClassCastException if the
    // delegate is another type.
    return ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).getCurrency();
  }
  
  public void setCurrency(Currency value){
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).setCurrency(value);
  }
  
  /**
   * Passes the foreign-key map unchanged to the same delegate, so all handling before SOAP
   * population happens there.
   */
  public void beforeSOAPPopulate(Map<IPropertyInfo, Object> foreignKeys){
    ((InCurrencySiloInternal) getEntityDelegate(InCurrencySilo.class)).beforeSOAPPopulate(foreignKeys);
  }
  
}
