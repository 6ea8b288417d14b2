/*
 * Declares the charge-instance context contract, combining subtype, currency-silo,
 * transaction-context and retireable behaviour, and publishes one shared reference per persisted
 * property. Each reference is built from TYPE plus a property name, and because interface fields
 * initialise in textual order, TYPE is set before any of them use it. Implementations such as
 * ChargeInstanceCtxStub pass these references to getFieldValue and setFieldValue, so each name
 * string must match the entity's property name exactly.
 */
package com.elnovio.bc.domain.accounting.transaction.gen;

import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.InCurrencySilo;
import gw.bc.accounting.transaction.entity.ChargeInstanceCtx;
import gw.bc.accounting.transaction.entity.TransactionContext;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;

/**
 * Silences inspection warnings for the raw casts below, which turn each untyped
 * EntityPropertyInfoReference into its typed form.
 */
@SuppressWarnings({"RedundantIfStatement", "RedundantCast", "deprecation"})
public interface ChargeInstanceCtxStubI
  extends SubtypeBean, InCurrencySilo, TransactionContext, gw.pl.persistence.core.entity.Retireable
{
  // Names the entity type by the string "entity.ChargeInstanceCtx"; every property reference below
  // is bound to it.
  static public final gw.pl.persistence.type.EntityTypeReference<ChargeInstanceCtx> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference("entity.ChargeInstanceCtx");
  // Subtype is a typekey property, hence TypekeyPropertyInfoCache; ChargeInstanceCtxStub casts its
  // value to the ChargeInstanceCtx typekey.
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"Subtype");
  // LoadCommandID is a plain column, read back as Long.
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"LoadCommandID");
  // Charge and Transaction are link properties; ChargeInstanceCtxStub reads each both as an entity
  // and as a raw Key.
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"Charge");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ILinkPropertyInfo> TRANSACTION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"Transaction");
  // RetiredValue through PublicID cover audit, version and identity properties;
  // ChargeInstanceCtxStub defines no accessor for any of them.
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"RetiredValue");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"CreateTime");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"UpdateTime");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"CreateUser");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.LinkPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"UpdateUser");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"BeanVersion");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"ID");
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"PublicID");
  // Declared here, yet ChargeInstanceCtxStub reaches currency through the InCurrencySilo delegate
  // instead of this reference.
  static public final gw.pl.persistence.type.EntityPropertyInfoReference<ITypekeyPropertyInfo> CURRENCY_PROP = (gw.pl.persistence.type.EntityPropertyInfoReference) new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache(ChargeInstanceCtxStubI.TYPE,"Currency");

  // Returns the subtype as the ChargeInstanceCtx typekey; ChargeInstanceCtxStub fulfils it by
  // casting the stored field value.
  public gw.bc.accounting.transaction.typekey.ChargeInstanceCtx getSubtype();
  // Boxed Long, so callers must allow for null before unboxing.
  public Long getLoadCommandID();
}
