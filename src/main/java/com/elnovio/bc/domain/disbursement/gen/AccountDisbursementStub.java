/*
 * Implements the account and unapplied-fund links of an account disbursement by reading and
 * writing fields in the inherited disbursement storage. Each field is keyed by a property
 * reference declared on the interface.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementImpl;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public abstract class AccountDisbursementStub extends DisbursementImpl implements AccountDisbursementInternalStubI
{
  public Account getAccount()
  {
    return (Account) super.getFieldValue( ACCOUNT_PROP.get() );
  }

  public void setAccount( Account value )
  {
    super.setFieldValue( ACCOUNT_PROP.get(), value );
  }

  /**
   * Returns the raw stored value cast to Key instead of the resolved Account entity that
   * getAccount returns.
   */
  public Key getAccountID()
  {
    return (Key) super.getRawFieldValue( ACCOUNT_PROP.get() );
  }

  public void setAccountID( Key value )
  {
    // Writes through the same ACCOUNT_PROP as setAccount, so either setter replaces the one link
    // value.
    super.setFieldValue( ACCOUNT_PROP.get(), value );
  }

  public UnappliedFund getUnappliedFund()
  {
    return (UnappliedFund) super.getFieldValue( UNAPPLIEDFUND_PROP.get() );
  }

  public void setUnappliedFund( UnappliedFund value )
  {
    super.setFieldValue( UNAPPLIEDFUND_PROP.get(), value );
  }

  public Key getUnappliedFundID()
  {
    return (Key) super.getRawFieldValue( UNAPPLIEDFUND_PROP.get() );
  }

  public void setUnappliedFundID( Key value )
  {
    super.setFieldValue( UNAPPLIEDFUND_PROP.get(), value );
  }
}
