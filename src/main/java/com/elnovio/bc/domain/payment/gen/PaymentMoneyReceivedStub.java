/*
 * Implements the money-received entity with two kinds of storage. Description, SuspensePayment and
 * MovedFromPMR are read and written directly through field accessors inherited from
 * BaseMoneyReceivedImpl. Every payment-receipt member and every event member is forwarded to a
 * delegate that getEntityDelegate returns for the PaymentReceipt or EventAware interface.
 * Delegates are looked up again on every call and are never cached here. The class is abstract, so
 * a concrete subclass must supply whatever the interfaces still require.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.bc.domain.payment.impl.BaseMoneyReceivedImpl;
import com.elnovio.bc.domain.payment.impl.PaymentReceiptInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.BeanEvent;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.entity.SuspensePayment;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

/**
 * Inherits field storage from BaseMoneyReceivedImpl and takes on the full internal contract,
 * including the receipt and event members that it forwards instead of storing.
 */
public abstract class PaymentMoneyReceivedStub extends BaseMoneyReceivedImpl implements PaymentMoneyReceivedInternalStubI {
	@Override
	public String getDescription() {
		// Description uses the ForCodegen field accessors, unlike the two links below, which use
		// getFieldValue and setFieldValue.
		return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
	}

	@Override
	public void setDescription(final String value) {
		setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
	}

	@Override
	public SuspensePayment getSuspensePayment() {
		// Returns the resolved entity. getSuspensePaymentID reads the same property raw, as a Key.
		return (SuspensePayment) getFieldValue(SUSPENSEPAYMENT_PROP.get());
	}

	@Override
	public void setSuspensePayment(final SuspensePayment value) {
		setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
	}

	@Override
	public Key getSuspensePaymentID() {
		// getRawFieldValue yields the stored Key instead of the entity, although the same
		// SUSPENSEPAYMENT_PROP backs getSuspensePayment.
		return (Key) getRawFieldValue(SUSPENSEPAYMENT_PROP.get());
	}

	@Override
	public void setSuspensePaymentID(final Key value) {
		// Writes the same link property as setSuspensePayment but passes a Key, so the two setters
		// are alternative ways to change one stored link. The MovedFromPMR pair below follows the
		// same pattern.
		setFieldValue(SUSPENSEPAYMENT_PROP.get(), value);
	}

	@Override
	public PaymentMoneyReceived getMovedFromPMR() {
		return (PaymentMoneyReceived) getFieldValue(MOVEDFROMPMR_PROP.get());
	}

	@Override
	public void setMovedFromPMR(final PaymentMoneyReceived value) {
		setFieldValue(MOVEDFROMPMR_PROP.get(), value);
	}

	@Override
	public Key getMovedFromPMRID() {
		return (Key) getRawFieldValue(MOVEDFROMPMR_PROP.get());
	}

	@Override
	public void setMovedFromPMRID(final Key value) {
		setFieldValue(MOVEDFROMPMR_PROP.get(), value);
	}

	@Override
	public MonetaryAmount getAmount() {
		// Amount and every receipt member after it are not stored in this class. Each call fetches
		// the PaymentReceipt delegate and casts it to PaymentReceiptInternal, which also exposes
		// internal setters such as setAmount_amt and setPaymentInstrumentID.
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount();
	}

	@Override
	public void setAmount(final MonetaryAmount value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount(value);
	}

	@Override
	public BigDecimal getAmount_amt() {
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_amt();
	}

	@Override
	public void setAmount_amt(final BigDecimal value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_amt(value);
	}

	@Override
	public Currency getAmount_cur() {
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getAmount_cur();
	}

	@Override
	public void setAmount_cur(final Currency value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setAmount_cur(value);
	}

	@Override
	public String getRefNumber() {
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumber();
	}

	@Override
	public void setRefNumber(final java.lang.String value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumber(value);
	}

	@Override
	public String getRefNumberDenorm() {
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getRefNumberDenorm();
	}

	@Override
	public void setRefNumberDenorm(java.lang.String value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setRefNumberDenorm(value);
	}

	@Override
	public PaymentInstrument getPaymentInstrument() {
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrument();
	}

	@Override
	public void setPaymentInstrument(PaymentInstrument value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrument(value);
	}

	@Override
	public Key getPaymentInstrumentID() {
		return ((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).getPaymentInstrumentID();
	}

	@Override
	public void setPaymentInstrumentID(Key value) {
		((PaymentReceiptInternal) getEntityDelegate(PaymentReceipt.class)).setPaymentInstrumentID(value);
	}

	/**
	 * The only receipt member forwarded through the public PaymentReceipt type rather than
	 * PaymentReceiptInternal.
	 */
	@Override
	public void sync(PaymentReceipt receipt) {
		((PaymentReceipt) getEntityDelegate(PaymentReceipt.class)).sync(receipt);
	}

	/**
	 * String events go to the EventAware delegate as is, while the BeanEvent overload and the
	 * methods after it cast the same delegate to EventAwareInternal.
	 */
	@Override
	public void addEvent(String event) {
		((EventAware) getEntityDelegate(EventAware.class)).addEvent(event);
	}

	@Override
	public void addEvent(BeanEvent event) {
		((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(event);
	}

	@Override
	public BeanEvent[] getEvents() {
		return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
	}

	/**
	 * The generate*Events methods return raw Lists straight from the delegate and add nothing to
	 * them.
	 */
	@Override
	public java.util.List generateInsertEvents() {
		return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
	}

	@Override
	public java.util.List generateUpdateEvents() {
		return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
	}

	@Override
	public java.util.List generateRemoveEvents() {
		return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
	}
}
