/*
 * Each recurrence first triggers the producer's auto-payment and then runs the inherited
 * recurrence logic.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerPaymentRecurrableStub;
import com.elnovio.bc.system.internal.InternalMethods;

public class ProducerPaymentRecurrableImpl extends ProducerPaymentRecurrableStub implements ProducerPaymentRecurrableInternal {

  @Override
  public void recur() {
    InternalMethods.asProducerInternal(this.getProducer()).autoPay();

    super.recur();
  }
}
