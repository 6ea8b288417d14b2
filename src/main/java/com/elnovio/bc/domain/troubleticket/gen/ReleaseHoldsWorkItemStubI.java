/*
 * Declares the metadata handles for the ReleaseHoldsWorkItem entity: one type reference, plus one
 * cached property reference for each property, which implementing code resolves with get() before
 * reading or writing a field. By joining the SubtypeBean, NotInCurrencySilo, KeyableBean and
 * WorkItem contracts, a release-holds item is used wherever a work item is expected and adds one
 * link, HoldTypeEntry. Every handle is built from TYPE, and interface fields initialize in
 * declaration order, so TYPE has to stay above them.
 */
package com.elnovio.bc.domain.troubleticket.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.troubleticket.entity.ReleaseHoldsWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface ReleaseHoldsWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {
  /**
   * Looks the entity type up by its name string; each property handle below takes this reference
   * as its owner.
   */
  EntityTypeReference<ReleaseHoldsWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.ReleaseHoldsWorkItem");
  /**
   * The raw cast lets a cache object of the library's own class be stored under the typed
   * reference that callers expect.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * The only link handle in this type; every other handle is a typekey or a column.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> HOLDTYPEENTRY_PROP = (EntityPropertyInfoReference)new LinkPropertyInfoCache(TYPE, "HoldTypeEntry");
  /**
   * From here to the end the handles mirror the identity columns and the work item's queue columns
   * (status, timing, checkout, retry count, failure text).
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "PublicID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference)new TypekeyPropertyInfoCache(TYPE, "Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Priority");
  EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Attempts");
  EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference)new ColumnPropertyInfoCache(TYPE, "Exception");

  /**
   * Narrows the inherited subtype getter to this entity's own typekey class, which shares its
   * simple name with the entity type imported above, hence the qualified name.
   */
  public gw.bc.troubleticket.typekey.ReleaseHoldsWorkItem getSubtype();
}
