/*
 * Adds Key-typed accessors for the ProducerContact, Producer and PrimaryAddress links, so internal
 * code can handle each link by key instead of by the loaded entity.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface ProducerContactSearchViewInternalStubI extends ProducerContactSearchViewStubI, KeyableBeanInternal {
   public Key getProducerContactID();
   public void setProducerContactID(Key value);

   public Key getProducerID();
   public void setProducerID(Key value);

   public Key getPrimaryAddressID();
   public void setPrimaryAddressID(Key value);
}
