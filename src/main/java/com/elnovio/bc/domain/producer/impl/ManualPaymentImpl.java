/*
 * Issues a manual producer payment for the producer's whole raw commission payable, but only when
 * that amount is above zero; a zero or negative payable issues nothing.
 */
package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ManualPaymentStub;

import gw.pl.currency.MonetaryAmount;

public class ManualPaymentImpl extends ManualPaymentStub implements ManualPaymentInternal {
  @Override
  public void execute() {
    MonetaryAmount paymentAmount = getProducer().getRawCommissionPayable();
    if(paymentAmount.signum() > 0) { //make sure payable positive
      issuePayment(paymentAmount);
    }
  }
}
