/*
 * A public interface for the InvoiceLineItem entity: it holds its type reference, one property
 * reference per field, and the accessors callers may use. TYPE names the entity. Each *_PROP
 * constant pairs TYPE with a field name inside a cache object chosen by field kind: monetary,
 * column, typekey or link. Stub classes call get() on these constants to reach the property info
 * they read and write through. The accessors here are fewer than the stub's: some fields are
 * read-only, and there are no Key-based link accessors.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.invoice.entity.InvoiceLineItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Covers the casts from each cache object to its generic EntityPropertyInfoReference type below.
 */
@SuppressWarnings("unchecked")
public interface InvoiceLineItemStubI extends gw.bc.accounting.entity.NotInCurrencySilo, Versionable {

  /**
   * Interface fields are implicitly public static final. TYPE must come before the property
   * constants because their initializers read it, and a forward reference to it would not compile.
   */
  final EntityTypeReference<InvoiceLineItem> TYPE = new EntityIntrinsicTypeReference<InvoiceLineItem>("entity.InvoiceLineItem");

  /**
   * Amount is a single monetary property. Its _amt column and _cur typekey parts follow as their
   * own references.
   */
  final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  final EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  final EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  /**
   * Date and InstallmentNumber are plain columns, read through the column property info.
   */
  final EntityPropertyInfoReference<IColumnPropertyInfo> DATE_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "Date");
  final EntityPropertyInfoReference<IColumnPropertyInfo> INSTALLMENTNUMBER_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "InstallmentNumber");
  final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PAIDAMOUNT_PROP = (EntityPropertyInfoReference<IMonetaryAmountPropertyInfo>) new MonetaryAmountPropertyInfoCache(TYPE, "PaidAmount");
  final EntityPropertyInfoReference<IColumnPropertyInfo> PAIDAMOUNT_AMT_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "PaidAmount_amt");
  final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAIDAMOUNT_CUR_PROP = (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "PaidAmount_cur");
  /**
   * ChargeGroup is a plain column, even though the stub reads it through different base-class
   * methods.
   */
  final EntityPropertyInfoReference<IColumnPropertyInfo> CHARGEGROUP_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "ChargeGroup");
  /**
   * These four link references back both the entity accessors and the raw Key accessors in stub
   * classes.
   */
  final EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "Charge");
  final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICE_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "Invoice");
  final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "InvoiceItem");
  final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYPERIOD_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>) new LinkPropertyInfoCache(TYPE, "PolicyPeriod");
  /**
   * Aggregation and Type are typekey properties, as are the currency parts above.
   */
  final EntityPropertyInfoReference<ITypekeyPropertyInfo> AGGREGATION_PROP = (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "Aggregation");
  final EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = (EntityPropertyInfoReference<ITypekeyPropertyInfo>) new TypekeyPropertyInfoCache(TYPE, "Type");
  /**
   * BeanVersion, ID and PublicID have property references but no accessors in this interface.
   */
  final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "ID");
  final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>) new ColumnPropertyInfoCache(TYPE, "PublicID");

  public gw.pl.currency.MonetaryAmount getAmount();
  public void setAmount(gw.pl.currency.MonetaryAmount value);
  /**
   * Only getters are declared for Amount_amt and Amount_cur, so callers on this interface can
   * change the amount only as a whole through setAmount.
   */
  public java.math.BigDecimal getAmount_amt();
  public gw.pl.currency.typekey.Currency getAmount_cur();
  public java.util.Date getDate();
  public void setDate(java.util.Date value);
  public java.lang.Integer getInstallmentNumber();
  public void setInstallmentNumber(java.lang.Integer value);
  public gw.pl.currency.MonetaryAmount getPaidAmount();
  public void setPaidAmount(gw.pl.currency.MonetaryAmount value);
  /**
   * PaidAmount follows the same rule: its parts are read-only here.
   */
  public java.math.BigDecimal getPaidAmount_amt();
  public gw.pl.currency.typekey.Currency getPaidAmount_cur();
  public java.lang.String getChargeGroup();
  public void setChargeGroup(java.lang.String value);
  /**
   * Charge has a getter only here, so callers of this interface cannot relink a line item to
   * another charge.
   */
  public gw.bc.accounting.entity.Charge getCharge();
  /**
   * Invoice, InvoiceItem and PolicyPeriod can be read and set here, but only as entities, never as
   * Keys.
   */
  public gw.bc.invoice.entity.AccountInvoice getInvoice();
  public void setInvoice(gw.bc.invoice.entity.AccountInvoice value);
  public gw.bc.invoice.entity.InvoiceItem getInvoiceItem();
  public void setInvoiceItem(gw.bc.invoice.entity.InvoiceItem value);
  public gw.bc.account.entity.PolicyPeriod getPolicyPeriod();
  public void setPolicyPeriod(gw.bc.account.entity.PolicyPeriod value);
  public gw.bc.invoice.typekey.AggregationType getAggregation();
  public void setAggregation(gw.bc.invoice.typekey.AggregationType value);
  public gw.bc.invoice.typekey.InvoiceItemType getType();
  public void setType(gw.bc.invoice.typekey.InvoiceItemType value);

}
