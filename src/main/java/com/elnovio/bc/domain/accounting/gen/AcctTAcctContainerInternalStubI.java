/*
 * Internal contract for the account T-account container, adding the Account setter and key-level
 * get and set of the Account link to the public interface.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.bc.domain.accounting.impl.ChargeTAcctContainerInternal;

import gw.pl.persistence.core.Key;

public interface AcctTAcctContainerInternalStubI
    extends AcctTAcctContainerStubI,ChargeTAcctContainerInternal
{
  public void setAccount(gw.bc.account.entity.Account account);
  public Key getAccountID();
  public void setAccountID(Key value);
}
