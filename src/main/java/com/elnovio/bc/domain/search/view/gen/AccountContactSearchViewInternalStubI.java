/*
 * Adds Key-typed accessors for the three links of the account contact search view, joining its
 * public interface with the internal keyable-bean contract.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface AccountContactSearchViewInternalStubI extends AccountContactSearchViewStubI, KeyableBeanInternal {

  Key getAccountContactID();

  void setAccountContactID(Key value);

  Key getAccountID();

  void setAccountID(Key value);

  Key getPrimaryAddressID();

  void setPrimaryAddressID(Key value);
}
