/*
 * Extends the collection disbursement view with Key-level access to its Account link, and joins
 * the internal disbursement-view and keyable-bean contracts.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DisbursementSearchViewInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface CollDisbSearchViewInternalStubI extends CollDisbSearchViewStubI, DisbursementSearchViewInternal, KeyableBeanInternal
{
  Key getAccountID();

  void setAccountID(Key id);
}
