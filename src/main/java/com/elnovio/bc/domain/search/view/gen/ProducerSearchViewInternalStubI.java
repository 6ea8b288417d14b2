/*
 * Adds Key-typed get and set access to the Producer link of ProducerSearchViewStubI.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface ProducerSearchViewInternalStubI extends ProducerSearchViewStubI, KeyableBeanInternal {
   public Key getProducerID();
   public void setProducerID(Key value);
}
