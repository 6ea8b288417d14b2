/*
 * Metadata and public contract for the BaseDistItem entity. TYPE names the entity as
 * "entity.BaseDistItem", and each *_PROP constant pairs TYPE with one property name, so the stub
 * class can read and write fields through these references. The cache class used for each property
 * matches its kind: typekey, plain column, link to another entity, or monetary amount. The
 * interface also fixes which accessors callers see: every listed property has a getter, but only
 * some have setters here.
 */
package com.elnovio.bc.domain.payment.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.account.entity.PolicyPeriod;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.payment.entity.BaseDistItem;
import gw.bc.producer.agencybill.typekey.DistItemDisposition;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Besides its own members, callers get the contracts of subtype beans, currency silos, retireable
 * beans and validatable beans through the extended interfaces.
 */
public interface BaseDistItemStubI extends SubtypeBean, InCurrencySilo, Retireable, Validatable {
  /**
   * Every property reference below is built from this one TYPE, so all of them are tied to the
   * same entity name.
   */
  static public EntityTypeReference<BaseDistItem> TYPE = new EntityIntrinsicTypeReference("entity.BaseDistItem");

  /**
   * Subtype and Disposition use TypekeyPropertyInfoCache because their values are typekeys, as do
   * the _cur currency parts and Currency.
   */
  static public EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP =     (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "Subtype");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * A monetary property has three references: the combined MonetaryAmountPropertyInfoCache, a
   * column reference for its _amt number and a typekey reference for its _cur currency.
   */
  static public EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> GROSSAMOUNTTOAPPLY_PROP =  (EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>) new MonetaryAmountPropertyInfoCache(TYPE, "GrossAmountToApply");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> GROSSAMOUNTTOAPPLY_AMT_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "GrossAmountToApply_amt");

  static public EntityPropertyInfoReference<ITypekeyPropertyInfo> GROSSAMOUNTTOAPPLY_CUR_PROP =  (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "GrossAmountToApply_cur");

  static public EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COMMISSIONAMOUNTTOAPPLY_PROP =  (EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>) new MonetaryAmountPropertyInfoCache(TYPE, "CommissionAmountToApply");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> COMMISSIONAMOUNTTOAPPLY_AMT_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "CommissionAmountToApply_amt");

  static public EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONAMOUNTTOAPPLY_CUR_PROP =  (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "CommissionAmountToApply_cur");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTCOMMENTS_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "PaymentComments");

  static public EntityPropertyInfoReference<ITypekeyPropertyInfo> DISPOSITION_PROP =     (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "Disposition");

  /**
   * InvoiceItem, ActiveDist, ReversedDist, PolicyPeriod and ModifiedFrom use LinkPropertyInfoCache
   * because each points to another entity, and the stub reads both the bean and its raw Key
   * through the same reference.
   */
  static public EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP =  (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "InvoiceItem");

  static public EntityPropertyInfoReference<ILinkPropertyInfo> ACTIVEDIST_PROP =  (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "ActiveDist");

  static public EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDDIST_PROP =  (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "ReversedDist");

  static public EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP =  (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTEDDATE_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "ExecutedDate");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> REVERSEDDATE_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "ReversedDate");

  static public EntityPropertyInfoReference<ILinkPropertyInfo> MODIFIEDFROM_PROP =    (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "ModifiedFrom");

  /**
   * The references from here on name bookkeeping columns and links (retired value, create and
   * update time and user, bean version, ID, PublicID, Currency) that get no accessor in this
   * interface.
   */
  static public EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP =    (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "CreateTime");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP =    (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  static public EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP =  (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "CreateUser");

  static public EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP =  (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "UpdateUser");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "ID");

  static public EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =  (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "PublicID");

  static public EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP =    (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * The return type is written fully qualified because the imported BaseDistItem here is the
   * entity, used by getModifiedFrom and setModifiedFrom.
   */
  public gw.bc.payment.typekey.BaseDistItem getSubtype();
  public Long getLoadCommandID();
  public MonetaryAmount getGrossAmountToApply();
  /**
   * The setters declared here cover the two amounts, PaymentComments, Disposition, InvoiceItem and
   * ModifiedFrom; the other properties are read-only through this interface even though the stub
   * class has setters for them.
   */
  public void setGrossAmountToApply(MonetaryAmount arg);
  public BigDecimal getGrossAmountToApply_amt();
  public Currency getGrossAmountToApply_cur();
  public MonetaryAmount getCommissionAmountToApply();
  public void setCommissionAmountToApply(MonetaryAmount arg);
  public BigDecimal getCommissionAmountToApply_amt();
  public Currency getCommissionAmountToApply_cur();
  public String getPaymentComments();
  public void setPaymentComments(String arg);
  public DistItemDisposition getDisposition();
  public void setDisposition(DistItemDisposition arg);
  public InvoiceItem getInvoiceItem();
  public void setInvoiceItem(InvoiceItem arg);
  public PolicyPeriod getPolicyPeriod();
  /**
   * The executed and reversed dates are plain column values, returned as Date.
   */
  public Date getExecutedDate();
  public Date getReversedDate();
  public BaseDistItem getModifiedFrom();
  public void setModifiedFrom(BaseDistItem arg);

}
