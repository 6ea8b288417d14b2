/*
 * Records a payment sent to a producer. initialize requires a ProducerPayment that has an outgoing
 * payment with a positive amount. It stores the producer, the payment and the amount, then debits
 * the producer's commissions-payable T-account and credits its cash T-account. The amount getters
 * report the whole amount as going to the producer and nothing coming from it, and the outgoing
 * payment serves as the receipt. The change to commission payable is the negated amount.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentSentStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.ProdPymtSentContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.entity.ProducerPayment;
import gw.pl.currency.MonetaryAmount;

/**
 * Created from a payment sent to a producer.
 */
public class ProducerPaymentSentImpl extends ProducerPaymentSentStub implements ProducerPaymentSentInternal {
  @Override
  protected void initialize(Object data) {
    // Guava's checkNotNull throws NullPointerException with this message before the cast is
    // attempted.
    Preconditions.checkNotNull(data, "ProducerPayment was null");
    ProducerPayment producerPayment = (ProducerPayment) data;

    // The amount comes from the outgoing payment, so a payment without one is rejected here first.
    Preconditions.checkNotNull(producerPayment.getOutgoingPayment(), "ProducerPayment doesn't have OutgoingProducerPmnt");
    MonetaryAmount amount = producerPayment.getOutgoingPayment().getAmount();

    // Zero and negative amounts throw IllegalArgumentException.
    Preconditions.checkArgument(MonetaryAmountsInternal.isPositive(amount), "amount must be positive but was %s.", amount);

    setProducer(producerPayment.getProducer());
    setProducerPayment(producerPayment);
    setAmount(amount);

    // Debit producer's CommissionsPayable and Credit producer's Cash
    debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get())));
    // The debit above and this credit use the same amount, and both read the producer and amount
    // set just before, so the entry balances.
    creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(TAccountPatternKey.CASH.get(Producer.TYPE.get())));
  }

  @Override
  public MonetaryAmount getToProducerAmount() {
    return getAmount();
  }

  @Override
  public MonetaryAmount getFromProducerAmount() {
    return MonetaryAmountsInternal.zeroOf(getCurrency());
  }

  @Override
  public PaymentReceipt getPaymentReceipt() {
    // Reads through the stored ProducerPayment, so that payment must already be set; initialize
    // does this.
    return getProducerPayment().getOutgoingPayment();
  }

  @Override
  public MonetaryAmount getCommissionPayableAlteredAmount() {
    // Example: sending 100 reports -100, the reverse of a received payment's sign.
    return getAmount().negate();
  }

  @Override
  public ProdPymtSentContext getProducerContext() {
    return (ProdPymtSentContext) super.getProducerContext();
  }

  @Override
  protected ProducerContext createProducerContext() {
    return BCEntities.createWithSameCurrencyAs(ProdPymtSentContext.TYPE, this);
  }
}
