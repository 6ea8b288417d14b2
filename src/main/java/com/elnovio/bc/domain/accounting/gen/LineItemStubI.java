/*
 * Public contract for a line item entity: its type reference, property references by name for its
 * columns, typekeys and links, event name constants and read-only getters. It joins
 * InCurrencySilo, EventAware and Editable; setters live in LineItemInternalStubI, and LineItemStub
 * calls get() on these references at every field access.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.MonetaryAmountPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.entity.LineItem;
import gw.bc.accounting.entity.TAccount;
import gw.bc.accounting.transaction.entity.Transaction;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.IMonetaryAmountPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.accounting.typekey.LedgerSide;
import gw.pl.currency.MonetaryAmount;
import gw.pl.currency.typekey.Currency;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;

public interface LineItemStubI extends InCurrencySilo, EventAware, Editable {

  /**
   * Type reference built from the entity name string; every property reference below is built with
   * it, so changing it rebinds them all.
   */
  EntityTypeReference<LineItem> TYPE = new EntityIntrinsicTypeReference("entity.LineItem");


  /**
   * Interface fields are implicitly public static final, so each reference is created once when
   * the interface is initialised; the raw cast is unchecked against the declared info type.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * Amount is registered as a monetary amount property, while the Amount_amt column and Amount_cur
   * typekey get references of their own.
   */
  EntityPropertyInfoReference<IMonetaryAmountPropertyInfo> AMOUNT_PROP = (EntityPropertyInfoReference) new MonetaryAmountPropertyInfoCache(TYPE, "Amount");
  EntityPropertyInfoReference<IColumnPropertyInfo> AMOUNT_AMT_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Amount_amt");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> AMOUNT_CUR_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Amount_cur");
  /**
   * Type is a LedgerSide typekey, which is what getType casts to.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> TYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Type");
  EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "TAccount");
  EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Transaction");
  /**
   * References for the shared timestamp, user, version and identity columns and links; this
   * interface declares no getters for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Currency has its own typekey reference, separate from Amount_cur.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");

  /**
   * Event names as plain string constants, usable wherever an event is named by String, such as
   * addEvent(String).
   */
  public static final String LINEITEMADDED_EVENT = "LineItemAdded";
  public static final String LINEITEMCHANGED_EVENT = "LineItemChanged";
  public static final String LINEITEMREMOVED_EVENT = "LineItemRemoved";

  public Long getLoadCommandID();

  public MonetaryAmount getAmount();

  public BigDecimal getAmount_amt();

  public Currency getAmount_cur();

  public LedgerSide getType();

  public TAccount getTAccount();

  public Transaction getTransaction();

}
