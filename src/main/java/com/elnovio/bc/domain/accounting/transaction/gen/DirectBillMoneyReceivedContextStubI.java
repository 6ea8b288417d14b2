/*
 * Declares the shared metadata for the DirectBillMoneyReceivedContext entity: a type reference
 * looked up by the name "entity.DirectBillMoneyReceivedContext", and one property reference for
 * each field, all bound to that type. Each accessor in DirectBillMoneyReceivedContextStub resolves
 * one of these with get() on every call, so changing a name string here changes which property
 * that accessor reaches.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.DirectBillMoneyReceivedContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface DirectBillMoneyReceivedContextStubI extends InCurrencySilo, TransactionContext, Editable {
  /**
   * Every property reference below is built from this TYPE, so all of them resolve against the
   * same entity type.
   */
  public static final EntityTypeReference<DirectBillMoneyReceivedContext> TYPE = new EntityIntrinsicTypeReference("entity.DirectBillMoneyReceivedContext");
  /**
   * The cache class sets the kind of property: column caches for plain values such as
   * LoadCommandID, and link caches for references to other entities. The raw cast lets each cache
   * be stored under the typed reference.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Account");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> DIRECTBILLMONEYRCVD_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "DirectBillMoneyRcvd");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Transaction");
  /**
   * The remaining column and link references cover CreateTime, UpdateTime, CreateUser, UpdateUser,
   * BeanVersion, ID and PublicID, none of which DirectBillMoneyReceivedContextStub has accessors
   * for.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * Currency uses a typekey cache, but the stub's currency accessors go through the InCurrencySilo
   * delegate rather than through this reference.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Currency");
  /**
   * The only method declared here; the stub implements it by reading LOADCOMMANDID_PROP.
   */
  public Long getLoadCommandID();
}
