/*
 * Stores AccountHistory's two account links through the entity field API, each offered as a
 * resolved Account and as a raw Key.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryImpl;

import gw.bc.account.entity.Account;
import gw.pl.persistence.core.Key;

/* Entity Delegate Class for AccountHistory */
public abstract class AccountHistoryStub extends HistoryImpl implements AccountHistoryInternalStubI {
  @Override
  public Account getAccount() {
    return (gw.bc.account.entity.Account) getFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public Key getAccountID() {
    // getRawFieldValue returns the stored key without loading the Account. setAccountID and
    // setAccount write the same ACCOUNT_PROP field, so whichever is called last wins.
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  @Override
  public void setAccountID(Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  @Override
  public Account getOtherAccount() {
    return (Account) getFieldValue(OTHERACCOUNT_PROP.get());
  }

  @Override
  public void setOtherAccount(Account value) {
    setFieldValue(OTHERACCOUNT_PROP.get(), value);
  }

  @Override
  public Key getOtherAccountID() {
    return (Key) getRawFieldValue(OTHERACCOUNT_PROP.get());
  }

  @Override
  public void setOtherAccountID(Key value) {
    setFieldValue(OTHERACCOUNT_PROP.get(), value);
  }
}
