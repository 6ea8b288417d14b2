/*
 * Stores an outgoing payment's link to a producer payment. The link can be read as a bean or as a
 * Key and written in either form, always through PRODUCERPAYMENT_PROP.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.OutgoingPaymentImpl;

import gw.bc.producer.entity.ProducerPayment;
import gw.pl.persistence.core.Key;

public abstract class OutgoingProducerPmntStub extends OutgoingPaymentImpl implements OutgoingProducerPmntInternalStubI {
   public ProducerPayment getProducerPayment() {
      return (ProducerPayment)this.getFieldValue(OutgoingProducerPmntStubI.PRODUCERPAYMENT_PROP.get());
   }

   public void setProducerPayment(ProducerPayment value) {
      this.setFieldValue(OutgoingProducerPmntStubI.PRODUCERPAYMENT_PROP.get(), value);
   }

   public Key getProducerPaymentID() {
      // Reads through getRawFieldValue instead of getFieldValue and casts the result to Key.
      return (Key)this.getRawFieldValue(OutgoingProducerPmntStubI.PRODUCERPAYMENT_PROP.get());
   }

   public void setProducerPaymentID(Key value) {
      // Writes the same property as setProducerPayment, passing a Key where that method passes a
      // bean.
      this.setFieldValue(OutgoingProducerPmntStubI.PRODUCERPAYMENT_PROP.get(), value);
   }
}
