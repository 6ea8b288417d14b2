/*
 * Public type of the FullPayDscWorkItem entity. It combines a subtype bean, a keyable bean and a
 * work-queue WorkItem, and declares the type and property references that FullPayDscWorkItemStub
 * reads and writes. Subtype and PolicyPeriodIDs are this entity's own fields. The constants from
 * ProcessHistoryID through Exception name the work-item columns whose accessors the stub forwards
 * to its WorkItem delegate.
 */
package com.elnovio.bc.domain.account.gen;

public interface FullPayDscWorkItemStubI extends com.elnovio.pl.system.entity.SubtypeBean, gw.bc.accounting.entity.NotInCurrencySilo, gw.pl.persistence.core.entity.KeyableBean, gw.pl.workqueue.entity.WorkItem
{
  public static final gw.pl.persistence.type.EntityTypeReference<gw.bc.account.entity.FullPayDscWorkItem> TYPE = new com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference<gw.bc.account.entity.FullPayDscWorkItem>( "entity.FullPayDscWorkItem" );
  /**
   * Subtype holds a typekey value whose class has the same simple name as the entity,
   * FullPayDscWorkItem, but lives in the typekey package. Referring to both in one file needs a
   * qualified name for at least one of them.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> SUBTYPE_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.bc.account.typekey.FullPayDscWorkItem>( TYPE, "Subtype" );
  /**
   * A single String column. The public interface has no accessor for it; only the internal one
   * does.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> POLICYPERIODIDS_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.String>( TYPE, "PolicyPeriodIDs" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Long>( TYPE, "ID" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PUBLICID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.String>( TYPE, "PublicID" );
  /**
   * ProcessHistoryID holds the Long key. The stub also exposes the ProcessHistory entity itself
   * through getProcessHistory.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PROCESSHISTORYID_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Long>( TYPE, "ProcessHistoryID" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.ITypekeyPropertyInfo> STATUS_PROP = new com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache<gw.pl.workqueue.typekey.WorkItemStatusType>( TYPE, "Status" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> LASTUPDATETIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.util.Date>( TYPE, "LastUpdateTime" );
  /**
   * AvailableSince is a BigDecimal column rather than a Date; the stub's AsLong and AsDate methods
   * give other forms of it.
   */
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> AVAILABLESINCE_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.math.BigDecimal>( TYPE, "AvailableSince" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> PRIORITY_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Integer>( TYPE, "Priority" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CHECKEDOUTBY_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.String>( TYPE, "CheckedOutBy" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> CREATIONTIME_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.util.Date>( TYPE, "CreationTime" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> ATTEMPTS_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.Integer>( TYPE, "Attempts" );
  public static final gw.pl.persistence.type.EntityPropertyInfoReference<gw.entity.IColumnPropertyInfo> EXCEPTION_PROP = new com.elnovio.commons.metadata.types.ColumnPropertyInfoCache<java.lang.String>( TYPE, "Exception" );

  /**
   * The only accessor declared here; setSubtype is declared on the internal interface.
   */
  public gw.bc.account.typekey.FullPayDscWorkItem getSubtype();
}
