/*
 * Extends the public money-received contract with internal setters for the SuspensePayment and
 * MovedFromPMR links, each offered as an entity reference and as a raw Key. It also merges the
 * internal base money-received, payment-receipt, event and validation contracts that
 * PaymentMoneyReceivedStub implements.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseMoneyReceivedInternal;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;

import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.SuspensePayment;
import gw.pl.persistence.core.Key;

public interface PaymentMoneyReceivedInternalStubI extends PaymentMoneyReceivedStubI, BaseMoneyReceivedInternal, PaymentReceiptInternal, EventAwareInternal, ValidatableInternal {

	// Internal link-related API
	public void setSuspensePayment(SuspensePayment value);

	/**
	 * Key form of the link, for callers that need only the identifier.
	 */
	public Key getSuspensePaymentID();

	public void setSuspensePaymentID(Key value);

	// Internal link-related API
	public void setMovedFromPMR(PaymentMoneyReceived value);

	public Key getMovedFromPMRID();

	public void setMovedFromPMRID(Key value);
}
