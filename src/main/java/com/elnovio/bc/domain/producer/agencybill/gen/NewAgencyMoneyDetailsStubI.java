/*
 * Declares the NewAgencyMoneyDetails entity type reference, a property info reference for each of
 * its properties, and the accessors that NewAgencyMoneyDetailsStub implements. Each *_PROP
 * constant wraps TYPE together with a property name, and each is built through a cache class that
 * matches the kind of property: link, column, typekey or monetary amount. Because the interface
 * extends PaymentReceipt, NotInCurrencySilo and Versionable, an instance can be used wherever one
 * of those types is expected.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.payment.entity.BaseMoneyReceived;
import gw.bc.payment.entity.PaymentReceipt;
import gw.bc.producer.agencybill.entity.AgencyCyclePayment;
import gw.bc.producer.agencybill.entity.AgencyCyclePromise;
import gw.bc.producer.agencybill.entity.NewAgencyMoneyDetails;
import gw.bc.producer.agencybill.typekey.AgencyPaymentTargetType;
import gw.bc.producer.agencybill.typekey.AgencyPromiseTargetType;
import gw.bc.producer.entity.Producer;
import gw.bc.producer.typekey.AgencyCycleDistPrefill;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Type and property info references of the NewAgencyMoneyDetails entity, and its property accessors.
 */
public interface NewAgencyMoneyDetailsStubI extends NotInCurrencySilo, PaymentReceipt, Versionable {
  /**
   * TYPE is declared before every *_PROP constant because each of those initializers passes it in,
   * and interface constants are initialized in the order they appear in the source.
   */
  public static final EntityTypeReference<NewAgencyMoneyDetails> TYPE = new EntityIntrinsicTypeReference("entity.NewAgencyMoneyDetails");

  /**
   * Producer refers to another entity, so it uses LinkPropertyInfoCache; the stub reads it both as
   * an entity and, in its raw form, as a Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRODUCER_PROP = new LinkPropertyInfoCache(TYPE, "Producer");

  public Producer getProducer();

  public void setProducer(Producer value);

  /**
   * ReceivedDate is a plain column, so it uses ColumnPropertyInfoCache; the string is the property
   * name looked up on TYPE.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RECEIVEDDATE_PROP = new ColumnPropertyInfoCache(TYPE, "ReceivedDate");

  public java.util.Date getReceivedDate();

  public void setReceivedDate(java.util.Date value);

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");

  public String getDescription();

  public void setDescription(String value);

  /**
   * ZeroDollar is a column whose accessor is named isZeroDollar but returns Boolean rather than
   * boolean, so null can be returned.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ZERODOLLAR_PROP = new ColumnPropertyInfoCache(TYPE, "ZeroDollar");

  public Boolean isZeroDollar();

  public void setZeroDollar(Boolean value);

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> STATEMENTINVOICE_PROP = new LinkPropertyInfoCache(TYPE, "StatementInvoice");

  public StatementInvoice getStatementInvoice();

  public void setStatementInvoice(StatementInvoice value);

  /**
   * The link is declared against BaseMoneyReceived, so it can hold any subtype of that entity.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> RECEIVEDMONEYTOBEMODIFIED_PROP = new LinkPropertyInfoCache(TYPE, "ReceivedMoneyToBeModified");

  public BaseMoneyReceived getReceivedMoneyToBeModified();

  public void setReceivedMoneyToBeModified(BaseMoneyReceived value);

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPAYMENTTOMODIFY_PROP = new LinkPropertyInfoCache(TYPE, "AgencyCyclePaymentToModify");

  public AgencyCyclePayment getAgencyCyclePaymentToModify();

  public void setAgencyCyclePaymentToModify(AgencyCyclePayment value);

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSLYSAVEDAGENCYCYCLEPAYMENT_PROP = new LinkPropertyInfoCache(TYPE, "PreviouslySavedAgencyCyclePayment");

  public AgencyCyclePayment getPreviouslySavedAgencyCyclePayment();

  public void setPreviouslySavedAgencyCyclePayment(AgencyCyclePayment value);

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPROMISETOMODIFY_PROP = new LinkPropertyInfoCache(TYPE, "AgencyCyclePromiseToModify");

  public AgencyCyclePromise getAgencyCyclePromiseToModify();

  public void setAgencyCyclePromiseToModify(AgencyCyclePromise value);

  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREVIOUSLYSAVEDAGENCYCYCLEPROMISE_PROP = new LinkPropertyInfoCache(TYPE, "PreviouslySavedAgencyCyclePromise");

  public AgencyCyclePromise getPreviouslySavedAgencyCyclePromise();

  public void setPreviouslySavedAgencyCyclePromise(AgencyCyclePromise value);

  /**
   * Prefill and the two target types below use TypekeyPropertyInfoCache, which fits their typekey
   * accessor types.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PREFILL_PROP = new TypekeyPropertyInfoCache(TYPE, "Prefill");

  public AgencyCycleDistPrefill getPrefill();

  public void setPrefill(AgencyCycleDistPrefill value);

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AGENCYPAYMENTTARGETTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "AgencyPaymentTargetType");

  public AgencyPaymentTargetType getAgencyPaymentTargetType();

  public void setAgencyPaymentTargetType(AgencyPaymentTargetType value);

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AGENCYPROMISETARGETTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "AgencyPromiseTargetType");

  public AgencyPromiseTargetType getAgencyPromiseTargetType();

  public void setAgencyPromiseTargetType(AgencyPromiseTargetType value);

  /**
   * BeanVersion, ID and PublicID get property references here, but this interface declares no
   * accessors for them.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * Amount uses MonetaryAmountPropertyInfoCache, while its parts Amount_amt and Amount_cur below
   * get their own column and typekey references. In the stub, all three are read and written
   * through the PaymentReceipt delegate.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = new MonetaryAmountPropertyInfoCache(TYPE, "Amount");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = new ColumnPropertyInfoCache(TYPE, "Amount_amt");

  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = new TypekeyPropertyInfoCache(TYPE, "Amount_cur");

  /**
   * RefNumber and RefNumberDenorm are separate column references; the stub reads and writes both
   * through the PaymentReceipt delegate.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "RefNumber");

  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBERDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "RefNumberDenorm");

  /**
   * PaymentInstrument is a link, and the stub serves both its entity form and its Key form from
   * the PaymentReceipt delegate.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTINSTRUMENT_PROP = new LinkPropertyInfoCache(TYPE, "PaymentInstrument");

}
