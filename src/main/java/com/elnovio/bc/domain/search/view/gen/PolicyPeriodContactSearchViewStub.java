/*
 * Implements the policy period contact search view as an abstract proxy holding no fields of its
 * own; each accessor resolves its property from a constant's get() and delegates to the inherited
 * AbstractKeyableBeanProxy accessors. The three entity references, PolicyPeriodContact,
 * PolicyPeriod and PrimaryAddress, each have an entity pair and a Key pair, the String properties
 * go through the ForCodegen accessors, and the two policy period dates use getFieldValue.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

public abstract class PolicyPeriodContactSearchViewStub extends AbstractKeyableBeanProxy implements PolicyPeriodContactSearchViewInternalStubI  {
  
  public gw.bc.account.entity.PolicyPeriodContact getPolicyPeriodContact(){
    return ((gw.bc.account.entity.PolicyPeriodContact)getFieldValue(POLICYPERIODCONTACT_PROP.get()));
  }
  
  public void setPolicyPeriodContact(gw.bc.account.entity.PolicyPeriodContact value) {
    setFieldValue(POLICYPERIODCONTACT_PROP.get(), value);
  }
  
  /**
   * Uses getRawFieldValue on the reference property and casts to Key, where getPolicyPeriodContact
   * uses getFieldValue on the same property and casts to the entity type.
   */
  public gw.pl.persistence.core.Key getPolicyPeriodContactID(){
    return ((gw.pl.persistence.core.Key)getRawFieldValue(POLICYPERIODCONTACT_PROP.get()));
  }
  
  /**
   * Writes the same slot as setPolicyPeriodContact, so the Key and entity setters replace each
   * other's value.
   */
  public void setPolicyPeriodContactID(gw.pl.persistence.core.Key value) {
    setFieldValue(POLICYPERIODCONTACT_PROP.get(), value);
  }
  
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod(){
    return ((gw.bc.account.entity.PolicyPeriod)getFieldValue(POLICYPERIOD_PROP.get()));
  }
  
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
  
  public gw.pl.persistence.core.Key getPolicyPeriodID(){
    return ((gw.pl.persistence.core.Key)getRawFieldValue(POLICYPERIOD_PROP.get()));
  }
  
  public void setPolicyPeriodID(gw.pl.persistence.core.Key value) {
    setFieldValue(POLICYPERIOD_PROP.get(), value);
  }
  
  public java.lang.String getContactName(){
    return (java.lang.String)getFieldValueForCodegen(CONTACTNAME_PROP.get());
  }
  
  public void setContactName(java.lang.String value) {
    setFieldValueForCodegen(CONTACTNAME_PROP.get(), value);
  }
  
  public java.lang.String getContactWorkPhone(){
    return (java.lang.String)getFieldValueForCodegen(CONTACTWORKPHONE_PROP.get());
  }
  
  public void setContactWorkPhone(java.lang.String value) {
    setFieldValueForCodegen(CONTACTWORKPHONE_PROP.get(), value);
  }
  
  public gw.pl.contact.entity.Address getPrimaryAddress(){
    return ((gw.pl.contact.entity.Address)getFieldValue(PRIMARYADDRESS_PROP.get()));
  }
  
  public void setPrimaryAddress(gw.pl.contact.entity.Address value) {
    setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }
  
  /**
   * Same raw read as the other ID getters: the PrimaryAddress property is read through
   * getRawFieldValue, giving its Key instead of the Address.
   */
  public gw.pl.persistence.core.Key getPrimaryAddressID(){
    return ((gw.pl.persistence.core.Key)getRawFieldValue(PRIMARYADDRESS_PROP.get()));
  }
  
  public void setPrimaryAddressID(gw.pl.persistence.core.Key value) {
    setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }
  
  /**
   * PolicyNumber and AccountNumber are held on this view as Strings, separately from the
   * PolicyPeriod reference, so setting one does not change the other here.
   */
  public java.lang.String getPolicyNumber(){
    return (java.lang.String)getFieldValueForCodegen(POLICYNUMBER_PROP.get());
  }
  
  public void setPolicyNumber(java.lang.String value) {
    setFieldValueForCodegen(POLICYNUMBER_PROP.get(), value);
  }
  
  public java.util.Date getPolicyPerEffDate(){
    return ((java.util.Date)getFieldValue(POLICYPEREFFDATE_PROP.get()));
  }
  
  public void setPolicyPerEffDate(java.util.Date value) {
    setFieldValue(POLICYPEREFFDATE_PROP.get(), value);
  }
  
  public java.util.Date getPolicyPerExpirDate(){
    return ((java.util.Date)getFieldValue(POLICYPEREXPIRDATE_PROP.get()));
  }
  
  public void setPolicyPerExpirDate(java.util.Date value) {
    setFieldValue(POLICYPEREXPIRDATE_PROP.get(), value);
  }
  
  public java.lang.String getAccountNumber(){
    return (java.lang.String)getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }
  
  public void setAccountNumber(java.lang.String value) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
  
  /**
   * Producer here is typed String and read through the ForCodegen accessor, unlike getProducer in
   * the outgoing producer payment view, which returns a Producer entity.
   */
  public java.lang.String getProducer(){
    return (java.lang.String)getFieldValueForCodegen(PRODUCER_PROP.get());
  }
  
  public void setProducer(java.lang.String value) {
    setFieldValueForCodegen(PRODUCER_PROP.get(), value);
  }
  
  /**
   * Code is another String property on the ForCodegen path; it is read and written independently
   * of Producer and every other property in this class.
   */
  public java.lang.String getCode(){
    return (java.lang.String)getFieldValueForCodegen(CODE_PROP.get());
  }
  
  public void setCode(java.lang.String value) {
    setFieldValueForCodegen(CODE_PROP.get(), value);
  }
}
