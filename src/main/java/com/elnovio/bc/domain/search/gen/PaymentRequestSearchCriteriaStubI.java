/*
 * Describes the typed property surface of the PaymentRequestSearchCriteria entity. TYPE names the
 * entity type by a string, and each *_PROP constant pairs TYPE with one property name in a cache
 * object that fits the kind of property. The abstract methods list the accessors that
 * implementations such as PaymentRequestSearchCriteriaStub resolve through those constants, by
 * calling get() on the constant for each field. Through NotInCurrencySilo and Versionable, every
 * implementing bean takes on both contracts as well.
 */
package com.elnovio.bc.domain.search.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.payment.typekey.PaymentRequestStatus;
import gw.bc.search.entity.PaymentRequestSearchCriteria;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface PaymentRequestSearchCriteriaStubI extends NotInCurrencySilo, Versionable {
  /**
   * Interface fields are implicitly public, static and final, so TYPE and every property reference
   * are built once, when the interface is initialized, and all implementations share them. Every
   * *_PROP constant below is constructed from this TYPE.
   */
  EntityTypeReference<PaymentRequestSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.PaymentRequestSearchCriteria");
  /**
   * The raw cast to EntityPropertyInfoReference lets the cache be assigned to a parameterized
   * reference, but the cast is unchecked: nothing here verifies that the cache fits the type
   * argument on the left. MinAmount uses the monetary-amount cache.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MINAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MinAmount");
  /**
   * Each cache is built from TYPE plus this exact string, so the string must match the property
   * name on the entity. MinAmount_amt and MinAmount_cur are addressed as properties separate from
   * MinAmount.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> MINAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MinAmount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> MINAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MinAmount_cur");
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> MAXAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "MaxAmount");
  EntityPropertyInfoReference<IColumnPropertyInfo> MAXAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "MaxAmount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> MAXAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "MaxAmount_cur");
  /**
   * Plain date and string fields use ColumnPropertyInfoCache. The cache class chosen must agree
   * with the IColumnPropertyInfo, ITypekeyPropertyInfo or IMonetaryAmountPropertyInfo argument on
   * the left.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTDRAFTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestDraftDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> LATESTDRAFTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestDraftDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTREQUESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestRequestDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> LATESTREQUESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestRequestDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> EARLIESTSTATUSDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EarliestStatusDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> LATESTSTATUSDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LatestStatusDate");
  EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  /**
   * Typekey-valued fields use TypekeyPropertyInfoCache: Method, Currency, Status and the _cur
   * parts of both amounts.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> METHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Method");
  EntityPropertyInfoReference<IColumnPropertyInfo> TOKEN_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Token");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  MonetaryAmount getMinAmount();

  void setMinAmount(MonetaryAmount value);

  /**
   * Each _amt and _cur part has only a getter here, so code typed to this interface has no method
   * that writes a part on its own.
   */
  BigDecimal getMinAmount_amt();

  Currency getMinAmount_cur();

  MonetaryAmount getMaxAmount();

  void setMaxAmount(MonetaryAmount value);

  BigDecimal getMaxAmount_amt();

  Currency getMaxAmount_cur();

  Date getEarliestDraftDate();

  void setEarliestDraftDate(Date value);

  Date getLatestDraftDate();

  void setLatestDraftDate(Date value);

  Date getEarliestRequestDate();

  void setEarliestRequestDate(Date value);

  Date getLatestRequestDate();

  void setLatestRequestDate(Date value);

  Date getEarliestStatusDate();

  void setEarliestStatusDate(Date value);

  Date getLatestStatusDate();

  void setLatestStatusDate(Date value);

  /**
   * AccountNumber and Token are the two String fields. PaymentRequestSearchCriteriaStub routes
   * both through the ForCodegen field accessors.
   */
  String getAccountNumber();

  void setAccountNumber(String value);

  PaymentMethod getMethod();

  void setMethod(PaymentMethod value);

  String getToken();

  void setToken(String value);

  /**
   * Currency is a field separate from the _cur parts of the two amounts, and this interface
   * declares no rule that ties them together.
   */
  Currency getCurrency();

  void setCurrency(Currency value);

  PaymentRequestStatus getStatus();

  void setStatus(PaymentRequestStatus value);
}
