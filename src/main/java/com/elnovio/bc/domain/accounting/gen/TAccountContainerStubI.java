/*
 * Describes the TAccountContainer entity for callers that only read it. TYPE names the entity by
 * the string "entity.TAccountContainer", and each *_PROP field ties TYPE to one property name
 * through a cache class that matches the property kind: typekey, column, array or link.
 * Implementations read and write properties by passing a reference's get() result to the bean's
 * field methods, as TAccountStub does for TAccount. The three getters cover subtype, load command
 * ID and the TAccounts array, and there are no setters. Since properties are found by their name
 * strings, each string must exactly match the entity's property name.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface TAccountContainerStubI extends com.elnovio.pl.system.entity.SubtypeBean, gw.bc.accounting.entity.InCurrencySilo, gw.pl.persistence.core.entity.Editable {

  /**
   * Declared before the property references because their initializers read TYPE, and interface
   * fields are initialized in textual order.
   */
  EntityTypeReference<gw.bc.accounting.entity.TAccountContainer> TYPE = new EntityIntrinsicTypeReference("entity.TAccountContainer");

  /**
   * The generic parameter must agree with the cache class used, for example ITypekeyPropertyInfo
   * with TypekeyPropertyInfoCache.
   */
  EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache( TYPE, "LoadCommandID" );
  EntityPropertyInfoReference<gw.entity.IArrayPropertyInfo> TACCOUNTS_PROP = new ArrayPropertyInfoCache( TYPE, "TAccounts" );
  EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "CreateTime" );
  EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache( TYPE, "UpdateTime" );
  EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "CreateUser" );
  EntityPropertyInfoReference<gw.entity.ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache( TYPE, "UpdateUser" );
  EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache( TYPE, "BeanVersion" );
  EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache( TYPE, "ID" );
  EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache( TYPE, "PublicID" );
  EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache( TYPE, "Currency" );

  public abstract gw.bc.accounting.typekey.TAccountContainer getSubtype();

  public abstract java.lang.Long getLoadCommandID();

  /**
   * Backed by TACCOUNTS_PROP, an array property, so it returns the whole array rather than a
   * single link.
   */
  public abstract gw.bc.accounting.entity.TAccount[] getTAccounts();

}
