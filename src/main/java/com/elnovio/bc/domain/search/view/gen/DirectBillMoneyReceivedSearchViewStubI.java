/*
 * Declares the typed contract for DirectBillMoneyReceivedSearchView rows: a static entity type
 * reference, one property reference per stored property, and a getter/setter pair for each of the
 * nine data properties. DirectBillMoneyReceivedSearchViewStub implements every accessor by calling
 * get() on the matching *_PROP reference and passing the result to getFieldValue or setFieldValue.
 * Token and RefNumber are the exception and go through getFieldValueForCodegen and
 * setFieldValueForCodegen instead. DirectBillMoneyReceivedSearchViewInternalStubI extends this
 * interface with raw Key accessors for the three link properties, backed by the same link
 * references.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.Account;
import gw.bc.accounting.entity.UnappliedFund;
import gw.bc.payment.entity.DirectBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.search.view.entity.DirectBillMoneyReceivedSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Exposes the properties of the DirectBillMoneyReceivedSearchView entity.
 */
@SuppressWarnings("UnusedDeclaration")
public interface DirectBillMoneyReceivedSearchViewStubI
    extends KeyableBean 
{
  /**
   * Declared first because each *_PROP below is constructed from it, and Java initializes
   * interface fields in textual order.
   */
  public final static EntityTypeReference<DirectBillMoneyReceivedSearchView> TYPE = new EntityIntrinsicTypeReference<DirectBillMoneyReceivedSearchView>("entity.DirectBillMoneyReceivedSearchView");
  /**
   * The stub uses this link reference for both getDirectBillMoneyRcvd and
   * getDirectBillMoneyRcvdID. The first reads the resolved entity through getFieldValue, and the
   * second reads the stored Key through getRawFieldValue. Both setters write through setFieldValue
   * on this same reference.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> DIRECTBILLMONEYRCVD_PROP = new LinkPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "DirectBillMoneyRcvd");
  /**
   * Account and UnappliedFund follow the same pattern: one link reference backs the entity
   * accessors here and the Key accessors on the internal interface.
   */
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = new LinkPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "Account");
  public final static EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = new LinkPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "UnappliedFund");
  /**
   * Column references: ReceivedDate maps to java.util.Date and Amount maps to BigDecimal, the
   * types the stub getters cast to.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> RECEIVEDDATE_PROP = new ColumnPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "ReceivedDate");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = new ColumnPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "Amount");
  /**
   * PaymentMethod is a typekey, so its getter returns the PaymentMethod typelist type.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTMETHOD_PROP = new TypekeyPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "PaymentMethod");
  /**
   * Token and RefNumber are String columns. Unlike the other properties, the stub reads and writes
   * them with getFieldValueForCodegen and setFieldValueForCodegen.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> TOKEN_PROP = new ColumnPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "Token");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = new ColumnPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "RefNumber");
  /**
   * Currency is a typekey; the stub casts its value to gw.pl.currency.typekey.Currency.
   */
  public final static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "Currency");
  /**
   * ID and PublicID references cover the identity columns; this interface declares no accessor of
   * its own for them.
   */
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "ID");
  public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<DirectBillMoneyReceivedSearchView>(TYPE, "PublicID");

  /**
   * directBillMoneyRcvd getter
   * @return DirectBillMoneyRcvd
   */
  public DirectBillMoneyRcvd getDirectBillMoneyRcvd();

  /**
   * directBillMoneyRcvd setter
   * @param value DirectBillMoneyRcvd
   */
  public void setDirectBillMoneyRcvd(DirectBillMoneyRcvd value);
  
  /**
   * account getter
   * @return Account
   */
  public Account getAccount();

  /**
   * account setter
   * @param value Account
   */
  public void setAccount(Account value);

  /**
   * Unapplied Fund getter
   * @return UnappliedFund
   */
  public UnappliedFund getUnappliedFund();
  
  /**
   * Unapplied Fund setter
   * @param value UnappliedFund
   */
  public void setUnappliedFund(UnappliedFund value);
  
  /**
   * receivedDate getter
   * @return Date
   */
  public Date getReceivedDate();

  /**
   * receivedDate setter
   * @param value Date
   */
  public void setReceivedDate(Date value);

  /**
   * amount getter
   * @return BigDecimal
   */
  public BigDecimal getAmount();

  /**
   * amount setter
   * @param value BigDecimal
   */
  public void setAmount(BigDecimal value);

  /**
   * paymentMethod getter
   * @return PaymentMethod
   */
  public PaymentMethod getPaymentMethod();

  /**
   * paymentMethod setter
   * @param value PaymentMethod
   */
  public void setPaymentMethod(PaymentMethod value);

  /**
   * token getter
   * @return String
   */
  public String getToken();

  /**
   * token setter
   * @param value String
   */
  public void setToken(String value);

  /**
   * refNumber getter
   * @return String
   */
  public String getRefNumber();

  /**
   * refNumber setter
   * @param value String
   */
  public void setRefNumber(String value);

  /**
   * currency getter
   * @return Currency
   */
  public Currency getCurrency();

  /**
   * currency setter
   * @param value Currency
   */
  public void setCurrency(Currency value);

}
