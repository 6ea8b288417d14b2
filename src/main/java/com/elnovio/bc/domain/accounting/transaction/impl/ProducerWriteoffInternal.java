/*
 * Sets the internal contract for producer writeoffs, exposing the writeoff container and agency
 * cycle payment that ProducerWriteoffImpl keeps on its ProdWriteoffContext. The payment is set as
 * an AgencyCyclePayment and read back as the more general AgencyCycleDist.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.transaction.gen.ProducerWriteoffInternalStubI;

import gw.bc.accounting.entity.ProdWriteoffContainer;
import gw.bc.accounting.transaction.entity.ProducerWriteoff;
import gw.bc.producer.agencybill.entity.AgencyCycleDist;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;

public interface ProducerWriteoffInternal extends ProducerWriteoffInternalStubI, ProducerWriteoff {
  void setProdWriteoffContainer(ProdWriteoffContainer prodWriteoffContainer);

  AgencyCycleDist getAgencyCyclePayment();

  void setAgencyCyclePayment(AgencyCyclePayment agencyCyclePayment);

  ProdWriteoffContainer getProdWriteoffContainer();
}
