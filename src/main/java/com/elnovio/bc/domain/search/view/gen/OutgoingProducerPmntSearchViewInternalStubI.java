/*
 * Extends the public outgoing producer payment view contract and KeyableBeanInternal with raw Key
 * accessors for the OutgoingPayment and Producer links. OutgoingProducerPmntSearchViewStubI
 * exposes those links as entities.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface OutgoingProducerPmntSearchViewInternalStubI extends OutgoingProducerPmntSearchViewStubI,           KeyableBeanInternal
{
  /* *************************************************************
   * PROPERTY ACCESS
   **************************************************************/
  public gw.pl.persistence.core.Key getOutgoingPaymentID();
  public void setOutgoingPaymentID(gw.pl.persistence.core.Key OutgoingPayment);

  public gw.pl.persistence.core.Key getProducerID();
  public void setProducerID(gw.pl.persistence.core.Key Producer);
}
