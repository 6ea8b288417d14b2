/*
 * Declares the public view of the release-charge-hold work item entity and the static metadata
 * handles its implementation uses. TYPE names the entity by string. Each *_PROP constant binds one
 * property name to that type through a cache of the matching kind: typekey for Subtype and Status,
 * link for Charge, and column for the rest. The stub passes PROP.get() to the bean proxy for each
 * field access, so each name string here is what ties an accessor to a stored property.
 */
package com.elnovio.bc.domain.accounting.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.accounting.entity.ReleaseChgHoldWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface ReleaseChgHoldWorkItemStubI
  extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem
{
  final public static EntityTypeReference<ReleaseChgHoldWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.ReleaseChgHoldWorkItem");

  /**
   * Subtype is a typekey property, and getSubtype below narrows its result to the
   * ReleaseChgHoldWorkItem typekey.
   */
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * Charge is a link, so this one handle serves both the entity read in getCharge and the Key read
   * in getChargeID.
   */
  final public static EntityPropertyInfoReference<ILinkPropertyInfo> CHARGE_PROP = (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "Charge");
  /**
   * Column handles for the entity's own ID and PublicID.
   */
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * These handles cover the WorkItem fields and are bound to this subtype's TYPE. The stub's
   * accessors for the same fields go to the WorkItem delegate instead of these handles.
   */
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  final public static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  final public static EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Narrows the inherited subtype getter to the typekey. It is written fully qualified because the
   * simple name ReleaseChgHoldWorkItem is already imported as the entity class.
   */
  public gw.bc.accounting.typekey.ReleaseChgHoldWorkItem getSubtype();
}
