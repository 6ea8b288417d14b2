/*
 * Declares the public type and property references for the AGBLSuspPmntWorkItem entity. TYPE names
 * the entity by its intrinsic type string. Each property constant pairs TYPE with a property name
 * inside a cache of the matching kind: typekey, link or column. The stub class reads and writes
 * its own fields by passing the get() results of these references to the proxy. The interface also
 * combines the subtype, currency-silo, keyable and work item contracts.
 */
package com.elnovio.bc.domain.producer.agencybill.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.bc.producer.agencybill.entity.AGBLSuspPmntWorkItem;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

/**
 * Base public interface definition for the AGBLSuspPmntWorkItem entity.
 */
public interface AGBLSuspPmntWorkItemStubI extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem
{

  /**
   * Every property reference below is built from this one, so the type string here ties them all
   * to a single entity.
   */
  public static EntityTypeReference<AGBLSuspPmntWorkItem> TYPE = new EntityIntrinsicTypeReference<AGBLSuspPmntWorkItem>("entity.AGBLSuspPmntWorkItem");
  
  /**
   * A typekey cache, so get() yields an ITypekeyPropertyInfo; the stub casts values read through
   * it to the subtype typekey.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "Subtype");
  
  
  /**
   * The only link property here; the stub reads it both as a bean and, through the raw field
   * value, as a Key.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> BASESUSPDISTITEM_PROP = new LinkPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "BaseSuspDistItem");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "ID");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "PublicID");
  
  /**
   * These references cover the work item fields, which the stub forwards to a delegate instead of
   * reading through the property references.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "ProcessHistoryID");
  
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = new TypekeyPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "Status");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "LastUpdateTime");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "AvailableSince");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "Priority");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "CheckedOutBy");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "CreationTime");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "Attempts");
  
  public static EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = new ColumnPropertyInfoCache<AGBLSuspPmntWorkItem>(TYPE, "Exception");
  
  /**
   * The return type is fully qualified because the imported entity type already takes the simple
   * name AGBLSuspPmntWorkItem; it narrows getSubtype to this entity's typekey.
   */
  public gw.bc.producer.agencybill.typekey.AGBLSuspPmntWorkItem getSubtype();
  
   }
