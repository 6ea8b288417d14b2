/*
 * Adds the write side to the public group interface: setters for LoadCommandID and MainAccount,
 * plus getting and setting the main account as a raw Key, none of which
 * MixedCurrencyAccountGroupStubI declares.
 */
package com.elnovio.bc.domain.account.gen;

import com.elnovio.bc.domain.accounting.impl.NotInCurrencySiloInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface MixedCurrencyAccountGroupInternalStubI
      extends MixedCurrencyAccountGroupStubI,NotInCurrencySiloInternal,RetireableInternal  
{
  public void setLoadCommandID(java.lang.Long param0);
  public void setMainAccount(gw.bc.account.entity.Account param0);
  public Key getMainAccountID();
  public void setMainAccountID(Key param0);
}
