/*
 * Adds to the public account-disbursement contract the setters and raw key accessors that internal
 * code needs, together with the shared internal disbursement operations.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.bc.domain.disbursement.impl.DisbursementInternal;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.pl.persistence.core.Key;

public interface AccountDisbursementInternalStubI extends AccountDisbursementStubI, DisbursementInternal
{
  public void setAccount( Account value );

  public Key getAccountID();

  public void setAccountID( Key value );

  public void setUnappliedFund( UnappliedFund value );

  public Key getUnappliedFundID();

  public void setUnappliedFundID( Key value );
}
