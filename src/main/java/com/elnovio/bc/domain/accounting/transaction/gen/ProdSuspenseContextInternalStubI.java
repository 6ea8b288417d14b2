/*
 * Internal interface for ProdSuspenseContext that adds accessors for the ProducerWithSuspense link
 * on top of the public contract and NonReceivableItemContextInternal; the public interface
 * declares none of them.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.NonReceivableItemContextInternal;

import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.Key;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface ProdSuspenseContextInternalStubI extends ProdSuspenseContextStubI, NonReceivableItemContextInternal {
  //
  // Domain Methods
  //
  public Producer getProducerWithSuspense();
  public void setProducerWithSuspense(Producer value);

  /**
   * Key form of the same ProducerWithSuspense link, for callers that hold only an identifier.
   */
  public Key getProducerWithSuspenseID();
  public void setProducerWithSuspenseID(Key value);

}
