package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DisbursementSearchViewImpl;

import gw.bc.account.entity.Account;
import gw.pl.persistence.core.Key;

/**
 * Disbursement search row with its account link and account number.
 */
public abstract class AcctDisbSearchViewStub extends DisbursementSearchViewImpl implements AcctDisbSearchViewInternalStubI {
  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * The stored Key of the Account link; setting it writes the same field as setAccount.
   */
  public Key getAccountID() {
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public String getAccountNumber() {
    return (String) getFieldValueForCodegen(ACCOUNTNUMBER_PROP.get());
  }

  public void setAccountNumber(String value) {
    setFieldValueForCodegen(ACCOUNTNUMBER_PROP.get(), value);
  }
}
