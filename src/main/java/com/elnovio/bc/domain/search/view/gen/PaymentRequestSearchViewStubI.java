/*
 * Declares the typed contract for a payment request search view entity: a TYPE reference naming
 * the entity, a property reference for each field, and a getter and setter pair per field.
 * PaymentRequestSearchViewStub implements these accessors by passing each constant's get() result
 * to the proxy's field accessors, and PaymentRequestSearchViewInternalStubI extends this contract
 * with Key access to the PaymentRequest reference. The property name string handed to each cache
 * constructor, together with TYPE, is what ties a constant to its entity property.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface PaymentRequestSearchViewStubI extends gw.pl.persistence.core.entity.KeyableBean {
  /**
   * TYPE has no modifiers but, as an interface field, is public, static and final; it is declared
   * first because every property constant's initializer passes it to its cache constructor.
   */
  EntityTypeReference<gw.bc.search.view.entity.PaymentRequestSearchView> TYPE =
    new EntityIntrinsicTypeReference("entity.PaymentRequestSearchView");

  /**
   * Each constant pairs TYPE with a property name and is cast raw to EntityPropertyInfoReference,
   * so the compiler does not check that the kind in angle brackets matches the cache class; here
   * PaymentRequest is the one link, PaymentMethod, Status and Currency are typekeys, and the rest
   * are columns.
   */
  static final EntityPropertyInfoReference<ILinkPropertyInfo> PAYMENTREQUEST_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PaymentRequest");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountName");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount");
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYMENTMETHOD_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaymentMethod");
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> DRAFTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DraftDate");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> REQUESTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RequestDate");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> STATUSDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "StatusDate");
  static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public gw.bc.payment.entity.PaymentRequest getPaymentRequest();

  public void setPaymentRequest(gw.bc.payment.entity.PaymentRequest value);

  public java.util.Date getCreateTime();

  public void setCreateTime(java.util.Date value);

  public java.lang.String getAccountNumber();

  public void setAccountNumber(java.lang.String value);

  public java.lang.String getAccountName();

  public void setAccountName(java.lang.String value);

  /**
   * Amount is a bare BigDecimal; its currency is held separately in the Currency typekey property.
   */
  public java.math.BigDecimal getAmount();

  public void setAmount(java.math.BigDecimal value);

  public gw.bc.payment.typekey.PaymentMethod getPaymentMethod();

  public void setPaymentMethod(gw.bc.payment.typekey.PaymentMethod value);

  /**
   * Status is typed PaymentRequestStatus, so it takes values from a different typekey than the
   * Status of the outgoing producer payment view, which uses OutgoingPaymentStatus.
   */
  public gw.bc.payment.typekey.PaymentRequestStatus getStatus();

  public void setStatus(gw.bc.payment.typekey.PaymentRequestStatus value);

  public java.util.Date getDraftDate();

  public void setDraftDate(java.util.Date value);

  public java.util.Date getRequestDate();

  public void setRequestDate(java.util.Date value);

  public java.util.Date getStatusDate();

  public void setStatusDate(java.util.Date value);

  public gw.pl.currency.typekey.Currency getCurrency();

  public void setCurrency(gw.pl.currency.typekey.Currency value);
}
