/*
 * Declares the contract for the funds-tracking enablement marker, made up only of a type reference
 * and property references, with no getters or setters. Because the entity is retireable and sits
 * outside any currency silo, it declares a RetiredValue property and no Currency property, unlike
 * the other entities in this package. Code that needs a field reaches it through these references.
 */
package com.elnovio.bc.domain.fundstracking.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.fundstracking.entity.FundsTrackingEnablementMarker;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Marker entity indicating that funds tracking has been enabled.
 */
@SuppressWarnings("all")
public interface FundsTrackingEnablementMarkerStubI extends NotInCurrencySilo, Retireable {
  /**
   * Type reference keyed by the entity name; each property reference below is built from it.
   */
  public static final EntityTypeReference<FundsTrackingEnablementMarker> TYPE = new EntityIntrinsicTypeReference<FundsTrackingEnablementMarker>("entity.FundsTrackingEnablementMarker");
  /**
   * Only this entity declares RetiredValue, which matches its Retireable parent. It has no
   * Currency reference because it extends NotInCurrencySilo.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  /**
   * Bookkeeping properties, exposed here only as references with no typed accessors.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");

}
