/*
 * Implements the Account link over the field store, and offers both the resolved Account and its
 * raw Key from the one property.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.bc.domain.accounting.billinginstruction.impl.BillingInstructionImpl;

import gw.bc.account.entity.Account;
import gw.pl.persistence.core.Key;

public abstract class AcctBillingInstructionStub extends BillingInstructionImpl implements AcctBillingInstructionInternalStubI {

  public Account getAccount() {
    return (Account) getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(Account value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Reads the raw stored value, which for this link is the Key and not the loaded Account.
   */
  public Key getAccountID() {
    return (Key) getRawFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Writes to the same field as setAccount, so assigning a Key replaces the linked Account.
   */
  public void setAccountID(Key value) {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

}
