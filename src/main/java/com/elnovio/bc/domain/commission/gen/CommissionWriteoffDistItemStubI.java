/*
 * Declares the typed view of the commission writeoff distribution item entity: a type reference,
 * one cached property-metadata reference per persisted field, and the accessors that
 * implementations answer from those fields. Each *_PROP constant is built from TYPE and a property
 * name, and its cache class matches the property kind: column, link, typekey or monetary amount.
 * The interface also takes on currency-silo, reversible and retireable behaviour through its
 * supertypes. LoadCommandID, the amount parts, the reversed item and the owning writeoff are
 * exposed read-only here. Amount, type, date written off and the three links to charge data have
 * setters.
 */
package com.elnovio.bc.domain.commission.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.ChargeCommission;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.Reversible;
import gw.bc.accounting.transaction.entity.ChargeWrittenOff;
import gw.bc.commission.entity.CommissionWriteoff;
import gw.bc.commission.entity.CommissionWriteoffDistItem;
import gw.bc.commission.typekey.CommissionWriteoffDistItemType;
import gw.bc.invoice.entity.InvoiceItem;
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
import java.util.Date;

public interface CommissionWriteoffDistItemStubI extends InCurrencySilo, Reversible, Retireable {
  /**
   * Resolved from the entity name string. It must stay declared above the property constants,
   * since each one passes it to its cache constructor and Java rejects a forward reference to it
   * in an initializer.
   */
  public static EntityTypeReference<CommissionWriteoffDistItem> TYPE = new EntityIntrinsicTypeReference("entity.CommissionWriteoffDistItem");

  /**
   * The raw cast lets each cache object be assigned to the parameterized reference type. The
   * generic argument then tells callers which property-info kind get() yields.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Amount is described three ways: as one monetary value here, and as its separate amount column
   * and currency typekey on the next two lines. Code can therefore reach either the combined value
   * or the stored parts.
   */
  public static EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Type");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> DATEWRITTENOFF_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "DateWrittenOff");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGECOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeCommission");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "InvoiceItem");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEWRITTENOFF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ChargeWrittenOff");
  /**
   * Links this item to another item of the same entity type, and sits beside the Reversed column
   * declared further down.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDCOMMISSIONWRITEOFFDISTITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedCommissionWriteoffDistItem");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONWRITEOFF_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CommissionWriteoff");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> COMMISSIONWRITEOFFDISTITEMCONTEXT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CommissionWriteoffDistItemContext");
  /**
   * RetiredValue and the create, update, version, ID and public ID entries after it describe
   * fields that have no accessor declared in this interface.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversed");
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");


  /**
   * Read-only here: no setter for LoadCommandID is declared in this interface.
   */
  public Long getLoadCommandID();

  public MonetaryAmount getAmount();

  /**
   * The only amount setter. The separate amount and currency parts have getters alone, so changes
   * go through the combined MonetaryAmount.
   */
  public void setAmount(MonetaryAmount value);

  /**
   * Returns just the numeric part of Amount, with the currency available from getAmount_cur.
   */
  public BigDecimal getAmount_amt();

  public Currency getAmount_cur();

  public CommissionWriteoffDistItemType getType();

  public void setType(CommissionWriteoffDistItemType value);

  public Date getDateWrittenOff();

  public void setDateWrittenOff(Date value);

  public ChargeCommission getChargeCommission();

  public void setChargeCommission(ChargeCommission value);

  public InvoiceItem getInvoiceItem();

  public void setInvoiceItem(InvoiceItem value);

  public ChargeWrittenOff getChargeWrittenOff();

  public void setChargeWrittenOff(ChargeWrittenOff value);

  /**
   * Read-only here, as is the owning CommissionWriteoff below; this interface declares no setter
   * for either link.
   */
  public CommissionWriteoffDistItem getReversedCommissionWriteoffDistItem();

  public CommissionWriteoff getCommissionWriteoff();
}
