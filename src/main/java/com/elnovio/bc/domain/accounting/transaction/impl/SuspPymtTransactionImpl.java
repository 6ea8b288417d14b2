/*
 * Records a suspense payment being received by debiting the payment's cash T-account and crediting
 * its unapplied T-account. Its state lives on a SuspPymtContext that initNew builds through an
 * overridable factory, and getContext exposes it as the transaction context. The suspense payment
 * accessors read and write through that context. When a reversal is created, the reversing
 * transaction gets a copy, made in its own bundle, of the reversed transaction's context.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymtTransactionStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.bc.payment.entity.SuspensePayment;

public class SuspPymtTransactionImpl
		extends SuspPymtTransactionStub
		implements SuspPymtTransactionInternal {

	@Override
	public void initNew() {
		super.initNew();
		// The context must exist before initialize runs, because setSuspensePayment writes into
		// it.
		setSuspPymtContext(createSuspPymtContext());
	}

	@Override
	public TransactionContext getContext() {
		return getSuspPymtContext();
	}

	protected SuspPymtContext createSuspPymtContext() {
		return BCEntities.createWithSameCurrencyAs(SuspPymtContext.TYPE, this);
	}

	@Override
	public final void afterReversalCreated() {
		// The cast requires the reversed transaction to be a SuspPymtTransactionImpl; the copy is
		// made in this transaction's bundle.
		setSuspPymtContext(
				(SuspPymtContext) InternalMethods.asSuspPymtContextInternal(
						((SuspPymtTransactionImpl) getReversedTransaction()).getSuspPymtContext()).createNewBeanFromData(getBundle(), true));
	}

	@Override
	protected void initialize(Object data) {
		// data must be a SuspensePaymentTransactionData. The pattern keys here use
		// SuspensePayment.TYPE, whereas the disbursement subclass uses the payment's intrinsic
		// type.
		SuspensePaymentTransactionData suspensePaymentTransactionData = (SuspensePaymentTransactionData) data;
		SuspensePayment suspensePayment = suspensePaymentTransactionData.getSuspensePayment();
		setSuspensePayment(suspensePaymentTransactionData.getSuspensePayment());
		setAmount(suspensePaymentTransactionData.getAmount());

		//post to t-accounts
		debitTAccount(getAmount(),
				InternalMethods.asTAccountOwnerInternal(suspensePayment).getOrCreateTAccount(
						TAccountPatternKey.CASH.get(SuspensePayment.TYPE.get())));
		// The credit to unapplied matches the debit to cash, so the entry balances.
		creditTAccount(getAmount(),
				InternalMethods.asTAccountOwnerInternal(suspensePayment).getOrCreateTAccount(
						TAccountPatternKey.UNAPPLIED.get(SuspensePayment.TYPE.get())));
	}

	protected void setSuspensePayment(SuspensePayment suspensePayment) {
		InternalMethods.asSuspPymtContextInternal(getSuspPymtContext()).setSuspensePayment(suspensePayment);
	}

	public SuspensePayment getSuspensePayment() {
		return InternalMethods.asSuspPymtContextInternal(getSuspPymtContext()).getSuspensePayment();
	}
}
