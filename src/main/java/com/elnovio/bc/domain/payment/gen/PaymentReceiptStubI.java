/*
 * Defines the public payment-receipt contract as a Bean with amount, reference-number and
 * payment-instrument accessors. It also holds the dynamic property references that
 * PaymentReceiptStub resolves against its owner's type. Unlike the TYPE-bound *_PROP constants
 * elsewhere, each *_DYNPROP holds two names and is bound to an entity type only when get is called
 * with one.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.entity.PaymentReceipt;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;

import java.math.BigDecimal;

public interface PaymentReceiptStubI extends gw.pl.persistence.core.Bean {

	public static final gw.pl.persistence.type.EntityTypeReference<PaymentReceipt> TYPE =
		new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference(
			"entity.PaymentReceipt");

	/**
	 * Unlike TYPE, which is declared but used by no constant here, these references take no entity
	 * type at construction.
	 */
	public static final DynamicEntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> AMOUNT_DYNPROP = new com.elnovio.commons.metadata.types.MonetaryAmountDynPropertyInfo(
		"Amount",
		"Amount");
	/**
	 * The second name here is "Amount", not "Amount_amt". This reference and
	 * PAYMENTINSTRUMENT_DYNPROP are the only two whose names differ.
	 */
	public static final DynamicEntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AMOUNT_AMT_DYNPROP = new com.elnovio.commons.metadata.types.ColumnDynPropertyInfo(
		"Amount_amt",
		"Amount");
	public static final DynamicEntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> AMOUNT_CUR_DYNPROP = new com.elnovio.commons.metadata.types.TypekeyDynPropertyInfo(
		"Amount_cur",
		"Amount_cur");

	public static final DynamicEntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> REFNUMBER_DYNPROP = new com.elnovio.commons.metadata.types.ColumnDynPropertyInfo(
		"RefNumber",
		"RefNumber");
	public static final DynamicEntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> REFNUMBERDENORM_DYNPROP = new com.elnovio.commons.metadata.types.ColumnDynPropertyInfo(
		"RefNumberDenorm",
		"RefNumberDenorm");
	/**
	 * One link reference carries both the entity name and the ID name, and PaymentReceiptStub uses
	 * it for both the entity accessors and the Key accessors.
	 */
	public static final DynamicEntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PAYMENTINSTRUMENT_DYNPROP = new com.elnovio.commons.metadata.types.LinkDynPropertyInfo(
		"PaymentInstrument",
		"PaymentInstrumentID");

	/**
	 * Amount
	 */
	public MonetaryAmount getAmount();

	/**
	 * setAmount is public while the separate amount and currency setters are only in
	 * PaymentReceiptInternalStubI.
	 */
	public void setAmount(MonetaryAmount value);

	/**
	 * Amount_amt
	 */
	public BigDecimal getAmount_amt();

	/**
	 * Amount_cur
	 */
	public Currency getAmount_cur();

	public String getRefNumber();

	public void setRefNumber(String value);

	public PaymentInstrument getPaymentInstrument();

	public void setPaymentInstrument(PaymentInstrument value);
}
