/*
 * Adds raw key access to the producer link on top of ProducerHistoryStubI and HistoryInternal.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.pl.domain.history.impl.HistoryInternal;

import gw.pl.persistence.core.Key;

public interface ProducerHistoryInternalStubI
    extends ProducerHistoryStubI, HistoryInternal
{


  public Key getProducerID();

  public void setProducerID(Key value);

}
