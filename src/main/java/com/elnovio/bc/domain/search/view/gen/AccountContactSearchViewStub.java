/*
 * Implements the account contact search view's accessors on AbstractKeyableBeanProxy. Each
 * accessor reads or writes one field, named by a property reference declared in
 * AccountContactSearchViewStubI. Each link has two views: an entity getter through getFieldValue
 * and a Key getter through getRawFieldValue, both on the same property. String columns go through
 * the ForCodegen accessors, while links, typekeys and the date use the plain ones. Being abstract,
 * the class is used only through concrete subclasses.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.entity.AccountContact;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.DelinquencyStatus;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;

import java.util.Date;

@SuppressWarnings("unused")
public abstract class AccountContactSearchViewStub extends AbstractKeyableBeanProxy implements AccountContactSearchViewInternalStubI {

  /**
   * Resolves the link's property info with ACCOUNTCONTACT_PROP.get() and casts the result. A
   * stored value of another type fails the cast with ClassCastException.
   */
  public AccountContact getAccountContact() {
    return (AccountContact) this.getFieldValue(ACCOUNTCONTACT_PROP.get());
  }

  public void setAccountContact(AccountContact value) {
    this.setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }

  /**
   * Reads the same property as getAccountContact, but through getRawFieldValue, so it returns the
   * Key instead of the entity.
   */
  public Key getAccountContactID() {
    return (Key) this.getRawFieldValue(ACCOUNTCONTACT_PROP.get());
  }

  /**
   * Writes through setFieldValue on the same property as setAccountContact, so whichever of the
   * two setters runs last decides the stored link.
   */
  public void setAccountContactID(Key value) {
    this.setFieldValue(ACCOUNTCONTACT_PROP.get(), value);
  }

  public Account getAccount() {
    return (Account) this.getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public Key getAccountID() {
    return (Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Text columns are read through getFieldValueForCodegen, as are ContactWorkPhone, AccountNumber
   * and AccountName below.
   */
  public String getContactName() {
    return (String) this.getFieldValueForCodegen(CONTACTNAME_PROP.get());
  }

  public void setContactName(String value) {
    this.setFieldValueForCodegen(CONTACTNAME_PROP.get(), value);
  }

  public String getContactWorkPhone() {
    return (String) this.getFieldValueForCodegen(CONTACTWORKPHONE_PROP.get());
  }

  public void setContactWorkPhone(String value) {
    this.setFieldValueForCodegen(CONTACTWORKPHONE_PROP.get(), value);
  }

  public Address getPrimaryAddress() {
    return (Address) this.getFieldValue(PRIMARYADDRESS_PROP.get());
  }

  public void setPrimaryAddress(Address value) {
    this.setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }

  public Key getPrimaryAddressID() {
    return (Key) this.getRawFieldValue(PRIMARYADDRESS_PROP.get());
  }

  public void setPrimaryAddressID(Key value) {
    this.setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }

  public String getAccountNumber() {
    return (String) this.getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  public void setAccountNumber(String value) {
    this.setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }

  public String getAccountName() {
    return (String) this.getFieldValueForCodegen(ACCOUNTNAME_PROP.get());
  }

  public void setAccountName(String value) {
    this.setFieldValueForCodegen(ACCOUNTNAME_PROP.get(), value);
  }

  /**
   * Segment and DelinquencyStatus are typekeys, yet they use the plain getFieldValue path, as the
   * links do.
   */
  public AccountSegment getSegment() {
    return (AccountSegment) this.getFieldValue(SEGMENT_PROP.get());
  }

  public void setSegment(AccountSegment value) {
    this.setFieldValue(SEGMENT_PROP.get(), value);
  }

  public Date getCreateTime() {
    return (Date) this.getFieldValue(CREATETIME_PROP.get());
  }

  public void setCreateTime(Date value) {
    this.setFieldValue(CREATETIME_PROP.get(), value);
  }

  public DelinquencyStatus getDelinquencyStatus() {
    return (DelinquencyStatus) this.getFieldValue(DELINQUENCYSTATUS_PROP.get());
  }

  public void setDelinquencyStatus(DelinquencyStatus value) {
    this.setFieldValue(DELINQUENCYSTATUS_PROP.get(), value);
  }
}
