/*
 * Declares the metadata handles and read accessors for the snapshot invoice item entity. There is
 * one entity type reference, plus one property descriptor for each persisted field, each built
 * from that type and a property name string. Each money field appears three times: as a composite
 * monetary descriptor, and as separate amount and currency column descriptors, so callers can
 * address either the whole value or one part. Getters are declared for only some of the described
 * properties; the others have descriptors here but no accessor in this interface.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemState;
import gw.bc.invoice.entity.SnapshotInvoiceItem;
import gw.bc.invoice.entity.StatementInvoice;
import gw.bc.invoice.typekey.InvoiceStatus;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

/**
 * Combines the currency-silo, item-state and retireable contracts with the accessors below; the
 * constants are shared by every implementation because interface fields are static.
 */
public abstract interface SnapshotInvoiceItemStubI extends InCurrencySilo, ItemState, Retireable
{
  /**
   * Must stay first: every descriptor below passes TYPE to its constructor, and interface fields
   * are initialized in textual order, so moving it lower would be an illegal forward reference.
   */
  public static final EntityTypeReference<SnapshotInvoiceItem> TYPE = new EntityIntrinsicTypeReference("entity.SnapshotInvoiceItem");
  /**
   * The raw cast lets the concrete cache object be assigned to the generically typed reference;
   * the compiler accepts it with only an unchecked warning, so a mismatched generic argument is
   * not caught at compile time.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Composite descriptor for PaidAmount; the two that follow name its amount and currency columns
   * with the _amt and _cur suffixes, a triple repeated for each monetary property below.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PAIDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PaidAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PAIDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaidAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAIDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaidAmount_cur");
  /**
   * Link descriptors point at other entities rather than plain columns; StatementInvoice and
   * InvoiceItem back the two entity-typed getters at the end of the interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> STATEMENTINVOICE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "StatementInvoice");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "InvoiceItem");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  /**
   * RetiredValue through PublicID describe bookkeeping columns of the entity; none of them has a
   * getter declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * The commission and promised amounts follow the same composite, _amt, _cur pattern, and like
   * the bookkeeping fields they are described here but not exposed by a getter.
   */
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYPAIDCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryPaidCommission");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYPAIDCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryPaidCommission_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYPAIDCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryPaidCommission_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryCmsnPayableAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryCmsnPayableAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYCMSNPAYABLEAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryCmsnPayableAmount_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYCOMMISSIONAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryCommissionAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYCOMMISSIONAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryCommissionAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYCOMMISSIONAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryCommissionAmount_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PrimaryWrittenOffCommission");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PrimaryWrittenOffCommission_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYWRITTENOFFCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PrimaryWrittenOffCommission_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PROMISEDCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PromisedCommission");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PromisedCommission_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEDCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PromisedCommission_cur");
  public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PROMISEDANDPAIDAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PromisedAndPaidAmount");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROMISEDANDPAIDAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PromisedAndPaidAmount_amt");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PROMISEDANDPAIDAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PromisedAndPaidAmount_cur");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LINEITEMNUMBER_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LineItemNumber");
  /**
   * Currency has a typekey descriptor of its own, separate from the per-amount _cur columns above.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  /**
   * Declared as a boxed Long, so callers must allow for a null result that a primitive long could
   * not carry.
   */
  public abstract Long getLoadCommandID();
  
  /**
   * Whole monetary value for the PaidAmount descriptor; the next two getters return the parts
   * named by the PaidAmount_amt and PaidAmount_cur descriptors.
   */
  public abstract MonetaryAmount getPaidAmount();
  
  public abstract BigDecimal getPaidAmount_amt();
  
  public abstract Currency getPaidAmount_cur();
  
  /**
   * Typed to the linked entity itself, in contrast to the key-returning accessor used for the
   * producer link in the work item stubs.
   */
  public abstract StatementInvoice getStatementInvoice();
  
  public abstract InvoiceItem getInvoiceItem();
  
  /**
   * Returns the invoice status typekey that the Status typekey descriptor above describes.
   */
  public abstract InvoiceStatus getStatus();
}
