package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Adds Key-level access to the DirectSuspPmntItem and BaseDist links. Each reads and writes the
 * same property as its entity-valued accessor.
 */
public interface DirectSuspPmntItemSearchViewInternalStubI
    extends DirectSuspPmntItemSearchViewStubI, 
            KeyableBeanInternal
{
  /**
   * DirectSuspPmntItem ID getter
   */
  public Key getDirectSuspPmntItemID();

  /**
   * DirectSuspPmntItem ID setter
   */
  public void setDirectSuspPmntItemID(Key value);

  /**
   * base dist ID getter
   */
  public Key getBaseDistID();

  /**
   * base dist ID setter
   */
  public void setBaseDistID(Key value);
}
