/*
 * Declares the entity.AccountContext type reference and one cached property handle for each field
 * that the stub reads or writes. The handles cover the context's own fields (Subtype,
 * LoadCommandID and the Account, Transaction and UnappliedFund links), the audit and identity
 * columns (CreateTime, UpdateTime, CreateUser, UpdateUser, BeanVersion, ID, PublicID) and Currency
 * from InCurrencySilo. AccountContextStub passes each handle's get() result to its field
 * accessors.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.AccountContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public abstract interface AccountContextStubI
  extends SubtypeBean, InCurrencySilo, TransactionContext, Editable
{
  /**
   * Must stay declared above every _PROP field: each of them passes TYPE to its cache constructor
   * while the interface is statically initialized.
   */
  public static final EntityTypeReference<AccountContext> TYPE = new EntityIntrinsicTypeReference("entity.AccountContext");
  /**
   * The kind of cache matches the kind of property: typekey caches for Subtype and Currency,
   * column caches for plain values, and link caches for references to other entities. The link
   * handles are the ones the stub also reads as a raw Key.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Subtype");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "Transaction");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UNAPPLIEDFUND_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UnappliedFund");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  /**
   * CreateUser and UpdateUser are links, not columns, so they use LinkPropertyInfoCache like
   * Account.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  /**
   * Written with the fully qualified typekey name because the simple name AccountContext is
   * already taken by the imported entity interface.
   */
  public abstract gw.bc.accounting.transaction.typekey.AccountContext getSubtype();
  
  /**
   * Boxed Long, so the value can be null; the stub casts getFieldValue's result straight to Long.
   */
  public abstract Long getLoadCommandID();
}
