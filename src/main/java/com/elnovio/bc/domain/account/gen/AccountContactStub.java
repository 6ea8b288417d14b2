/*
 * Implements the account contact's accessors on the editable, retireable bean proxy base. Scalar
 * and link getters read through getFieldValue and cast to the declared type. The *ID getters use
 * getRawFieldValue to return the stored Key. Every setter, including the key setters, goes through
 * setFieldValue on the same property reference. The two arrays, roles and correspondence entries,
 * are read whole and changed one element at a time through the base class's add and remove calls.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.commons.entity.type2.IAssociativeArrayPropertyInfo;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.entity.IArrayPropertyInfo;

@SuppressWarnings("JavaDoc")
public abstract class AccountContactStub extends AbstractEditableRetireableBeanProxy implements AccountContactInternalStubI {
  
  
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }
  
  public void setLoadCommandID(java.lang.Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }
  
  /**
   * Indicates if this contact is the primary payer of the owning account
   */
  public java.lang.Boolean isPrimaryPayer() {
    // The field value is cast straight to a boxed Boolean, so a null value reaches the caller as
    // null. Unboxing it in a condition would then throw NullPointerException.
    return (java.lang.Boolean) getFieldValue(PRIMARYPAYER_PROP.get());
  }
  
  /**
   * Indicates if this contact is the primary payer of the owning account
   */
  public void setPrimaryPayer(java.lang.Boolean value) {
    setFieldValue(PRIMARYPAYER_PROP.get(), value);
  }
  
  public gw.bc.account.entity.Account getAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(ACCOUNT_PROP.get());
  }
  
  public void setAccount(gw.bc.account.entity.Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  /**
   * Shares ACCOUNT_PROP with getAccount; the raw read returns the stored Key instead of the
   * Account object.
   */
  public gw.pl.persistence.core.Key getAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(ACCOUNT_PROP.get());
  }
  
  /**
   * Writes the same property as setAccount, so whichever of the two runs last decides the link.
   */
  public void setAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
  
  public gw.pl.contact.entity.Contact getContact() {
    return (gw.pl.contact.entity.Contact) getFieldValue(CONTACT_PROP.get());
  }
  
  public void setContact(gw.pl.contact.entity.Contact value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }
  
  /**
   * Same raw-key pattern as getAccountID, here on CONTACT_PROP; setContactID and setContact write
   * that one property.
   */
  public gw.pl.persistence.core.Key getContactID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(CONTACT_PROP.get());
  }
  
  public void setContactID(gw.pl.persistence.core.Key value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }
  
  public gw.bc.account.entity.Account getInsuredAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(INSUREDACCOUNT_PROP.get());
  }
  
  public void setInsuredAccount(gw.bc.account.entity.Account value) {
    setFieldValue(INSUREDACCOUNT_PROP.get(), value);
  }
  
  public gw.pl.persistence.core.Key getInsuredAccountID() {
    return (gw.pl.persistence.core.Key) getRawFieldValue(INSUREDACCOUNT_PROP.get());
  }
  
  public void setInsuredAccountID(gw.pl.persistence.core.Key value) {
    setFieldValue(INSUREDACCOUNT_PROP.get(), value);
  }
  
  public gw.bc.account.entity.AccountContactRole[] getRoles() {
    return (gw.bc.account.entity.AccountContactRole[]) getFieldValue(ROLES_PROP.get());
  }
  
  public void addToRoles(gw.bc.account.entity.AccountContactRole element) {
    // The reference is cast to IArrayPropertyInfo because the base class add and remove calls take
    // that type; get() is called again on every add or remove.
    addArrayElement((IArrayPropertyInfo) ROLES_PROP.get(), element);
  }
  
  public void removeFromRoles(gw.bc.account.entity.AccountContactRole element) {
    removeArrayElement((IArrayPropertyInfo) ROLES_PROP.get(), element);
  }
  
  public gw.bc.account.entity.AcctCorrespondenceEntry[] getCorrespondenceTypes() {
    return (gw.bc.account.entity.AcctCorrespondenceEntry[]) getFieldValue(CORRESPONDENCETYPES_PROP.get());
  }
  
  public void addToCorrespondenceTypes(gw.bc.account.entity.AcctCorrespondenceEntry element) {
    addArrayElement((IArrayPropertyInfo) CORRESPONDENCETYPES_PROP.get(), element);
  }
  
  public void removeFromCorrespondenceTypes(gw.bc.account.entity.AcctCorrespondenceEntry element) {
    removeArrayElement((IArrayPropertyInfo) CORRESPONDENCETYPES_PROP.get(), element);
  }
  
  
  /**
   * Unlike the other accessors, the caller supplies the property description, so the entry
   * returned depends on which associative-array property is passed. The value is cast to
   * AcctCorrespondenceEntry without a check, so a description whose value has another type fails
   * with ClassCastException.
   */
  public gw.bc.account.entity.AcctCorrespondenceEntry getCorrespondenceTypesByAcctCorrespondenceType(IAssociativeArrayPropertyInfo propInfo) {
    return (gw.bc.account.entity.AcctCorrespondenceEntry) getAssociativeArrayValue(propInfo);
  }
}
