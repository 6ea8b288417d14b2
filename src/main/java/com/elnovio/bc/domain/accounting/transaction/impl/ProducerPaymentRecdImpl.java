/*
 * Records a payment received from a producer. initialize checks that the amount is positive, then
 * stores the producer, the amount and the incoming payment. After that it credits the producer's
 * commissions-payable T-account and debits its cash T-account for the same amount. The incoming
 * payment is kept on a ProdPymtRecdContext and is also returned as the payment receipt. The amount
 * getters report the whole amount as coming from the producer, zero as going to it, and a positive
 * change to commission payable.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.google.common.base.Preconditions;
import com.elnovio.bc.api.financials.MonetaryAmountsInternal;
import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerPaymentRecdStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.ProdPymtRecdContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.producer.entity.IncomingProducerPayment;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

/**
 * Created from a payment received from a producer.
 */
public class ProducerPaymentRecdImpl extends ProducerPaymentRecdStub implements ProducerPaymentRecdInternal {
    @Override
    protected void initialize(Object data) {
        // The cast throws ClassCastException for any other type, and a null data causes
        // NullPointerException on the next line.
        IncomingProducerPayment incomingProducerPayment = (IncomingProducerPayment) data;
        MonetaryAmount amount = incomingProducerPayment.getAmount();
        Producer producer = incomingProducerPayment.getProducer();

        // Guava's checkArgument throws IllegalArgumentException for zero or negative amounts and
        // puts the value in the message.
        Preconditions.checkArgument(MonetaryAmountsInternal.isPositive(amount), "amount must be positive but was %s.", amount);

        // These setters must run before posting, because the postings read the producer and the
        // amount back through getProducer and getAmount.
        setProducer(producer);
        setAmount(amount);
        setIncomingPayment(incomingProducerPayment);

        //Debit producer's Cash & Credit producer's CommissionsPayable

        creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(TAccountPatternKey.COMMISSIONSPAYABLE.get(Producer.TYPE.get())));
        // Both postings use the same amount on the same producer, so the entry balances. Each
        // T-account is created on first use.
        debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(getProducer()).getOrCreateTAccount(TAccountPatternKey.CASH.get(Producer.TYPE.get())));
    }

    @Override
    public IncomingProducerPayment getIncomingPayment() {
        return InternalMethods.asProdPymtRecdContextInternal(getProducerContext()).getIncomingPayment();
    }

    @Override
    public void setIncomingPayment(IncomingProducerPayment ipp) {
        InternalMethods.asProdPymtRecdContextInternal(getProducerContext()).setIncomingPayment(ipp);
    }

    @Override
    public MonetaryAmount getToProducerAmount() {
        // Nothing goes to the producer, so this returns zero in the transaction's currency rather
        // than null.
        return MonetaryAmountsInternal.zeroOf(getCurrency());
    }

    @Override
    public MonetaryAmount getFromProducerAmount() {
        return getAmount();
    }

    @Override
    public PaymentReceipt getPaymentReceipt() {
        // Returns the same incoming payment that getIncomingPayment returns.
        return InternalMethods.asProdPymtRecdContextInternal(getProducerContext()).getIncomingPayment();
    }

    @Override
    public MonetaryAmount getCommissionPayableAlteredAmount() {
        // Positive: receiving 200 reports +200 as the change to commission payable.
        return getAmount();
    }

    @Override
    public ProdPymtRecdContext getProducerContext() {
        return (ProdPymtRecdContext) super.getProducerContext();
    }

    @Override
    protected ProducerContext createProducerContext() {
        return BCEntities.createWithSameCurrencyAs(ProdPymtRecdContext.TYPE, this);
    }
}
