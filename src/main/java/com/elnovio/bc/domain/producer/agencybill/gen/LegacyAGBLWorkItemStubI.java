/*
 * Declares the LegacyAGBLWorkItem entity type reference and one cached property reference per
 * persisted property: the AgencyCycleProcess link, the ID and PublicID columns, and the work item
 * columns and typekey that the stub forwards to its delegate.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.agencybill.entity.LegacyAGBLWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface LegacyAGBLWorkItemStubI extends NotInCurrencySilo, KeyableBean, WorkItem {
   /**
    * Raw-typed constructor call; each reference below is built from TYPE, so it must stay first in
    * textual order.
    */
   EntityTypeReference<LegacyAGBLWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.LegacyAGBLWorkItem");
   /**
    * A link reference, unlike the column ones; the stub uses it for both the entity accessors and
    * the raw Key accessors.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> AGENCYCYCLEPROCESS_PROP = new LinkPropertyInfoCache(TYPE, "AgencyCycleProcess");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
   /**
    * Status is a typekey, so it uses the typekey cache rather than the column cache.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "Status");
   EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
   /**
    * The stub's BigDecimal, Long and Date AvailableSince accessors all call the delegate rather
    * than reading through this reference.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache(TYPE, "AvailableSince");
   EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache(TYPE, "Priority");
   EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
   EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreationTime");
   EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache(TYPE, "Attempts");
   EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Exception");
}
