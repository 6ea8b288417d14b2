/*
 * Internal interface for ProdWriteoffContext that adds setters and key accessors for the
 * AgencyCyclePayment and WriteoffContainer links. The entity getters for both links are declared
 * in ProdWriteoffContextStubI instead, which declares no setters for them.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerContextInternal;

import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.pl.persistence.core.Key;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface ProdWriteoffContextInternalStubI extends ProdWriteoffContextStubI, ProducerContextInternal {
  //
  // Domain Methods
  //
  public void setAgencyCyclePayment(AgencyCyclePayment value);

  /**
   * Key view of the AgencyCyclePayment link, for callers that hold only an identifier.
   */
  public Key getAgencyCyclePaymentID();
  public void setAgencyCyclePaymentID(Key value);

  public void setWriteoffContainer(ProdWriteoffContainer value);

  /**
   * Key view of the WriteoffContainer link, paired the same way as the AgencyCyclePayment keys
   * above.
   */
  public Key getWriteoffContainerID();
  public void setWriteoffContainerID(Key value);

}
