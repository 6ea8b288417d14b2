/*
 * Posts agency-bill money received for a producer by crediting the producer's unapplied T-account
 * and debiting its cash T-account by the amount received. The producer and the money-received
 * record are not held on the transaction itself but on a separate context entity created in
 * initNew. Every getter and setter here reads or writes through that context, so initNew must have
 * run before initialize or any accessor is used. When a reversal is created, its context is built
 * from the reversed transaction's context with createNewBeanFromData in the reversal's own bundle.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import static com.elnovio.bc.system.internal.InternalMethods.asAgencyBillMoneyReceivedContextInternal;
import static com.elnovio.bc.system.internal.InternalMethods.asTAccountOwnerInternal;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.AgencyBillMoneyReceivedTxnStub;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.AgencyBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.producer.entity.Producer;
import gw.pl.currency.MonetaryAmount;

public class AgencyBillMoneyReceivedTxnImpl extends AgencyBillMoneyReceivedTxnStub implements AgencyBillMoneyReceivedTxnInternal {
    @Override
    public void initNew() {
        super.initNew();
        // Installs the context that every accessor below delegates to; it is created with the same
        // currency as this transaction.
        setAgencyBillMoneyReceivedContext(createAgencyMoneyReceivedContext());
    }

    @Override
    public TransactionContext getContext() {
        return getAgencyBillMoneyReceivedContext();
    }

    protected AgencyBillMoneyReceivedContext createAgencyMoneyReceivedContext() {
        return BCEntities.createWithSameCurrencyAs(AgencyBillMoneyReceivedContext.TYPE, this);
    }

    @Override
    public void afterReversalCreated() {
        // The cast assumes the reversed transaction is itself an AgencyBillMoneyReceivedTxnImpl.
        setAgencyBillMoneyReceivedContext(
            (AgencyBillMoneyReceivedContext) asAgencyBillMoneyReceivedContextInternal(((AgencyBillMoneyReceivedTxnImpl) getReversedTransaction()).getAgencyBillMoneyReceivedContext())
                .createNewBeanFromData(getBundle(), true)
        );
    }

    @Override
    public void setPaymentMoneyReceived(PaymentMoneyReceived moneyReceived) {
        // Routes the generic setter to the agency-specific one, so both names write the same
        // context field.
        setAgencyMoneyReceived( moneyReceived );
    }

    @Override
    public PaymentMoneyReceived getAgencyMoneyReceived() {
        return asAgencyBillMoneyReceivedContextInternal( getAgencyBillMoneyReceivedContext() ).getPaymentMoneyReceived();
    }

    @Override
    public void setAgencyMoneyReceived(PaymentMoneyReceived moneyReceived) {
        asAgencyBillMoneyReceivedContextInternal( getAgencyBillMoneyReceivedContext() ).setPaymentMoneyReceived(moneyReceived);
    }

    @Override
    public Producer getProducer() {
        return asAgencyBillMoneyReceivedContextInternal( getAgencyBillMoneyReceivedContext() ).getProducer();
    }
    private void setProducer( Producer producer ) {
        asAgencyBillMoneyReceivedContextInternal( getAgencyBillMoneyReceivedContext() ).setProducer(producer);
    }

    /**
     * The data must be a PaymentMoneyReceived that is also an AgencyBillMoneyRcvd, or the casts
     * throw ClassCastException. The two postings use the same amount and so balance: money
     * received of 100 credits the producer's unapplied account 100 and debits its cash account
     * 100. Both T-accounts are created on the producer if it lacks them.
     */
    @Override
    protected void initialize(Object data) {
        PaymentMoneyReceived paymentMoneyReceived = (PaymentMoneyReceived) data;
        MonetaryAmount netAmount = paymentMoneyReceived.getAmount();
        setAmount( netAmount );
        Producer producer = ((AgencyBillMoneyRcvd) paymentMoneyReceived).getProducer();
        setProducer( producer );
        setAgencyMoneyReceived(paymentMoneyReceived);

        // Cr (+) Unapplied
        creditTAccount(netAmount, asTAccountOwnerInternal(producer).getOrCreateTAccount(
                TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get())));
        // Dr (-) Cash
        debitTAccount(netAmount, asTAccountOwnerInternal(producer).getOrCreateTAccount(
                TAccountPatternKey.CASH.get(Producer.TYPE.get())));
    }
}
