/*
 * Declares the public contract for an invoice search row. TYPE names the entity
 * "entity.InvoiceSearchView", and each static reference pairs TYPE with one property name and the
 * cache kind for that property. The accessor pairs cover the Invoice and Account links as
 * entities, plus dates, strings, a status typekey, two amounts and a currency.
 * InvoiceSearchViewStub resolves the matching reference with get() on each call. As interface
 * fields, the references are public static final and are built once when the interface
 * initializes.
 */
package com.elnovio.bc.domain.search.view.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.search.view.entity.InvoiceSearchView;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends KeyableBean alone, so unlike DisbursementSearchViewStubI it declares no subtype
 * accessor.
 */
public interface InvoiceSearchViewStubI extends           KeyableBean
{
  /* *************************************************************
   * PROPERTY ACCESS
   **************************************************************/
  // Static Fields
  public static EntityTypeReference<InvoiceSearchView> TYPE = new EntityIntrinsicTypeReference("entity.InvoiceSearchView");
  /**
   * Each raw-typed cache is cast to the generic reference, so the cache class must match the type
   * argument. Every line here pairs them consistently. Invoice and Account are link references,
   * and their Key accessors belong to InvoiceSearchViewInternalStubI, not to this interface.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> INVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Invoice");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  /**
   * EventDate and PaymentDueDate are column references read back as java.util.Date. Nothing here
   * orders or checks them against each other.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "EventDate");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PAYMENTDUEDATE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaymentDueDate");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> INVOICENUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "InvoiceNumber");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountNumber");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ACCOUNTNAME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AccountName");
  /**
   * Status and Currency are the only typekey references. The other fields that are not links are
   * plain columns.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNTDUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AmountDue");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * ID and PublicID references sit beside the view's own properties, with no accessor pair
   * declared here.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  /**
   * In InvoiceSearchViewStub, setting an entity here and setting a Key through
   * InvoiceSearchViewInternalStubI both write INVOICE_PROP.
   */
  public gw.bc.invoice.entity.AccountInvoice getInvoice();
  public void setInvoice(gw.bc.invoice.entity.AccountInvoice Invoice);

  public gw.bc.account.entity.Account getAccount();
  public void setAccount(gw.bc.account.entity.Account Account);

  public java.util.Date getEventDate();
  public void setEventDate(java.util.Date EventDate);

  public java.util.Date getPaymentDueDate();
  public void setPaymentDueDate(java.util.Date PaymentDueDate);

  public java.lang.String getInvoiceNumber();
  public void setInvoiceNumber(java.lang.String InvoiceNumber);

  public java.lang.String getAccountNumber();
  public void setAccountNumber(java.lang.String AccountNumber);

  public java.lang.String getAccountName();
  public void setAccountName(java.lang.String AccountName);

  public gw.bc.invoice.typekey.InvoiceStatus getStatus();
  public void setStatus(gw.bc.invoice.typekey.InvoiceStatus Status);

  public java.math.BigDecimal getAmount();
  public void setAmount(java.math.BigDecimal Amount);

  public java.math.BigDecimal getAmountDue();
  public void setAmountDue(java.math.BigDecimal AmountDue);

  public gw.pl.currency.typekey.Currency getCurrency();
  public void setCurrency(gw.pl.currency.typekey.Currency Currency);
}
