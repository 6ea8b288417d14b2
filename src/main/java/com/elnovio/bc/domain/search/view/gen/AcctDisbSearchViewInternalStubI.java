/*
 * Joins the account disbursement search view's public contract with the internal disbursement-view
 * and keyable-bean interfaces, and adds Key access to its Account link.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.bc.domain.search.view.impl.DisbursementSearchViewInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

@SuppressWarnings("unused")
public interface AcctDisbSearchViewInternalStubI extends AcctDisbSearchViewStubI, DisbursementSearchViewInternal, KeyableBeanInternal {

  Key getAccountID();

  void setAccountID(Key value);
}
