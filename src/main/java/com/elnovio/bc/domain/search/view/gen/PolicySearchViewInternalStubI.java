/*
 * Adds Key-typed accessors for the three link properties of PolicySearchViewStubI, so internal
 * code can read or set a link by its key instead of by its entity.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface PolicySearchViewInternalStubI extends PolicySearchViewStubI, KeyableBeanInternal {
   public Key getPolicyPeriodID();
   public void setPolicyPeriodID(Key value);

   public Key getAccountID();
   public void setAccountID(Key value);

   public Key getPolicyID();
   public void setPolicyID(Key value);
}
