/*
 * Declares the automatic disbursement work item entity type and a property reference for each of
 * its fields, so implementations can read and write fields by property rather than by name. The
 * type combines subtype, silo, keyable bean and work item contracts. The references cover its own
 * subtype and account, the ID and PublicID columns, and the work queue columns from process
 * history ID through exception.
 */
package com.elnovio.bc.domain.disbursement.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.disbursement.entity.AutoDisbWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

@SuppressWarnings("unused")
public interface AutoDisbWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem
{
  /**
   * Created from the entity name string and passed to every property reference below. It must be
   * declared first, because interface fields initialize in textual order.
   */
  public static final EntityTypeReference<AutoDisbWorkItem> TYPE = ((EntityTypeReference<AutoDisbWorkItem>) new EntityIntrinsicTypeReference( "entity.AutoDisbWorkItem" ));
  /**
   * Subtype and Status are typekey properties, Account is a link, and the rest are plain columns,
   * matching the three cache classes used.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = (EntityPropertyInfoReference<ITypekeyPropertyInfo>)(EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Subtype" );
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> ACCOUNT_PROP = (EntityPropertyInfoReference<ILinkPropertyInfo>)(EntityPropertyInfoReference) new LinkPropertyInfoCache( TYPE, "Account" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ID" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "PublicID" );
  /**
   * The stub forwards process history ID and the queue columns to its work item delegate, yet
   * their property references are still declared on this type.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "ProcessHistoryID" );
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = (EntityPropertyInfoReference<ITypekeyPropertyInfo>)(EntityPropertyInfoReference) new TypekeyPropertyInfoCache( TYPE, "Status" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "LastUpdateTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "AvailableSince" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Priority" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CheckedOutBy" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "CreationTime" );
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Attempts" );
  /**
   * Exception is the last column reference. Each reference here is built once, when the interface
   * initializes.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = (EntityPropertyInfoReference<IColumnPropertyInfo>)(EntityPropertyInfoReference) new ColumnPropertyInfoCache( TYPE, "Exception" );

  /**
   * Narrows the subtype getter to the automatic disbursement work item typekey, which is the type
   * AutoDisbWorkItemStub.getSubtype casts its stored value to.
   */
  public gw.bc.disbursement.typekey.AutoDisbWorkItem getSubtype();
}
