/*
 * Declares the IncomingProducerPayment entity type and the cached property metadata for each of
 * its fields. Each *_PROP constant pairs TYPE with a property name, in a cache that matches the
 * property kind: column, link, typekey or monetary amount. IncomingProducerPaymentStub passes
 * LoadCommandID, ReversalDate, ReversalReason and Producer to getFieldValue and setFieldValue. It
 * delegates amount, reference number, payment instrument and currency calls to the PaymentReceipt
 * and InCurrencySilo delegates. Most getters here are read-only; their setters live in the
 * internal interface.
 */
package com.elnovio.bc.domain.producer.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.payment.typekey.PaymentReversalReason;
import gw.bc.producer.entity.IncomingProducerPayment;
import gw.bc.producer.entity.Producer;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.util.Date;

/**
 * This class was auto-generated.
 * Do not modify this file.
 * @see IncomingProducerPaymentImpl
 */
public interface IncomingProducerPaymentStubI extends InCurrencySilo, PaymentReceipt, Retireable {

  /**
   * Must come first: interface fields are initialised in textual order, and every property cache
   * below is built from IncomingProducerPaymentStubI.TYPE, which would still be null if declared
   * later.
   */
  EntityTypeReference<IncomingProducerPayment> TYPE = new EntityIntrinsicTypeReference("entity.IncomingProducerPayment");
  /**
   * Column read back by the stub as a Long.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "LoadCommandID");
  EntityPropertyInfoReference<IColumnPropertyInfo> REVERSALDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "ReversalDate");
  /**
   * Uses the typekey cache because its value is a PaymentReversalReason typekey.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> REVERSALREASON_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "ReversalReason");
  /**
   * One link property backs both getProducer, which returns the entity, and getProducerID, which
   * returns the raw key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "Producer");
  /**
   * These fields, down to PUBLICID_PROP, cover the retireable entity contract: the retired marker,
   * creation and update times and users, bean version, ID and public ID.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "RetiredValue");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "PublicID");
  /**
   * Monetary amount whose stored parts are Amount_amt and Amount_cur below; the stub reaches all
   * three through the PaymentReceipt delegate.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "Amount");
  EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "Amount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "Amount_cur");
  /**
   * RefNumber and RefNumberDenorm come from the PaymentReceipt contract and are delegated to it in
   * the stub.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "RefNumber");
  EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "RefNumberDenorm");
  /**
   * Payment instrument link, also read and written through the PaymentReceipt delegate.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "PaymentInstrument");
  /**
   * Currency comes from the InCurrencySilo contract and is delegated to it in the stub.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(IncomingProducerPaymentStubI.TYPE, "Currency");

  /**
   * Read-only here; setLoadCommandID is declared only in the internal interface.
   */
  Long getLoadCommandID();

  Date getReversalDate();

  PaymentReversalReason getReversalReason();

  Producer getProducer();

  /**
   * Unlike the other own fields, the producer setter is public on this contract, not only on the
   * internal one.
   */
  void setProducer(Producer value);

}
