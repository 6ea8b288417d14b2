/*
 * Publishes the metadata constants and public accessors of the PaymentMoneyReceived entity. Its
 * *_PROP references pair "entity.PaymentMoneyReceived" with the entity's own Description,
 * SuspensePayment and MovedFromPMR properties. They also cover the Amount, RefNumber and
 * PaymentInstrument properties it takes from PaymentReceipt, so those receipt fields can be
 * addressed on this concrete type. Three string constants name the entity's added, changed and
 * removed events.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.entity.SuspensePayment;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.validation.entity.Validatable;

/**
 * Combines the base money-received, payment-receipt, event and validation contracts, so one
 * reference reaches all of their members.
 */
public interface PaymentMoneyReceivedStubI extends BaseMoneyReceived, PaymentReceipt, EventAware, Validatable {

	/**
	 * All *_PROP constants below bind to this type, including those for properties declared on
	 * PaymentReceipt.
	 */
	public static final gw.pl.persistence.type.EntityTypeReference<PaymentMoneyReceived> TYPE =
		new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference(
			"entity.PaymentMoneyReceived");

	// Column properties
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> DESCRIPTION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"Description");

	// Link properties
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> SUSPENSEPAYMENT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"SuspensePayment");
	/**
	 * Link to another PaymentMoneyReceived of the same entity type.
	 */
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> MOVEDFROMPMR_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"MovedFromPMR");

	/**
	 * Amount appears three times: as a monetary-amount property, as an Amount_amt column and as an
	 * Amount_cur typekey. The value and its currency therefore each have their own metadata.
	 */
	public static final EntityPropertyInfoReference<gw.entity.IMonetaryAmountPropertyInfo> AMOUNT_PROP = new com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache(
		TYPE, 
		"Amount");
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AMOUNT_AMT_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"Amount_amt");
	public static final EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> AMOUNT_CUR_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
		TYPE, 
		"Amount_cur");

	// Columns
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> REFNUMBER_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"RefNumber");
	/**
	 * RefNumberDenorm is given its own column reference here, beside RefNumber.
	 */
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> REFNUMBERDENORM_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"RefNumberDenorm");

	// Link properties
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"PaymentInstrument");

	/**
	 * Plain string names that can be passed to the inherited addEvent(String).
	 */
	public static final String PAYMENTMONEYRECEIVEDADDED_EVENT = "PaymentMoneyReceivedAdded";
	public static final String PAYMENTMONEYRECEIVEDCHANGED_EVENT = "PaymentMoneyReceivedChanged";
	public static final String PAYMENTMONEYRECEIVEDREMOVED_EVENT = "PaymentMoneyReceivedRemoved";

	public String getDescription();

	public void setDescription(String value);

	/**
	 * Only getters are declared for the two links; their setters are in
	 * PaymentMoneyReceivedInternalStubI.
	 */
	public SuspensePayment getSuspensePayment();

	public PaymentMoneyReceived getMovedFromPMR();
}
