/*
 * Extends DisbursementSearchViewStubI with internal write access to the subtype typekey and raw
 * Key access to the disbursement link.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.bc.search.view.typekey.DisbursementSearchView;
import gw.pl.persistence.core.Key;

public interface DisbursementSearchViewInternalStubI
    extends DisbursementSearchViewStubI, 
            KeyableBeanInternal
{
  /**
   * Takes the typekey DisbursementSearchView imported above, not the entity type of that name.
   */
  public void setSubtype(DisbursementSearchView value);

  /**
   * disbursement ID getter
   */
  public Key getDisbursementID();

  /**
   * disbursement ID setter
   */
  public void setDisbursementID(Key value);
}
