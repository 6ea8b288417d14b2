/*
 * Standard commission payment that pays a producer code either everything it currently has payable
 * or an entered amount, depending on the payment type. Executing the payment runs the inherited
 * steps first and then pays the code only if the resolved amount is positive. Setting the producer
 * code also sets the producer to that code's producer, keeping the two consistent.
 */
package com.elnovio.bc.domain.commission.impl;

import com.elnovio.bc.domain.commission.gen.StandardCmsnPaymentStub;
import com.elnovio.bc.system.internal.InternalMethods;

import gw.bc.commission.typekey.CommissionPaymentType;
import gw.bc.producer.entity.ProducerCode;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

public class StandardCmsnPaymentImpl extends StandardCmsnPaymentStub implements StandardCmsnPaymentInternal {

  @Override
  public void makePayment() {
    executeManualPayment();
  }

  @Override
  public void execute(final ProducerPayment producerPayment) {
    super.execute(producerPayment);
    final MonetaryAmount paymentAmount = getPaymentAmount();
    // Zero or negative amounts are skipped, so no payment is booked against the code.
    if (paymentAmount.signum() > 0) {
      InternalMethods.asProducerCodeInternal(getStandardProducerCode()).pay(producerPayment, paymentAmount);
    }
  }

  @Override
  public void setStandardProducerCode(final ProducerCode value) {
    super.setStandardProducerCode(value);
    // The value must not be null, since its producer is read right after the code is stored.
    setProducer(value.getProducer());
  }

  private MonetaryAmount getPaymentAmount() {
    final CommissionPaymentType paymentType = getPaymentType();
    final MonetaryAmount paymentAmount;
    // ALLCURRENT pays the code's whole current commission payable, OTHER pays the entered amount,
    // and any other type throws, which stops execute before anything is paid.
    if (CommissionPaymentType.TC_ALLCURRENT.get().equals(paymentType)) {
      paymentAmount = getStandardProducerCode().getTotalCommissionPayable();
    } else if (CommissionPaymentType.TC_OTHER.get().equals(paymentType)) {
      paymentAmount = getAmount();
    } else {
      throw new IllegalStateException("Unknown CommissionPaymentType: " + paymentType);
    }
    return paymentAmount;
  }
}
