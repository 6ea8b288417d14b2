/*
 * Declares the public contract of the CollateralContext entity: a type reference, a set of
 * property references that identify each of its persisted properties by name, and typed getters
 * for its subtype and load command ID. The property references are built from TYPE, so TYPE must
 * exist before any of them. Java initializes interface fields in textual order, and the
 * declaration order here meets that need. Implementers also take on the contracts of SubtypeBean,
 * InCurrencySilo, TransactionContext and Editable.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.CollateralContext;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface CollateralContextStubI
      extends SubtypeBean, InCurrencySilo, TransactionContext, Editable {
  /**
   * The string names the entity type, and every property reference below is built from this object
   * rather than from that string.
   */
  EntityTypeReference<CollateralContext> TYPE = new EntityIntrinsicTypeReference<CollateralContext>("entity.CollateralContext");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  EntityPropertyInfoReference<ILinkPropertyInfo> COLLATERAL_PROP = new LinkPropertyInfoCache(TYPE, "Collateral");
  EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = new LinkPropertyInfoCache(TYPE, "Transaction");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "Currency");
  
  /**
   * The return type is written in full because the entity type CollateralContext is imported under
   * the same simple name. This getter returns the typekey, not the entity.
   */
  gw.bc.accounting.transaction.typekey.CollateralContext getSubtype();

  Long getLoadCommandID();

}
