/*
 * Implements payment-receipt storage as an aspect attached to an owning entity rather than as an
 * entity of its own. Each accessor takes a dynamic reference from PaymentReceiptStubI and resolves
 * it with the owner's intrinsic type at call time. It then reads or writes that field through
 * accessors inherited from AspectBase. The same code therefore serves whichever entity type owns
 * the receipt.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;

public abstract class PaymentReceiptStub extends AspectBase implements PaymentReceiptInternalStubI {
	/**
	 * The owner must be a BeanProxy at runtime; otherwise this cast throws ClassCastException
	 * before the aspect is built.
	 */
	protected PaymentReceiptStub(final PaymentReceipt owner) {
		super((BeanProxy) owner);
	}

	@Override
	public PaymentReceipt getOwner() {
		return (PaymentReceipt) super.getOwner();
	}

	@Override
	public MonetaryAmount getAmount() {
		// Example: if the owner's intrinsic type is PaymentMoneyReceived, AMOUNT_DYNPROP.get
		// resolves the Amount property of that type, and an owner of another type gets that type's
		// Amount instead.
		return (MonetaryAmount) getFieldValue(AMOUNT_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setAmount(final MonetaryAmount value) {
		setFieldValue(AMOUNT_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}

	@Override
	public BigDecimal getAmount_amt() {
		return (BigDecimal) getFieldValue(AMOUNT_AMT_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setAmount_amt(final BigDecimal value) {
		setFieldValue(AMOUNT_AMT_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}

	@Override
	public Currency getAmount_cur() {
		return (Currency) getFieldValue(AMOUNT_CUR_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setAmount_cur(final Currency value) {
		setFieldValue(AMOUNT_CUR_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}

	@Override
	public String getRefNumber() {
		// RefNumber and RefNumberDenorm use the ForCodegen accessors, while the amount and link
		// members use plain getFieldValue and setFieldValue.
		return (String) getFieldValueForCodegen(REFNUMBER_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setRefNumber(final String value) {
		setFieldValueForCodegen(REFNUMBER_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}

	@Override
	public String getRefNumberDenorm() {
		return (String) getFieldValueForCodegen(REFNUMBERDENORM_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setRefNumberDenorm(String value) {
		setFieldValueForCodegen(REFNUMBERDENORM_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}

	@Override
	public PaymentInstrument getPaymentInstrument() {
		return (PaymentInstrument) getFieldValue(PAYMENTINSTRUMENT_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setPaymentInstrument(final PaymentInstrument value) {
		setFieldValue(PAYMENTINSTRUMENT_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}

	@Override
	public Key getPaymentInstrumentID() {
		// Returns the stored Key raw. The setter below writes a Key through the same link property
		// that setPaymentInstrument writes as an entity.
		return (Key) getRawFieldValue(PAYMENTINSTRUMENT_DYNPROP.get(getOwner().getIntrinsicType()));
	}

	@Override
	public void setPaymentInstrumentID(final Key value) {
		setFieldValue(PAYMENTINSTRUMENT_DYNPROP.get(getOwner().getIntrinsicType()), value);
	}
}
