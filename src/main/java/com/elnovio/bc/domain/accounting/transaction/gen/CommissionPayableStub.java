/*
 * Implements the ProducerPaymentSent link accessors of CommissionPayable on top of
 * ProducerTransactionImpl. All four accessors go through PRODUCERPAYMENTSENT_PROP from
 * CommissionPayableStubI.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.bc.domain.accounting.transaction.impl.ProducerTransactionImpl;

import gw.bc.accounting.transaction.entity.ProducerPaymentSent;
import gw.pl.persistence.core.Key;

public abstract class CommissionPayableStub
      extends ProducerTransactionImpl
      implements CommissionPayableInternalStubI {
  @Override
  public ProducerPaymentSent getProducerPaymentSent() {
      return (ProducerPaymentSent) this.getFieldValue(PRODUCERPAYMENTSENT_PROP.get());
  }
  
  @Override
  public void setProducerPaymentSent(final ProducerPaymentSent value) {
      this.setFieldValue(PRODUCERPAYMENTSENT_PROP.get(), value);
  }
  
  @Override
  public Key getProducerPaymentSentID() {
      // Reads the raw link value and casts it to Key rather than to ProducerPaymentSent.
      return (Key) this.getRawFieldValue(PRODUCERPAYMENTSENT_PROP.get());
  }
  
  @Override
  public void setProducerPaymentSentID(final Key value) {
      // Passes a Key to the same property the entity setter writes, so both setters change one
      // link.
      this.setFieldValue(PRODUCERPAYMENTSENT_PROP.get(), value);
  }

}
