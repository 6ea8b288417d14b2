/*
 * Declares the public contract for the PremiumReportDDWorkItem entity, a subtyped, keyable bean
 * outside the currency silo that is also a WorkItem. TYPE names the entity. The *_PROP constants
 * bind TYPE to each property name, covering the entity's own subtype and PremiumReportDueDate link
 * as well as the WorkItem columns such as Status, Priority, Attempts and AvailableSince.
 * PremiumReportDDWorkItemStub uses the SUBTYPE and PREMIUMREPORTDUEDATE constants for direct field
 * access and reaches the work-item values through a delegate.
 */
package com.elnovio.bc.domain.accounting.billinginstruction.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.bc.accounting.entity.NotInCurrencySilo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.workqueue.entity.WorkItem;

public interface PremiumReportDDWorkItemStubI
  extends SubtypeBean, NotInCurrencySilo, KeyableBean, WorkItem {

  /**
   * Every property cache below is keyed by this reference, so each one describes a property of
   * PremiumReportDDWorkItem itself rather than of a base work-item type.
   */
  public static final EntityTypeReference<gw.bc.accounting.billinginstruction.entity.PremiumReportDDWorkItem> TYPE = new EntityIntrinsicTypeReference("entity.PremiumReportDDWorkItem");

  /**
   * Subtype uses a typekey cache because its value is a PremiumReportDDWorkItem typekey rather
   * than a plain column.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = 
                                                    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * This is the link cache for the foreign key to PremiumReportDueDate; the stub reads it either
   * as an entity or as a raw Key.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PREMIUMREPORTDUEDATE_PROP = 
                                                    (EntityPropertyInfoReference) new LinkPropertyInfoCache(TYPE, "PremiumReportDueDate");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * The work-item columns from here on are declared against this entity's TYPE.
   * PremiumReportDDWorkItemStub, however, reads and writes them through the WorkItem delegate
   * rather than through these constants.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PROCESSHISTORYID_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "ProcessHistoryID");
  /**
   * Status is a typekey property, so it gets a TypekeyPropertyInfoCache like Subtype does. The
   * remaining work-item properties are plain columns.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STATUS_PROP = 
                                                    (EntityPropertyInfoReference) new TypekeyPropertyInfoCache(TYPE, "Status");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LASTUPDATETIME_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "LastUpdateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> AVAILABLESINCE_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "AvailableSince");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PRIORITY_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Priority");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CHECKEDOUTBY_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CheckedOutBy");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "CreationTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ATTEMPTS_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Attempts");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXCEPTION_PROP = 
                                                    (EntityPropertyInfoReference) new ColumnPropertyInfoCache(TYPE, "Exception");

/**
 * Only the subtype getter is declared here. setSubtype lives on
 * PremiumReportDDWorkItemInternalStubI, so code typed to this interface cannot change the subtype.
 */
public gw.bc.accounting.billinginstruction.typekey.PremiumReportDDWorkItem getSubtype();

}
