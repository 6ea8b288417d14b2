/*
 * Adds internal members to the public payment-receipt contract: separate setters for the amount's
 * value and currency, access to RefNumberDenorm, and the Key form of the PaymentInstrument link.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public interface PaymentReceiptInternalStubI extends PaymentReceiptStubI {

	/**
	 * Sets field Amount_amt
	 */
	public void setAmount_amt(BigDecimal value);

	/**
	 * Sets field Amount_cur
	 */
	public void setAmount_cur(Currency value);

	public String getRefNumberDenorm();

	public void setRefNumberDenorm(String value);

	// Internal link-related API
	public void setPaymentInstrumentID(Key value);

	public Key getPaymentInstrumentID();
}
