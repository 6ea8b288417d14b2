package com.elnovio.bc.domain.producer.impl;

import com.elnovio.bc.domain.producer.gen.ProducerPaymentInternalStubI;

import gw.bc.accounting.transaction.entity.ProducerTransaction;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

/**
 * Internal API for the producer payment implementation.
 *
 */
public interface ProducerPaymentInternal extends ProducerPaymentInternalStubI, ProducerPayment {
  /**
   * Associates a transaction with this producer payment
   *
   * @param txn The transaction to be associated
   */
  public abstract void addTransaction(ProducerTransaction txn);

  /**
   * Running total of signed commissions payable amounts from transactions added to this payment;
   * zero when none have been added.
   */
  public abstract MonetaryAmount getAmountPaid();
}
