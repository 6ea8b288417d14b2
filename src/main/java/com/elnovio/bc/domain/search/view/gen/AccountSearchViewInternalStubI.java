/*
 * Adds Key access to the Account link of the account search view, joining its public interface
 * with the internal keyable-bean contract.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface AccountSearchViewInternalStubI extends AccountSearchViewStubI, KeyableBeanInternal {

  Key getAccountID();

  void setAccountID(Key value);
}
