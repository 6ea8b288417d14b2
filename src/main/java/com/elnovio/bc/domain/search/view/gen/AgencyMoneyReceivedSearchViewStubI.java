/*
 * Declares the contract of the agency money-received search view: its entity type handle, one
 * property reference for each stored property, and paired getters and setters.
 * AgencyMoneyReceivedSearchViewStub implements these accessors by passing each reference's get()
 * result to its field-access calls, so a constant, its accessor pair and its property name string
 * must stay in step. Here the AgencyBillMoneyRcvd link is reachable only as an entity; its
 * Key-level accessors are in the internal interface.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.payment.entity.AgencyBillMoneyRcvd;
import gw.bc.payment.typekey.PaymentMethod;
import gw.bc.search.view.entity.AgencyMoneyReceivedSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface AgencyMoneyReceivedSearchViewStubI extends KeyableBean
{
  /**
   * TYPE must come before the property constants, whose initializers read it; Java rejects that
   * forward reference by simple name.
   */
  public static final EntityTypeReference<AgencyMoneyReceivedSearchView> TYPE = new EntityIntrinsicTypeReference("entity.AgencyMoneyReceivedSearchView");
  /**
   * After the raw cast, the compiler no longer checks that the info class fits the type argument.
   * Each Link, Column or Typekey info class has to be paired by hand with ILinkPropertyInfo,
   * IColumnPropertyInfo or ITypekeyPropertyInfo.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYBILLMONEYRCVD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "AgencyBillMoneyRcvd");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRODUCERNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProducerName");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RECEIVEDDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ReceivedDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTMETHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaymentMethod");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TOKEN_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Token");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> REFNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RefNumber");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * No accessor is declared here for ID or PublicID; these constants let those properties be
   * referenced like the others.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  
  //##begin declarations
  AgencyBillMoneyRcvd getAgencyBillMoneyRcvd();
  void setAgencyBillMoneyRcvd(AgencyBillMoneyRcvd value);
  String getProducerName();
  void setProducerName(String value);
  Date getReceivedDate();
  void setReceivedDate(Date value);
  BigDecimal getAmount();
  void setAmount(BigDecimal value);
  PaymentMethod getPaymentMethod();
  void setPaymentMethod(PaymentMethod value);
  String getToken();
  void setToken(String value);
  String getRefNumber();
  void setRefNumber(String value);
  //##end declarations
  
  public Currency getCurrency();
  public void setCurrency(Currency value);
}
