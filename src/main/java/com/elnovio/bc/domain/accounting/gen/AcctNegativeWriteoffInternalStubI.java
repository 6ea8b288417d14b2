/*
 * Internal contract for the account negative writeoff: it adds the Account setter and key-level
 * get and set of the Account and UnappliedFund links to the public interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.NegativeWriteoffInternal;

import gw.pl.persistence.core.Key;

public interface AcctNegativeWriteoffInternalStubI
    extends AcctNegativeWriteoffStubI,NegativeWriteoffInternal
{
  public void setAccount(gw.bc.account.entity.Account account);
  public Key getAccountID();
  public void setAccountID(Key value);
  public Key getUnappliedFundID();
  public void setUnappliedFundID(Key value);
}
