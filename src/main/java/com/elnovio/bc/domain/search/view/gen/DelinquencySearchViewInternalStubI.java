/*
 * Opens internal access to the delinquency view: a subtype setter, plus Key-level getters and
 * setters for its DelinquencyProcess, Account and DelinquencyPlan links.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.bc.search.view.typekey.DelinquencySearchView;
import gw.pl.persistence.core.Key;

public interface DelinquencySearchViewInternalStubI extends DelinquencySearchViewStubI, KeyableBeanInternal
{
  void setSubtype(DelinquencySearchView value);

  Key getDelinquencyProcessID();

  void setDelinquencyProcessID(Key id);

  Key getAccountID();

  void setAccountID(Key id);

  Key getDelinquencyPlanID();

  void setDelinquencyPlanID(Key id);
}
