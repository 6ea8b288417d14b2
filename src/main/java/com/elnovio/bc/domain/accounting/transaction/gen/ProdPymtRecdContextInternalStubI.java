/*
 * Internal interface for ProdPymtRecdContext that adds accessors for the IncomingPayment link on
 * top of the public contract and ProducerContextInternal; the public interface declares none of
 * them.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextInternal;

import gw.bc.producer.entity.IncomingProducerPayment;
import gw.pl.persistence.core.Key;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface ProdPymtRecdContextInternalStubI extends ProdPymtRecdContextStubI, ProducerContextInternal {
  //
  // Domain Methods
  //
  public IncomingProducerPayment getIncomingPayment();
  public void setIncomingPayment(IncomingProducerPayment value);

  /**
   * Key form of the same IncomingPayment link, for callers that hold only an identifier.
   */
  public Key getIncomingPaymentID();
  public void setIncomingPaymentID(Key value);

}
