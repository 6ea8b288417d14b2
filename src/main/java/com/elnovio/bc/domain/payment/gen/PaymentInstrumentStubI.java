/*
 * Declares the contract of a payment instrument entity: a type reference to
 * "entity.PaymentInstrument", property references bound to that type, and accessors for its
 * payment method, its Account and Producer links, its Immutable flag, its Token and its
 * LoadCommandID. Each *_PROP constant pairs TYPE with one property name, so callers can reach
 * column, typekey or link metadata through a typed reference instead of a bare string. Any
 * implementation must also satisfy NotInCurrencySilo, Retireable and Validatable.
 */
package com.elnovio.bc.domain.payment.gen;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.entity.PaymentInstrument;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.producer.entity.Producer;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.validation.entity.Validatable;

/**
 * Any implementation must also meet NotInCurrencySilo, Retireable and Validatable, none of whose
 * members are redeclared here.
 */
public interface PaymentInstrumentStubI extends NotInCurrencySilo, Retireable, Validatable {

	/**
	 * Every *_PROP constant below is built from this reference, so it has to be initialized first;
	 * Java initializes interface constants in textual order, which keeps it ahead of the others.
	 */
	public static final gw.pl.persistence.type.EntityTypeReference<PaymentInstrument> TYPE =
		new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference(
			"entity.PaymentInstrument");

	// Column properties
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"LoadCommandID");
	/**
	 * Built as typekey metadata rather than column metadata, which matches the PaymentMethod
	 * typekey that getPaymentMethod returns.
	 */
	public static final EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> PAYMENTMETHOD_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(
		TYPE, 
		"PaymentMethod");

	// Link properties
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> ACCOUNT_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"Account");
	/**
	 * Both Account and Producer are declared as links, with entity-typed getters and setters
	 * below.
	 */
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> PRODUCER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"Producer");

	// Columns
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> IMMUTABLE_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"Immutable");
	/**
	 * Token has a getter and a setter below, while Immutable has only a getter.
	 */
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> TOKEN_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"Token");

	// Intrinsic Properties
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> RETIREDVALUE_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"RetiredValue");
	/**
	 * This interface declares no accessors for these audit and version properties, so here they
	 * are reachable only through these references.
	 */
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"CreateTime");
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"UpdateTime");
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"CreateUser");
	public static final EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(
		TYPE, 
		"UpdateUser");
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"BeanVersion");

	// Bean properties
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"ID");
	/**
	 * Neither ID nor PublicID gets an accessor in this interface.
	 */
	public static final EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(
		TYPE, 
		"PublicID");

	public PaymentMethod getPaymentMethod();

	public void setPaymentMethod(PaymentMethod value);

	public Account getAccount();

	public void setAccount(Account value);

	public Producer getProducer();

	public void setProducer(Producer value);

	/**
	 * Returns a boxed Boolean, so a caller that unboxes it must handle null. No setter is
	 * declared, which makes Immutable read-only through this interface.
	 */
	public Boolean isImmutable();

	public String getToken();

	public void setToken(String value);

	/**
	 * Boxed Long with no matching setter, so LoadCommandID is read-only here and may be null.
	 */
	public Long getLoadCommandID();
}
