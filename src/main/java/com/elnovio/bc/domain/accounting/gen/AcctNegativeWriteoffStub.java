/*
 * Backs the Account and UnappliedFund links of the account negative writeoff by passing each
 * accessor to the inherited field storage, keyed by the property references declared in
 * AcctNegativeWriteoffStubI. Each link has two views: the entity getter reads through
 * getFieldValue, and the ID getter reads the raw stored value and casts it to Key.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffImpl;

import gw.bc.accounting.entity.UnappliedFund;
import gw.pl.persistence.core.Key;

public abstract class AcctNegativeWriteoffStub
    extends NegativeWriteoffImpl implements AcctNegativeWriteoffInternalStubI
{
  public gw.bc.account.entity.Account getAccount()
  {
    return (gw.bc.account.entity.Account)getFieldValue(ACCOUNT_PROP.get());
  }

  public void setAccount(gw.bc.account.entity.Account value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public Key getAccountID()
  {
    return (Key)getRawFieldValue(ACCOUNT_PROP.get());
  }

  /**
   * Uses the same property reference as setAccount, so both setters write one link field.
   */
  public void setAccountID(Key value)
  {
    setFieldValue(ACCOUNT_PROP.get(), value);
  }

  public UnappliedFund getUnappliedFund()
  {
    return (UnappliedFund)getFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  public void setUnappliedFund(UnappliedFund value)
  {
    setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }

  public Key getUnappliedFundID()
  {
    return (Key)getRawFieldValue(UNAPPLIEDFUND_PROP.get());
  }

  public void setUnappliedFundID(Key value)
  {
    setFieldValue(UNAPPLIEDFUND_PROP.get(), value);
  }
}
