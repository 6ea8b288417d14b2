/*
 * Implements the account search view's accessors on AbstractKeyableBeanProxy. Each accessor
 * delegates to a field read or write keyed by a property reference from AccountSearchViewStubI.
 * The Account link is exposed both as an entity and as its Key, and both forms address the same
 * property.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.bc.account.entity.Account;
import gw.bc.account.typekey.AccountSegment;
import gw.bc.account.typekey.AccountType;
import gw.bc.account.typekey.DelinquencyStatus;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.util.Date;

@SuppressWarnings("unused")
public abstract class AccountSearchViewStub extends AbstractKeyableBeanProxy implements AccountSearchViewInternalStubI {

  public Account getAccount() {
    return (Account) this.getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Uses getRawFieldValue on ACCOUNT_PROP, so it returns the link's Key without the cast to
   * Account that getAccount performs.
   */
  public Key getAccountID() {
    return (Key) this.getRawFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Shares setFieldValue and ACCOUNT_PROP with setAccount, so setting a Key replaces any Account
   * set before, and vice versa.
   */
  public void setAccountID(Key value) {
    this.setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * String columns go through the ForCodegen accessors. The typekeys Currency, AccountType,
   * Segment and DelinquencyStatus, and the CreateTime date, use getFieldValue.
   */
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

  public Currency getCurrency() {
    return (Currency) this.getFieldValue(CURRENCY_PROP.get());
  }

  public void setCurrency(Currency value) {
    this.setFieldValue(CURRENCY_PROP.get(), value);
  }

  public AccountType getAccountType() {
    return (AccountType) this.getFieldValue(ACCOUNTTYPE_PROP.get());
  }

  public void setAccountType(AccountType value) {
    this.setFieldValue(ACCOUNTTYPE_PROP.get(), value);
  }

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

  /**
   * A stored value of another type fails this cast with ClassCastException.
   */
  public DelinquencyStatus getDelinquencyStatus() {
    return (DelinquencyStatus) this.getFieldValue(DELINQUENCYSTATUS_PROP.get());
  }

  public void setDelinquencyStatus(DelinquencyStatus value) {
    this.setFieldValue(DELINQUENCYSTATUS_PROP.get(), value);
  }
}
