/*
 * Holder for the suspense payment and amount passed as the data argument to
 * SuspPymtTransactionImpl.initialize; both fields are set only in the constructor.
 */
package com.elnovio.bc.domain.accounting.transaction.impl;

import gw.bc.payment.entity.SuspensePayment;
import gw.pl.currency.MonetaryAmount;

public class SuspensePaymentTransactionData {
	private SuspensePayment _suspensePayment;
	private MonetaryAmount _amount;

	public SuspensePaymentTransactionData(SuspensePayment suspensePayment, MonetaryAmount amount) {
		_suspensePayment = suspensePayment;
		_amount = amount;
	}

	public MonetaryAmount getAmount() {
		return _amount;
	}

	public SuspensePayment getSuspensePayment() {
		return _suspensePayment;
	}
}
