/*
 * Adds key-level accessors for the Account and OtherAccount links to the AccountHistory interface
 * and combines them with the internal History contract.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryInternal;

import gw.pl.persistence.core.Key;

/* Internal entity interface for AccountHistory */
public interface AccountHistoryInternalStubI extends AccountHistoryStubI, HistoryInternal {
  Key getAccountID();

  void setAccountID( Key value );

  Key getOtherAccountID();

  void setOtherAccountID( Key value );
}
