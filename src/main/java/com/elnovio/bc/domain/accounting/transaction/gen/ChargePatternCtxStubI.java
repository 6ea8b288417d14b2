/*
 * Publishes the public ChargePatternCtx entity contract along with static property-info
 * references. The stub classes use these references as keys into their field store. TYPE names the
 * entity type. Each PROP constant pairs TYPE with a property name and uses a column, link or
 * typekey cache that matches the kind of property. Because they are interface fields, the
 * constants are initialised once when the interface loads and are shared by every implementer.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.ChargePatternCtx;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

@SuppressWarnings({"UnusedDeclaration"})
public interface ChargePatternCtxStubI
    extends InCurrencySilo, TransactionContext, Editable {

  // TYPE comes before all the references built from it, because interface field initialisers run
  // in textual order.
  public EntityTypeReference<ChargePatternCtx> TYPE = new EntityIntrinsicTypeReference<ChargePatternCtx>( "entity.ChargePatternCtx" );

  public static EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );

  // Link properties like this one back both the entity getters and the Key-typed ID getters in
  // ChargePatternCtxStub.
  public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGEPATTERN_PROP = new LinkPropertyInfoCache( TYPE, "ChargePattern" );

  public static EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = new LinkPropertyInfoCache( TYPE, "Transaction" );

  public static EntityPropertyInfoReference<ILinkPropertyInfo> TACCOUNTCONTAINER_PROP = new LinkPropertyInfoCache( TYPE, "TAccountContainer" );

  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );

  public static EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );

  public static EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );

  public static EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );

  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );

  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );

  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );

  // Currency is the only property here that uses a typekey cache; the others are columns or links.
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( TYPE, "Currency" );

  // Only the getter is public; the matching setter is declared in ChargePatternCtxInternalStubI.
  public Long getLoadCommandID();

}
