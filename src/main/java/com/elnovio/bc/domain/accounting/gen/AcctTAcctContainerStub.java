/*
 * Implements the Account link of the account T-account container on the charge container base,
 * mapping each accessor to the field stored under ACCOUNT_PROP.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerImpl;

import gw.pl.persistence.core.Key;

public abstract class AcctTAcctContainerStub
    extends ChargeTAcctContainerImpl implements AcctTAcctContainerInternalStubI
{
  public gw.bc.account.entity.Account getAccount()
  {
    return (gw.bc.account.entity.Account)getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(gw.bc.account.entity.Account value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  /**
   * Reads through getRawFieldValue instead of getFieldValue and casts the result to Key.
   */
  public Key getAccountID()
  {
    return (Key)getRawFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccountID(Key value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }
}
