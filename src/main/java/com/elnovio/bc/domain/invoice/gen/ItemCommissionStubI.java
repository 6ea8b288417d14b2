/*
 * Declares the ItemCommission entity type reference and one cached property-info reference per
 * stored property, along with a mostly read-only accessor contract. Every reference is built from
 * TYPE plus the property's name, and ItemCommissionStub reads and writes fields through references
 * with these names. Monetary properties each get three references: a combined one, one for the
 * _amt column and one for the _cur typekey. The interface extends InCurrencySilo, Reversible and
 * Retireable, and the trailing references (Reversed, Currency, RetiredValue, ID, PublicID and the
 * like) cover properties tied to those contracts or to persistence.
 */
package com.elnovio.bc.domain.invoice.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.ItemCommissionWriteoff;
import gw.bc.accounting.entity.Reversible;
import gw.bc.commission.entity.ZeroCmsnEarnedMarker;
import gw.bc.commission.typekey.PayableCriteria;
import gw.bc.invoice.entity.InvoiceItem;
import gw.bc.invoice.entity.ItemCommission;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;

/**
 * Interface fields are implicitly static and final, so each reference below is created once when
 * the interface is initialized and then shared by every ItemCommission object.
 */
@SuppressWarnings({
    "all",
    "serial",
    "cast",
    "deprecation",
    "rawtypes",
    "unchecked",
    "unused"
})
public interface ItemCommissionStubI extends InCurrencySilo, Reversible, Retireable
{
  // The other constants pass TYPE into their constructors. Java rejects a simple-name forward
  // reference in these initializers, so TYPE has to stay declared ahead of them.
  public final gw.pl.persistence.type.EntityTypeReference<ItemCommission> TYPE = new EntityIntrinsicTypeReference("entity.ItemCommission");

  // The raw cast to EntityPropertyInfoReference assigns the cache to the generic
  // IColumnPropertyInfo-typed field without a checked conversion. The name string passed here has
  // to match the property name on the entity type.
  public final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> ACTIVE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Active");

  // LinkPropertyInfoCache backs link properties, which the stub reads either as the entity or as a
  // raw Key.
  public final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "InvoiceItem");

  public final EntityPropertyInfoReference<ILinkPropertyInfo> REVERSEDITEMCOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "ReversedItemCommission");

  // ArrayPropertyInfoCache backs one-to-many arrays such as ZeroCmsnEarnedMarkers.
  public final EntityPropertyInfoReference<IArrayPropertyInfo> ZEROCMSNEARNEDMARKERS_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "ZeroCmsnEarnedMarkers");

  public final EntityPropertyInfoReference<IArrayPropertyInfo> COMMISSIONWRITEOFFAPPROVABLES_PROP = (EntityPropertyInfoReference) new ArrayPropertyInfoCache(TYPE, "CommissionWriteoffApprovables");

  // TypekeyPropertyInfoCache backs typekey-valued properties; the _cur currency parts below are
  // typed this way as well.
  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAYABLECRITERIA_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PayableCriteria");

  // For PaidCommission, this combined MonetaryAmount reference, the _amt column reference and the
  // _cur typekey reference together describe one amount.
  public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> PAIDCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "PaidCommission");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> PAIDCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PaidCommission_amt");

  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> PAIDCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PaidCommission_cur");

  public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> CMSNPAYABLEAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "CmsnPayableAmount");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> CMSNPAYABLEAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CmsnPayableAmount_amt");

  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> CMSNPAYABLEAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "CmsnPayableAmount_cur");

  public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> COMMISSIONAMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "CommissionAmount");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> COMMISSIONAMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CommissionAmount_amt");

  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMISSIONAMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "CommissionAmount_cur");

  public final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> WRITTENOFFCOMMISSION_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "WrittenOffCommission");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> WRITTENOFFCOMMISSION_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "WrittenOffCommission_amt");

  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> WRITTENOFFCOMMISSION_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "WrittenOffCommission_cur");

  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> POLICYROLE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "PolicyRole");

  public final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYCOMMISSION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PolicyCommission");

  // RetiredValue, CreateTime, UpdateTime, CreateUser, UpdateUser, BeanVersion, ID and PublicID
  // have references here, but ItemCommissionStub has no accessor for any of them.
  public final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "RetiredValue");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");

  public final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");

  public final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");

  public final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");

  // ItemCommissionStub reads Reversed and Currency through delegates, not through these
  // references.
  public final EntityPropertyInfoReference<IColumnPropertyInfo> REVERSED_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Reversed");

  public final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  // The methods below are plain getters, apart from the three mutators declared further down.
  public Long getLoadCommandID();

  public Boolean isActive();

  public InvoiceItem getInvoiceItem();

  public ItemCommission getReversedItemCommission();

  public ZeroCmsnEarnedMarker[] getZeroCmsnEarnedMarkers();

  public ItemCommissionWriteoff[] getCommissionWriteoffApprovables();

  // Besides setPayableCriteria, the add/remove pair for CommissionWriteoffApprovables is the only
  // mutator this interface declares. The other setters and the ZeroCmsnEarnedMarkers add/remove
  // methods in ItemCommissionStub are not part of this contract.
  public void addToCommissionWriteoffApprovables(ItemCommissionWriteoff value);

  public void removeFromCommissionWriteoffApprovables(ItemCommissionWriteoff value);

  public PayableCriteria getPayableCriteria();

  public void setPayableCriteria(PayableCriteria value);

  public MonetaryAmount getPaidCommission();

  // Like the other monetary properties, PaidCommission can be read whole or as its separate amount
  // and currency parts.
  public java.math.BigDecimal getPaidCommission_amt();

  public gw.pl.currency.typekey.Currency getPaidCommission_cur();

  public MonetaryAmount getCmsnPayableAmount();

  public java.math.BigDecimal getCmsnPayableAmount_amt();

  public gw.pl.currency.typekey.Currency getCmsnPayableAmount_cur();

  public MonetaryAmount getCommissionAmount();

  public java.math.BigDecimal getCommissionAmount_amt();

  public gw.pl.currency.typekey.Currency getCommissionAmount_cur();

  public MonetaryAmount getWrittenOffCommission();

  public java.math.BigDecimal getWrittenOffCommission_amt();

  public gw.pl.currency.typekey.Currency getWrittenOffCommission_cur();

  public PolicyCommission getPolicyCommission();

}
