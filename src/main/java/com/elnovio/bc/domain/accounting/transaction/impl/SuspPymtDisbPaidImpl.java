/*
 * Records money leaving a suspense payment through a disbursement by moving the disbursed amount
 * from the payment's unapplied T-account to its cash T-account. This reverses the direction posted
 * when a suspense payment is received. The disbursement, suspense payment and amount are stored on
 * a disbursement-specific context, which the overridden factory supplies in place of the base
 * context. Reversing sets the suspense payment back to open before the base reversal runs.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import com.elnovio.bc.domain.accounting.config.TAccountPatternKey;
import com.elnovio.bc.domain.accounting.transaction.gen.SuspPymtDisbPaidStub;
import com.elnovio.bc.system.internal.InternalMethods;
import com.elnovio.bc.util.BCEntities;

import gw.bc.accounting.transaction.entity.SuspPymntDisbPdContext;
import gw.bc.accounting.transaction.entity.SuspPymtContext;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.disbursement.entity.Disbursement;
import gw.bc.disbursement.entity.SuspenseDisbursement;
import gw.bc.payment.entity.SuspensePayment;
import gw.bc.payment.typekey.SuspensePaymentStatus;
import gw.pl.currency.MonetaryAmount;

public class SuspPymtDisbPaidImpl
		extends SuspPymtDisbPaidStub
		implements SuspPymtDisbPaidInternal {

	@Override
	protected void initialize(Object data) {
		// data must be a SuspenseDisbursement; its amount becomes the posted amount and its
		// suspense payment owns both T-accounts.
		SuspenseDisbursement disbursement = (SuspenseDisbursement) data;
		SuspensePayment suspensePayment = disbursement.getSuspensePayment();
		MonetaryAmount amount = disbursement.getAmount();
		setDisbursement(disbursement);
		setSuspensePayment(suspensePayment);
		setAmount(amount);
		
		//post to t-accounts
		debitTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(suspensePayment)
				.getOrCreateTAccount(
				TAccountPatternKey.UNAPPLIED.get(suspensePayment.getIntrinsicType())));
		// Both the credit to cash and the debit to unapplied use the same amount, so the entry
		// balances.
		creditTAccount(getAmount(), InternalMethods.asTAccountOwnerInternal(suspensePayment)
				.getOrCreateTAccount(
				TAccountPatternKey.CASH.get(suspensePayment.getIntrinsicType())));
	}

	@Override
	public Transaction reverse() {
		//mark the suspense payment as Open
		getSuspensePayment().setStatus((SuspensePaymentStatus) SuspensePaymentStatus.TC_OPEN.get());
		// The status change happens before the base reversal, on the payment the context still
		// references.
		return super.reverse();
	}

	@Override
	public SuspPymntDisbPdContext getSuspPymtContext() {
		// The cast holds because createSuspPymtContext below builds a SuspPymntDisbPdContext.
		return (SuspPymntDisbPdContext) super.getSuspPymtContext();
	}

	@Override
	protected SuspPymtContext createSuspPymtContext() {
		// Replaces the base factory that initNew calls, so this transaction's context can hold the
		// disbursement.
		return BCEntities.createWithSameCurrencyAs(SuspPymntDisbPdContext.TYPE, this);
	}

	protected void setDisbursement(Disbursement value) {
		// Writes into the context, so the context must already exist, which initNew ensures.
		InternalMethods.asSuspPymntDisbPdContextInternal(getSuspPymtContext()).setDisbursement(value);
	}

	@Override
	public Disbursement getDisbursement() {
		return InternalMethods.asSuspPymntDisbPdContextInternal(getSuspPymtContext()).getDisbursement();
	}
}
