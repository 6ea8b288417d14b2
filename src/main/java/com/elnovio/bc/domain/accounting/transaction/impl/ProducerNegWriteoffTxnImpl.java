/*
 * Posts a producer negative writeoff. initialize takes a ProdNegativeWriteoff, links it through
 * the transaction's NegWriteoffProdContext, and copies the producer, amount and channel. It then
 * debits the producer's unapplied T-account and credits its negative-writeoff T-account. The
 * writeoff's getter and setter delegate to the context, which createProducerContext builds in the
 * transaction's currency. A reversal gets a new context built from the reversed transaction's
 * context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.ProducerNegWriteoffTxnStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.entity.ProdNegativeWriteoff;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.NegWriteoffProdContext;
import gw.bc.accounting.transaction.entity.ProducerContext;
import gw.bc.producer.entity.Producer;

public class ProducerNegWriteoffTxnImpl extends ProducerNegWriteoffTxnStub implements ProducerNegWriteoffTxnInternal  {

	@Override
	public ProdNegativeWriteoff getProdNegativeWriteoff() {
		// The writeoff lives on the producer context, not on this transaction.
		return InternalMethods.asNegWriteoffProdContextInternal(getProducerContext()).getProdNegativeWriteoff();
	}

	@Override
	public void setProdNegativeWriteoff(ProdNegativeWriteoff value) {
		InternalMethods.asNegWriteoffProdContextInternal(getProducerContext()).setProdNegativeWriteoff(value);		
	}
	
	@Override
	protected void initialize(Object obj) {
        // Any other creation data type throws ClassCastException.
        ProdNegativeWriteoff prodWriteoff = (ProdNegativeWriteoff) obj;
        setProdNegativeWriteoff(prodWriteoff);
	    
        // The cast throws unless the writeoff's T-account owner is a Producer.
        Producer prod = (Producer) prodWriteoff.getTAccountOwner();
        setProducer(prod);
        
        // Set the initial amounts
        setAmount(prodWriteoff.getAmount());

		// Set the writeoff channel
		setWriteoffChannel(prodWriteoff.getChannel());

        // Set up the T Accounts
        TAccount producerUnapplied = InternalMethods.asTAccountOwnerInternal(prod).getOrCreateTAccount(TAccountPatternKey.UNAPPLIED.get(Producer.TYPE.get()));
        // Both accounts are looked up or created from Producer-keyed patterns, and both postings
        // use the writeoff's amount, so the entry balances.
        TAccount producerNegativeWriteOff = InternalMethods.asTAccountOwnerInternal(prod).getOrCreateTAccount(TAccountPatternKey.NEGATIVEWRITEOFF.get(Producer.TYPE.get()));

        // DEBIT UNAPPLIED
        debitTAccount(prodWriteoff.getAmount(), producerUnapplied);

        // CREDIT NegativeWriteoff T Account
        creditTAccount(prodWriteoff.getAmount(), producerNegativeWriteOff);
	}

	@Override
	public NegWriteoffProdContext getProducerContext() {
		// This narrowed cast matches the NegWriteoffProdContext that createProducerContext and
		// afterReversalCreated install.
		return (NegWriteoffProdContext) super.getProducerContext();
	}

	@Override
	public void afterReversalCreated() {
		// Builds a new context in this transaction's bundle from the reversed transaction's
		// context and attaches it. The cast requires the reversed transaction to be a
		// ProducerNegWriteoffTxnImpl.
		NegWriteoffProdContext context = (NegWriteoffProdContext)
		InternalMethods.asNegWriteoffProdContextInternal(((ProducerNegWriteoffTxnImpl) getReversedTransaction()).getProducerContext()).createNewBeanFromData(getBundle(), true);
		setProducerContext(context);
	}

	@Override
	protected ProducerContext createProducerContext() {
		return BCEntities.createWithSameCurrencyAs(NegWriteoffProdContext.TYPE, this);
	}
}
