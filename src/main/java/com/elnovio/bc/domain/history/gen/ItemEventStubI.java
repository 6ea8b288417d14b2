/*
 * Public contract of the ItemEvent entity, which is both an InCurrencySilo and Editable. It pairs
 * each accessor with a static property reference built from TYPE and a property name, and
 * ItemEventStub passes those references to the field store on every read and write. Setters appear
 * here only for the event date, both monetary amounts, the event type and the transfer role. The
 * setters for LoadCommandID, the amount and currency parts and all links are in
 * ItemEventInternalStubI.
 */
package com.elnovio.bc.domain.history.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.account.entity.PolicyCommission;
import gw.bc.account.typekey.PolicyRole;
import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.bc.history.entity.ItemEvent;
import gw.bc.history.typekey.ItemEventType;
import gw.bc.invoice.entity.Invoice;
import gw.bc.invoice.entity.InvoiceItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface ItemEventStubI extends InCurrencySilo, Editable {

  /**
   * Every property reference below is built from this constant, and interface fields initialize in
   * textual order, so it is set before any of them.
   */
  public static final EntityTypeReference<ItemEvent> TYPE = new EntityIntrinsicTypeReference("entity.ItemEvent");

    /**
     * The raw cast fits the cache object to EntityPropertyInfoReference<IColumnPropertyInfo>; the
     * name string is what identifies the property.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "LoadCommandID");

  /**
   * No setter is declared here; ItemEventInternalStubI adds setLoadCommandID.
   */
  public Long getLoadCommandID();

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> EVENTDATE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "EventDate");

  public Date getEventDate();

  public void setEventDate(Date value);

    /**
     * Monetary property of kind IMonetaryAmountPropertyInfo; its amount and currency are also
     * declared as their own column and typekey properties, _amt and _cur, right after it.
     */
    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> GROSSAMOUNTCHANGED_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache(TYPE, "GrossAmountChanged");

  public MonetaryAmount getGrossAmountChanged();

  public void setGrossAmountChanged(MonetaryAmount value);

    /**
     * Amount part, a plain column read as BigDecimal and read-only on this interface.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> GROSSAMOUNTCHANGED_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "GrossAmountChanged_amt");

  public BigDecimal getGrossAmountChanged_amt();

    /**
     * Currency part, a typekey property whose setter exists only on the internal interface.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> GROSSAMOUNTCHANGED_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "GrossAmountChanged_cur");

  public Currency getGrossAmountChanged_cur();

    public static final EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> CMSNRESERVECHANGED_PROP = (EntityPropertyInfoReference)new MonetaryAmountPropertyInfoCache(TYPE, "CmsnReserveChanged");

  public MonetaryAmount getCmsnReserveChanged();

  public void setCmsnReserveChanged(MonetaryAmount value);

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CMSNRESERVECHANGED_AMT_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CmsnReserveChanged_amt");

  public BigDecimal getCmsnReserveChanged_amt();

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CMSNRESERVECHANGED_CUR_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "CmsnReserveChanged_cur");

  public Currency getCmsnReserveChanged_cur();

    /**
     * Typekey properties use TypekeyPropertyInfoCache, and the stub casts their values to
     * ItemEventType and PolicyRole.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> EVENTTYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "EventType");

  public ItemEventType getEventType();

  public void setEventType(ItemEventType value);

    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TRANSFERROLE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "TransferRole");

  public PolicyRole getTransferRole();

  public void setTransferRole(PolicyRole value);

    /**
     * Link properties get only an entity getter here; ItemEventStub also reads the same reference
     * raw to return a Key.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "Transaction");

  public Transaction getTransaction();

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> INVOICEITEM_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "InvoiceItem");

  public InvoiceItem getInvoiceItem();

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> POLICYCOMMISSION_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "PolicyCommission");

  public PolicyCommission getPolicyCommission();

    /**
     * From and To variants are separate links from PolicyCommission, each with its own property
     * reference.
     */
    public static final EntityPropertyInfoReference<ILinkPropertyInfo> FROMPOLICYCOMMISSION_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "FromPolicyCommission");

  public PolicyCommission getFromPolicyCommission();

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> TOPOLICYCOMMISSION_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "ToPolicyCommission");

  public PolicyCommission getToPolicyCommission();

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> FROMINVOICE_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "FromInvoice");

  public Invoice getFromInvoice();

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> TOINVOICE_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "ToInvoice");

  public Invoice getToInvoice();

    /**
     * Audit, version and identity properties have references but no accessors declared in this
     * interface.
     */
    public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");

    public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");

    public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");

    /**
     * ItemEventStub does not use this reference in getCurrency or setCurrency; those go through
     * the InCurrencySilo delegate.
     */
    public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Currency");

}
